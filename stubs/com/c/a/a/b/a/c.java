/* Adapter: a Universal Image Loader memory cache under the shortened name that the app calls. */
package com.c.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;

public class c extends WeakMemoryCache {
}
