package quavoza.wallpaper.favoritephotolivewallpaper;

import android.view.View;

class ChooseCancelListener implements View.OnClickListener {
		final FavoriteChooseImgs	chooser;
		private final com.a.a.a.a.c	dialog;

		ChooseCancelListener(FavoriteChooseImgs chooser, com.a.a.a.a.c dialog) {
			this.chooser = chooser;
			this.dialog = dialog;
		}

		/**
		 * Only dismisses the dialog; the current selection is left as it is.
		 */
		@Override
		public void onClick(View arg0) {
			this.dialog.dismiss();
		}
	}
