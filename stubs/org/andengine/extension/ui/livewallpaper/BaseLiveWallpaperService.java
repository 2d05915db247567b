/* Plain stand-in for the AndEngine 2D engine (no renderer): the base live-wallpaper service. On creation it runs options, resources, scene and populate as
   each callback answers, sets the scene and starts the engine; its wallpaper Engine calls onResume() when
   shown and onPause() when hidden. */
package org.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

public abstract class BaseLiveWallpaperService extends WallpaperService implements IGameInterface {
    public org.andengine.engine.Engine mEngine;

    public abstract EngineOptions onCreateEngineOptions();

    public abstract void onCreateResources(OnCreateResourcesCallback onCreateResourcesCallback);

    public abstract void onCreateScene(OnCreateSceneCallback onCreateSceneCallback);

    public abstract void onPopulateScene(Scene scene, OnPopulateSceneCallback onPopulateSceneCallback);

    protected void onPause() {
    }

    protected void onResume() {
    }

    public TextureManager getTextureManager() {
        return mEngine.getTextureManager();
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mEngine.vertexBufferObjectManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mEngine = new org.andengine.engine.Engine(onCreateEngineOptions());
        onCreateResources(() -> onCreateScene(scene -> onPopulateScene(scene, () -> {
            mEngine.setScene(scene);
            mEngine.start();
        })));
    }

    @Override
    public Engine onCreateEngine() {
        // This wallpaper engine never draws; AndEngine's renders the scene with OpenGL on its
        // surface.
        return new Engine() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                if (visible) {
                    onResume();
                } else {
                    onPause();
                }
            }
        };
    }
}
