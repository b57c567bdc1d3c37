// Stand-in for com.tonyodev.fetch.Fetch (Fetch 1.x download manager, not served by Maven Central): keeps the
// requests of this process in memory, downloads them one at a time over HttpURLConnection into their files and
// reports each change to the listeners with Fetch's codes (900 queued, 901 downloading, 903 done, 904 error,
// 905 removed). enqueue answers -1 for a url/file pair that is already queued, as Fetch does.
package com.tonyodev.fetch;

import android.content.Context;

import com.tonyodev.fetch.listener.FetchListener;
import com.tonyodev.fetch.request.Request;
import com.tonyodev.fetch.request.RequestInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public final class Fetch {

    public static final int STATUS_QUEUED = 900;
    public static final int STATUS_DOWNLOADING = 901;
    public static final int STATUS_PAUSED = 902;
    public static final int STATUS_DONE = 903;
    public static final int STATUS_ERROR = 904;
    public static final int STATUS_REMOVED = 905;
    public static final int ERROR_UNKNOWN = -101;
    public static final int ERROR_HTTP = -104;
    public static final int ERROR_NO_STORAGE_SPACE = -108;

    private static Fetch instance;

    private final Map<Long, Entry> entries = new LinkedHashMap<>();
    private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final AtomicLong nextId = new AtomicLong(System.currentTimeMillis());

    private static final class Entry {
        final long id;
        final Request request;
        volatile int status = STATUS_QUEUED;
        volatile long downloadedBytes;
        volatile long fileSize = -1;
        volatile int error;

        Entry(long id, Request request) {
            this.id = id;
            this.request = request;
        }

        int progress() {
            return fileSize > 0 ? (int) (downloadedBytes * 100 / fileSize) : 0;
        }

        RequestInfo info() {
            return new RequestInfo(id, status, request.getUrl(), request.getFilePath(), progress(), downloadedBytes,
                    fileSize, error, request.getPriority());
        }
    }

    private Fetch() {
    }

    /**
     * The context is ignored here, while Fetch 1.x uses it to reach its database and its service.
     */
    public static synchronized Fetch getInstance(Context context) {
        if (instance == null) instance = new Fetch();
        return instance;
    }

    public boolean isValid() {
        return !worker.isShutdown();
    }

    public void addFetchListener(FetchListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeFetchListener(FetchListener listener) {
        listeners.remove(listener);
    }

    public long enqueue(Request request) {
        Entry entry;
        synchronized (entries) {
            if (find(request) != null) return -1;
            entry = new Entry(nextId.incrementAndGet(), request);
            entries.put(entry.id, entry);
        }
        notifyListeners(entry);
        worker.execute(() -> download(entry));
        return entry.id;
    }

    public RequestInfo get(long id) {
        synchronized (entries) {
            Entry entry = entries.get(id);
            return entry == null ? null : entry.info();
        }
    }

    public RequestInfo get(Request request) {
        synchronized (entries) {
            Entry entry = find(request);
            return entry == null ? null : entry.info();
        }
    }

    public File getDownloadedFile(long id) {
        synchronized (entries) {
            Entry entry = entries.get(id);
            if (entry == null || entry.status != STATUS_DONE) return null;
            File file = new File(entry.request.getFilePath());
            return file.exists() ? file : null;
        }
    }

    public void remove(long id) {
        Entry entry;
        synchronized (entries) {
            entry = entries.remove(id);
        }
        if (entry == null) return;
        entry.status = STATUS_REMOVED;
        new File(entry.request.getFilePath()).delete();
        notifyListeners(entry);
    }

    public void removeAction(long id) {
        remove(id);
    }

    public void removeMany(long[] ids) {
        for (long id : ids) remove(id);
    }

    /** Starts the queue: the requests still queued are downloaded. */
    public static void startService(Context context) {
        FetchService.processPendingRequests(context);
    }

    /** The stand-in runs its queue on an in-process worker, not a service: there is nothing to stop. */
    public static void stopService(Context context) {
    }

    /** Requests still queued (e.g. after the process was busy) are handed to the worker again. */
    void processPending() {
        List<Entry> pending = new ArrayList<>();
        synchronized (entries) {
            for (Entry entry : entries.values()) {
                if (entry.status == STATUS_QUEUED) pending.add(entry);
            }
        }
        for (Entry entry : pending) worker.execute(() -> download(entry));
    }

    private Entry find(Request request) {
        for (Entry entry : entries.values()) {
            if (entry.request.getUrl().equals(request.getUrl())
                    && entry.request.getFilePath().equals(request.getFilePath())) return entry;
        }
        return null;
    }

    private boolean isRemoved(Entry entry) {
        synchronized (entries) {
            return !entries.containsKey(entry.id);
        }
    }

    private void download(Entry entry) {
        if (entry.status != STATUS_QUEUED || isRemoved(entry)) return;
        entry.status = STATUS_DOWNLOADING;
        notifyListeners(entry);
        HttpURLConnection connection = null;
        File file = new File(entry.request.getFilePath());
        try {
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
            connection = (HttpURLConnection) new URL(entry.request.getUrl()).openConnection();
            for (String[] header : entry.request.getHeaders()) connection.addRequestProperty(header[0], header[1]);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                fail(entry, ERROR_HTTP);
                return;
            }
            entry.fileSize = connection.getContentLengthLong();
            int lastProgress = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (isRemoved(entry)) return;
                    out.write(buffer, 0, read);
                    entry.downloadedBytes += read;
                    if (entry.progress() != lastProgress) {
                        lastProgress = entry.progress();
                        notifyListeners(entry);
                    }
                }
            }
            if (isRemoved(entry)) return;
            if (entry.fileSize <= 0) entry.fileSize = entry.downloadedBytes;
            entry.status = STATUS_DONE;
            notifyListeners(entry);
        } catch (IOException e) {
            String message = e.getMessage();
            fail(entry, message != null && message.contains("ENOSPC") ? ERROR_NO_STORAGE_SPACE : ERROR_UNKNOWN);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private void fail(Entry entry, int error) {
        entry.status = STATUS_ERROR;
        entry.error = error;
        notifyListeners(entry);
    }

    private void notifyListeners(Entry entry) {
        for (FetchListener listener : listeners) {
            listener.onUpdate(entry.id, entry.status, entry.progress(), entry.downloadedBytes, entry.fileSize,
                    entry.error);
        }
    }
}
