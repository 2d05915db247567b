/*
 * Shows a splash layout and then runs SplashToSlapRunnable after 3000 ms, but only once storage
 * access is granted. On API 23 and later, when either storage permission is missing, it requests
 * read and write together under request code 201, and navigation waits for
 * onRequestPermissionsResult. A refusal shows a toast and closes the activity. Pressing back
 * removes the pending runnable before finishing, so it cannot fire after the splash is gone.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.WindowManager;
import android.widget.Toast;

public class FavoriteSplashScreenActivity extends Activity {

    Handler handler = new Handler();
    Runnable openNextRunnable = new SplashToSlapRunnable(this);

    public void scheduleNavigation() {
        handler.postDelayed(openNextRunnable, 3000);
    }

    @SuppressLint("InlinedApi")
    boolean checkStoragePermissions() {
        // Starts as true. Below API 23 both checks are still computed, but their results are
        // ignored and true is returned.
        boolean isGranted = true;
        boolean writeExternalStoragePermission = (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED);
        boolean readExternalStoragePermission = (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED);

        if (Build.VERSION.SDK_INT >= 23) {
            if (writeExternalStoragePermission || readExternalStoragePermission) {
                isGranted = false;
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        201);
            }
        }
        return isGranted;
    }

    @Override
    public void onBackPressed() {
        try {
            // Removing the callback is what stops the delayed navigation once the user has left.
            handler.removeCallbacks(openNextRunnable);
        } catch (Exception e) {
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.favoritesplash_act);
        if (checkStoragePermissions())
            scheduleNavigation();
    }

    @Override
    @SuppressLint("Override")
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 201:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    scheduleNavigation();
                } else {
                    Toast.makeText(this, "Premission not granted", Toast.LENGTH_SHORT).show();
                    finish();
                }
                return;
        }
    }

}
