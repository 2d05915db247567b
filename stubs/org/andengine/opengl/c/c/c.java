/* Plain stand-in for the AndEngine 2D engine (no renderer): a texture region: a place on an atlas. */
package org.andengine.opengl.c.c;

public class c {
    public final org.andengine.opengl.c.a.a.a_2 atlas;
    public final int x, y;

    public c(org.andengine.opengl.c.a.a.a_2 atlas, int x, int y) {
        this.atlas = atlas;
        this.x = x;
        this.y = y;
    }
}
