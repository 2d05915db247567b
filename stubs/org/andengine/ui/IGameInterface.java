/* Plain stand-in for the AndEngine 2D engine (no renderer): the callbacks that a game answers as it creates its resources, scene and content. */
package org.andengine.ui;

import org.andengine.entity.scene.Scene;

/**
 * Declares only callbacks, not AndEngine's game lifecycle methods.
 */
public interface IGameInterface {
    interface OnCreateResourcesCallback {
        void onCreateResourcesFinished();
    }

    interface OnCreateSceneCallback {
        void onCreateSceneFinished(Scene scene);
    }

    interface OnPopulateSceneCallback {
        void onPopulateSceneFinished();
    }
}
