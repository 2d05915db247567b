/* Plain stand-in for the AndEngine 2D engine (no renderer): what the engine advances on each tick. */
package org.andengine.engine.handler;

public interface IUpdateHandler {
    /**
     * AndEngine's interface also declares reset(); this one has only onUpdate.
     */
    void onUpdate(float secondsElapsed);
}
