package quavoza.wallpaper.favoritephotolivewallpaper;

import java.util.ArrayList;

/**
 * This subclass fixes ArrayList<String> as its superclass's generic argument.
 */
class ExtraImagesTypeToken extends com.google.b.c.a<ArrayList<String>> {
	final FavoriteDeleteExtraImgService	service;

	ExtraImagesTypeToken(FavoriteDeleteExtraImgService service) {
		this.service = service;
	}
}
