/* Adapter: Universal Image Loader's image scale type under the shortened name that the app calls. */
package com.c.a.b.a;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public final class e {
    public static final ImageScaleType EXACTLY = ImageScaleType.EXACTLY;
}
