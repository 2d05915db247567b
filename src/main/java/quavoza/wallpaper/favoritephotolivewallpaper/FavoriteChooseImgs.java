/*
 * Manages a saved list of image paths shown in a grid, where each cell's clicks go to a
 * PhotoCheckListener. The list is stored as JSON under the Paths key of MyPREFERENCES, and
 * selectionStates keeps one flag per path, reset to all false on load and after each delete.
 * Adding a photo takes two activity results. The gallery pick (request 100) records the Uri and
 * file path in SharedImageState and opens FavoriteCropPhoto, and its OK result (request 200)
 * starts an ImageSaveTask. Deleting asks for confirmation first and is refused with a toast when
 * selectedPaths is empty.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.Toast;

import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;

public class FavoriteChooseImgs extends Activity implements View.OnClickListener {

	private GridView gridView;
	private ImageLoader imageLoader;
	int pendingCount = 0;
	ProgressDialog progressDialog;
	ArrayList<String> selectedPaths, imagePaths;
	/**
	 * Static, so one list is shared by every instance; initData replaces it and onDestroy clears
	 * it.
	 */
	static ArrayList<Boolean> selectionStates;
	SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;
	PhotoGridAdapter adapter;
	View.OnClickListener itemClickListener = new PhotoCheckListener(
			FavoriteChooseImgs.this);
	/**
	 * Set in onCreate before any result arrives; it picks the executor for ImageSaveTask.
	 */
	boolean useAsyncExecutor = false;

	private void initData() {
		selectionStates = new ArrayList<Boolean>();
		selectionStates.clear();
		selectedPaths = new ArrayList<String>();
		imagePaths = new ArrayList<String>();
		prefs = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
		// This replaces the empty list made just above, and the loop then gives each loaded path a
		// false flag at the same index.
		imagePaths = loadSavedPaths();
		for (int i = 0; i < imagePaths.size(); i++) {
			selectionStates.add(false);
		}
	}

	private void setupGrid() {
		gridView = (GridView) findViewById(R.id.gvDisplayImgsForDisplayAllImgs);
		adapter = new PhotoGridAdapter(FavoriteChooseImgs.this, imagePaths, imageLoader,
				itemClickListener);
		gridView.setAdapter(adapter);

	}

	private void setupButtons() {
		findViewById(R.id.btnOpenGalleryForDisplayAllImgs).setOnClickListener(
				this);
		findViewById(R.id.btnDeleteForDisplayAllImgs).setOnClickListener(this);
		findViewById(R.id.btnOkForDisplayAllImgs).setOnClickListener(this);
		// With nothing saved, the gallery opens at once, so the first visit goes straight to
		// picking a photo.
		if (imagePaths.size() <= 0) {
			openGallery();
		}
	}

	private void initImageLoader() {
		try {
			String CACHE_DIR = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/.temp_tmp";
			new File(CACHE_DIR).mkdirs();
			File cacheDir = StorageUtils.getOwnCacheDirectory(getBaseContext(), CACHE_DIR);

			ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getBaseContext())
					.defaultDisplayImageOptions(new DisplayImageOptions.Builder()
							.cacheInMemory(true)
							.imageScaleType(ImageScaleType.EXACTLY)
							.bitmapConfig(Bitmap.Config.RGB_565)
							.build())
					.diskCache(new UnlimitedDiskCache(cacheDir)).memoryCache(new WeakMemoryCache()).build();
			// ImageLoader is a process-wide singleton configured here; if anything above throws,
			// the catch leaves imageLoader null for setupGrid.
			imageLoader = ImageLoader.getInstance();
			imageLoader.init(config);
		} catch (Exception e) {
		}
	}

	final void removeSelectedImgs() {

		for (int i = 0; i < selectedPaths.size(); i++) {
			// remove(Object) drops only the first equal entry, so paths [a, b, a] with a selected
			// become [b, a].
			imagePaths.remove(selectedPaths.get(i));
		}
		selectionStates.clear();
		selectedPaths.clear();
		// Flags are rebuilt to the new size so indexes still line up with imagePaths.
		for (int i = 0; i < imagePaths.size(); i++) {
			selectionStates.add(false);
		}
		// Saving also sets ISUPDATE, and the adapter is told afterward so the grid redraws the
		// shortened list.
		savePaths(imagePaths);
		adapter.notifyDataSetChanged();
	}

	private void openGallery() {
		Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
				android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(photoPickerIntent, 100);
	}

	public File getImageFile(Context context, String dir_name, String filename) {
		File file = null;
		File dir = null;
		// A MEDIA_MOUNTED external state gives the AutoChangeLW folder; otherwise the app cache
		// directory is used.
		dir = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED) ? new File(
				Environment.getExternalStorageDirectory(), "AutoChangeLW")
				: context.getCacheDir();
		if (!dir.exists()) {
			dir.mkdirs();
		}
		// Only a dir_name of image, in any letter case, yields a file; any other value returns
		// null.
		if (dir_name.equalsIgnoreCase("image")) {
			file = new File(dir, filename);
		}
		return file;

	}

	/*
	 * load saved image paths from shared preferences
	 */
	public ArrayList<String> loadSavedPaths() {
		SelectedImagesTypeToken token = new SelectedImagesTypeToken(this);
		ArrayList<String> data;
		Gson gson = new Gson();
		// When nothing has been saved, the default [] parses to an empty list.
		String json = prefs.getString("Paths", "[]");
		data = gson.fromJson(json, token.getType());
		return data;
	}

	/*
	 * save image paths in shared preferences
	 */
	public void savePaths(ArrayList<String> imagePaths) {
		prefsEditor = prefs.edit();
		Gson gson = new Gson();
		String json = gson.toJson(imagePaths);
		prefsEditor.putString("Paths", json);
		prefsEditor.putBoolean("ISUPDATE", true);
		// commit writes synchronously, so the new list is stored when this returns.
		prefsEditor.commit();
	}

	public void showDeleteDialog() {
		NiftyDialogBuilder mdialog = NiftyDialogBuilder.getInstance(FavoriteChooseImgs.this);
		mdialog.withTitle(getString(R.string.confirmdelete))
				.withTitleColor("#16762C")
				.withDividerColor("#11000000")
				.withMessage(getString(R.string.confirmdelete_msg))
				.withMessageColor("#000000")
				.withDialogColor("#FFFFFF")
				.withIcon(getResources().getDrawable(R.drawable.delete_press))
				.isCancelableOnTouchOutside(true).withDuration(700).withEffect(Effectstype.Shake)
				.withButton1Text("Ok")
				.withButton2Text("Cancel")
				.setButton1Click(new ChooseDoneListener(FavoriteChooseImgs.this, mdialog))
				.setButton2Click(new ChooseCancelListener(FavoriteChooseImgs.this, mdialog))
				.show();
	}

	/*
	 * receive results from the gallery picker and the crop activity
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or crop does nothing here.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 100:
				Uri selectedImageUri = data.getData();
				String[] projection = { MediaStore.Images.Media.DATA };
				Cursor cursor = getContentResolver().query(selectedImageUri,
						projection, null, null, null);
				// When the query returns null, SharedImageState.filePath keeps its earlier value
				// and only imageUri is updated.
				if (cursor != null) {
					cursor.moveToFirst();
					SharedImageState.filePath = cursor
							.getString(cursor
									.getColumnIndex(projection[0]));
					cursor.close();
				}
				SharedImageState.imageUri = selectedImageUri;
				Intent intent = new Intent(this, FavoriteCropPhoto.class);
				// FavoriteCropPhoto requires the camera extra; gallery makes it load from
				// SharedImageState.imageUri.
				intent.putExtra("isFromMain", true);
				intent.putExtra("camera", "gallery");
				startActivityForResult(intent, 200);
				break;
			case 200:

				// Both branches run the same task with the same argument; only the executor
				// differs.
				if (useAsyncExecutor) {
					new ImageSaveTask(FavoriteChooseImgs.this)
							.executeOnExecutor(
									AsyncTask.THREAD_POOL_EXECUTOR,
									"abc");
				} else {
					new ImageSaveTask(FavoriteChooseImgs.this)
							.execute("abc");
				}

				break;
			}
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnOkForDisplayAllImgs:
			this.finish();
			break;
		case R.id.btnDeleteForDisplayAllImgs:
			// Deletion needs at least one selected path; the dialog's OK and Cancel buttons go to
			// ChooseDoneListener and ChooseCancelListener.
			if (selectedPaths.size() > 0) {
				showDeleteDialog();
			} else {
				Toast.makeText(getApplicationContext(),
						"Please Select Images!", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.btnOpenGalleryForDisplayAllImgs:
			openGallery();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.favoritedisplay_all_imgs);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			useAsyncExecutor = true;
		}

		initData();
		initImageLoader();
		setupGrid();
		setupButtons();
		try {
		AdRequest adRequest = new AdRequest.Builder().build();
		AdView adView = (AdView) this.findViewById(R.id.adView);
		adView.loadAd(adRequest);
		} catch (Exception e) {}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the static list here empties it for any other code still holding it.
		selectionStates.clear();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back finishes the screen directly instead of passing the key to super.
			this.finish();
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return false;
	}
}
