/* Plain stand-in for the AndEngine 2D engine (no renderer): the scene: its sprites and its update handlers. */
package org.andengine.c.b;

import org.andengine.engine.handler.IUpdateHandler;

import java.util.ArrayList;
import java.util.List;

public class e implements IUpdateHandler {
    public final List<org.andengine.c.d.a_2> children = new ArrayList<>();
    public final List<IUpdateHandler> updateHandlers = new ArrayList<>();

    public void b(org.andengine.c.d.a_2 entity) {
        children.add(entity);
    }

    public void a(IUpdateHandler updateHandler) {
        updateHandlers.add(updateHandler);
    }

    @Override
    public void onUpdate(float seconds) {
        for (IUpdateHandler updateHandler : new ArrayList<>(updateHandlers)) {
            updateHandler.onUpdate(seconds);
        }
    }
}
