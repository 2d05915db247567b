/*
 * Shared helpers for the Robolectric tests. folder() mounts external storage and points
 * BitmapUtils2.noImagePath into the AutoChangeLW folder, and image() writes a real black JPEG of a
 * chosen size. pick() registers Gallery as the provider for the "gallery" authority and returns a
 * URI it answers, and click() finds a shown view by its text and clicks it. Gallery reads its
 * answers from static fields, so pick() must run before the code under test queries the URI.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Test helpers: real image files, the gallery played by a content provider, a click on a view by its text. */
final class TestSupport {

    /**
     * The app's folder on mounted external storage. Each test has its own storage, so the placeholder
     * path is set anew, as at process start.
     */
    static File folder() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(Environment.getExternalStorageDirectory(), "AutoChangeLW");
        BitmapUtils2.noImagePath = new File(dir, "noimage.jpg").getPath();
        return dir;
    }

    static File image(File dir, String name, int width, int height) throws IOException {
        // mkdirs does nothing for a folder that already exists, so several images can go into one
        // directory.
        dir.mkdirs();
        File file = new File(dir, name);
        // A new TYPE_INT_RGB image is all black; image(dir, "a.jpg", 800, 600) writes an 800 by
        // 600 JPEG.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    /** Plays the gallery: the picked URI answers the data and orientation columns and opens the image file. */
    static Uri pick(File image, int orientation) {
        Gallery.image = image;
        Gallery.orientation = orientation;
        // Gallery is created and registered for the "gallery" authority, matching the URI
        // returned; no Gallery method looks at the path after it.
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        return Uri.parse("content://gallery/images/1");
    }

    /** Clicks the shown view with this text; false where none is shown. */
    static boolean click(View view, String text) {
        // contentEquals lets a styled label match plain text, and isShown skips hidden views
        // carrying the same text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            view.performClick();
            return true;
        }
        // Children are tried in order and the first match wins; for a view that is not a
        // ViewGroup, the loop condition fails at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (click(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Its static fields are shared by whichever instance Robolectric creates, and each pick()
     * overwrites them.
     */
    public static class Gallery extends ContentProvider {
        static File image;
        static int orientation;
        static Cursor cursor;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One row for every query, whatever the URI or selection: a DATA column gets the image
            // path and any other column the orientation, so projection {DATA, ORIENTATION} with
            // orientation 90 gives [path, 90]. The projection must not be null, since its length
            // sizes the row.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = projection[i].equals(MediaStore.Images.Media.DATA) ? image.getPath() : orientation;
            }
            cursor.addRow(row);
            // Kept in the static field so a test can inspect the last cursor handed out.
            return Gallery.cursor = cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Every URI opens the same file read-only; a missing file throws
            // FileNotFoundException.
            return ParcelFileDescriptor.open(image, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
