/* Plain stand-in for the AndEngine 2D engine (no renderer): ScaleModifier. */
package org.andengine.entity.modifier;

public class ScaleModifier extends EntityModifier {
    public ScaleModifier(float duration, float from, float to) {
        super(duration, from, to);
    }
}
