// Stand-in for com.dranenia.rnsketchcanvas.ImageObjectCache of the (renamed) React Native
// sketch-canvas module, absent from the copy: keeps the most recently used image bitmaps by source.
package com.dranenia.rnsketchcanvas;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ImageObjectCache {
    private static final int MAX_ENTRIES = 32;

    /** Source url to bitmap; the least recently used entry goes when the cache is full. */
    public static final Map<String, Bitmap> shared = Collections.synchronizedMap(
            new LinkedHashMap<String, Bitmap>(16, 0.75f, true) {
                @Override
                protected boolean removeEldestEntry(Map.Entry<String, Bitmap> eldest) {
                    return size() > MAX_ENTRIES;
                }
            });

    private ImageObjectCache() {
    }
}
