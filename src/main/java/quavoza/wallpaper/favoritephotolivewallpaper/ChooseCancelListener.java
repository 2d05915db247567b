/*
 * Click handler for the cancel button of a NiftyDialogBuilder dialog: it only dismisses the
 * dialog, leaving the chooser's selection and image list as they were.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import android.view.View;

import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;

class ChooseCancelListener implements View.OnClickListener {
		final FavoriteChooseImgs	chooser;
		private final NiftyDialogBuilder	dialog;

		ChooseCancelListener(FavoriteChooseImgs chooser, NiftyDialogBuilder dialog) {
			this.chooser = chooser;
			this.dialog = dialog;
		}

		@Override
		public void onClick(View arg0) {
			this.dialog.dismiss();
		}
	}
