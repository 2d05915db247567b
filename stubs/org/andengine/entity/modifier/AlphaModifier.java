/* Plain stand-in for the AndEngine 2D engine (no renderer): AlphaModifier. */
package org.andengine.entity.modifier;

public class AlphaModifier extends EntityModifier {
    public AlphaModifier(float duration, float from, float to) {
        super(duration, from, to);
    }
}
