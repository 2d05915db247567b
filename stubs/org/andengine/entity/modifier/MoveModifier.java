/* Plain stand-in for the AndEngine 2D engine (no renderer): MoveModifier. */
package org.andengine.entity.modifier;

public class MoveModifier extends EntityModifier {
    public MoveModifier(float duration, float fromX, float toX, float fromY, float toY) {
        super(duration, fromX, toX, fromY, toY);
    }
}
