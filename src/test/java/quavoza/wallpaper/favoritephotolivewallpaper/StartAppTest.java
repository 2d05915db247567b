/*
 * Drives the real launch path with storage already granted. The launcher activity is resolved from
 * the package manager rather than named, its 3 second wait is run out on the main looper, and the
 * activity named by the intent it starts is then built by hand. The test checks that this is
 * FavoriteSlapScreen and that the splash finished. texts() walks the reached screen's views to
 * collect their visible text for the printed line.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Starts the app as the launcher does, with storage permission granted, and prints the screen it reaches. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void launcherReachesStartScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so the splash goes straight to its wait instead of asking.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Resolved from the manifest's launcher entry, so the test follows whichever activity is
        // declared there.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is loaded by reflection from the intent; asSubclass throws at once if it is
        // not an Activity.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // Lets the splash's delayed start fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Robolectric only records a started intent, so the next screen is built and set up here
        // from that intent.
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        StringBuilder shown = new StringBuilder();
        texts(screen.getWindow().getDecorView(), shown);
        System.out.println("Reached " + screen.getClass().getSimpleName() + ", showing:" + shown);
        assertEquals(FavoriteSlapScreen.class, screen.getClass());
        assertEquals(true, splash.isFinishing());
    }

    /**
     * Depth first: a shown TextView, buttons included, adds its text in brackets and is not
     * searched further; a ViewGroup recurses into its children in order; any other view, or a
     * hidden TextView, adds nothing.
     */
    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown()) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
