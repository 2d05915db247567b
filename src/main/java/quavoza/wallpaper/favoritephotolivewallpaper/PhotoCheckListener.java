/*
 * Keeps the selection in step with the grid checkboxes. On each click it reads the row position
 * from the holder tagged on the checkbox's parent, sets that entry of the shared selectionStates,
 * and adds or removes the path in selectedPaths.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import android.view.View;
import android.widget.CheckBox;

class PhotoCheckListener implements View.OnClickListener {
	final FavoriteChooseImgs	chooser;

	PhotoCheckListener(FavoriteChooseImgs chooser) {
		this.chooser = chooser;
	}

	@Override
	public void onClick(View view) {
		CheckBox checkBox = (CheckBox) view;
		PhotoGridViewHolder holder = (PhotoGridViewHolder) ((View) checkBox
		                .getParent()).getTag();
		if (checkBox.isChecked()) {
			FavoriteChooseImgs.selectionStates.set(holder.position, true);
			this.chooser.selectedPaths.add(this.chooser.imagePaths
			                .get(holder.position));
		} else {
			FavoriteChooseImgs.selectionStates.set(holder.position, false);
			this.chooser.selectedPaths
			                .remove(this.chooser.imagePaths.get(holder.position));
		}
	}
}
