package quavoza.wallpaper.favoritephotolivewallpaper;

import java.util.ArrayList;

/**
 * This subclass fixes ArrayList<String> as its superclass's generic argument.
 */
class WallpaperImagesTypeToken extends com.google.b.c.a<ArrayList<String>> {
	final FavoriteLWallpaperService	service;

	WallpaperImagesTypeToken(FavoriteLWallpaperService service) {
		this.service = service;
	}
}
