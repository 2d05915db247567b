/* Plain stand-in for the AndEngine 2D engine (no renderer): the scene: its sprites and its update handlers. */
package org.andengine.entity.scene;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.sprite.Sprite;

import java.util.ArrayList;
import java.util.List;

public class Scene implements IUpdateHandler {
    public final List<Sprite> children = new ArrayList<>();
    public final List<IUpdateHandler> updateHandlers = new ArrayList<>();

    public void attachChild(Sprite entity) {
        children.add(entity);
    }

    public void registerUpdateHandler(IUpdateHandler updateHandler) {
        updateHandlers.add(updateHandler);
    }

    @Override
    public void onUpdate(float seconds) {
        // Updates only its handlers; AndEngine's scene also updates its children and their
        // modifiers.
        for (IUpdateHandler updateHandler : new ArrayList<>(updateHandlers)) {
            updateHandler.onUpdate(seconds);
        }
    }
}
