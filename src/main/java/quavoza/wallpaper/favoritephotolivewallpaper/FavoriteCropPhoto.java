/*
 * Loads one image into a cropper locked to a 7 by 10 ratio and lets the user turn it by quarter
 * turns. On crop, it stores the cropped bitmap in SharedImageState.bitmap and finishes with
 * RESULT_OK. The source is the Uri in SharedImageState.imageUri, replaced by
 * SharedImageState.imageFile when the camera extra is cameraimage. Back finishes without setting a
 * result, so the caller sees a cancel.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.edmodo.cropper.CropImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

public class FavoriteCropPhoto extends Activity implements
		android.view.View.OnClickListener {
	CropImageView cropView;
	int screenWidth, screenHeight;
	ImageButton leftButton, rightButton, backButton;
	ImageButton cropButton;
	TextView titleText;
	Boolean fromMain = false;
	Uri imageUri;
	Bitmap bitmap;

	public Bitmap rotateBitmap(Bitmap src, float degree) {
		Matrix matrix = new Matrix();
		// On a fresh identity matrix this is a plain rotation; a quarter turn swaps the sides, so
		// 100 by 200 becomes 200 by 100, with filtering on.
		matrix.preRotate(degree);
		Bitmap bmp = Bitmap.createBitmap(src, 0, 0, src.getWidth(),
				src.getHeight(), matrix, true);
		return bmp;
	}

	   @Override
	   public void onBackPressed () {
		   super.onBackPressed();
	   }
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.crop:
			// The cropped image reaches the caller through this shared field; setResult carries no
			// data.
			SharedImageState.bitmap = cropView.getCroppedImage();
			this.setResult(RESULT_OK);
			this.finish();
			break;
		case R.id.left:
			// The rotated copy replaces bitmap, so turns add up: left then right restores the
			// original orientation.
			cropView.setImageBitmap(bitmap = rotateBitmap(bitmap, -90));
			break;
		case R.id.back:
			onBackPressed();
			break;
		case R.id.right:
			cropView.setImageBitmap(bitmap = rotateBitmap(bitmap, 90));
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.favoriteactivity_crop_photo);
		try {
		AdRequest adRequest = new AdRequest.Builder().build();
		AdView adView = (AdView) this.findViewById(R.id.adView);
		adView.loadAd(adRequest);
		} catch (Exception e) {}

		titleText = (TextView) findViewById(R.id.text);
		backButton = (ImageButton) findViewById(R.id.back);
		cropButton = (ImageButton) findViewById(R.id.crop);
		rightButton = (ImageButton) findViewById(R.id.right);
		leftButton = (ImageButton) findViewById(R.id.left);
		cropView = (CropImageView) findViewById(R.id.CropImageView);
		cropView.setFixedAspectRatio(true);
		cropView.setAspectRatio(7, 10);
		DisplayMetrics displayMetrics = this.getApplicationContext()
				.getResources().getDisplayMetrics();
		screenWidth = displayMetrics.widthPixels;
		screenHeight = displayMetrics.heightPixels;

		fromMain = this.getIntent().getBooleanExtra("isFromMain", false);
		// The camera extra is required: it is stored as cachePath and compared below, and
		// FavoriteChooseImgs passes gallery.
		SharedImageState.cachePath = this.getIntent().getStringExtra("camera");
		String typeOfLoading = SharedImageState.cachePath;
		if (SharedImageState.imageUri != null) {
			imageUri = SharedImageState.imageUri;
			try {
				// The image is decoded scaled against the screen height, then copied as a mutable
				// ARGB_8888 bitmap.
				bitmap = BitmapUtils.loadScaledBitmap(
						getApplicationContext(), imageUri, screenHeight);
				bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
			} catch (IOException e) {
				// On failure, bitmap stays null unless the camera branch below sets it.
				e.printStackTrace();
			}
		}

		if (typeOfLoading.equals("cameraimage")) {
			// Runs after the Uri load, so for cameraimage it overrides that bitmap; it is sampled
			// to screen size, then passed through rotateBitmapByExif.
			bitmap = BitmapUtils.decodeSampledBitmap(SharedImageState.imageFile,
					screenHeight, screenWidth);
			bitmap = BitmapUtils.rotateBitmapByExif(SharedImageState.imageFile,
					bitmap);
			bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		}
		// An image that could not be loaded closes the screen without a result.
		if (bitmap == null) {
			finish();
			return;
		}
		cropView.setImageBitmap(bitmap);
		cropButton.setOnClickListener(this);
		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
