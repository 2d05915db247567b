/*
 * Saves the wallpaper interval chosen in a spinner into the shared preferences of the
 * FavoriteWallpaperSetting it is built with, so the wallpaper service can read it.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

class ChangeTimeSelectedListener implements AdapterView.OnItemSelectedListener {
	final FavoriteWallpaperSetting	setting;

	ChangeTimeSelectedListener(FavoriteWallpaperSetting setting) {
		this.setting = setting;
	}

	/**
	 * Stores the picked position as the "time" index into time_array_value. Setting "ISUPDATE"
	 * makes the wallpaper service take up the new interval.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		SharedPreferences.Editor editor = setting.preferences.edit();
		editor.putInt("time", position);
		editor.putBoolean("ISUPDATE", true);
		// commit writes synchronously, so both the index and the flag are stored before the
		// handler returns.
		editor.commit();
	}

	/**
	 * A cleared selection leaves the last stored interval in place.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
