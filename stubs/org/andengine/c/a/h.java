/* Plain stand-in for the AndEngine 2D engine (no renderer): ScaleModifier under its shortened name. */
package org.andengine.c.a;

public class h extends org.andengine.entity.modifier.ScaleModifier {
    public h(float duration, float from, float to) {
        super(duration, from, to);
    }
}
