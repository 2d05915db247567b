/*
 * Captures ArrayList<String> as a Gson TypeToken, so a JSON array deserializes with its String
 * element type kept.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ExtraImagesTypeToken extends TypeToken<ArrayList<String>> {
	final FavoriteDeleteExtraImgService	service;

	ExtraImagesTypeToken(FavoriteDeleteExtraImgService service) {
		this.service = service;
	}
}
