/* Small working replacement for a material-design layout (not served): a RelativeLayout that
   clicks like any view and, when touched, draws a ripple growing from its origin. */
package com.gc.materialdesign.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class LayoutRipple extends RelativeLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float xRippleOrigin, yRippleOrigin, radius;
    private int rippleSpeed = 10;

    /**
     * Reads no ripple attributes from XML, unlike the library's layout, which takes its ripple
     * color and speed from them.
     */
    public LayoutRipple(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setColor(0x33000000);
    }

    public void setxRippleOrigin(float x) {
        xRippleOrigin = x;
    }

    public void setyRippleOrigin(float y) {
        yRippleOrigin = y;
    }

    public void setRippleColor(int color) {
        paint.setColor(color);
        paint.setAlpha(0x60);
    }

    public void setRippleSpeed(int speed) {
        rippleSpeed = speed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            radius = 1;
            invalidate();
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (radius > 0) {
            canvas.drawCircle(xRippleOrigin, yRippleOrigin, radius, paint);
            radius = radius > Math.max(getWidth(), getHeight()) * 2 ? 0 : radius + rippleSpeed;
            invalidate();
        }
    }
}
