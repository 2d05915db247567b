/*
 * Sets up a LayoutRipple row's ripple (origin, colour and speed) once its children have measured
 * positions.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import android.graphics.Color;
import android.view.View;

import com.gc.materialdesign.views.LayoutRipple;

class RippleSetupRunnable implements Runnable {
	final FavoriteWallpaperSetting	setting;
	private final LayoutRipple		layoutRipple;

	RippleSetupRunnable(FavoriteWallpaperSetting setting, LayoutRipple layoutRipple) {
		this.setting = setting;
		this.layoutRipple = layoutRipple;
	}

	/**
	 * Runs once the row is laid out: the ripple starts from the centre of the row's first child.
	 */
	@Override
	public void run() {
		// The row must have at least one child, because the lines below read this child's position
		// and size.
		View child = layoutRipple.getChildAt(0);
		// getWidth() is an int, so halving rounds down: a child at x=40 with width 101 puts the
		// origin at 40 + 50 = 90.
		layoutRipple.setxRippleOrigin(child.getX() + child.getWidth() / 2);
		layoutRipple.setyRippleOrigin(child.getY() + child.getHeight() / 2);
		layoutRipple.setRippleColor(Color.parseColor("#1E88E5"));
		layoutRipple.setRippleSpeed(30);
	}
}
