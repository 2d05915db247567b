/* Plain stand-in for the AndEngine 2D engine (no renderer): RotationModifier. */
package org.andengine.entity.modifier;

public class RotationModifier extends EntityModifier {
    public final org.andengine.g.h.a.a ease;

    public RotationModifier(float duration, float from, float to, org.andengine.g.h.a.a ease) {
        super(duration, from, to);
        this.ease = ease;
    }
}
