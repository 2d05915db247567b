/* Plain stand-in for the AndEngine 2D engine (no renderer): the engine options. */
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

/**
 * Unlike AndEngine, which accepts any IResolutionPolicy, this stub takes only
 * RatioResolutionPolicy.
 */
public class EngineOptions {
    public final boolean fullscreen;
    public final ScreenOrientation orientation;
    public final RatioResolutionPolicy resolutionPolicy;
    public final Camera camera;

    public EngineOptions(boolean fullscreen, ScreenOrientation orientation, RatioResolutionPolicy resolutionPolicy,
                         Camera camera) {
        this.fullscreen = fullscreen;
        this.orientation = orientation;
        this.resolutionPolicy = resolutionPolicy;
        this.camera = camera;
    }
}
