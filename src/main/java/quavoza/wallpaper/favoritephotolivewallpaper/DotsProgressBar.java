/*
 * Draws a horizontal row of filled circles centred in the view. The dot at activeIndex uses the
 * dark paint and the rest use the light paint. Construction sets up both paints and calls start,
 * which posts tickRunnable, a DotsProgressTicker built with this view, to the handler. Detaching
 * from the window removes any pending post of that runnable.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class DotsProgressBar extends View {

	private int width, height;
	private Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG), inactivePaint = new Paint(
			Paint.ANTI_ALIAS_FLAG);
	private float dotRadius;
	Handler handler = new Handler();
	int activeIndex = 0;
	private int dotSpacing = 7;
	int dotsCount = 6;
	int step = 1;

	Runnable tickRunnable = new DotsProgressTicker(this);

	public DotsProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public DotsProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public DotsProgressBar(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		dotRadius = 8;
		activePaint.setStyle(Paint.Style.FILL);
		activePaint.setColor(Color.parseColor("#000000"));
		inactivePaint.setStyle(Paint.Style.FILL);
		inactivePaint.setColor(Color.parseColor("#F0E8D0"));

		start();
	}

	public void start() {
		// With -1, no loop index in onDraw matches, so every dot draws inactive until activeIndex
		// changes.
		activeIndex = -1;
		// Removing first keeps a repeated start from queueing the runnable twice.
		handler.removeCallbacks(tickRunnable);
		handler.post(tickRunnable);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		handler.removeCallbacks(tickRunnable);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// center the row of dots horizontally; x is the first dot's center
		float x = (width - dotRadius * 2 * dotsCount - (dotsCount - 1)
				* dotSpacing) / 2 + dotRadius;
		// With 6 dots of radius 8 and spacing 7, the row is 96 + 35 = 131 wide, so on a 331-pixel
		// view the row starts at 100 and x at 108.
		float cy = height / 2;
		for (int i = 0; i < dotsCount; ++i) {

			if (i == activeIndex) {
				canvas.drawCircle(x, cy, dotRadius, activePaint);
			} else {
				canvas.drawCircle(x, cy, dotRadius, inactivePaint);
			}

			x += dotRadius * 2 + dotSpacing;
		}

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		width = MeasureSpec.getSize(widthMeasureSpec);
		// The cast binds to dotRadius alone, so radius 8 gives 16 plus top and bottom padding;
		// width is the spec size whatever its mode.
		height = (int) dotRadius * 2 + getPaddingBottom() + getPaddingTop();
		setMeasuredDimension(width, height);
	}

	public void setDotsCount(int value) {
		dotsCount = value;
	}
}
