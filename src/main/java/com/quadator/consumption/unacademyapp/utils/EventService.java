/*
 * Batches analytics events and sends them to the event server. getInstance builds the singleton
 * lazily: its Retrofit API sends requests through the auth interceptor, and a Timer forces a flush
 * of any queued events every 5 seconds. sendLog(EsEvent, …) stamps each event with the current
 * user fields and appends it to the shared EsEvents buffer. sendLog(boolean) passes the buffer to
 * a background EsSendJob and then clears it. sendLogSync posts a batch synchronously.
 */
package com.quadator.consumption.unacademyapp.utils;

import com.quadator.consumption.unacademyapp.jobs.EsSendJob;
import com.quadator.consumption.unacademyapp.models.EsEvent;
import com.quadator.consumption.unacademyapp.models.EsEvents;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class EventService {
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built instance.
     */
    public static volatile EventService instance;

    public EventApiServiceInterface api;

    public EsEvents events = new EsEvents();

    /**
     * Chosen once at class load from BuildUtils.USE_PRODUCTION_SERVER and used as the Retrofit
     * base URL in the constructor.
     */
    public static String SERVER_URL ;
    static {
        if(BuildUtils.USE_PRODUCTION_SERVER){
            SERVER_URL = "https://events-prod.example/";
        }else{
            SERVER_URL = "http://203.0.113.10:5023/";
        }
    }

    public Timer timer;

    public EventService () {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor( new EventServiceAuthInterceptor())
                .build();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(SERVER_URL);
        builder.client(client);
        // Retrofit uses the first factory that handles a type, so the String response is read as
        // plain text while Gson serialises the EsEvent list.
        builder.addConverterFactory(ScalarsConverterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());

        api = builder.build()
                .create(EventApiServiceInterface.class);
    }

    public static EventService getInstance() {
        if (null == instance) {
            synchronized (EventService.class) {
                if (null == instance) {
                    instance = new EventService ();
                    // The timer starts after 0 ms and then runs every 5000 ms on its own thread,
                    // calling timelySendEvent on the singleton.
                    instance.timer = new Timer();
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
        // The size check here is only a shortcut; sendLog(true) repeats it under the lock before
        // sending.
        if (events.events.size() > 0) {
            sendLog();
        }
    }

    public void sendLog(EsEvent e) {
        sendLog(e, false);
    }

    public void sendLog() {
        sendLog(true);
    }

    /**
     * Synchronized on the singleton, so callers and the timer thread cannot interleave adding
     * events with sending and clearing them.
     */
    public synchronized void sendLog(EsEvent e, boolean forceSend) {
        e.setUser(getUserId(), getUsername(), getUserAuth());
        events.add(e);
        sendLog(forceSend);
    }

    public synchronized void sendLog(boolean forceSend) {
        // Sends when the buffer is non-empty and either the caller forces it or events.canSend()
        // allows it.
        if (events.events.size()> 0 && (forceSend || events.canSend())) {
            // In read-only mode no job is queued, but the buffer is still cleared below, so those
            // events are dropped.
            if(!QuadatorApplication.getInstance().isReadOnly())
                QuadatorApplication.instance.getJobManager().addJobInBackground(
                    new EsSendJob(EsEvents.clone(events)));

            // Runs only after EsEvents.clone(events) has been handed to the job.
            events.clear();
        }
    }

    /**
     * Posts only when a signed-in user has a non-empty JWT; otherwise it returns without sending.
     * Any exception from the call is caught here.
     */
    public void sendLogSync(EsEvents events) throws IOException {
        PrivateUser user = AuthUtil.getInstance().getPrivateUser();
        if (user != null) {
            String authToken = user.getJwtToken();
            if (authToken != null && !authToken.isEmpty()) {
                try {
                    api.count(events.events).execute();
                } catch (Exception e){}
            }
        }
    }

    /**
     * Returns "-1" when there is no AuthUtil instance or no signed-in user.
     */
    public final String getUserId() {
        AuthUtil authUtil = AuthUtil.getInstance();
        if(authUtil != null && authUtil.getPrivateUser() != null){
            return authUtil.getPrivateUser().getUid();
        }
        return "-1";
    }

    public final String getUsername() {
        AuthUtil authUtil = AuthUtil.getInstance();
        if(authUtil != null && authUtil.getPrivateUser() != null){
            return authUtil.getPrivateUser().getUsername();
        }
        return "unknown";
    }

    /**
     * True only for a signed-in user who is not anonymous.
     */
    public final boolean getUserAuth() {
        AuthUtil authUtil = AuthUtil.getInstance();
        return authUtil != null && authUtil.getPrivateUser() != null && ! authUtil.getPrivateUser().isAnonymous();

    }
}
