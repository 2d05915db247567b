/* Plain stand-in for the AndEngine 2D engine (no renderer): texture options. */
package org.andengine.opengl.c;

public class f {
    public static final f i = new f();
}
