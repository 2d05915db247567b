package quavoza.wallpaper.favoritephotolivewallpaper;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Static helpers that decode, downsample and rotate images by orientation. bitmapWidth and
 * bitmapHeight hold the last sizes seen by rotateBitmapByExif.
 */
public class BitmapUtils {
    static int bitmapHeight;
    static int bitmapWidth;

    /**
     * Cursor query to get info from image gallery on basic of image uri
     *
     * @param photoUri Uri of image.
     * @return returns orientation of images.
     */
    public static int getExifOrientation(final Context context, final Uri photoUri) {
        // Returns the MediaStore orientation in degrees, or -1 when the query gives no cursor or
        // does not yield exactly one row.
        Cursor cursor = context.getContentResolver().query(photoUri,
                new String[]{MediaStore.Images.ImageColumns.ORIENTATION}, null, null, null);

        if (cursor == null) {
            return -1;
        }
        if (cursor.getCount() != 1) {
            cursor.close();
            return -1;
        }
        cursor.moveToFirst();
        int orientation = cursor.getInt(0);
        cursor.close();
        return orientation;
    }

    /**
     * Load large bitmap into a replica of the original (possibly large) image on basic of original max image size
     *
     * @param imageUri dstMaxSize  Maximum length of the largest dimension.
     * @throws IOException
     */
    public static Bitmap loadScaledBitmap(
            final Context context,
            final Uri imageUri,
            final int dstMaxSize
    ) throws FileNotFoundException, IOException {
        InputStream is = context.getContentResolver().openInputStream(imageUri);
        Bitmap bitmap;
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // The first pass reads only the dimensions. It consumes the stream, which is why the
        // stream is reopened before the real decode.
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(is, null, opt);
        is.close();

        int orientation = getExifOrientation(context, imageUri);

        int outWidth;
        int outHeight;
        // For 90 or 270 degrees, width and height are swapped so the limit applies to the
        // displayed size.
        if (orientation == 90 || orientation == 270) {
            outWidth = opt.outHeight;
            outHeight = opt.outWidth;
        } else {
            outWidth = opt.outWidth;
            outHeight = opt.outHeight;
        }

        is = context.getContentResolver().openInputStream(imageUri);

        if (outWidth > dstMaxSize || outHeight > dstMaxSize) {
            // Example: 4000x3000 with dstMaxSize 1024 gives scale 3.9 and inSampleSize 3.
            // Truncating to int means the result can still exceed dstMaxSize.
            final float scale = Math.max(
                    (float) outWidth / (float) dstMaxSize,
                    (float) outHeight / (float) dstMaxSize);
            opt = new BitmapFactory.Options();
            opt.inSampleSize = (int) scale;
            bitmap = BitmapFactory.decodeStream(is, null, opt);
        } else {
            bitmap = BitmapFactory.decodeStream(is);
        }
        is.close();

        // Both -1 (failed lookup) and 0 skip rotation.
        if (orientation > 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(orientation);

            bitmap = Bitmap.createBitmap(
                    bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }

        return bitmap;
    }

    /**
     * Decode a file into a down sampled bitmap
     *
     * @param file the bitmap file, reqHeight, reqWidth the desired height and width. Decode
     *             bitmap but down sample its size
     */
    public static Bitmap decodeSampledBitmap(File file, int reqHeight, int reqWidth) {
        // Note the parameter order: height comes before width. Returns null when the file cannot
        // be opened.
        InputStream inputStream = null;
        Bitmap originalBitmap = null;
        try {
            inputStream = new FileInputStream(file);
            BitmapFactory.Options options;
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            originalBitmap = BitmapFactory.decodeStream(inputStream,
                    null, options);
            inputStream.close();
            // The sample size doubles while one more halving still meets both requested sizes.
            // Example: 4000x3000 with reqWidth 1000 and reqHeight 750 gives 4, decoding to
            // 1000x750.
            float value = 2;
            int inSampleSize = 1;
            while ((options.outWidth / inSampleSize / (int) value) >= reqWidth
                    && (options.outHeight / inSampleSize / (int) value) >= reqHeight) {
                inSampleSize *= (int) value;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = inSampleSize;

            inputStream = new FileInputStream(file);
            originalBitmap = BitmapFactory.decodeStream(
                    inputStream, null, options);
            inputStream.close();

        } catch (IOException e) {
        }
        return originalBitmap;
    }

    /**
     * Rotate bitmap without change in its position and on basis of its orientation
     *
     * @param file     the image file on basis on which rotation will calculate.
     *                 original bitmap which will rotate
     * @return rotated bitmap.
     */
    public static Bitmap rotateBitmapByExif(File file, Bitmap original) {
        Bitmap rotatedBitmap = null;
        try {
			/*Getting orientation attribute value of file*/
            ExifInterface exif;

            exif = new ExifInterface(file.getAbsolutePath());
            int exifOrientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
            // ORIENTATION_NORMAL maps to 1 and unknown values stay 0. Both fail the > 1 check, so
            // only 90, 180 and 270 rotate.
            int rotate = 0;
            switch (exifOrientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_NORMAL:
                    rotate = 1;
                    break;
            }
            final Matrix matrix = new Matrix();
            bitmapWidth = original.getWidth();
            bitmapHeight = original.getHeight();
			/*Rotate Original Bitmap by its orientation angle*/
            if (rotate > 1) { // check if image have normal orientation than ignore it.
                matrix.preRotate(rotate);
                rotatedBitmap = Bitmap.createBitmap(original, 0, 0, bitmapWidth,
                        bitmapHeight, matrix, false);
            } else {
                rotatedBitmap = original;
            }
            // The result is always a mutable ARGB_8888 copy, even without rotation. An IOException
            // while reading EXIF returns null.
            rotatedBitmap = rotatedBitmap.copy(Bitmap.Config.ARGB_8888, true);
        } catch (IOException e) {
        }
        return rotatedBitmap;
    }
}
