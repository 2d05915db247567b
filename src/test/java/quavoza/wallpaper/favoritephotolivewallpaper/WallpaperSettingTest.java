/*
 * Robolectric tests of FavoriteWallpaperSetting against the MyPREFERENCES store. Picking an
 * interval stores the spinner position under "time" and raises ISUPDATE, and a reopened screen
 * shows it again. The animation chooser is given the stored AnimationType, and its answer is
 * stored back with ISUPDATE raised. "Set as wallpaper" opens the live-wallpaper preview for
 * FavoriteLWallpaperService when paths are stored, or a dialog when none are, and the add-images
 * control opens FavoriteChooseImgs. Every test starts with one stored path, written before any
 * activity is created.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WallpaperSettingTest {
    private SharedPreferences prefs;

    @Before
    public void savedPaths() {
        // The activity opens this same store by name; mode 0 is MODE_PRIVATE.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPREFERENCES", 0);
        // commit() writes at once, so the one-entry path list is in place before any activity in
        // the test reads it.
        prefs.edit().putString("Paths", "[\"/sdcard/AutoChangeLW/app1.jpg\"]").commit();
    }

    @Test
    public void pickedIntervalIsStoredAndShownAgain() {
        FavoriteWallpaperSetting setting = Robolectric.setupActivity(FavoriteWallpaperSetting.class);
        // Cleared after setup, so a true value later can come only from the new selection and not
        // from anything setup wrote.
        prefs.edit().putBoolean("ISUPDATE", false).commit();
        ((Spinner) setting.findViewById(R.id.spImageChangeTimeForWallpaperSetting)).setSelection(2);
        // The spinner reports a selection through the main looper, so the looper is idled before
        // the preferences are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The position itself, 2, is what is stored, not the item's label.
        assertEquals(2, prefs.getInt("time", 0));
        assertTrue(prefs.getBoolean("ISUPDATE", false));

        // A fresh activity reads the stored time back; position 2 selected proves the round trip.
        FavoriteWallpaperSetting reopened = Robolectric.setupActivity(FavoriteWallpaperSetting.class);
        assertEquals(2, ((Spinner) reopened.findViewById(R.id.spImageChangeTimeForWallpaperSetting))
                .getSelectedItemPosition());
    }

    @Test
    public void chosenAnimationIsStoredForTheWallpaper() {
        // Stored before launch so the chooser intent can be checked for 4 as its animation extra.
        prefs.edit().putInt("AnimationType", 4).commit();
        FavoriteWallpaperSetting setting = Robolectric.setupActivity(FavoriteWallpaperSetting.class);
        setting.findViewById(R.id.rippleChooseAnimation).performClick();
        // The chooser's intent, reused below as the request being answered.
        Intent chooser = shadowOf(setting).getNextStartedActivity();
        assertEquals(4, chooser.getIntExtra("animation", -1));
        // Cleared for the same reason as in the interval test: only the result may raise it.
        prefs.edit().putBoolean("ISUPDATE", false).commit();
        // receiveResult finds the request code recorded when this intent was started for a result
        // and delivers result code 11 with animation 7 in the data.
        shadowOf(setting).receiveResult(chooser, 11, new Intent().putExtra("animation", 7));
        assertEquals(7, prefs.getInt("AnimationType", 0));
        assertTrue(prefs.getBoolean("ISUPDATE", false));
    }

    @Test
    public void setAsWallpaperOpensThePreviewOfTheService() {
        FavoriteWallpaperSetting setting = Robolectric.setupActivity(FavoriteWallpaperSetting.class);
        setting.findViewById(R.id.btnSetAsWallpaperForWallpaperSetting).performClick();
        Intent preview = shadowOf(setting).getNextStartedActivity();
        // These are the literal values of WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER and
        // EXTRA_LIVE_WALLPAPER_COMPONENT.
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", preview.getAction());
        ComponentName service = preview.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT");
        assertEquals(FavoriteLWallpaperService.class.getName(), service.getClassName());
        // The package must be this app's, so the preview shows this service and not a class of the
        // same name elsewhere.
        assertEquals(setting.getPackageName(), service.getPackageName());
    }

    @Test
    public void setAsWallpaperWithoutImagesExplainsInADialog() {
        // With no stored paths the button must show the dialog instead of the preview.
        prefs.edit().remove("Paths").commit();
        FavoriteWallpaperSetting setting = Robolectric.setupActivity(FavoriteWallpaperSetting.class);
        setting.findViewById(R.id.btnSetAsWallpaperForWallpaperSetting).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A true result proves the message is a shown view inside the dialog.
        assertTrue(TestSupport.click(dialog.getWindow().getDecorView(),
                "Please Select Images First, then Set Wallpaper."));
        assertTrue(TestSupport.click(dialog.getWindow().getDecorView(), "Ok"));
        assertFalse(dialog.isShowing());
        // Null proves that no preview or other screen was started.
        assertEquals(null, shadowOf(setting).getNextStartedActivity());
    }

    @Test
    public void addImagesOpensTheImageGrid() {
        FavoriteWallpaperSetting setting = Robolectric.setupActivity(FavoriteWallpaperSetting.class);
        setting.findViewById(R.id.rippleAddImg).performClick();
        assertEquals(FavoriteChooseImgs.class.getName(),
                shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }
}
