// Stand-in for com.tonyodev.fetch.request.Request (Fetch 1.x): a download of one url into one file, with
// headers and a priority.
package com.tonyodev.fetch.request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class Request {

    private final String url;
    private final String filePath;
    private final List<String[]> headers = new ArrayList<>();
    private int priority = 600;

    public Request(String url, String filePath) {
        if (url == null || url.isEmpty()) throw new IllegalArgumentException("url cannot be null or empty");
        if (filePath == null || filePath.isEmpty()) throw new IllegalArgumentException("filePath cannot be null or empty");
        this.url = url;
        this.filePath = filePath;
    }

    public Request(String url, String dirPath, String fileName) {
        this(url, new File(dirPath, fileName).getAbsolutePath());
    }

    public Request addHeader(String header, String value) {
        headers.add(new String[] {header, value});
        return this;
    }

    public Request setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public List<String[]> getHeaders() {
        return headers;
    }

    public int getPriority() {
        return priority;
    }
}
