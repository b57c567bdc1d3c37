// Stand-in for com.tonyodev.fetch.FetchService (Fetch 1.x): the service that runs the queue;
// processPendingRequests hands the requests still queued to the Fetch instance's worker.
package com.tonyodev.fetch;

import android.content.Context;

public final class FetchService {

    private FetchService() {
    }

    public static void processPendingRequests(Context context) {
        Fetch.getInstance(context).processPending();
    }
}
