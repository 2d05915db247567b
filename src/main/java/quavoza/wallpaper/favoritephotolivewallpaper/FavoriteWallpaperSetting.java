/*
 * Settings screen where the user picks images, an animation and a change interval, then applies
 * the live wallpaper. On creation it stores the display size, sets the interval spinner to the
 * saved "time" position and loads an interstitial ad that is shown on back if ready. The add-image
 * button opens FavoriteChooseImgs, and the animation button starts FavoriteChooseAnimation for a
 * result. The set button opens the system live wallpaper picker when "Paths" holds at least one
 * image, and an info dialog otherwise.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Spinner;

import com.gc.materialdesign.views.LayoutRipple;
import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import java.util.ArrayList;

public class FavoriteWallpaperSetting extends Activity implements View.OnClickListener {


    private Spinner timeSpinner;
    private LayoutRipple chooseAnimationButton;
    private int animationType;
    private LayoutRipple addImageButton;
    boolean justCreated;
    SharedPreferences preferences;
    private InterstitialAd interstitialAd;
    int selectedCount = 0;
    int lastClickedId;

    /**
     * Posting queues RippleSetupRunnable on the view's UI-thread queue, so it runs after the
     * current onCreate work instead of inline.
     */
    private void animateRipple(LayoutRipple layoutRipple) {
        layoutRipple.post(new RippleSetupRunnable(this, layoutRipple));
    }

    private void loadInterstitialAd() {
        try {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.full));
            AdRequest interstitialRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(interstitialRequest);
        } catch (Exception e) {

        }
    }

    private void initViews() {
        timeSpinner = (Spinner) findViewById(R.id.spImageChangeTimeForWallpaperSetting);
        // Restores the spinner to the stored "time" index. preferences must already be assigned,
        // and saveScreenSize does that.
        timeSpinner.setSelection(preferences.getInt("time", 0));

        addImageButton = (LayoutRipple) findViewById(R.id.rippleAddImg);
        animateRipple(addImageButton);
        findViewById(R.id.rippleAddImg).setOnClickListener(this);

        chooseAnimationButton = (LayoutRipple) findViewById(R.id.rippleChooseAnimation);
        animateRipple(chooseAnimationButton);
        findViewById(R.id.rippleChooseAnimation).setOnClickListener(this);
    }

    private void initListeners() {
        findViewById(R.id.btnSetAsWallpaperForWallpaperSetting).setOnClickListener(this);
        timeSpinner.setOnItemSelectedListener(new ChangeTimeSelectedListener(this));
    }

    final void openImageChooser() {
        startActivity(new Intent(this, FavoriteChooseImgs.class));
    }

    public void saveScreenSize() {
        // Besides storing the size, this assigns the preferences field that the rest of the class
        // reads. The wallpaper service then reads WIDTH and HEIGHT for its camera and sprites.
        preferences = getSharedPreferences("MyPREFERENCES", 0);
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("WIDTH", display.getWidth());
        editor.putInt("HEIGHT", display.getHeight());
        editor.commit();
    }


    public void applyLiveWallpaper() {
        Intent intent = new Intent();
        // API 16 and above can open this service's preview directly through CHANGE_LIVE_WALLPAPER;
        // earlier versions only get the general live wallpaper chooser.
        if (Build.VERSION.SDK_INT > 15) {
            intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
            // The component is built from the service's package name and its fully qualified class
            // name.
            intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                    new ComponentName(FavoriteLWallpaperService.class.getPackage().getName(),
                            FavoriteLWallpaperService.class.getCanonicalName()));
        } else {
            intent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
        }
        // Request code 0 has no branch in onActivityResult, so the picker's result is not handled.
        startActivityForResult(intent, 0);
    }

    public void showInfoDialog() {
        final NiftyDialogBuilder infoDialog = NiftyDialogBuilder.getInstance(this);
        infoDialog.withTitle(getString(R.string.confirmdialog)).withTitleColor("#16762C")
                .withDividerColor("#11000000")
                .withMessage("Please Select Images First, then Set Wallpaper.")
                .withMessageColor("#000000").withDialogColor("#FFFFFF")
                .withIcon(getResources().getDrawable(android.R.drawable.ic_menu_info_details)).isCancelableOnTouchOutside(true).withDuration(700)
                .withEffect(Effectstype.Shake)
                .withButton1Text("Ok")
                .setButton1Click(new InfoDialogOkListener(this, infoDialog)).show();
    }

    public ArrayList<String> loadImagePaths() {
        Gson gson = new Gson();
        // Parses "Paths" the same way the wallpaper service does; an unset value gives an empty
        // list.
        return gson.fromJson(preferences.getString("Paths", "[]"), new PathListTypeToken(this).getType());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 11 is the request code used when the animation chooser is started. Setting "ISUPDATE"
        // makes the wallpaper service rebuild its scene the next time onResume() runs.
        if (requestCode == 11) {
            animationType = data.getIntExtra("animation", 0);
            final SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("AnimationType", animationType);
            editor.putBoolean("ISUPDATE", true);
            editor.commit();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Any exception here, including one from an ad that was never created, is ignored so
            // the back press still completes.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        } catch (Exception e) {
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            /**
             * When user click on add photo than we are opening the image chooser here
             */
            case R.id.rippleAddImg:
                lastClickedId = R.id.rippleAddImg;
                openImageChooser();
                break;
            /**
             * When user click on set animation button than we are opening
             * animation setting page
             */
            case R.id.rippleChooseAnimation:
                // The stored animation is sent as the "animation" extra. The chosen value comes
                // back under the same key in onActivityResult with request code 11.
                animationType = preferences.getInt("AnimationType", 0);
                Intent animateIntent = new Intent(this,
                        FavoriteChooseAnimation.class);
                animateIntent.putExtra("animation", animationType);
                startActivityForResult(animateIntent,
                        11);
                break;
            case R.id.btnSetAsWallpaperForWallpaperSetting:
                // The saved list, read fresh from preferences, decides the outcome: at least one
                // path applies the wallpaper, and an empty list shows the info dialog.
                if (loadImagePaths().size() > 0)
                    applyLiveWallpaper();
                else
                    showInfoDialog();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.favoritewallpaper_setting);
        justCreated = true;
        // saveScreenSize must run before initViews, because it assigns preferences, which
        // initViews reads for the spinner position.
        saveScreenSize();
        initViews();
        initListeners();
        // The interstitial is loaded here so it may be ready by the time onBackPressed checks
        // isLoaded.
        loadInterstitialAd();
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            ((AdView) findViewById(R.id.adView)).loadAd(adRequest);
        } catch (Exception e) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        justCreated = false;
    }


}
