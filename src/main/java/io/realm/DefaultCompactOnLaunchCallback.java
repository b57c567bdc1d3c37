/*
 * Requests compaction only for files over 50 MiB that are less than half used.
 */
package io.realm;

public class DefaultCompactOnLaunchCallback implements CompactOnLaunchCallback {

    @Override
    public boolean shouldCompact(long totalBytes, long usedBytes) {
        final long fiftyMB = 50 * 1024 * 1024;
        return totalBytes > fiftyMB && usedBytes < 0.5 * totalBytes;
    }
}
