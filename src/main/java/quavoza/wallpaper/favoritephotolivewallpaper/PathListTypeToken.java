package quavoza.wallpaper.favoritephotolivewallpaper;

import java.util.ArrayList;

/**
 * This subclass fixes ArrayList<String> as its superclass's generic argument.
 */
class PathListTypeToken extends com.google.b.c.a<ArrayList<String>> {
	final FavoriteWallpaperSetting	setting;

	PathListTypeToken(FavoriteWallpaperSetting setting) {
		this.setting = setting;
	}
}
