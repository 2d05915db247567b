/* Plain stand-in for the AndEngine 2D engine (no renderer): an FPS logger. */
package org.andengine.entity.util;

import android.util.Log;

import org.andengine.engine.handler.IUpdateHandler;

public class FPSLogger implements IUpdateHandler {
    private float seconds;
    private int frames;

    @Override
    public void onUpdate(float secondsElapsed) {
        frames++;
        seconds += secondsElapsed;
        if (seconds >= 1) {
            Log.d("AndEngine", "FPS: " + frames / seconds);
            frames = 0;
            seconds = 0;
        }
    }
}
