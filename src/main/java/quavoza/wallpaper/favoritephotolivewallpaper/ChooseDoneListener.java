package quavoza.wallpaper.favoritephotolivewallpaper;

import android.view.View;

class ChooseDoneListener implements View.OnClickListener {
	final FavoriteChooseImgs	chooser;
	private final com.a.a.a.a.c	dialog;

	ChooseDoneListener(FavoriteChooseImgs chooser, com.a.a.a.a.c dialog) {
		this.chooser = chooser;
		this.dialog = dialog;
	}

	/**
	 * Removes the selected images before the dialog is dismissed.
	 */
	@Override
	public void onClick(View arg0) {
		this.chooser.removeSelectedImgs();
		this.dialog.dismiss();
	}
}
