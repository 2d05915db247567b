/* Plain stand-in for the AndEngine 2D engine (no renderer): called with the created scene. */
package org.andengine.f;

public interface c {
    void a(org.andengine.c.b.e scene);
}
