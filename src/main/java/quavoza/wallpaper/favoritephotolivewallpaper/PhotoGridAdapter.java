/*
 * Backs a photo grid built from file paths. Each row shows an image loaded by Universal Image
 * Loader and a checkbox checked from FavoriteChooseImgs.selectionStates. Rows are reused through a
 * PhotoGridViewHolder set as the row's tag. The holder's position lets click listeners such as
 * PhotoCheckListener find the toggled path.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class PhotoGridAdapter extends BaseAdapter {

	private Context						context;
	/**
	 * Held by reference, so paths the owner adds appear after notifyDataSetChanged.
	 */
	private ArrayList<String> paths;
	private ImageLoader			imageLoader;
	private View.OnClickListener		clickListener;

	public PhotoGridAdapter(Context context, ArrayList<String> paths,
	                ImageLoader imageLoader,
	                View.OnClickListener clickListener) {
		super();
		this.context = context;
		this.paths = paths;
		this.imageLoader = imageLoader;
		this.clickListener = clickListener;
	}

	private void loadImage(String path, ImageView imageView) {
		this.imageLoader.displayImage("file://" + path,
		                imageView);
	}

	@Override
	public int getCount() {
		return this.paths.size();
	}

	@Override
	public Object getItem(int position) {
		return this.paths.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
		PhotoGridViewHolder holder;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) this.context
			                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// if the views aren't recycled, inflate and init everything
			convertView = inflater.inflate(R.layout.favoritegrid_row_inflater, null);
			holder = new PhotoGridViewHolder();
			holder.image = (RoundedImageView) convertView
			                .findViewById(R.id.ivPhotoForGridRowInflater);
			holder.checkBox = (CheckBox) convertView
			                .findViewById(R.id.cbImageSelectorForGridRowInflater);
			convertView.setTag(holder);
		} else {
			// it's a recycled view. get the holder object
			holder = (PhotoGridViewHolder) convertView.getTag();
		}
		// Reset everything in your view holder
		holder.position = position;
		// Position, checked state and listener are reset on every call, because a recycled row
		// still carries the values of the item it showed before.
		holder.checkBox
		                .setChecked(FavoriteChooseImgs.selectionStates
		                                .get(position));
		holder.checkBox.setOnClickListener(this.clickListener);
		loadImage(this.paths.get(position), holder.image);
		return convertView;
	}
}
