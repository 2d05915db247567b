/*
 * Tests DotsProgressBar, whose activeIndex moves one step every 300 ms and turns back at each end.
 * The test finds the splash screen's bar by walking the window's view tree, then samples it while
 * advancing Robolectric's paused main looper.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DotsProgressBarTest {

    @Test
    public void theSplashDotsBounceEvery300ms() {
        FavoriteSplashScreenActivity splash = Robolectric.setupActivity(FavoriteSplashScreenActivity.class);
        DotsProgressBar dots = find(splash.getWindow().getDecorView());
        // The index climbs from 0 to 5 and falls back, so the splash bar has six dots.
        assertEquals("[0, 1, 2, 3, 4, 5, 4, 3, 2, 1, 0, 1]", ticks(dots, 12));
    }

    @Test
    public void theDotsStopOnceTheSplashIsGone() {
        ActivityController<FavoriteSplashScreenActivity> splash =
                Robolectric.buildActivity(FavoriteSplashScreenActivity.class).setup();
        DotsProgressBar dots = find(splash.get().getWindow().getDecorView());
        // After destroy, no more steps should run; 900 ms would otherwise be three steps.
        splash.pause().stop().destroy();
        int index = dots.activeIndex;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(index, dots.activeIndex);
    }

    @Test
    public void oneDotStaysOnTheFirst() {
        DotsProgressBar dots = new DotsProgressBar(RuntimeEnvironment.getApplication());
        dots.setDotsCount(1);
        // With a single dot, the index has nowhere to move.
        assertEquals("[0, 0, 0]", ticks(dots, 3));
    }

    private static String ticks(DotsProgressBar dots, int count) {
        List<Integer> seen = new ArrayList<>();
        // The first idle runs anything already posted, so the first sample is the starting state.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < count; i++) {
            seen.add(dots.activeIndex);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        return seen.toString();
    }

    /**
     * Searches depth-first and returns the first bar found, or null.
     */
    private static DotsProgressBar find(View view) {
        if (view instanceof DotsProgressBar) {
            return (DotsProgressBar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DotsProgressBar found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
