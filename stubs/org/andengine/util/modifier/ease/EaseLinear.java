/* Plain stand-in for the AndEngine 2D engine (no renderer): the linear ease. */
package org.andengine.util.modifier.ease;

/**
 * Has no getPercentage, unlike AndEngine.
 */
public class EaseLinear {
    private static final EaseLinear instance = new EaseLinear();

    public static EaseLinear getInstance() {
        return instance;
    }
}
