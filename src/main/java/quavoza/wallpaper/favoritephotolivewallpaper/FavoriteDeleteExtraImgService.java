package quavoza.wallpaper.favoritephotolivewallpaper;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.IBinder;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the files in AutoChangeLW on external storage, deletes those that are not in the saved
 * "Paths" list (except the placeholder noimage.jpg), and then stops itself. It cannot be bound,
 * since onBind returns null.
 */
public class FavoriteDeleteExtraImgService extends Service {

	private SharedPreferences prefs;
	private List<String> fileNames;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/*
	 * load saved image paths from shared preferences
	 */
	public ArrayList<String> loadSavedPaths() {
		ExtraImagesTypeToken token = new ExtraImagesTypeToken(this);
		ArrayList<String> data;
		Gson gson = new Gson();
		String json = prefs.getString("Paths", "[]");
		data = gson.fromJson(json, token.getType());
		return data;
	}

	/*
	 * get all file names in the AutoChangeLW folder
	 */
	public void listImageFiles(String dirPath) {
		File file = new File(Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/AutoChangeLW");
		// Arrays.asList gives a fixed-size list backed by the array from file.list(). A missing
		// folder lists as null and leaves fileNames as it was.
		String[] names = file.list();
		if (names != null) fileNames = Arrays.asList(names);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		prefs = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
		fileNames = new ArrayList<String>();
		listImageFiles("AutoChangeLW");
		ArrayList<String> data = loadSavedPaths();
		data.size();
		try 
		{
			if (fileNames.size() > 0) {
				for (int i = 0; i < fileNames.size(); i++) {
					String filePath = Environment.getExternalStorageDirectory()
							.getAbsolutePath()
							+ "/AutoChangeLW"
							+ File.separator
							+ fileNames.get(i);
					// Matching is by exact absolute path string, so saved paths must be built the
					// same way as this one to count as present.
					if (!data.contains(filePath)) {
						if (!fileNames.get(i).equals("noimage.jpg")) new File(filePath).delete();
					}

				}
				stopSelf();
			} else {
				// If there are no files in the folder, stop service.
				stopSelf();
			}
		}catch (Exception e) {
			e.printStackTrace();
			stopSelf();
		}
			// Stop service when operation was completed.
			stopSelf();
		
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
