/* Plain stand-in for the AndEngine 2D engine (no renderer): the texture manager keeps the textures loaded on it. */
package org.andengine.opengl.texture;

import java.util.LinkedHashSet;
import java.util.Set;

public class TextureManager {
    public final Set<org.andengine.opengl.c.a.a.a_2> loaded = new LinkedHashSet<>();

    public void a(org.andengine.opengl.c.a.a.a_2 texture) {
        loaded.add(texture);
    }
}
