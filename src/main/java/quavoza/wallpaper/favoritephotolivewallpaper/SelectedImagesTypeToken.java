package quavoza.wallpaper.favoritephotolivewallpaper;

import java.util.ArrayList;

/**
 * This subclass fixes ArrayList<String> as its superclass's generic argument.
 */
class SelectedImagesTypeToken extends com.google.b.c.a<ArrayList<String>> {
	final FavoriteChooseImgs	chooser;

	SelectedImagesTypeToken(FavoriteChooseImgs chooser) {
		this.chooser = chooser;
	}
}
