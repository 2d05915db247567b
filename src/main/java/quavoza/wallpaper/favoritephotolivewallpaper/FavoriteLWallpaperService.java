package quavoza.wallpaper.favoritephotolivewallpaper;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;

import org.andengine.c.d.a_2;

/**
 * Live wallpaper that shows two full-screen sprites in one scene and swaps their images from the
 * saved path list on a repeating timer. Screen size and settings are read from the "MyPREFERENCES"
 * store.
 */
public class FavoriteLWallpaperService extends org.andengine.d.b.a.a {

    /**
     * These are static so other classes can read them. They are assigned in a(), which runs before
     * any texture is built from them.
     */
    public static int screenWidth, screenHeight;
    public static int textureWidth, textureHeight;
    ArrayList<String> imagePaths;
    private float changeInterval = 5;
    private SharedPreferences preferences;
    boolean animating;
    int animationType;
    a_2 firstSprite;
    a_2 secondSprite;
    private org.andengine.b.a.a_2 camera;
    private org.andengine.c.b.e scene;
    private org.andengine.b.b.b.b timerHandler;
    int phase;
    int textureCount;
    private org.andengine.opengl.c.a.a.a_2 firstTexture;
    private org.andengine.opengl.c.a.a.a_2 secondTexture;
    private org.andengine.opengl.c.c.c firstTextureRegion;
    private org.andengine.opengl.c.c.c secondTextureRegion;

    /**
     * Reloads the first texture from the file at p, scaled to screenWidth x screenHeight. Any
     * exception only prints its stack trace.
     */
    public void loadFirstImage(String p) {
        try {
            firstTexture.l();
            firstTextureRegion = org.andengine.opengl.c.a.a.b.a(
                    firstTexture,
                    org.andengine.opengl.c.a.a.a.a.a(new File(p), screenWidth, screenHeight),
                    0, 0);
            f_3.i().a(firstTexture);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as loadFirstImage, but for the second texture and region.
     */
    public void loadSecondImage(String p) {
        try {
            secondTexture.l();
            secondTextureRegion = org.andengine.opengl.c.a.a.b.a(
                    secondTexture,
                    org.andengine.opengl.c.a.a.a.a.a(new File(p), screenWidth, screenHeight),
                    0, 0);
            f_3.i().a(secondTexture);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public org.andengine.b.c.b a() {
        SharedPreferences prefs = getSharedPreferences(
                "MyPREFERENCES", 0);
        // The 480x800 defaults apply until a setup screen stores the real display size under
        // "WIDTH" and "HEIGHT".
        screenWidth = prefs.getInt("WIDTH", 480);
        screenHeight = prefs.getInt("HEIGHT", 800);

        // Example: a stored width of 1080 with height 1920 gives a 1080x1920 texture size. Any
        // width of 800 or less gives 1024x1024.
        if (screenWidth > 800) {
            textureWidth = screenWidth;
            textureHeight = screenHeight;
        } else {
            textureWidth = 1024;
            textureHeight = 1024;
        }

        camera = new org.andengine.b.a.a_2(0, 0, screenWidth, screenHeight);
        camera.a(-100, +100); // z_index
        return new org.andengine.b.c.b(
                true,
                org.andengine.b.c.e.PORTRAIT_FIXED,
                new org.andengine.b.c.a.c(screenWidth, screenHeight),
                camera);
    }

    /*
     * Reset flag , so this work done only once.
     */
    public void resetUpdateFlag(SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("ISUPDATE", false);
        editor.commit();
    }

    @Override
    public void a(org.andengine.c.b.e pe, org.andengine.f.d pd) {

        pd.a();
    }

    /**
     * On this all resources are load
     */
    @Override
    public void a(org.andengine.f.b pOnCreateResourcesCallback) {
        // Loads both textures. The second starts from image 0 and the first from image 1, each
        // with its own fallback. The resource callback is reached only if nothing below throws.
        try {
            preferences = getSharedPreferences(
                    "MyPREFERENCES", 0);
            imagePaths = loadImagePaths();
            /* This create place holder (or default image ) */
            secondTexture = new org.andengine.opengl.c.a.a.a_2(n(), screenWidth, screenHeight,
                    org.andengine.opengl.c.f.i);
            org.andengine.opengl.c.a.a.a.a tempSource = null;
            // An empty list makes get(0) throw, so the placeholder file is used instead.
            try {
                tempSource = org.andengine.opengl.c.a.a.a.a.a(new File(
                        imagePaths.get(0)), screenWidth, screenHeight);
            } catch (Exception e) {
                tempSource = org.andengine.opengl.c.a.a.a.a.a(new File(
                        BitmapUtils2.noImagePath), screenWidth, screenHeight);
            }

            secondTextureRegion = org.andengine.opengl.c.a.a.b
                    .a(secondTexture,
                            tempSource, 0, 0);
            secondTexture.i();

            /**
             * To load first texture
             */
            firstTexture = new org.andengine.opengl.c.a.a.a_2(n(), screenWidth, screenHeight,
                    org.andengine.opengl.c.f.i);
            tempSource = null;
            // With fewer than two paths, get(1) throws. A single path is then shown on both
            // textures, and an empty list falls back to the placeholder.
            try {
                tempSource = org.andengine.opengl.c.a.a.a.a.a(new File(
                        imagePaths.get(1)), screenWidth, screenHeight);
            } catch (Exception e) {
                if (imagePaths.size() > 0) {
                    tempSource = org.andengine.opengl.c.a.a.a.a.a(new File(
                            imagePaths.get(0)), screenWidth, screenHeight);
                } else {
                    tempSource = org.andengine.opengl.c.a.a.a.a.a(new File(
                            BitmapUtils2.noImagePath), screenWidth, screenHeight);
                }
            }
            firstTextureRegion = org.andengine.opengl.c.a.a.b
                    .a(firstTexture,
                            tempSource, 0, 0);
            firstTexture.i();

            f_3.i().a(firstTexture);
            pOnCreateResourcesCallback.a();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * On First Scene is to be create.
     */
    @Override
    public void a(org.andengine.f.c pOnCreateSceneCallback) {
        try {
            f_3.a(new org.andengine.c.e.c());
            final SharedPreferences sp = getSharedPreferences("MyPREFERENCES", 0);
            scene = new org.andengine.c.b.e();
            firstSprite = new a_2(0, 0, screenWidth,
                    screenHeight, firstTextureRegion, m());
            firstSprite.a(true);
            firstSprite.c(1.0f);
            scene.b(firstSprite);
            secondSprite = new a_2(0, 0, screenWidth,
                    screenHeight, secondTextureRegion, m());
            secondSprite.a(true);
            secondSprite.c(1.0f);
            scene.b(secondSprite);
            animationType = sp.getInt("AnimationType", 0);
            imagePaths = loadImagePaths();
            // "time" is an index into R.array.time_array_value, and the chosen entry must parse as
            // an integer. A bad index or entry throws, so the scene callback is never invoked.
            changeInterval = Integer.parseInt((getResources().getStringArray(
                    R.array.time_array_value)[sp
                    .getInt("time", 0)]));
            animating = true;
            // Indexes 0 and 1 already went to the textures, so textureCount names the next image.
            // With one image, both textures show it. With none, both show the placeholder and
            // textureCount keeps its previous value.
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
            timerHandler = new org.andengine.b.b.b.b(changeInterval, true,
                    new WallpaperSlideTicker(this));
            scene.a(timerHandler);
            pOnCreateSceneCallback.a(scene);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void b() {
        super.b();
        if (f_3 != null) {
            if (f_3.b()) {
                f_3.d();
            }
        }
    }

    /**
     * Rebuilds the scene when the settings flagged an update.
     */
    @Override
    protected void c() {
        super.c();

        if (f_3 != null) {
            if (!f_3.b()) {
                f_3.c();
            }
        }
        // Rebuilds only when a scene already exists and "ISUPDATE" is true. Only the three
        // exception types caught below are handled; any other exception propagates.
        if (scene != null) {
            try {

                final SharedPreferences pref = getSharedPreferences("MyPREFERENCES", 0);

                imagePaths = loadImagePaths();
                if (pref.getBoolean("ISUPDATE", false)) {
                    scene = new org.andengine.c.b.e();
                    // ANIMATION
                    animationType = pref.getInt("AnimationType", 0);
                    animating = true;

                    // Textures are swapped before the sprites are created, so the new sprites take
                    // the regions assigned here.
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

                    firstSprite = new a_2(0, 0, screenWidth, screenHeight, firstTextureRegion,
                            m());
                    firstSprite.a(true);
                    firstSprite.c(1.0f);
                    scene.b(firstSprite);

                    secondSprite = new a_2(0, 0, screenWidth, screenHeight, secondTextureRegion,
                            m());
                    secondSprite.a(true);
                    secondSprite.c(1.0f);
                    scene.b(secondSprite);

                    phase = 1;
                    // The interval is read again so a changed "time" setting takes effect with the
                    // new scene.
                    changeInterval = Integer
                            .parseInt((getResources().getStringArray(R.array.time_array_value)[pref
                                    .getInt("time", 0)]));
                    /*
                     * The update flag is set when the images change; a new
                     * scene is built only then, so the flag is reset here.
                     */
                    resetUpdateFlag(pref); // set flag false

                    timerHandler = new org.andengine.b.b.b.b(changeInterval,
                            true, new WallpaperCycleHandler(this));
                    scene.a(timerHandler);

                    f_3.a(scene);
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
        // preferences must already be assigned, which happens in the resource callback. Calling
        // this earlier fails. The stored value is the JSON list written by the slap screen's
        // savePaths.
        Gson gson = new Gson();
        return gson.fromJson(preferences.getString("Paths", "[]"),
                new WallpaperImagesTypeToken(this).getType());
    }
}
