/* Plain stand-in for the AndEngine 2D engine (no renderer): the screen orientation. */
package org.andengine.engine.options;

public enum ScreenOrientation {
    /**
     * Only PORTRAIT_FIXED; AndEngine's enum also has landscape and sensor values.
     */
    PORTRAIT_FIXED
}
