/*
 * Fits a bitmap to a target size. centerCrop either pads a smaller image, centered, into a new
 * blank bitmap, or scales it to cover the target and then cuts out the centered region. The class
 * also keeps a static Activity slot and a fallback image path, which the slideshow loads when a
 * photo fails.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Environment;

import java.io.File;

public class BitmapUtils2 {
	public static Activity activity;
	public static String noImagePath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/AutoChangeLW"+File.separator+"noimage.jpg";
	
	// Scales and center-crops src to dstWidth x dstHeight; a too small src is centered on a blank bitmap unless scaleUp is set.
	public static Bitmap centerCrop(Matrix matrix, Bitmap src, int dstWidth, int dstHeight, boolean scaleUp, boolean recycle) {
		int deltaWidth = src.getWidth() - dstWidth;
		int deltaHeight = src.getHeight() - dstHeight;
		if (!scaleUp && (deltaWidth < 0 || deltaHeight < 0)) {
			Bitmap b2 = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b2);
			// Half the overflow is cut from each side where src is larger on that axis; where it
			// is smaller the offset is 0 and the whole axis is used. Example: src 300x100 into
			// 200x200 reads (50,0)-(250,100) and draws it at (0,50)-(200,150).
			int deltaXHalf = Math.max(0, deltaWidth / 2);
			int deltaYHalf = Math.max(0, deltaHeight / 2);
			Rect src2 = new Rect(deltaXHalf, deltaYHalf, deltaXHalf + Math.min(dstWidth, src.getWidth()), deltaYHalf + Math.min(dstHeight, src.getHeight()));
			int dstX = (dstWidth - src2.width()) / 2;
			int dstY = (dstHeight - src2.height()) / 2;
			Rect dst = new Rect(dstX, dstY, dstWidth - dstX, dstHeight - dstY);
			c.drawBitmap(src, src2, dst, null);
			if (recycle) {
				src.recycle();
			}
			return b2;
		}
		float srcAspect = (float)src.getWidth()/(float)src.getHeight();
		float dstAspect = (float)dstWidth/(float)dstHeight;
		Matrix matrix2 = null;
		if(srcAspect > dstAspect){
			float scale = dstHeight/(float)src.getHeight();
			// Scales from 0.9 to 1.0 are skipped and src is cropped unscaled. Example: 1000 px
			// into 950 gives 0.95, so nothing is resized and the crop takes 25 px off each side.
			if (scale < (float)0.9 || scale > (float)1.0) {
                matrix.setScale(scale, scale);
                matrix2 = matrix;
            }
		}
		else{
			float scale = dstWidth/(float)src.getWidth();
			if (scale < (float)0.9 || scale > (float)1.0) {
                matrix.setScale(scale, scale);
                matrix2 = matrix;
            }
		}
		Bitmap b1;
		if (matrix2 != null) {
            b1 = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix2, true);
        }
		else {
            b1 = src;
        }
		// src is recycled only when a scaled copy replaced it, since otherwise it is still the
		// bitmap being cropped.
		if (recycle && b1 != src) {
            src.recycle();
        }
		int dstHeightTemp;
		int dstWidthTemp;
		if(dstWidth>b1.getWidth()){
			dstWidthTemp = b1.getWidth();
		}
		else{
			dstWidthTemp = dstWidth;
		}
		if(dstHeight/2> b1.getHeight()){
			dstHeightTemp = src.getHeight();
		}
		else{
			dstHeightTemp = dstHeight;
		}
		Bitmap b2 = Bitmap.createBitmap(b1, Math.max(0, b1.getWidth() - dstWidth) / 2, Math.max(0, b1.getHeight() - dstHeight) / 2, dstWidthTemp, dstHeightTemp);
		// createBitmap can return its source when the region is the whole bitmap, so b1 is
		// recycled only when a new bitmap came back.
		if (b2 != b1) {
            if (recycle || b1 != src) {
                b1.recycle();
            }
        }
		return b2;
	}
	

}
