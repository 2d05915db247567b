/* Plain stand-in for the AndEngine 2D engine (no renderer): a resolution policy that keeps this width to height ratio. */
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
    public final float width, height;

    /**
     * Only stores the two sizes; it sizes no view.
     */
    public RatioResolutionPolicy(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
