/*
 * Runs the live wallpaper on AndEngine: two full-screen sprites, each backed by its own texture
 * atlas, are stacked in one scene, and a repeating TimerHandler drives the image changes. Screen
 * size comes from the "WIDTH" and "HEIGHT" values in "MyPREFERENCES", and image paths come from
 * the JSON list stored under "Paths". The engine calls onCreateEngineOptions, then
 * onCreateResources, then onCreateScene, and each step uses fields set by the one before it.
 * onResume rebuilds the whole scene only when the settings screen has set "ISUPDATE", and then
 * clears that flag.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.FPSLogger;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.TextureRegion;

public class FavoriteLWallpaperService extends BaseLiveWallpaperService {

    /**
     * Static so other classes can read them; set in onCreateEngineOptions(), which runs before
     * any texture is built from them.
     */
    public static int screenWidth, screenHeight;
    public static int textureWidth, textureHeight;
    /**
     * Parsed from the "Paths" preference and reloaded in onCreateResources, onCreateScene and
     * onResume, so each of them sees the latest saved selection.
     */
    ArrayList<String> imagePaths;
    /**
     * Seconds between timer ticks. The default 5 is replaced by the value picked from
     * R.array.time_array_value before any TimerHandler is built.
     */
    private float changeInterval = 5;
    /**
     * Set in onCreateResources. loadImagePaths reads it, so that method cannot run before
     * onCreateResources has assigned it.
     */
    private SharedPreferences preferences;
    boolean animating;
    int animationType;
    Sprite firstSprite;
    Sprite secondSprite;
    private Camera camera;
    private Scene scene;
    private TimerHandler timerHandler;
    /**
     * Reset to 1 each time a scene is built or rebuilt.
     */
    int phase;
    /**
     * Derived from the number of paths: 2 for three or more, 1 for exactly two and 0 for one. It
     * keeps its earlier value when the list is empty.
     */
    int textureCount;
    private BitmapTextureAtlas firstTexture;
    private BitmapTextureAtlas secondTexture;
    private TextureRegion firstTextureRegion;
    private TextureRegion secondTextureRegion;

    /**
     * Clears firstTexture, builds a new region from the file at p at atlas position 0,0 and
     * reloads the atlas so the new pixels reach the GPU. firstTextureRegion becomes a new object,
     * so a sprite built earlier still holds the old region. Any exception, such as a missing file,
     * is only printed.
     */
    public void loadFirstImage(String p) {
        try {
            firstTexture.clearTextureAtlasSources();
            firstTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromSource(
                    firstTexture,
                    FileBitmapTextureAtlasSource.create(new File(p), screenWidth, screenHeight),
                    0, 0);
            mEngine.getTextureManager().loadTexture(firstTexture);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as loadFirstImage, but for the second texture and region.
     */
    public void loadSecondImage(String p) {
        try {
            // Clearing the sources first keeps the atlas from holding both the old and the new
            // image at the same position.
            secondTexture.clearTextureAtlasSources();
            secondTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromSource(
                    secondTexture,
                    FileBitmapTextureAtlasSource.create(new File(p), screenWidth, screenHeight),
                    0, 0);
            mEngine.getTextureManager().loadTexture(secondTexture);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public EngineOptions onCreateEngineOptions() {
        // Reads the same "MyPREFERENCES" file that the first-run and settings screens write.
        // 480x800 is the fallback when no size has been stored yet.
        SharedPreferences prefs = getSharedPreferences(
                "MyPREFERENCES", 0);
        screenWidth = prefs.getInt("WIDTH", 480);
        screenHeight = prefs.getInt("HEIGHT", 800);

        // A width above 800 makes the texture size match the screen, so 1080x1920 stays 1080x1920.
        // Otherwise the size is fixed at 1024x1024, so a 720x1280 screen gets 1024x1024.
        if (screenWidth > 800) {
            textureWidth = screenWidth;
            textureHeight = screenHeight;
        } else {
            textureWidth = 1024;
            textureHeight = 1024;
        }

        // The camera covers exactly the stored screen size, matching the RatioResolutionPolicy
        // below, so a sprite at 0,0 with size screenWidth x screenHeight fills the view.
        camera = new Camera(0, 0, screenWidth, screenHeight);
        camera.setZClippingPlanes(-100, +100); // z_index
        return new EngineOptions(
                true,
                ScreenOrientation.PORTRAIT_FIXED,
                new RatioResolutionPolicy(screenWidth, screenHeight),
                camera);
    }

    /*
     * Reset flag , so this work done only once.
     */
    public void resetUpdateFlag(SharedPreferences prefs) {
        // commit() writes synchronously, so the flag is already false when onResume continues, and
        // the next resume skips the rebuild.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("ISUPDATE", false);
        editor.commit();
    }

    @Override
    public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {

        // The sprites and the timer are attached in onCreateScene, so this step only reports
        // completion.
        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }

    /**
     * On this all resources are load
     */
    @Override
    public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
        try {
            // preferences must be assigned before loadImagePaths runs, because that method reads
            // it.
            preferences = getSharedPreferences(
                    "MyPREFERENCES", 0);
            imagePaths = loadImagePaths();
            /* This create place holder (or default image ) */
            secondTexture = new BitmapTextureAtlas(getTextureManager(), screenWidth, screenHeight,
                    TextureOptions.DEFAULT);
            FileBitmapTextureAtlasSource tempSource = null;
            // secondTexture starts with the first path. On an empty list get(0) throws, and the
            // placeholder file at BitmapUtils2.noImagePath is used instead.
            try {
                tempSource = FileBitmapTextureAtlasSource.create(new File(
                        imagePaths.get(0)), screenWidth, screenHeight);
            } catch (Exception e) {
                tempSource = FileBitmapTextureAtlasSource.create(new File(
                        BitmapUtils2.noImagePath), screenWidth, screenHeight);
            }

            secondTextureRegion = BitmapTextureAtlasTextureRegionFactory
                    .createFromSource(secondTexture,
                            tempSource, 0, 0);
            secondTexture.load();

            /**
             * To load first texture
             */
            firstTexture = new BitmapTextureAtlas(getTextureManager(), screenWidth, screenHeight,
                    TextureOptions.DEFAULT);
            tempSource = null;
            // firstTexture prefers the second path. With one path get(1) throws and the first path
            // is reused; with no paths the placeholder file is used.
            try {
                tempSource = FileBitmapTextureAtlasSource.create(new File(
                        imagePaths.get(1)), screenWidth, screenHeight);
            } catch (Exception e) {
                if (imagePaths.size() > 0) {
                    tempSource = FileBitmapTextureAtlasSource.create(new File(
                            imagePaths.get(0)), screenWidth, screenHeight);
                } else {
                    tempSource = FileBitmapTextureAtlasSource.create(new File(
                            BitmapUtils2.noImagePath), screenWidth, screenHeight);
                }
            }
            firstTextureRegion = BitmapTextureAtlasTextureRegionFactory
                    .createFromSource(firstTexture,
                            tempSource, 0, 0);
            firstTexture.load();

            mEngine.getTextureManager().loadTexture(firstTexture);
            pOnCreateResourcesCallback.onCreateResourcesFinished();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * On First Scene is to be create.
     */
    @Override
    public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
        try {
            mEngine.registerUpdateHandler(new FPSLogger());
            final SharedPreferences sp = getSharedPreferences("MyPREFERENCES", 0);
            scene = new Scene();
            // firstSprite is attached before secondSprite, so secondSprite is drawn on top. Both
            // start fully opaque, so at first only secondSprite's image is visible.
            firstSprite = new Sprite(0, 0, screenWidth,
                    screenHeight, firstTextureRegion, getVertexBufferObjectManager());
            firstSprite.setCullingEnabled(true);
            firstSprite.setAlpha(1.0f);
            scene.attachChild(firstSprite);
            secondSprite = new Sprite(0, 0, screenWidth,
                    screenHeight, secondTextureRegion, getVertexBufferObjectManager());
            secondSprite.setCullingEnabled(true);
            secondSprite.setAlpha(1.0f);
            scene.attachChild(secondSprite);
            // "AnimationType" is written by FavoriteWallpaperSetting.onActivityResult when an
            // animation is chosen.
            animationType = sp.getInt("AnimationType", 0);
            imagePaths = loadImagePaths();
            // "time" is a stored spinner position used as an index into R.array.time_array_value.
            // A non-numeric entry throws NumberFormatException, which the outer catch prints.
            changeInterval = Integer.parseInt((getResources().getStringArray(
                    R.array.time_array_value)[sp
                    .getInt("time", 0)]));
            animating = true;
            // For two or more paths the textures keep what onCreateResources loaded, and only
            // textureCount is set. With one path, or none, both textures are reloaded so they show
            // the same picture.
            if (imagePaths.size() > 2) {
                textureCount = 2; // start texture
            } else if (imagePaths.size() == 2) {
                textureCount = 1; // start texture only 1
            } else if (imagePaths.size() == 1) {
                loadFirstImage(imagePaths.get(0));
                loadSecondImage(imagePaths.get(0));
                textureCount = 0;
            } else { // if there is no image
                loadFirstImage(BitmapUtils2.noImagePath);
                loadSecondImage(BitmapUtils2.noImagePath);
            }

            phase = 1;
            // The true flag makes the timer repeat every changeInterval seconds. The handler is
            // given this service.
            timerHandler = new TimerHandler(changeInterval, true,
                    new WallpaperSlideTicker(this));
            scene.registerUpdateHandler(timerHandler);
            pOnCreateSceneCallback.onCreateSceneFinished(scene);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        // Stops the engine while the wallpaper is not visible; onResume starts it again.
        super.onPause();
        if (mEngine != null) {
            if (mEngine.isRunning()) {
                mEngine.stop();
            }
        }
    }

    /**
     * Rebuilds the scene when the settings flagged an update.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // mEngine is checked for null before use, and the engine is started only if it is not
        // already running.
        if (mEngine != null) {
            if (!mEngine.isRunning()) {
                mEngine.start();
            }
        }
        // scene stays null until onCreateScene has run, so a resume before that point skips the
        // rebuild.
        if (scene != null) {
            try {

                final SharedPreferences pref = getSharedPreferences("MyPREFERENCES", 0);

                imagePaths = loadImagePaths();
                if (pref.getBoolean("ISUPDATE", false)) {
                    // A fresh Scene is built instead of changing the current one. It replaces the
                    // engine's scene only at setScene below, after its sprites and timer are
                    // attached.
                    scene = new Scene();
                    // ANIMATION
                    animationType = pref.getInt("AnimationType", 0);
                    animating = true;

                    if (imagePaths.size() > 2) {
                        textureCount = 2; // start texture
                    } else if (imagePaths.size() == 2) {
                        textureCount = 1; // start texture only 1
                    } else if (imagePaths.size() == 1) { // if there is only one image.
                        loadFirstImage(imagePaths.get(0));
                        loadSecondImage(imagePaths.get(0));
                        textureCount = 0;
                    } else { // if there is no image
                        loadFirstImage(BitmapUtils2.noImagePath);
                        loadSecondImage(BitmapUtils2.noImagePath);
                    }

                    // The sprites are created after the branch above, so they take the regions
                    // that loadFirstImage and loadSecondImage just replaced. In the two-or-more
                    // cases they reuse the current regions.
                    firstSprite = new Sprite(0, 0, screenWidth, screenHeight, firstTextureRegion,
                            getVertexBufferObjectManager());
                    firstSprite.setCullingEnabled(true);
                    firstSprite.setAlpha(1.0f);
                    scene.attachChild(firstSprite);

                    secondSprite = new Sprite(0, 0, screenWidth, screenHeight, secondTextureRegion,
                            getVertexBufferObjectManager());
                    secondSprite.setCullingEnabled(true);
                    secondSprite.setAlpha(1.0f);
                    scene.attachChild(secondSprite);

                    phase = 1;
                    changeInterval = Integer
                            .parseInt((getResources().getStringArray(R.array.time_array_value)[pref
                                    .getInt("time", 0)]));
                    /*
                     * The update flag is set when the images change; a new
                     * scene is built only then, so the flag is reset here.
                     */
                    resetUpdateFlag(pref); // set flag false

                    // This rebuild registers WallpaperCycleHandler, not the WallpaperSlideTicker
                    // used in onCreateScene.
                    timerHandler = new TimerHandler(changeInterval,
                            true, new WallpaperCycleHandler(this));
                    scene.registerUpdateHandler(timerHandler);

                    mEngine.setScene(scene);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Load slap screen-2 image path from shared preferences.
     */
    public ArrayList<String> loadImagePaths() {
        // Parses the "Paths" JSON array, with "[]" as the default, so an empty list is returned
        // when nothing has been saved. The element type comes from WallpaperImagesTypeToken.
        Gson gson = new Gson();
        return gson.fromJson(preferences.getString("Paths", "[]"),
                new WallpaperImagesTypeToken(this).getType());
    }
}
