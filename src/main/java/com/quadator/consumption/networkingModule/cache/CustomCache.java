/*
 * Keeps one process-wide OkHttp disk cache in a fixed subdirectory of a directory that is set once
 * through initialize and then built lazily by getInstance.
 */
package com.quadator.consumption.networkingModule.cache;

import java.io.File;

import okhttp3.Cache;

public class CustomCache {

    private static String cacheDir;
    private static final String cacheName = "reactNativeCache";
    private static final long maxSize = 100 * 1024 * 1024;
    private static Cache instance = null;
    private static boolean isInitialised = false;

    /**
     * Only the first call records the directory; every later call returns at once, even with a
     * different path.
     */
    public static void initialize(String cacheDirPath) {
        if (isInitialised) {
            return;
        }
        CustomCache.cacheDir = cacheDirPath;
        isInitialised = true;
    }

    /**
     * Returns null until initialize has run. After that, the first call builds a 100 MiB cache
     * (104,857,600 bytes) and later calls reuse it. If construction throws, the stored instance
     * stays null and the next call tries again.
     */
    public static Cache getInstance() {
        if (!isInitialised) {
            return null;
        }
        if (CustomCache.instance != null) {
            return CustomCache.instance;
        }
        Cache cache = null;
        try {
            final File file = new File(CustomCache.cacheDir, cacheName);
            cache = new Cache(file, maxSize);
        } catch (Exception ignored) {}
        CustomCache.instance = cache;
        return cache;
    }
}
