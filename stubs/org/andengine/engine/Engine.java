/* Plain stand-in for the AndEngine 2D engine (no renderer): the engine. While running, it advances its update handlers and its scene on the main looper
   by the time passed, every quarter second. */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike AndEngine, which updates on its own update thread once per frame, this stub updates on
 * the main looper every 250 ms and draws nothing, so each handler's elapsed time is about a
 * quarter second.
 */
public class Engine {
    public final EngineOptions options;
    public final TextureManager textureManager = new TextureManager();
    public final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
    public final List<IUpdateHandler> updateHandlers = new ArrayList<>();
    public Scene scene;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;
    private long lastTick;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            float seconds = (now - lastTick) / 1000f;
            lastTick = now;
            for (IUpdateHandler updateHandler : updateHandlers) {
                updateHandler.onUpdate(seconds);
            }
            if (scene != null) {
                scene.onUpdate(seconds);
            }
            handler.postDelayed(this, 250);
        }
    };

    public Engine(EngineOptions options) {
        this.options = options;
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    public void registerUpdateHandler(IUpdateHandler updateHandler) {
        updateHandlers.add(updateHandler);
    }

    public void setScene(Scene scene) {
        this.scene = scene;
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        running = true;
        lastTick = SystemClock.uptimeMillis();
        handler.postDelayed(tick, 250);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
