/*
 * Robolectric tests for the bitmap helpers: the sizes that BitmapUtils2.centerCrop produces,
 * BitmapUtils.loadScaledBitmap applying a gallery orientation and a size limit, and
 * BitmapUtils.rotateBitmapByExif turning only files tagged as rotated. Each test builds blank
 * bitmaps or JPEG files with TestSupport and compares the results as "WxH" strings.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class BitmapRulesTest {

    @Test
    public void centerCropFillsTheDestination() {
        // Wide, tall and square sources all come out at exactly the destination size when scaling
        // up is allowed.
        assertEquals("1080x1920", size(crop(2000, 1000, 1080, 1920, true)));
        assertEquals("480x800", size(crop(500, 1000, 480, 800, true)));
        assertEquals("480x800", size(crop(1000, 1000, 480, 800, true)));
    }

    @Test
    public void centerCropWithoutScalingUpCentresASmallSource() {
        // With scaleUp false, the 100x300 source is not enlarged, yet the result is still the full
        // 200x200 destination.
        assertEquals("200x200", size(crop(100, 300, 200, 200, false)));
    }

    @Test
    public void galleryOrientationTurnsTheImageAndItsSizeLimit() throws Exception {
        File file = TestSupport.image(RuntimeEnvironment.getApplication().getCacheDir(), "p.jpg", 1000, 700);
        // The 1000x700 file is picked with orientation 90, so it is treated as 700x1000, and the
        // test expects it halved to 350x500 under the 400 limit.
        Bitmap bitmap = BitmapUtils.loadScaledBitmap(RuntimeEnvironment.getApplication(), TestSupport.pick(file, 90), 400);
        assertEquals("350x500", size(bitmap));
        // The loader must close the cursor it queried.
        assertTrue(TestSupport.Gallery.cursor.isClosed());
    }

    @Test
    public void exifOrientationTurnsOnlyRotatedFiles() throws Exception {
        File file = TestSupport.image(RuntimeEnvironment.getApplication().getCacheDir(), "c.jpg", 40, 30);
        Bitmap original = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // The file has no orientation tag yet, so the bitmap keeps its 40x30 size.
        assertEquals("40x30", size(BitmapUtils.rotateBitmapByExif(file, original)));
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        // After the file is tagged ROTATE_90, the same bitmap comes back with width and height
        // swapped.
        assertEquals("30x40", size(BitmapUtils.rotateBitmapByExif(file, original)));
    }

    private static Bitmap crop(int width, int height, int dstWidth, int dstHeight, boolean scaleUp) {
        Bitmap src = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        return BitmapUtils2.centerCrop(new Matrix(), src, dstWidth, dstHeight, scaleUp, false);
    }

    private static String size(Bitmap bitmap) {
        return bitmap.getWidth() + "x" + bitmap.getHeight();
    }
}
