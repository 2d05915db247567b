/* Plain stand-in for the AndEngine 2D engine (no renderer): the base live-wallpaper service. On creation it runs options, resources, scene and populate as
   each callback answers, sets the scene and starts the engine; its wallpaper Engine calls c() when
   shown and b() when hidden. */
package org.andengine.d.b.a;

import android.service.wallpaper.WallpaperService;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class a extends WallpaperService {
    public org.andengine.engine.Engine f_3;

    public abstract org.andengine.b.c.b a();

    public abstract void a(org.andengine.f.b onCreateResourcesCallback);

    public abstract void a(org.andengine.f.c onCreateSceneCallback);

    public abstract void a(org.andengine.c.b.e scene, org.andengine.f.d onPopulateSceneCallback);

    protected void b() {
    }

    protected void c() {
    }

    public TextureManager n() {
        return f_3.i();
    }

    public VertexBufferObjectManager m() {
        return f_3.vertexBufferObjectManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        f_3 = new org.andengine.engine.Engine(a());
        a((org.andengine.f.b) () -> a((org.andengine.f.c) scene -> a(scene, () -> {
            f_3.a(scene);
            f_3.c();
        })));
    }

    @Override
    public Engine onCreateEngine() {
        return new Engine() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                if (visible) {
                    c();
                } else {
                    b();
                }
            }
        };
    }
}
