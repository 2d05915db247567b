/* Plain stand-in for the AndEngine 2D engine (no renderer): puts a source on an atlas and gives its region. */
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
    public static TextureRegion createFromSource(BitmapTextureAtlas atlas, FileBitmapTextureAtlasSource source,
                                                 int x, int y) {
        // Adds without a bounds check; AndEngine rejects sources outside the atlas.
        atlas.sources.add(source);
        return new TextureRegion(atlas, x, y);
    }
}
