/* Plain stand-in for the AndEngine 2D engine (no renderer): the camera. */
package org.andengine.engine.camera;

public class Camera {
    public final float x, y, width, height;
    public float zNear, zFar;

    public Camera(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void setZClippingPlanes(float zNear, float zFar) {
        this.zNear = zNear;
        this.zFar = zFar;
    }
}
