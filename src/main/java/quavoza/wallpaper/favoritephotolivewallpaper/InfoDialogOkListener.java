package quavoza.wallpaper.favoritephotolivewallpaper;

import android.view.View;

class InfoDialogOkListener implements View.OnClickListener {
	final FavoriteWallpaperSetting	setting;
	private final com.a.a.a.a.c	dialog;

	InfoDialogOkListener(FavoriteWallpaperSetting setting, com.a.a.a.a.c dialog) {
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
