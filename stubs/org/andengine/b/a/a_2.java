/* Plain stand-in for the AndEngine 2D engine (no renderer): the camera. */
package org.andengine.b.a;

public class a_2 {
    public final float x, y, width, height;
    public float zNear, zFar;

    public a_2(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void a(float zNear, float zFar) {
        this.zNear = zNear;
        this.zFar = zFar;
    }
}
