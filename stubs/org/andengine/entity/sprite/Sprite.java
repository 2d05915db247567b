/* Plain stand-in for the AndEngine 2D engine (no renderer): a sprite shows whatever its region's atlas holds and keeps the modifiers registered on it. */
package org.andengine.entity.sprite;

import org.andengine.entity.modifier.EntityModifier;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import java.util.ArrayList;
import java.util.List;

public class Sprite {
    public final float x, y, width, height;
    public final TextureRegion region;
    public final List<EntityModifier> modifiers = new ArrayList<>();
    public boolean cullingEnabled;
    /**
     * Starts at 0 unless set; an AndEngine entity starts fully opaque at 1.
     */
    public float alpha;

    public Sprite(float x, float y, float width, float height, TextureRegion region,
                  VertexBufferObjectManager vertexBufferObjectManager) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.region = region;
    }

    public void setCullingEnabled(boolean cullingEnabled) {
        this.cullingEnabled = cullingEnabled;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    /**
     * Only kept, never run.
     */
    public void registerEntityModifier(EntityModifier modifier) {
        modifiers.add(modifier);
    }
}
