/*
 * Caches a grid row's views and the adapter position the row currently shows.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import android.widget.CheckBox;

import com.github.siyamed.shapeimageview.RoundedImageView;

class PhotoGridViewHolder {
	CheckBox		checkBox;
	RoundedImageView	image;
	int				position;
}
