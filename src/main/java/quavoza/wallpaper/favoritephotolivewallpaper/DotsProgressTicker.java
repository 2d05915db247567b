/*
 * Moves the highlighted dot of a DotsProgressBar one step, reverses direction at either end,
 * redraws, and reposts the bar's tickRunnable 300 ms later.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

class DotsProgressTicker implements Runnable {
	final DotsProgressBar	progressBar;

	DotsProgressTicker(DotsProgressBar progressBar) {
		this.progressBar = progressBar;
	}

	@Override
	public void run() {

		this.progressBar.activeIndex += this.progressBar.step;

		if (this.progressBar.activeIndex < 0) {
			this.progressBar.activeIndex = 1;
			this.progressBar.step = 1;
		} else if (this.progressBar.activeIndex > this.progressBar.dotsCount - 1) {
			if (this.progressBar.dotsCount - 2 >= 0) {
				this.progressBar.activeIndex = this.progressBar.dotsCount - 2;
				this.progressBar.step = -1;
			} else { // corner case. maybe for dotsCount=1
				this.progressBar.activeIndex = 0;
				this.progressBar.step = 1;
			}
		}

		this.progressBar.invalidate();

		this.progressBar.handler.postDelayed(this.progressBar.tickRunnable, 300);
	}
}
