/* Plain stand-in for the AndEngine 2D engine (no renderer): a texture region: a place on an atlas. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/**
 * Has no width or height, unlike AndEngine's region.
 */
public class TextureRegion {
    public final BitmapTextureAtlas atlas;
    public final int x, y;

    public TextureRegion(BitmapTextureAtlas atlas, int x, int y) {
        this.atlas = atlas;
        this.x = x;
        this.y = y;
    }
}
