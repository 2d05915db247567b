/* Plain stand-in for the AndEngine 2D engine (no renderer): a timer that calls back once its seconds have passed, again each period when it resets. */
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
    public final float timerSeconds;
    public final boolean autoReset;
    public final ITimerCallback callback;
    private float secondsElapsed;
    private boolean expired;

    public TimerHandler(float timerSeconds, boolean autoReset, ITimerCallback callback) {
        this.timerSeconds = timerSeconds;
        this.autoReset = autoReset;
        this.callback = callback;
    }

    @Override
    public void onUpdate(float seconds) {
        if (expired) {
            return;
        }
        secondsElapsed += seconds;
        // At most one callback per update; AndEngine's auto-reset timer calls back once for each
        // period a long step spans.
        if (secondsElapsed >= timerSeconds) {
            if (autoReset) {
                secondsElapsed -= timerSeconds;
            } else {
                expired = true;
            }
            callback.onTimePassed(this);
        }
    }
}
