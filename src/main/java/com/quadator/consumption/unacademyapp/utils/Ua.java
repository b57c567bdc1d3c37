/*
 * Keeps one process-wide instance that collects UaEvent objects in a shared Events buffer, stamps
 * each with the current user and hands batches to the job queue as UaSendJob instances. A timer
 * started in getInstance flushes the buffer every 5 seconds. Events added through sendLog go out
 * earlier when the buffer reports it can send. sendLogSync does the blocking upload of one given
 * batch over Retrofit and fetches the server token on first use. Buffer changes are synchronized
 * on the instance, while the token fetch holds the class lock.
 */
package com.quadator.consumption.unacademyapp.utils;

import com.birbit.android.jobqueue.JobManager;
import com.quadator.consumption.unacademyapp.jobs.UaSendJob;
import com.quadator.consumption.unacademyapp.models.Events;
import com.quadator.consumption.unacademyapp.models.UaEvent;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Batches analytics events and hands them to a background job. The server access token is fetched
 * once and kept until an upload with it fails.
 */
public class Ua {

    public static Ua instance;
    /**
     * volatile, so a token written inside the class lock is seen by threads that check it outside
     * the lock.
     */
    private volatile String accessToken = null;
    private final static String UA_SERVER_URL = "https://analytics.example/";
    private final Events events = new Events();
    /**
     * Sent as the accesstoken header on both endpoints; chosen once at class load from the build's
     * server flag.
     */
    private static String UA_QUADATOR_ANALYTICS_ACCESS_TOKEN;
    private Timer timer;

    static {
        if(BuildUtils.USE_PRODUCTION_SERVER)
            UA_QUADATOR_ANALYTICS_ACCESS_TOKEN = "YOUR_PRODUCTION_ANALYTICS_TOKEN";
        else
            UA_QUADATOR_ANALYTICS_ACCESS_TOKEN = "YOUR_STAGING_ANALYTICS_TOKEN";
    }

    private final UaApiServiceInterface uaApi;

    private Ua() {

        OkHttpClient okClient = new OkHttpClient.Builder().build();

        // Scalars is registered first so String responses such as the token body are read as plain
        // text; Gson handles the Events request body.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(UA_SERVER_URL).client(okClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build();

        uaApi = retrofit.create(UaApiServiceInterface.class);

    }

    public static Ua getInstance() {
        if(instance == null) {
            synchronized(Ua.class) {
                if (instance == null) {
                    instance = new Ua();
                    // The timer is created only together with the instance, so one timer runs per
                    // process, and its first run has no delay.
                    instance.timer = new Timer();
                    // Flush pending events every 5 seconds
                    instance.timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            instance.timelySendEvent();
                        }
                    }, 0, 5000);
                }
            }
        }
        return instance;
    }

    public final void timelySendEvent() {
        // Reads the size without the lock, then calls sendLog(), which forces sending whatever
        // canSend says.
        if(events.events.size() > 0)
            sendLog();
    }

    public void sendLog(final UaEvent ev) {
        sendLog(ev, false);
    }

    public void sendLog() {
        sendLog(true);
    }

    public synchronized void sendLog(final UaEvent event, boolean sendNow) {
        // Impression events are discarded and never buffered.
        if(UaEventUtil.isImpressionEvent(event.getEventName()))
            return;
        event.setUser(getUserId(), getUsername());
        events.add(event);
        // sendNow is false when called through sendLog(ev), so a single event waits for the timer
        // unless events.canSend() says a batch is ready.
        sendLog(sendNow);
    }

    public synchronized void sendLog(boolean sendNow) {
        if(events.events.size() <= 0)
            return;
        if(sendNow || events.canSend()) {
            // In read-only mode, or without a job manager, the buffer is kept and the events go
            // out on a later attempt.
            if (!QuadatorApplication.getInstance().isReadOnly()) {
                JobManager jobManager = QuadatorApplication.instance.getJobManager();
                if (jobManager != null) {
                    // The buffer is cleared only after the job is added, and under the same lock
                    // that adds events, so no event can slip in between the two steps.
                    jobManager.addJobInBackground(new UaSendJob(Events.clone(events)));
                    events.clear();
                }
            }
        }
    }

    /**
     * Uploads only the given batch, with the fetched token as a Bearer Authorization value and the
     * user's device token. A non-2xx response, a network error or a missing token ends in
     * IOException.
     */
    public void sendLogSync(Events events) throws IOException {
        if(accessToken != null) {
            Response<?> response = uaApi.count(UA_QUADATOR_ANALYTICS_ACCESS_TOKEN, "Bearer " + accessToken, getDeviceToken(), events).execute();
            if (!response.isSuccessful()) {
                // Drop the kept token so the next attempt fetches a new one.
                accessToken = null;
                throw new IOException("Event upload failed with status " + response.code());
            }
        } else {
            // Checked again under the class lock so concurrent callers without a token make one
            // fetch; the others find it already set.
            synchronized (Ua.class) {
                if (accessToken == null) {
                    //Access Token
                    Response<String> newAccessTokenCall = uaApi.accessTokenSecret(UA_QUADATOR_ANALYTICS_ACCESS_TOKEN).execute();
                    if (newAccessTokenCall.isSuccessful()) {
                        // A successful response with a null body leaves the token null, which
                        // leads to the IOException below.
                        accessToken = newAccessTokenCall.body();
                    }
                }
            }
            // If the token fetch failed, this throws without sending. On success it
            // recurses once, now taking the token branch.
            if(accessToken != null) {
                sendLogSync(events);
            } else {
                throw new IOException("Access token request failed");
            }
        }
    }

    /**
     * Falls back to "-1" with no signed-in user; this and getUsername fill the user fields stamped
     * on every buffered event.
     */
    public final String getUserId() {
        final String uid;
        AuthUtil authUtil = AuthUtil.getInstance();
        if(authUtil != null && authUtil.getPrivateUser() != null){
            uid = authUtil.getPrivateUser().getUid();
        }else{
            uid = "-1";
        }
        return uid;
    }

    /**
     * Empty string when no auth token is held; the upload still sends the header with that value.
     */
    public final String getDeviceToken() {
        return AuthUtil.getInstance() != null && AuthUtil.getInstance().getAccessToken() != null ? AuthUtil
                .getInstance().getAccessToken().getAccessToken()
                : "";
    }

    public final String getUsername() {
        return AuthUtil.getInstance() != null && AuthUtil.getInstance().getPrivateUser() != null ? AuthUtil
                .getInstance().getPrivateUser().getUsername()
                : "unknown";
    }
}
