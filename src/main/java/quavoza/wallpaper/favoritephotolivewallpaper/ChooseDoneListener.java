/*
 * Click handler for the confirm button of a NiftyDialogBuilder dialog: it asks the chooser to
 * remove the selected images first, then dismisses the dialog.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import android.view.View;

import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;

class ChooseDoneListener implements View.OnClickListener {
	final FavoriteChooseImgs	chooser;
	private final NiftyDialogBuilder	dialog;

	ChooseDoneListener(FavoriteChooseImgs chooser, NiftyDialogBuilder dialog) {
		this.chooser = chooser;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View arg0) {
		this.chooser.removeSelectedImgs();
		this.dialog.dismiss();
	}
}
