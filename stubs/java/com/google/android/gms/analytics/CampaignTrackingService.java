// Stand-in for Google Analytics' CampaignTrackingService (com.google.android.gms:play-services-analytics),
// which no registry that the build reaches serves: it takes the install referrer that
// CampaignTrackingReceiver forwards, logs it and stops.
package com.google.android.gms.analytics;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class CampaignTrackingService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) Log.d("GACampaign", "referrer " + intent.getStringExtra("referrer"));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
