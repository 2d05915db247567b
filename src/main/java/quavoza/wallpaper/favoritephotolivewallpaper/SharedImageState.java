/*
 * Static fields holding one image's Uri, path, bitmap, cache path and file, a temp file name and
 * an on/off flag, shared by any class.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

public class SharedImageState {
    public static Uri imageUri;
    public static String filePath;
    public static Bitmap bitmap;
    public static String cachePath;
    public static File imageFile;
    public static String tmpFileName = "tmp.png";

    public static boolean isEnabled = true;
}
