/*
 * Tests FavoriteCropPhoto on an 800x1280dp screen. The screen takes its source from
 * SharedImageState: the picked URI, or the file when the "camera" extra is "cameraimage". It turns
 * the image with the left and right buttons. On crop it stores a 7:10 bitmap in
 * SharedImageState.bitmap and finishes with RESULT_OK; Back or a source that cannot be read
 * finishes it with RESULT_CANCELED.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
public class CropPhotoTest {

    @Before
    public void pickedPhoto() throws Exception {
        // The setup clears the shared result so that each test sees only its own crop.
        SharedImageState.bitmap = null;
        SharedImageState.imageUri = TestSupport.pick(TestSupport.image(
                RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg", 700, 1000), 0);
    }

    @Test
    public void rotatesAndCropsAtSevenToTen() {
        FavoriteCropPhoto crop = open();
        assertEquals("700x1000", size(crop.bitmap));
        crop.findViewById(R.id.left).performClick();
        // One left turn swaps the width and height.
        assertEquals("1000x700", size(crop.bitmap));
        crop.findViewById(R.id.right).performClick();
        crop.findViewById(R.id.right).performClick();
        // After one left turn, two right turns leave a net single right turn, so the size is still
        // 1000x700.
        assertEquals("1000x700", size(crop.bitmap));
        // Lets the crop view lay out before cropping.
        shadowOf(Looper.getMainLooper()).idle();

        crop.findViewById(R.id.crop).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertTrue(crop.isFinishing());
        Bitmap cropped = SharedImageState.bitmap;
        // The crop has a 7:10 aspect, with 0.02 allowed for pixel rounding.
        assertEquals(0.7f, cropped.getWidth() / (float) cropped.getHeight(), 0.02f);
    }

    @Test
    public void backReturnsWithoutACrop() {
        FavoriteCropPhoto crop = open();
        crop.findViewById(R.id.back).performClick();
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
        assertNull(SharedImageState.bitmap);
    }

    @Test
    public void cameraImageIsLoadedFromItsFile() throws Exception {
        // Clearing the URI leaves the file as the only source.
        SharedImageState.imageUri = null;
        SharedImageState.imageFile = TestSupport.image(RuntimeEnvironment.getApplication().getCacheDir(),
                "camera.jpg", 1600, 2600);
        FavoriteCropPhoto crop = Robolectric.buildActivity(FavoriteCropPhoto.class,
                new Intent().putExtra("camera", "cameraimage")).setup().get();
        assertEquals("800x1300", size(crop.bitmap)); // halved while both sides stay at least the screen's
    }

    @Test
    public void aPickedFileUriIsLoadedAndAMissingFileClosesTheScreen() throws Exception {
        FavoriteChooseImgs grid = Robolectric.setupActivity(FavoriteChooseImgs.class);
        Uri file = Uri.fromFile(TestSupport.image(RuntimeEnvironment.getApplication().getCacheDir(), "file.jpg", 700, 1000));
        shadowOf(grid).receiveResult(shadowOf(grid).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(file));
        FavoriteCropPhoto crop = Robolectric.buildActivity(FavoriteCropPhoto.class,
                shadowOf(grid).getNextStartedActivity()).setup().get();
        assertEquals("700x1000", size(crop.bitmap));

        // A file URI that points at a file that does not exist.
        SharedImageState.imageUri = Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.jpg"));
        FavoriteCropPhoto gone = open();
        assertTrue(gone.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(gone).getResultCode());
    }

    private static FavoriteCropPhoto open() {
        Intent intent = new Intent().putExtra("isFromMain", true).putExtra("camera", "gallery");
        return Robolectric.buildActivity(FavoriteCropPhoto.class, intent).setup().get();
    }

    private static String size(Bitmap bitmap) {
        return bitmap.getWidth() + "x" + bitmap.getHeight();
    }
}
