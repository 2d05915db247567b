/* Plain stand-in for the AndEngine 2D engine (no renderer): the timer handler under its shortened name. */
package org.andengine.b.b.b;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

public class b extends TimerHandler {
    public b(float timerSeconds, boolean autoReset, ITimerCallback callback) {
        super(timerSeconds, autoReset, callback);
    }
}
