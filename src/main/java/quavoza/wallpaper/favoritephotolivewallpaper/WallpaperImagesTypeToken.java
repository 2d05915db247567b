/*
 * Captures ArrayList<String> as a Gson TypeToken so a JSON array deserializes with String elements
 * kept.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class WallpaperImagesTypeToken extends TypeToken<ArrayList<String>> {
	final FavoriteLWallpaperService	service;

	WallpaperImagesTypeToken(FavoriteLWallpaperService service) {
		this.service = service;
	}
}
