/* Plain stand-in for the AndEngine 2D engine (no renderer): a sprite shows whatever its region's atlas holds and keeps the modifiers registered on it. */
package org.andengine.c.d;

import org.andengine.entity.modifier.EntityModifier;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final float x, y, width, height;
    public final org.andengine.opengl.c.c.c region;
    public final List<EntityModifier> modifiers = new ArrayList<>();
    public boolean cullingEnabled;
    public float alpha;

    public a_2(float x, float y, float width, float height, org.andengine.opengl.c.c.c region,
               VertexBufferObjectManager vertexBufferObjectManager) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.region = region;
    }

    public void a(boolean cullingEnabled) {
        this.cullingEnabled = cullingEnabled;
    }

    public void c(float alpha) {
        this.alpha = alpha;
    }

    public void a(EntityModifier modifier) {
        registerEntityModifier(modifier);
    }

    public void registerEntityModifier(EntityModifier modifier) {
        modifiers.add(modifier);
    }
}
