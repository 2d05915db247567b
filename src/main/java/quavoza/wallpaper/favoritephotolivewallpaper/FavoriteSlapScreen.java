/*
 * Prepares storage and stored settings on the first run, then offers a start button and a privacy
 * link. The first run creates the AutoChangeLW folder, writes noimage.jpg from a drawable cropped
 * to the display size, records the display size, clears "IsFirstTime" and stores an empty "Paths"
 * list. Once that commit succeeds, a repeating alarm starts FavoriteDeleteExtraImgService every
 * five minutes. Later runs only recreate noimage.jpg when it is missing. openWallpaperSetting
 * starts FavoriteWallpaperSetting.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class FavoriteSlapScreen extends Activity {
    protected int pendingIndex;
    private ArrayList<String> imagePaths;
    private SharedPreferences preferences;
    /**
     * One editor is shared by initialize and savePaths. The values put in initialize are persisted
     * only by the commit inside savePaths.
     */
    SharedPreferences.Editor prefsEditor;
    Display display;
    ProgressDialog progressDialog;
    /**
     * Folder on external storage where noimage.jpg is written; saveResourceAsImage builds the same
     * path again from the storage root.
     */
    String autoChangeDir = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/AutoChangeLW";

    private void initialize() {
        BitmapUtils2.activity = FavoriteSlapScreen.this;
        imagePaths = new ArrayList();
        display = ((WindowManager) getSystemService(getApplicationContext().WINDOW_SERVICE)).getDefaultDisplay();
        preferences = getSharedPreferences("MyPREFERENCES", 0);
        prefsEditor = preferences.edit();

        File favImgDir = new File(autoChangeDir);
        if (preferences.getBoolean("IsFirstTime", true)) {

            // The dialog must exist before saveResourceAsImage runs, because that method dismisses
            // it whether or not the write succeeds.
            progressDialog = ProgressDialog.show(FavoriteSlapScreen.this, "", "Wait Please..", true, true);

            favImgDir.mkdirs();
            saveResourceAsImage("noimage.jpg", R.drawable.main_bg);
            prefsEditor.putInt("WIDTH", display.getWidth());
            prefsEditor.putInt("HEIGHT", display.getHeight());
            prefsEditor.putBoolean("IsFirstTime", false);
            // The commit here also saves WIDTH, HEIGHT and IsFirstTime. commit() returns false
            // when the write fails, and in that case no cleanup alarm is scheduled.
            if (savePaths(imagePaths)) {// save empty path
                scheduleImageCleanup();

            }
        } else {
            /* check if not exist than create one on current path */
            final File noImageFile = new File(BitmapUtils2.noImagePath);
            // On later runs the placeholder is rebuilt only when the file at
            // BitmapUtils2.noImagePath no longer exists on disk.
            if (!noImageFile.exists()) {

                progressDialog = ProgressDialog.show(FavoriteSlapScreen.this, "", "Wait Please..", true, true);

                saveResourceAsImage("noimage.jpg", R.drawable.main_bg);
            }
        }
    }

    private void bindClickListeners() {
        findViewById(R.id.btnStartForSlapScreen).setOnClickListener(new StartSlapClickListener(this));
        findViewById(R.id.privacy).setOnClickListener(new OpenPrivacyPolicyListener(this));
    }

    final void openWallpaperSetting() {
        startActivity(new Intent(FavoriteSlapScreen.this,
                FavoriteWallpaperSetting.class));
    }

    /* To delete all non selected image from memory. It will run every 5 minutes */
    public void scheduleImageCleanup() {
        // Intent for the service that deletes the extra images
        final int requestCode = (int) System.currentTimeMillis();

        // requestCode is the current time cast to int, so calls made at different times do not
        // share one PendingIntent.
        Intent inteent = new Intent(getApplicationContext(),
                FavoriteDeleteExtraImgService.class);

        // Use the AlarmManager to start the service repeatedly.
        AlarmManager am = (AlarmManager) getApplicationContext()
                .getSystemService(Context.ALARM_SERVICE);
        // The first run is at the current time and then repeats every 300000 ms, which is 5
        // minutes. RTC_WAKEUP wakes the device for each run.
        am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                300000L, PendingIntent.getService(
                        getApplicationContext(), requestCode, inteent,
                        0));
    }

    /**
     * Save No Image from resource
     *
     * @param filename       File name we want to give to the file.
     * @param imageResource This is the drawable image ID from your resources
     */
    void saveResourceAsImage(String filename, int imageResource) {
        Bitmap bitmap = null;
        bitmap = BitmapFactory.decodeResource(getResources(), imageResource);

        /*Full-width or aspect-ratio*/
        if (bitmap.getHeight() >= display.getHeight()) {
            // The last argument to centerCrop is false when the drawable is at least as tall as
            // the display and true otherwise. Both calls target the display's width and height.
            bitmap = BitmapUtils2.centerCrop(new Matrix(), bitmap,
                    display.getWidth(), display.getHeight(), true, false);
        } else {
            bitmap = BitmapUtils2.centerCrop(new Matrix(), bitmap,
                    display.getWidth(), display.getHeight(), true, true);
        }

        final File myDir = new File(
                Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/AutoChangeLW/");
        myDir.mkdirs();
        // try-with-resources closes the stream. The dialog is dismissed on success and on failure,
        // so every caller must have shown it first.
        try (OutputStream out = new FileOutputStream(new File(myDir,
                filename))) {
            // Quality 100 is the JPEG maximum, so the placeholder is saved with the least
            // compression loss.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            progressDialog.dismiss();
        } catch (Exception e) {
            progressDialog.dismiss();
            e.printStackTrace();
        }
    }

    /*  Save paths(list of image path ) in sharedpreference.  */
    public boolean savePaths(ArrayList<String> paths) {
        // Stores the list as a JSON array string, the same form that loadImagePaths in the service
        // and in the settings screen parses back.
        Gson gson = new Gson();
        String json = gson.toJson(paths);
        prefsEditor.putString("Paths", json);
        return prefsEditor.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.favoriteslap_screen);
        initialize();
        bindClickListeners();
        // A failure while requesting the banner ad is ignored so the screen still opens.
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            ((AdView) findViewById(R.id.adView)).loadAd(adRequest);
        } catch (Exception e) {

        }
    }
}
