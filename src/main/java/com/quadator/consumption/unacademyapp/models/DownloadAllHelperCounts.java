/*
 * Holds counts for a batch download: downloading, downloaded, not downloaded, being cancelled, and
 * a total. Nothing here checks that the parts add up to totalCount. Constructor arguments follow
 * field order.
 */
package com.quadator.consumption.unacademyapp.models;

public class DownloadAllHelperCounts {
    public int downloadingCount;
    public int downloadedCount;
    public int notDownloadedCount;
    public int gettingCancelled;
    public int totalCount ;

    public DownloadAllHelperCounts(int downloadingCount, int downloadedCount, int notDownloadedCount, int gettingCancelled, int totalCount) {
        this.downloadingCount = downloadingCount;
        this.downloadedCount = downloadedCount;
        this.notDownloadedCount = notDownloadedCount;
        this.gettingCancelled = gettingCancelled;
        this.totalCount = totalCount;
    }
}
