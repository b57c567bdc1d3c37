package com.quadator.consumption.unacademyapp.utils;

import com.quadator.consumption.unacademyapp.jobs.UaSendJob;
import com.quadator.consumption.unacademyapp.models.Events;
import com.quadator.consumption.unacademyapp.models.UaEvent;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class Ua {
    /**
     * Chosen once, when the class loads, from the build's server flag. It is sent as the
     * "accesstoken" header on both API calls.
     */
    public static String UA_QUADATOR_ANALYTICS_ACCESS_TOKEN;

    static {
        if (BuildUtils.USE_PRODUCTION_SERVER) {
            UA_QUADATOR_ANALYTICS_ACCESS_TOKEN = "PRODUCTION_ANALYTICS_ACCESS_TOKEN";
        } else {
            UA_QUADATOR_ANALYTICS_ACCESS_TOKEN = "STAGING_ANALYTICS_ACCESS_TOKEN";
        }
    }

    public static final String UA_SERVER_URL = "https://analytics-data.example/";
    public static Ua instance;
    /**
     * Volatile so that the unlocked read in sendLogSync sees a token set by another thread.
     */
    public volatile String accessToken = null;
    public Events events;
    public UaApiServiceInterface uaApi;
    public Timer timer;

    public Ua() {
        events = new Events();

        OkHttpClient client = new OkHttpClient.Builder()
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(UA_SERVER_URL)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        uaApi = retrofit.create(UaApiServiceInterface.class);
    }

    /**
     * The first call also starts a timer that calls timelySendEvent right away and then every 5000
     * ms.
     */
    public static Ua getInstance() {
        if (instance == null) {
            synchronized (Ua.class) {
                if (instance == null) {
                    instance = new Ua();
                    instance.timer = new Timer();
                    instance.timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            instance.timelySendEvent();
                        }
                    }, 0, 5 * 1000);
                }
            }
        }
        return instance;
    }

    /**
     * The timer path forces a send, so queued events never wait longer than about 5 s for
     * canSend().
     */
    public final void timelySendEvent() {
        if (events.events.size() > 0)
            sendLog();
    }

    public void sendLog(UaEvent uaEvent) {
        sendLog(uaEvent, false);
    }

    public void sendLog() {
        sendLog(true);
    }

    public synchronized void sendLog(UaEvent uaEvent, boolean force) {
        // Stamps the user who is signed in when the event is queued, not when it is sent.
        uaEvent.setUser(getUserId(), getUsername());
        events.add(uaEvent);
        sendLog(force);
    }

    public synchronized void sendLog(boolean force) {
        if (events.events.size() > 0) {
            if (force || events.canSend()) {
                // The queue is cleared even in read-only mode, so events from that period are
                // dropped and not kept for later.
                if (!QuadatorApplication.getInstance().isReadOnly())
                    QuadatorApplication.getInstance().getJobManager().addJobInBackground(new UaSendJob(Events.clone(events)));
                events.clear();
            }
        }
    }

    /**
     * Fetches the bearer token once, under the class lock, and reuses it after that. If the token
     * request is unsuccessful, the events are skipped without any error. IOException from either
     * call reaches the caller.
     */
    public void sendLogSync(Events events) throws IOException {
        if (accessToken != null) {
            uaApi.count(Ua.UA_QUADATOR_ANALYTICS_ACCESS_TOKEN, "Bearer " + accessToken, events).execute();
        } else {
            synchronized (Ua.class) {
                if (accessToken == null) {
                    final retrofit2.Response<String> tokenResponse = uaApi.accessTokenSecret(Ua.UA_QUADATOR_ANALYTICS_ACCESS_TOKEN).execute();
                    if (tokenResponse.isSuccessful()) {
                        accessToken = tokenResponse.body();
                    }
                }
            }
            // Recurses at most once, because the token is non-null by then and the first branch
            // sends.
            if (accessToken != null)
                sendLogSync(events);
        }
    }

    public final String getUserId() {
        AuthUtil authUtil = AuthUtil.getInstance();
        if (authUtil != null && authUtil.getPrivateUser() != null)
            return authUtil.getPrivateUser().uid;
        // Fallback values "-1" and "unknown" mark events queued with no signed-in user.
        return "-1";
    }

    public final String getUsername() {
        AuthUtil authUtil = AuthUtil.getInstance();
        if (authUtil != null && authUtil.getPrivateUser() != null)
            return authUtil.getPrivateUser().username;
        return "unknown";
    }
}
