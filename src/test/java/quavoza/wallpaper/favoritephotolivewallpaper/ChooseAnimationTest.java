/*
 * Tests FavoriteChooseAnimation, a radio-button screen. It ticks the button for the type passed in
 * the "animation" extra and stores each click in animationType. On Back it finishes with result
 * code 11 and returns the chosen type in the same extra.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChooseAnimationTest {

    @Test
    public void passedTypeIsCheckedAndTheChoiceComesBackOnBack() {
        // Type 3 is the bottom-to-top button, the fourth entry in the button order used below.
        Intent intent = new Intent().putExtra("animation", 3);
        FavoriteChooseAnimation screen = Robolectric.buildActivity(FavoriteChooseAnimation.class, intent)
                .setup().get();
        assertTrue(((RadioButton) screen.findViewById(R.id.rbBottomToTopAnimation)).isChecked());

        screen.findViewById(R.id.rbAllAnimationForAnimation).performClick();
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
        // Back finishes the screen with result code 11.
        assertEquals(11, shadowOf(screen).getResultCode());
        // The all-animations button is type 8, the last of the nine.
        assertEquals(8, shadowOf(screen).getResultIntent().getIntExtra("animation", -1));
    }

    @Test
    public void eachButtonGivesItsType() {
        int[] buttons = {R.id.rbLeftToRightAnimation, R.id.rbRightToLeftAnimation, R.id.rbTopToBottomAnimation,
                R.id.rbBottomToTopAnimation, R.id.rbRotateWithTopFadeOutAnimation, R.id.rbFadeInAnimation,
                R.id.rbFadeOutAnimation, R.id.rbLeftFadeInOutAnimation, R.id.rbAllAnimationForAnimation};
        FavoriteChooseAnimation screen = Robolectric.setupActivity(FavoriteChooseAnimation.class);
        // Going from the last button down makes every click change the value, so the check at type
        // 0 cannot pass on a leftover default.
        for (int type = buttons.length - 1; type >= 0; type--) {
            screen.findViewById(buttons[type]).performClick();
            assertEquals(type, screen.animationType);
        }
    }
}
