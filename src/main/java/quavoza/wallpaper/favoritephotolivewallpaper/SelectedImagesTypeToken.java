/*
 * Captures ArrayList<String> as a Gson TypeToken so a JSON array deserializes into a string list.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class SelectedImagesTypeToken extends TypeToken<ArrayList<String>> {
	final FavoriteChooseImgs	chooser;

	SelectedImagesTypeToken(FavoriteChooseImgs chooser) {
		this.chooser = chooser;
	}
}
