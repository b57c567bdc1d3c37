/*
 * Manages one socket.io connection, normally reached through getInstance, that carries subscribe
 * and unsubscribe events for channels and delivers count_change events to a per-channel listener.
 * initialize must set the url and token before subscribe or unSubscribe, which otherwise throw.
 * Sending goes over the current socket, or rebuilds it and resubscribes every tracked channel once
 * connected; removing the last channel disconnects. Each connection attaches the bearer token and
 * a cookie captured from polling responses to transport requests, and arms a timer that reconnects
 * when no event has arrived for 15 seconds.
 */
package com.quadator.consumption.oldNetworkingModule.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.engineio.client.Transport;

import java.lang.ref.WeakReference;
import java.net.HttpCookie;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public class SocketManager {
    public static SocketManager instance = null;

    public String url;
    public String token;

    public Socket socket = null;

    public int retry = 0;

    /**
     * Cleared by disconnect and set again by connect; the watchdog timer reconnects only while it
     * is true. It is volatile because the timer reads it on an io thread.
     */
    public volatile boolean mShouldConnect = true;

    /**
     * Updated on connect and on every count_change event; the watchdog compares it with the
     * current time.
     */
    public long lastEventReceived = 0L;

    public Disposable socketSubs = null;

    /**
     * Channels are kept in subscription order without duplicates, and this list drives
     * resubscription after a reconnect.
     */
    public ArrayList<String> mSubscribedChannels = new ArrayList<>();

    //weakRef
    public HashMap<String, WeakReference<CountListener>> mListeners = new HashMap<>();

    public Gson gson;

    /**
     * Prefer getInstance() over creating a new instance of this class.
     */
    public SocketManager() {
        gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
    }

    public static synchronized SocketManager getInstance() {
        if (instance == null)
            instance = new SocketManager();

        return instance;
    }

    public void initialize(String url, String token) {
        this.token = token;
        this.url = url;
    }

    public boolean isInitialized() {
        return this.url != null && this.token != null;
    }

    /**
     * disconnect must come first because connect returns at once while a socket object still
     * exists.
     */
    public final synchronized void reconnect() {
        disconnect();
        connect();
    }

    /**
     * When not connected, this rebuilds the socket. Once connected, it emits subscribe for every
     * channel still subscribed, not just the given one.
     */
    public final synchronized void send(String event, String channel) {
        if (socket != null && socket.connected()) {
            socket.emit(event, channel);
        } else {
            // When not connected, the event itself is not emitted. After the new socket connects,
            // only subscribe is sent for each channel left in the list, so an unsubscribe whose
            // channel was already removed from the list is simply not sent.
            disconnect();
            connect(new Runnable() {
                @Override
                public void run() {
                    for (String channel : mSubscribedChannels) {
                        send("subscribe", channel);
                    }
                }
            });
        }
    }

    /**
     * Clearing mShouldConnect first stops a pending watchdog check from reconnecting; the socket
     * and timer are released so a later connect builds fresh ones.
     */
    public final synchronized void disconnect() {
        mShouldConnect = false;

        if (socket != null) {
            socket.disconnect();
            socket = null;
        }

        if (socketSubs != null) {
            socketSubs.dispose();
            socketSubs = null;
        }
    }

    public synchronized void subscribe(String channel, CountListener listener) {
        if (!isInitialized())
            throw new SocketInitializeException();

        // A repeated subscribe for the same channel is ignored, so the first listener stays
        // registered. The channel is added before send so that a reconnect triggered by send
        // resubscribes it too.
        if (!mSubscribedChannels.contains(channel)) {
            mSubscribedChannels.add(channel);
            send("subscribe", channel);
            mListeners.put(channel, new WeakReference<>(listener));
        }
    }

    public synchronized void unSubscribe(String channel) {
        if (!isInitialized())
            throw new SocketInitializeException();

        mSubscribedChannels.remove(channel);
        // The listener entry is set to null rather than removed; count_change skips the callback
        // for a null reference.
        mListeners.put(channel, null);
        send("unsubscribe", channel);

        if (mSubscribedChannels.size() == 0) {
            disconnect();
        }
    }

    public final synchronized void connect() {
        connect(null);
    }

    public final synchronized void connect(Runnable onSuccessRunnable) {

        // An existing socket object, connected or not, makes this a no-op, so the onSuccess
        // runnable is not scheduled in that case.
        if (socket != null) {
            return;
        }

        mShouldConnect = true;

        try {
            IO.Options opts = new IO.Options();
            opts.forceNew = true;
            opts.reconnection = true;

            opts.callFactory = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS).build();

            socket = IO.socket(url, opts);

        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        lastEventReceived = System.currentTimeMillis();

        Socket thisSocket = socket;

        if (socketSubs != null)
            socketSubs.dispose();

        // Fires once, two seconds after connecting. It reconnects only if this same socket is
        // connected, connecting is still wanted and more than 15000 ms have passed since the last
        // event.
        socketSubs = Observable.timer(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(aLong -> {
                    if (mShouldConnect && thisSocket.connected() && System.currentTimeMillis() - lastEventReceived > 15 * 1000) {
                        reconnect();
                    }
                });

        // A one-element array lets the header listeners of this connection share and update the
        // cookie value captured from responses.
        final String[] awsCookie = {null};

        socket.io().on("transport", (args) -> {
            final Transport transport = (Transport) args[0];

            transport.on("requestHeaders", (requestArgs) -> {
                @SuppressWarnings("unchecked")
                Map<String, List<String>> headers = (Map<String, List<String>>) requestArgs[0];
                // Every transport request carries the token given to initialize, read at request
                // time.
                headers.put("Authorization", Arrays.asList("Bearer " + token));
                try {
                    if (awsCookie[0] != null && !awsCookie[0].isEmpty()) {
                        headers.put("Cookie", Arrays.asList("AWSALB=" + awsCookie[0] + ";"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).on("responseHeaders", (responseArgs) -> {
                try {
                    // The cookie is read only from polling responses, and the first matching
                    // cookie ends the scan.
                    if (transport.name.equalsIgnoreCase("polling")) {
                        Map<String, List<String>> rawCookieParams = (Map<String, List<String>>) responseArgs[0];
                        List<String> cookiesHeader = rawCookieParams.get("set-cookie");
                        if (cookiesHeader != null) {
                            for (String cookie : cookiesHeader) {
                                List<HttpCookie> cookies = HttpCookie.parse(cookie);
                                if (cookies != null) {
                                    for (HttpCookie httpCookie : cookies) {
                                        if (httpCookie.getName().equalsIgnoreCase("AWSALB")) {
                                            awsCookie[0] = httpCookie.getValue();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        });

        socket.on(Socket.EVENT_CONNECT, args -> {
            lastEventReceived = System.currentTimeMillis();
            retry = 0;

            if (onSuccessRunnable != null) {
                onSuccessRunnable.run();
            }
        }).on(Socket.EVENT_DISCONNECT, args -> {

        }).on("reconnect", args -> {

        }).on("count_change", args -> {
            lastEventReceived = System.currentTimeMillis();
            try {
                JSONObject data = (JSONObject) args[0];
                int numUsers = data.getInt("numUsers");
                String channelId = data.getString("channel");

                WeakReference<CountListener> ref;
                // The lookup locks the manager because this callback runs on the socket's thread
                // while subscribe and unSubscribe change the map.
                synchronized (SocketManager.this) {
                    ref = mListeners.get(channelId);
                }
                // A listener that has been garbage collected yields null and is skipped.
                CountListener listener = ref != null ? ref.get() : null;
                if (listener != null) {
                    listener.onCountChange(numUsers);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        });

        socket.connect();
    }

    public class SocketInitializeException extends RuntimeException {

    }

    public interface CountListener {
        void onCountChange(int newCount);
    }
}
