/*
 * Robolectric tests of FavoriteSlapScreen's launch. The first run must write a non-empty
 * noimage.jpg placeholder into the app folder, store a 320 by 470 size, an empty "Paths" list and
 * a false IsFirstTime in MyPREFERENCES, and schedule a repeating alarm aimed at
 * FavoriteDeleteExtraImgService. Later runs must leave an existing placeholder alone and rewrite
 * only a deleted one. The start button and the privacy view must open the settings and privacy
 * screens. Each test calls TestSupport.folder() before launching, so the placeholder path points
 * into that test's own mounted storage.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SlapScreenTest {

    @Test
    public void firstRunSetsUpFolderSettingsAndCleanupAlarm() {
        // folder() mounts storage and points BitmapUtils2.noImagePath at this same file, so the
        // activity writes where the test looks.
        File placeholder = new File(TestSupport.folder(), "noimage.jpg");
        FavoriteSlapScreen screen = Robolectric.setupActivity(FavoriteSlapScreen.class);

        assertTrue(placeholder.length() > 0);
        SharedPreferences prefs = screen.getSharedPreferences("MyPREFERENCES", 0);
        assertEquals(320, prefs.getInt("WIDTH", 0));
        assertEquals(470, prefs.getInt("HEIGHT", 0));
        assertEquals("[]", prefs.getString("Paths", null));
        // The read defaults to true, so false proves the activity stored the flag, not merely that
        // it was absent.
        assertFalse(prefs.getBoolean("IsFirstTime", true));
        // The alarm is read back from Robolectric's shadow; 300000 ms is a 5 minute repeat, and
        // its PendingIntent must name the cleanup service.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) RuntimeEnvironment
                .getApplication().getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(300000L, alarm.getIntervalMs());
        assertEquals(FavoriteDeleteExtraImgService.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void laterRunRewritesOnlyAMissingPlaceholder() {
        File placeholder = new File(TestSupport.folder(), "noimage.jpg");
        Robolectric.setupActivity(FavoriteSlapScreen.class);
        // Backdating to 1000 ms after the epoch makes any rewrite visible, because a rewritten
        // file would carry a current time.
        placeholder.setLastModified(1000);
        Robolectric.setupActivity(FavoriteSlapScreen.class);
        assertEquals(1000, placeholder.lastModified());

        placeholder.delete();
        // With the file gone, this third launch must create it again.
        Robolectric.setupActivity(FavoriteSlapScreen.class);
        assertTrue(placeholder.exists());
    }

    @Test
    public void startButtonOpensSettingsAndPrivacyLinkOpensPolicy() {
        // Called only to mount storage and set the placeholder path; its result is not needed.
        TestSupport.folder();
        FavoriteSlapScreen screen = Robolectric.setupActivity(FavoriteSlapScreen.class);
        // getNextStartedActivity removes the intent it returns, so the second check sees only the
        // privacy click's intent.
        screen.findViewById(R.id.btnStartForSlapScreen).performClick();
        assertEquals(FavoriteWallpaperSetting.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.privacy).performClick();
        assertEquals(FavoritePrivacyPolicyActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
