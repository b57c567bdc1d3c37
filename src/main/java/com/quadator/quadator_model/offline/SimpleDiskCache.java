package com.quadator.quadator_model.offline;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;

/**
 * A string cache kept as one file per key in a directory. Keys become file names, so they must be
 * safe as names (the callers pass MD5 hex). When the stored app version differs from the one given
 * to open, every entry is dropped. When the total size passes maxSize, the least recently used
 * entries are removed first.
 */
public class SimpleDiskCache {
    private static final String VERSION_FILE = "cache.version";
    private static final String ENTRY_SUFFIX = ".entry";

    private final File directory;
    private final long maxSize;

    private SimpleDiskCache(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }

    public static synchronized SimpleDiskCache open(File directory, int appVersion, long maxSize) throws IOException {
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Can't create cache directory " + directory);
        }
        File versionFile = new File(directory, VERSION_FILE);
        String version = String.valueOf(appVersion);
        if (!versionFile.exists() || !version.equals(readFile(versionFile))) {
            File[] entries = directory.listFiles();
            if (entries != null) {
                for (File entry : entries) {
                    entry.delete();
                }
            }
            writeFile(versionFile, version);
        }
        return new SimpleDiskCache(directory, maxSize);
    }

    /**
     * Returns null when no entry is stored under the key.
     */
    public synchronized StringEntry getString(String key) throws IOException {
        File file = entryFile(key);
        if (!file.exists()) {
            return null;
        }
        String value = readFile(file);
        file.setLastModified(System.currentTimeMillis());
        return new StringEntry(value);
    }

    public synchronized void put(String key, String value) throws IOException {
        if (value == null) {
            entryFile(key).delete();
            return;
        }
        writeFile(entryFile(key), value);
        trimToSize();
    }

    private File entryFile(String key) {
        return new File(directory, key + ENTRY_SUFFIX);
    }

    private void trimToSize() {
        File[] entries = directory.listFiles((dir, name) -> name.endsWith(ENTRY_SUFFIX));
        if (entries == null) {
            return;
        }
        long size = 0;
        for (File entry : entries) {
            size += entry.length();
        }
        if (size <= maxSize) {
            return;
        }
        Arrays.sort(entries, Comparator.comparingLong(File::lastModified));
        for (File entry : entries) {
            if (size <= maxSize) {
                break;
            }
            long length = entry.length();
            if (entry.delete()) {
                size -= length;
            }
        }
    }

    private static String readFile(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int count = in.read(bytes, read, bytes.length - read);
                if (count < 0) {
                    break;
                }
                read += count;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        }
    }

    private static void writeFile(File file, String value) throws IOException {
        // Written to a temporary file first, so a reader never sees half an entry.
        File temp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(temp)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        }
        if (!temp.renameTo(file)) {
            temp.delete();
            throw new IOException("Can't write cache entry " + file);
        }
    }

    public static class StringEntry {
        private final String string;

        public StringEntry(String string) {
            this.string = string;
        }

        public String getString() {
            return string;
        }
    }
}
