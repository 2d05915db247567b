/*
 * Robolectric tests of FavoriteSplashScreenActivity. On start it must ask for both storage
 * permissions with request code 201. A result with any denied entry must show a toast and finish,
 * a fully granted one must open FavoriteSlapScreen exactly 3 seconds later, and back during that
 * wait must finish without opening anything. Results are delivered by calling
 * onRequestPermissionsResult directly, and delayed work runs only when the main looper is idled.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /**
     * Passed back as the answered permissions, in the same order as the grant results given with
     * them.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    @Test
    public void asksForStorageAndClosesWhenRefused() {
        FavoriteSplashScreenActivity splash = Robolectric.setupActivity(FavoriteSplashScreenActivity.class);
        assertEquals(201, shadowOf(splash).getLastRequestedPermission().requestCode);
        assertEquals(2, shadowOf(splash).getLastRequestedPermission().requestedPermissions.length);
        // One grant and one denial: a single denied entry is enough for the splash to refuse and
        // close.
        splash.onRequestPermissionsResult(201, STORAGE,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals("Premission not granted", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void grantedAtTheAskOpensTheStartScreenThreeSecondsLater() {
        FavoriteSplashScreenActivity splash = Robolectric.setupActivity(FavoriteSplashScreenActivity.class);
        splash.onRequestPermissionsResult(201, STORAGE,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Drained first, or the peek below would find this intent and fail.
        shadowOf(splash).getNextStartedActivity(); // the system's permission dialog
        // 2900 ms is 100 ms short of the 3 second wait, so nothing may have started yet; peek
        // leaves the queue as it is.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // The extra 100 ms reaches 3000 ms, when the delayed start must fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(FavoriteSlapScreen.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backDuringTheWaitOpensNothing() {
        // Granting before launch means no permission request is queued, so a null below means
        // nothing at all was started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        FavoriteSplashScreenActivity splash = Robolectric.setupActivity(FavoriteSplashScreenActivity.class);
        splash.onBackPressed();
        // The full 3 seconds would have fired the delayed start had back not cancelled it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }
}
