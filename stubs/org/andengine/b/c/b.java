/* Plain stand-in for the AndEngine 2D engine (no renderer): the engine options. */
package org.andengine.b.c;

public class b {
    public final boolean fullscreen;
    public final e orientation;
    public final org.andengine.b.c.a.c resolutionPolicy;
    public final org.andengine.b.a.a_2 camera;

    public b(boolean fullscreen, e orientation, org.andengine.b.c.a.c resolutionPolicy,
             org.andengine.b.a.a_2 camera) {
        this.fullscreen = fullscreen;
        this.orientation = orientation;
        this.resolutionPolicy = resolutionPolicy;
        this.camera = camera;
    }
}
