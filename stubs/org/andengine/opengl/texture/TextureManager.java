/* Plain stand-in for the AndEngine 2D engine (no renderer): the texture manager keeps the textures loaded on it. */
package org.andengine.opengl.texture;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Only records the atlas; AndEngine also queues a GPU upload.
 */
public class TextureManager {
    public final Set<BitmapTextureAtlas> loaded = new LinkedHashSet<>();

    public void loadTexture(BitmapTextureAtlas texture) {
        loaded.add(texture);
    }
}
