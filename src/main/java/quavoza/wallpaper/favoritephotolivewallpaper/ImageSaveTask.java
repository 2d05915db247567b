/*
 * Saves SharedImageState.bitmap as a new JPEG for the chooser on a background thread behind a
 * non-cancelable progress dialog. onPreExecute shows the dialog, doInBackground crops, writes and
 * records the path, and onPostExecute refreshes the grid, persists the path list and dismisses the
 * dialog.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;

class ImageSaveTask extends AsyncTask<String, Integer, Void> {
	final FavoriteChooseImgs	chooser;

	ImageSaveTask(FavoriteChooseImgs chooser) {
		this.chooser = chooser;
	}

	protected Void saveImage(String... notUsed) {
		Bitmap bitmap = SharedImageState.bitmap;
		Bitmap thumbBitmap;
		// Both branches crop to the stored WIDTH by HEIGHT, defaulting to 480 by 800; only the
		// last centerCrop flag differs, false when the bitmap is at least HEIGHT tall and true
		// when shorter.
		if (bitmap.getHeight() >= this.chooser.prefs.getInt("HEIGHT", 800)) {
			thumbBitmap = BitmapUtils2.centerCrop(
			                new Matrix(),
			                bitmap,
			                this.chooser.prefs.getInt("WIDTH", 480),
			                this.chooser.prefs.getInt("HEIGHT", 800), true, false);
		} else {
			thumbBitmap = BitmapUtils2.centerCrop(
			                new Matrix(),
			                bitmap,
			                this.chooser.prefs.getInt("WIDTH", 480),
			                this.chooser.prefs.getInt("HEIGHT", 800), true, true);
		}

		// The current time in milliseconds gives each save a distinct name.
		String fileName = "app"
		                + String.valueOf(System.currentTimeMillis()) + ".jpg";
		File file = this.chooser
		                .getImageFile(this.chooser, "image", fileName);
		try {
			FileOutputStream fos = new FileOutputStream(file);
			thumbBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
			fos.close();
			bitmap.recycle();
			thumbBitmap.recycle();
			// A path and an unchecked state are appended together, keeping imagePaths and
			// selectionStates the same length, because the adapter and PhotoCheckListener index
			// both lists by the same position.
			this.chooser.imagePaths.add(file.getAbsolutePath());
			FavoriteChooseImgs.selectionStates.add(false);
		} catch (Exception e) {
		}
		return null;
	}

	protected void finishSaving(Void notUsed) {
		super.onPostExecute(notUsed);
		this.chooser.pendingCount = this.chooser.pendingCount + 1;
		this.chooser.pendingCount = 0;
		this.chooser.adapter.notifyDataSetChanged();
		this.chooser.savePaths(this.chooser.imagePaths);
		this.chooser.progressDialog.dismiss();

	}

	@Override
	protected Void doInBackground(String... params) {
		return saveImage(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		finishSaving(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		this.chooser.progressDialog = new ProgressDialog(this.chooser, 5);
		this.chooser.progressDialog.setMessage("Please Wait...!");
		this.chooser.progressDialog.setCancelable(false);
		this.chooser.progressDialog.show();
	}
}
