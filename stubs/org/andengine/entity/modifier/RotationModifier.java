/* Plain stand-in for the AndEngine 2D engine (no renderer): RotationModifier. */
package org.andengine.entity.modifier;

import org.andengine.util.modifier.ease.EaseLinear;

public class RotationModifier extends EntityModifier {
    public final EaseLinear ease;

    public RotationModifier(float duration, float from, float to, EaseLinear ease) {
        super(duration, from, to);
        this.ease = ease;
    }
}
