/* Plain stand-in for the AndEngine 2D engine (no renderer): a timer's callback. */
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
    void onTimePassed(TimerHandler timerHandler);
}
