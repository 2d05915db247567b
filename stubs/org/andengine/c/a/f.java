/* Plain stand-in for the AndEngine 2D engine (no renderer): MoveModifier under its shortened name. */
package org.andengine.c.a;

public class f extends org.andengine.entity.modifier.MoveModifier {
    public f(float duration, float fromX, float toX, float fromY, float toY) {
        super(duration, fromX, toX, fromY, toY);
    }
}
