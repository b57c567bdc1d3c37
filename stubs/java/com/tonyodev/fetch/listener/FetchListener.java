// Stand-in for com.tonyodev.fetch.listener.FetchListener (Fetch 1.x download manager, not served by Maven
// Central): the callback Fetch calls for every status or progress change of a request.
package com.tonyodev.fetch.listener;

public interface FetchListener {
    void onUpdate(long id, int status, int progress, long downloadedBytes, long fileSize, int error);
}
