/* Plain stand-in for the AndEngine 2D engine (no renderer): the linear ease. */
package org.andengine.g.h.a;

public class a {
    private static final a instance = new a();

    public static a a() {
        return instance;
    }
}
