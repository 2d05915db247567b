/* Plain stand-in for the AndEngine 2D engine (no renderer): a bitmap source read from a file. */
package org.andengine.opengl.texture.atlas.bitmap.source;

import java.io.File;

public class FileBitmapTextureAtlasSource {
    public final File file;
    public final int textureX, textureY;

    private FileBitmapTextureAtlasSource(File file, int textureX, int textureY) {
        this.file = file;
        this.textureX = textureX;
        this.textureY = textureY;
    }

    /**
     * Never opens the file; AndEngine reads the bitmap size here.
     */
    public static FileBitmapTextureAtlasSource create(File file, int textureX, int textureY) {
        return new FileBitmapTextureAtlasSource(file, textureX, textureY);
    }
}
