/*
 * Keeps one shared Socket.IO connection through a lazy singleton, tracks which channels are
 * subscribed, and passes each "count_change" user count to a weakly held listener for that
 * channel. Callers must call initialize before subscribe or unSubscribe, or those methods throw.
 * When the socket is missing or down, send does not emit its event; it reconnects and, once
 * connected, re-sends "subscribe" for every tracked channel. connect builds the socket, adds auth
 * and cookie header hooks to each transport, and starts a one-shot timer that checks for silence.
 * Public methods lock on the instance.
 */
package com.quadator.quadator_model.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.socket.client.IO;
import io.socket.client.Manager;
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

/**
 * Class to maintain `one` Socket connection and make emits accordingly.
 */
public class SocketManager {
    public static SocketManager instance = null;
    public String url;
    public Gson gson;
    public Socket socket = null;

    public int retry = 0;
    /**
     * Volatile because the timer callback reads it on an RxJava io thread. disconnect clears it
     * and connect sets it.
     */
    public volatile boolean mShouldConnect = true;
    /**
     * Wall-clock milliseconds of the last sign of life. It is set when connect runs, on
     * EVENT_CONNECT and on each count_change.
     */
    public long lastEventReceived = 0;
    public Disposable socketSubs = null;

    public String token;

    /**
     * Holds no duplicates because subscribe checks contains first. It is the list replayed after a
     * reconnect.
     */
    public ArrayList<String> mSubscribedChannels = new ArrayList<>();

    /**
     * Weak references let a listener be garbage collected while it is still mapped. unSubscribe
     * stores null instead of removing the key, so lookups for that channel find nothing to call.
     */
    public HashMap<String, WeakReference<CountListener>> mListeners = new HashMap<>();

    public interface CountListener {
        void onCountChange(int count);
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized SocketManager getInstance() {
        if (instance == null) {
            instance = new SocketManager();
        }
        return instance;
    }

    public SocketManager() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        gson = gsonBuilder.create();
    }

    public void initialize(String socketUrl, String bearerToken) {
        this.token = bearerToken;
        this.url = socketUrl;
    }

    public boolean isInitialized() {
        // Only null counts as missing, so empty strings still pass.
        return url != null && token != null;
    }

    public final synchronized void reconnect() {
        // disconnect must come first, because connect returns early while a socket object still
        // exists.
        disconnect();
        connect();
    }

    public final synchronized void send(String event, String data) {
        if (socket == null || !socket.connected()) {
            // This clears a socket that exists but is not connected, so the following connect call
            // does not return early.
            disconnect();
            // Once reconnected, restore the subscriptions of all tracked channels
            connect(new Runnable() {
                @Override
                public void run() {
                    for (String channel : mSubscribedChannels) {
                        // This runs after the connect event, so the recursive send finds a
                        // connected socket and emits.
                        send("subscribe", channel);
                    }
                }
            });
        } else {
            socket.emit(event, data);
        }
    }

    public final synchronized void disconnect() {
        mShouldConnect = false;
        if (null != socket) {
            socket.disconnect();
            socket = null;
        }
        if (null != socketSubs) {
            socketSubs.dispose();
            socketSubs = null;
        }
    }

    public synchronized void subscribe(String channel, CountListener countListener) {
        if (!isInitialized()) {
            throw new SocketInitializeException();

        }
        // A repeated channel is ignored, and so is the listener passed with it.
        if (!mSubscribedChannels.contains(channel)) {
            // The channel is added before send, so that if send has to reconnect, the replayed
            // subscriptions include this channel.
            mSubscribedChannels.add(channel);
            send("subscribe", channel);
            mListeners.put(channel, new WeakReference<CountListener>(countListener));
        }
    }

    public synchronized void unSubscribe(String channel) {
        if (!isInitialized()) {
            throw new SocketInitializeException();
        }
        // The channel is removed before send, so a reconnect triggered by that send does not
        // subscribe it again.
        mSubscribedChannels.remove(channel);
        mListeners.put(channel, null);
        send("unsubscribe", channel);
        // After the last channel is removed, the socket and its timer are torn down.
        if (mSubscribedChannels.size() == 0) {
            disconnect();
        }
    }

    public final synchronized void connect() {
        connect(null);
    }

    public final synchronized void connect(Runnable afterConnectedRunnable) {
        // When a socket already exists, afterConnectedRunnable is dropped and never runs.
        if (this.socket != null) {
            return;
        }
        mShouldConnect = true;
        try {
            IO.Options options = new IO.Options();
            // forceNew gives this socket its own Manager, so reconnects do not reuse a cached
            // connection.
            options.forceNew = true;
            options.reconnection = true;
            options.callFactory = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS).build();
            this.socket = IO.socket(url, options);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        lastEventReceived = System.currentTimeMillis();
        // The socket is captured so that the timer checks the socket it was started for, even if a
        // later connect replaces the field.
        Socket eventSocket = socket;
        if (null != socketSubs) {
            socketSubs.dispose();
        }
        // Watchdog: reconnect when a connected socket has been silent for more than 15 seconds
        socketSubs = Observable.timer(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(i -> {
            if (mShouldConnect && eventSocket.connected() && System.currentTimeMillis() - lastEventReceived > 15 * 1000) {
                reconnect();
            }
        });

        // Load balancer stickiness cookie, shared between the transport's request and response handlers
        final String[] awsAlb = {null};

        // EVENT_TRANSPORT fires for each transport the Manager creates. Because every transport
        // gets these hooks, a cookie taken from a polling response is sent on the requests of
        // later transports.
        this.socket.io().on(Manager.EVENT_TRANSPORT, args -> {
            Transport transport = (Transport) args[0];
            transport.on(Transport.EVENT_REQUEST_HEADERS, requestArgs -> {
                Map<String, List<String>> headers = (Map<String, List<String>>) requestArgs[0];
                headers.put("Authorization", Arrays.asList("Bearer " + token));
                try {
                    if (awsAlb[0] != null && !awsAlb[0].isEmpty()) {
                        headers.put("Cookie", Arrays.asList("AWSALB" + "=" + awsAlb[0] + ";"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            transport.on(Transport.EVENT_RESPONSE_HEADERS, responseArgs -> {
                try {
                    // The cookie is read only from polling responses. The loop returns at the
                    // first AWSALB cookie it finds.
                    if (transport.name.equalsIgnoreCase("polling")) {
                        Map<String, List<String>> headers = (Map<String, List<String>>) responseArgs[0];
                        List<String> setCookieHeaders = headers.get("set-cookie");
                        if (setCookieHeaders != null) {
                            for (String headerString : setCookieHeaders) {
                                List<HttpCookie> cookies = HttpCookie.parse(headerString);
                                if (cookies != null) {
                                    for (HttpCookie cookie : cookies) {
                                        if (cookie.getName().equalsIgnoreCase("AWSALB")) {
                                            awsAlb[0] = cookie.getValue();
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

        // This listener stays registered, so afterConnectedRunnable also runs again after the
        // Manager's automatic reconnections.
        this.socket.on(Socket.EVENT_CONNECT, args -> {
            lastEventReceived = System.currentTimeMillis();
            retry = 0;
            if (afterConnectedRunnable != null)
                afterConnectedRunnable.run();

        }).on(Socket.EVENT_DISCONNECT, args -> {
        }).on(Manager.EVENT_RECONNECT, args -> {
        }).on("count_change", args -> {
            lastEventReceived = System.currentTimeMillis();
            try {
//              {"channel": "channelName","numUsers":1}
                JSONObject jsonObject = ((JSONObject) args[0]);
                // For {"channel":"news","numUsers":3}, the listener for "news" receives 3. A
                // missing key throws, and the catch below swallows the error.
                int count = jsonObject.getInt("numUsers");
                String channel = jsonObject.getString("channel");
                WeakReference<CountListener> listenerRef;
                // The lookup locks the instance because subscribe and unSubscribe change this
                // HashMap while holding the same lock.
                synchronized (SocketManager.this) {
                    listenerRef = mListeners.get(channel);
                }
                CountListener listener = null != listenerRef ? listenerRef.get() : null;
                if (null != listener) {
                    listener.onCountChange(count);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        });
        // All handlers are registered before this asynchronous connect, so early events are not
        // missed.
        this.socket.connect();
    }

    /**
     * Thrown by subscribe and unSubscribe when url or token is null. It is a non-static inner
     * class, so creating one needs an enclosing instance.
     */
    public class SocketInitializeException extends RuntimeException {
    }

}
