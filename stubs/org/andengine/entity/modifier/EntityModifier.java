/* Plain stand-in for the AndEngine 2D engine (no renderer): a modifier keeps its duration and values. */
package org.andengine.entity.modifier;

public abstract class EntityModifier {
    public final float duration;
    public final float[] values;

    /**
     * Stores only; unlike AndEngine's, it never animates an entity.
     */
    protected EntityModifier(float duration, float... values) {
        this.duration = duration;
        this.values = values;
    }
}
