/* Plain stand-in for the AndEngine 2D engine (no renderer): a bitmap texture atlas holds the sources put on it. */
package org.andengine.opengl.c.a.a;

import org.andengine.opengl.texture.TextureManager;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final TextureManager textureManager;
    public final int width, height;
    public final org.andengine.opengl.c.f options;
    public final List<org.andengine.opengl.c.a.a.a.a> sources = new ArrayList<>();

    public a_2(TextureManager textureManager, int width, int height, org.andengine.opengl.c.f options) {
        this.textureManager = textureManager;
        this.width = width;
        this.height = height;
        this.options = options;
    }

    public void l() {
        sources.clear();
    }

    public void i() {
        textureManager.a(this);
    }
}
