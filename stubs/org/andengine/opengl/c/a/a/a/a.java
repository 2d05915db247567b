/* Plain stand-in for the AndEngine 2D engine (no renderer): a bitmap source read from a file. */
package org.andengine.opengl.c.a.a.a;

import java.io.File;

public class a {
    public final File file;
    public final int width, height;

    private a(File file, int width, int height) {
        this.file = file;
        this.width = width;
        this.height = height;
    }

    public static a a(File file, int width, int height) {
        return new a(file, width, height);
    }
}
