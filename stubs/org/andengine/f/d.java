/* Plain stand-in for the AndEngine 2D engine (no renderer): called when the scene is populated. */
package org.andengine.f;

public interface d {
    void a();
}
