/* Plain stand-in for the AndEngine 2D engine (no renderer): a fixed resolution policy. */
package org.andengine.b.c.a;

public class c {
    public final float width, height;

    public c(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
