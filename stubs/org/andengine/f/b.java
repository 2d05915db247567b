/* Plain stand-in for the AndEngine 2D engine (no renderer): called when the resources are created. */
package org.andengine.f;

public interface b {
    void a();
}
