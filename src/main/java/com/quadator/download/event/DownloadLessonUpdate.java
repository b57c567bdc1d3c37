/*
 * Carries a single integer status code in a public, mutable field set at construction.
 */
package com.quadator.download.event;

public class DownloadLessonUpdate {
    public int status;

    public DownloadLessonUpdate(int status) {
        this.status = status;
    }
}
