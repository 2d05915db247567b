/* Plain stand-in for the AndEngine 2D engine (no renderer): puts a source on an atlas and gives its region. */
package org.andengine.opengl.c.a.a;

public class b {
    public static org.andengine.opengl.c.c.c a(a_2 atlas, org.andengine.opengl.c.a.a.a.a source, int x, int y) {
        atlas.sources.add(source);
        return new org.andengine.opengl.c.c.c(atlas, x, y);
    }
}
