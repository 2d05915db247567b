/* Plain stand-in for the AndEngine 2D engine (no renderer): the timer callback under its shortened name. */
package org.andengine.b.b.b;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

public interface a extends ITimerCallback {
    void a(b timer);

    @Override
    default void onTimePassed(TimerHandler timerHandler) {
        a((b) timerHandler);
    }
}
