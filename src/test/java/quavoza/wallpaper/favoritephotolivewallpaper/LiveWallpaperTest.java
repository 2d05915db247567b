/*
 * Robolectric tests for FavoriteLWallpaperService, an AndEngine live wallpaper that cycles the
 * saved images across two sprites. It reads its settings from "MyPREFERENCES": "Paths" as a Gson
 * list, "AnimationType", the "time" index, the "ISUPDATE" flag, and the stored WIDTH and HEIGHT.
 * The tests check which file each sprite's atlas loaded last and which modifiers were added. They
 * advance the paused main looper to fire the cycle timer, and they toggle engine visibility to
 * show that a set ISUPDATE rebuilds the scene.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.EntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {
    private SharedPreferences prefs;
    private final List<String> images = new ArrayList<>();

    @Before
    public void settings() {
        // Only path strings are made here, with no files written; sprites are checked by the path
        // their atlas source was given.
        String folder = TestSupport.folder().getPath();
        for (int i = 0; i < 3; i++) {
            images.add(folder + "/app" + i + ".jpg");
        }
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPREFERENCES", 0);
        // On a 480-wide screen, the move transitions below travel 480 pixels.
        prefs.edit().putInt("WIDTH", 480).putInt("HEIGHT", 800).commit();
    }

    @Test
    public void showsEachImageInTurnWithTheStoredTransition() {
        // Transition type 0 with time index 1, which the passes below show to be a 10-second
        // interval.
        FavoriteLWallpaperService service = start(images, 0, 1);
        assertEquals(images.get(0), shown(service.secondSprite));
        assertEquals(images.get(1), shown(service.firstSprite));

        // Nothing changes at 9750 ms; the swap comes at 10000 ms.
        pass(9750);
        assertEquals(images.get(1), shown(service.firstSprite));
        pass(250);
        assertEquals(images.get(2), shown(service.firstSprite));
        // For type 0, the incoming first sprite slides in from -480 while fading in, and the
        // second sprite fades out while sliding to +480.
        assertEquals("MoveModifier[-480.0, 0.0, 0.0, 0.0] AlphaModifier[0.0, 1.0] ", modifiers(service.firstSprite));
        assertEquals("AlphaModifier[1.0, 0.0] MoveModifier[0.0, 480.0, 0.0, 0.0] ", modifiers(service.secondSprite));
        pass(10000);
        // The sprites take turns: the next image goes onto the second sprite, and the list wraps
        // from image 2 back to image 0.
        assertEquals(images.get(0), shown(service.secondSprite));
        assertEquals("MoveModifier[-480.0, 0.0, 0.0, 0.0] AlphaModifier[0.0, 1.0] ", modifiers(service.secondSprite));
        pass(10000);
        assertEquals(images.get(1), shown(service.firstSprite));
    }

    @Test
    public void startImagesFollowTheListSize() {
        String placeholder = BitmapUtils2.noImagePath;
        // The expected first and second sprite paths for 0 to 3 saved images: the placeholder with
        // none, image 0 on both with one, and image 1 over image 0 otherwise.
        String[][] shownFirstSecond = {{placeholder, placeholder}, {images.get(0), images.get(0)},
                {images.get(1), images.get(0)}, {images.get(1), images.get(0)}};
        // The expected textureCount is one less than the list size, or 0 when the list is empty.
        int[] nextIndex = {0, 0, 1, 2};
        for (int size = 0; size <= 3; size++) {
            FavoriteLWallpaperService service = start(images.subList(0, size), 0, 0);
            assertEquals(shownFirstSecond[size][0], shown(service.firstSprite));
            assertEquals(shownFirstSecond[size][1], shown(service.secondSprite));
            assertEquals(nextIndex[size], service.textureCount);
        }
    }

    @Test
    public void withNoPathsSavedYetThePlaceholderShows() {
        prefs.edit().remove("Paths").commit();
        FavoriteLWallpaperService service = Robolectric.setupService(FavoriteLWallpaperService.class);
        // With no Paths key at all, the scene is still built and the first sprite is attached,
        // showing the placeholder.
        assertTrue(service.mEngine.scene.children.contains(service.firstSprite));
        assertEquals(BitmapUtils2.noImagePath, shown(service.firstSprite));
        assertEquals(BitmapUtils2.noImagePath, shown(service.secondSprite));
    }

    @Test
    public void everyTransitionFadesInTheImageJustLoaded() {
        // Types 0 to 7 are the single transitions; type 8, the all-animations mode, is tested
        // separately.
        for (int type = 0; type < 8; type++) {
            FavoriteLWallpaperService service = start(images, type, 0);
            fadesInTheNextImages(service, "first scene, type " + type);
            // A fresh engine that is hidden, flagged and shown again rebuilds the scene, so each
            // type is checked on both the first scene and the rebuilt one.
            WallpaperService.Engine engine = service.onCreateEngine();
            engine.onVisibilityChanged(false);
            prefs.edit().putBoolean("ISUPDATE", true).commit();
            engine.onVisibilityChanged(true);
            fadesInTheNextImages(service, "rebuilt scene, type " + type);
        }
    }

    private static void fadesInTheNextImages(FavoriteLWallpaperService service, String what) {
        for (int tick = 0; tick < 2; tick++) {
            // The image at textureCount is the one expected on the next tick.
            String next = service.imagePaths.get(service.textureCount);
            // Throws away earlier modifiers so that only this tick's are read.
            modifiers(service.firstSprite);
            // Time index 0 is a 5-second interval.
            pass(5000);
            // Whichever sprite received the fade-in is the one that must show the new image.
            boolean first = modifiers(service.firstSprite).contains("AlphaModifier[0.0, 1.0]");
            assertEquals(what, next, shown(first ? service.firstSprite : service.secondSprite));
        }
    }

    @Test
    public void allAnimationsStepsThroughTheEightPhases() {
        FavoriteLWallpaperService service = start(images, 8, 0);
        StringBuilder phases = new StringBuilder();
        String phaseFive = null;
        for (int tick = 1; tick <= 9; tick++) {
            modifiers(service.secondSprite);
            pass(5000);
            // In type 8 the phase advances on every tick, runs up to 8 and wraps back to 1.
            phases.append(service.phase);
            phaseFive = tick == 5 ? modifiers(service.secondSprite) : phaseFive;
        }
        assertEquals("234567812", phases.toString());
        // The modifiers from the fifth tick, after which the phase reads 6, fade the second sprite
        // out while turning it once.
        assertEquals("AlphaModifier[1.0, 0.0] RotationModifier[0.0, 360.0] ", phaseFive);
    }

    @Test
    public void settingsChangeRebuildsTheSceneWhenShownAgain() {
        FavoriteLWallpaperService service = start(images, 0, 1);
        WallpaperService.Engine engine = service.onCreateEngine();
        Scene scene = service.mEngine.scene;
        engine.onVisibilityChanged(false);
        // Hiding the wallpaper stops the engine; showing it again without ISUPDATE resumes the
        // same scene.
        assertFalse(service.mEngine.isRunning());
        engine.onVisibilityChanged(true);
        assertTrue(service.mEngine.isRunning());
        assertSame(scene, service.mEngine.scene);

        engine.onVisibilityChanged(false);
        // The new settings are images 1 and 2 only, type 5, and time index 0.
        prefs.edit().putString("Paths", new Gson().toJson(images.subList(1, 3))).putInt("AnimationType", 5)
                .putInt("time", 0).putBoolean("ISUPDATE", true).commit();
        engine.onVisibilityChanged(true);
        assertNotSame(scene, service.mEngine.scene);
        // The rebuild clears the flag again.
        assertFalse(prefs.getBoolean("ISUPDATE", true));
        // The first update handler is the cycle timer, and time index 0 gives it 5 seconds.
        TimerHandler timer = (TimerHandler) service.mEngine.scene.updateHandlers.get(0);
        assertTrue(timer.callback instanceof WallpaperCycleHandler);
        assertEquals(5f, timer.timerSeconds, 0f);
        pass(5000);
        // With the list now holding images 1 and 2, the first tick brings image 2 onto the second
        // sprite: type 5 fades the old image out and fades and scales the new one in.
        assertEquals(images.get(2), shown(service.secondSprite));
        assertEquals("AlphaModifier[1.0, 0.0] ", modifiers(service.firstSprite));
        assertEquals("AlphaModifier[0.0, 1.0] ScaleModifier[0.0, 1.0] ", modifiers(service.secondSprite));
    }

    @Test
    public void textureSizeIsTheScreenOnlyAbove800Wide() {
        // A width of 801 is over 800, so the texture takes the screen size; at exactly 800 it
        // falls back to 1024x1024.
        prefs.edit().putInt("WIDTH", 801).putInt("HEIGHT", 1280).commit();
        start(images, 0, 0);
        assertEquals("801x1280", FavoriteLWallpaperService.textureWidth + "x" + FavoriteLWallpaperService.textureHeight);
        prefs.edit().putInt("WIDTH", 800).commit();
        start(images, 0, 0);
        assertEquals("1024x1024", FavoriteLWallpaperService.textureWidth + "x" + FavoriteLWallpaperService.textureHeight);
    }

    @Test
    public void intervalIsTheSecondsThatTheSpinnerLabelNames() {
        String[] labels = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.time_array);
        for (int i = 0; i < labels.length; i++) {
            String[] words = labels[i].split(" ");
            // A label's second word sets the unit: Minute counts 60 s and Hour 3600 s, anything
            // else 1 s. For example, a count of 2 with Minute must give a 120 s timer.
            int unit = words[1].startsWith("Minute") ? 60 : words[1].startsWith("Hour") ? 3600 : 1;
            FavoriteLWallpaperService service = start(images, 0, i);
            TimerHandler timer = (TimerHandler) service.mEngine.scene.updateHandlers.get(0);
            assertEquals(labels[i], Integer.parseInt(words[0]) * unit, timer.timerSeconds, 0f);
        }
    }

    private FavoriteLWallpaperService start(List<String> paths, int animationType, int time) {
        prefs.edit().putString("Paths", new Gson().toJson(paths)).putInt("AnimationType", animationType)
                .putInt("time", time).commit();
        return Robolectric.setupService(FavoriteLWallpaperService.class);
    }

    private static void pass(long millis) {
        // Time passes only on the paused main looper, which fires the cycle timer in these tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String shown(Sprite sprite) {
        List<FileBitmapTextureAtlasSource> sources = sprite.region.atlas.sources;
        // The atlas's last source is the file loaded most recently, which is what the sprite
        // shows.
        return sources.get(sources.size() - 1).file.getPath();
    }

    /** The modifiers registered since the last call. */
    private static String modifiers(Sprite sprite) {
        StringBuilder names = new StringBuilder();
        for (EntityModifier modifier : sprite.modifiers) {
            // The values print the from and to pairs, so a fade in appears as AlphaModifier[0.0,
            // 1.0].
            names.append(modifier.getClass().getSimpleName()).append(Arrays.toString(modifier.values)).append(' ');
        }
        sprite.modifiers.clear();
        return names.toString();
    }
}
