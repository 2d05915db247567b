/*
 * Closes the NiftyDialogBuilder info dialog when its OK button is clicked.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import android.view.View;

import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;

class InfoDialogOkListener implements View.OnClickListener {
	final FavoriteWallpaperSetting	setting;
	/**
	 * The dialog to close, fixed at construction.
	 */
	private final NiftyDialogBuilder	dialog;

	InfoDialogOkListener(FavoriteWallpaperSetting setting, NiftyDialogBuilder dialog) {
		this.setting = setting;
		this.dialog = dialog;
	}

	/**
	 * Only dismisses the dialog.
	 */
	@Override
	public void onClick(View arg0) {
		this.dialog.dismiss();
	}
}
