/* Adapter: Universal Image Loader's ImageLoaderConfiguration.Builder under the shortened name that
   the app calls. */
package com.c.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class j {
    private final ImageLoaderConfiguration.Builder builder;

    public j(Context context) {
        builder = new ImageLoaderConfiguration.Builder(context);
    }

    public j a(DisplayImageOptions options) {
        builder.defaultDisplayImageOptions(options);
        return this;
    }

    public j a(DiskCache diskCache) {
        builder.diskCache(diskCache);
        return this;
    }

    public j a(MemoryCache memoryCache) {
        builder.memoryCache(memoryCache);
        return this;
    }

    public h a() {
        return new h(builder.build());
    }
}
