/* Plain stand-in for the AndEngine 2D engine (no renderer): RotationModifier under its shortened name. */
package org.andengine.c.a;

public class g extends org.andengine.entity.modifier.RotationModifier {
    public g(float duration, float from, float to, org.andengine.g.h.a.a ease) {
        super(duration, from, to, ease);
    }
}
