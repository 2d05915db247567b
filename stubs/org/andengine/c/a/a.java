/* Plain stand-in for the AndEngine 2D engine (no renderer): AlphaModifier under its shortened name. */
package org.andengine.c.a;

public class a extends org.andengine.entity.modifier.AlphaModifier {
    public a(float duration, float from, float to) {
        super(duration, from, to);
    }
}
