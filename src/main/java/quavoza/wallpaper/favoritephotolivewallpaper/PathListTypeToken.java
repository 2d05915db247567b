/*
 * Lets Gson read JSON back into an ArrayList<String>, because TypeToken takes the element type
 * from this subclass's declared superclass.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * This subclass fixes ArrayList<String> as its superclass's generic argument.
 */
class PathListTypeToken extends TypeToken<ArrayList<String>> {
	final FavoriteWallpaperSetting	setting;

	PathListTypeToken(FavoriteWallpaperSetting setting) {
		this.setting = setting;
	}
}
