/* Plain stand-in for the AndEngine 2D engine (no renderer): a bitmap texture atlas holds the sources put on it. */
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Sources sit in a public list with no bounds check, unlike AndEngine, which rejects sources
 * placed outside the atlas.
 */
public class BitmapTextureAtlas {
    public final TextureManager textureManager;
    public final int width, height;
    public final TextureOptions options;
    public final List<FileBitmapTextureAtlasSource> sources = new ArrayList<>();

    public BitmapTextureAtlas(TextureManager textureManager, int width, int height, TextureOptions options) {
        this.textureManager = textureManager;
        this.width = width;
        this.height = height;
        this.options = options;
    }

    public void clearTextureAtlasSources() {
        sources.clear();
    }

    public void load() {
        textureManager.loadTexture(this);
    }
}
