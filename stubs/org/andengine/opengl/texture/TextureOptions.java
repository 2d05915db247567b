/* Plain stand-in for the AndEngine 2D engine (no renderer): texture options. */
package org.andengine.opengl.texture;

public class TextureOptions {
    /**
     * Holds no filtering settings, unlike AndEngine's.
     */
    public static final TextureOptions DEFAULT = new TextureOptions();
}
