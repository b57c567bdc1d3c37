/*
 * Keeps one shared socket for topic subscriptions and fans incoming messages out to one subject
 * per topic. subscribeToTopic lazily builds the client and socket, sends a subscribe request the
 * first time a topic appears, and hands back that topic's subject. Frames flow from
 * UaWebSocketListener through the data observer, which routes them by topic. Errors flow through
 * the error observer into a debounced rebuild that opens a new socket and re-sends every topic in
 * the map, and removing the last topic closes the socket.
 */
package com.quadator.consumption.oldNetworkingModule.websocket;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quadator.consumption.oldNetworkingModule.interfaces.LoggingInterface;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;
import com.quadator.core.logger.UnLog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

public class WsSubscriptionManager {

    private static final String SOCKET_URL = "wss://ws.learnhub.example/ws";
    private static final int SOCKET_CLOSE_REASON_CODE = 1000;
    private OkHttpClient client;

    private static final int PING_INTERVAL_SECS = 15;
    /**
     * Quiet period before reconnecting: errors at 0 s and 1 s produce a single rebuild at about 3
     * s.
     */
    private static final int RETRY_SOCKET_CONNECTION_SECS = 2;

    private final LoggingInterface loggingInterface;

    /**
     * Subscriptions to the current listener's publishers; cleared before each rebuild so the old
     * listener's events stop reaching this class.
     */
    private final CompositeDisposable socketDisposables = new CompositeDisposable();
    /**
     * Null until init opens a socket and again after the last topic is removed; both send methods
     * dereference it.
     */
    private WebSocket socket;
    /**
     * Maps each topic to its subject, and its keys are what a rebuild re-sends. It is locked
     * because socket callbacks and rebuilds run on other threads.
     */
    private final HashMap<String, PublishSubject<String>> topicPublishersMap = new HashMap<>();

    /**
     * Each emission asks for a socket rebuild, and the debounce set up in init collapses bursts
     * into one.
     */
    private final PublishSubject<Boolean> debouncedSocketSetupPublisher = PublishSubject.create();

    private final Gson gson = new GsonBuilder().create();

    public WsSubscriptionManager(LoggingInterface loggingInterface) {
        this.loggingInterface = loggingInterface;
    }

    /**
     * The client and the debounce subscription are created together, once, so repeated calls add
     * no extra rebuild handlers. A socket is opened whenever none exists.
     */
    public final void init() {

        if (client == null) {
            // Zero timeouts disable OkHttp's read, connect and write timeouts for this long-lived
            // socket, leaving dead-connection detection to the ping interval.
            client = new OkHttpClient.Builder()
                    .readTimeout(0, TimeUnit.MILLISECONDS)
                    .connectTimeout(0, TimeUnit.MILLISECONDS)
                    .writeTimeout(0, TimeUnit.MILLISECONDS)
                    .pingInterval(PING_INTERVAL_SECS, TimeUnit.SECONDS)
                    .build();

            debouncedSocketSetupPublisher.debounce(RETRY_SOCKET_CONNECTION_SECS, TimeUnit.SECONDS, Schedulers.newThread())
                    .subscribe(getSocketSetupObserver());
        }

        if (socket == null) {
            setUpSocketListener();
        }

    }

    @NonNull
    public final DisposableObserver<Boolean> getSocketSetupObserver() {
        return new DisposableObserver<Boolean>() {
            @Override
            public void onNext(@NonNull Boolean aBoolean) {

                socketDisposables.clear();
                setUpSocketListener();
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
    }


    /**
     * The listener's publishers are subscribed before newWebSocket is called, so no early frame or
     * failure is missed. The socket field is then overwritten with the new socket.
     */
    public final void setUpSocketListener() {
        UnLog.d("WsSubscriptionManager", "setting up socket ...");
        Request request = new Request.Builder().url(SOCKET_URL).build();
        UaWebSocketListener socketListener = new UaWebSocketListener();
        socketDisposables.add(socketListener.dataPublisher.subscribeWith(getSocketDataObserver()));
        socketDisposables.add(socketListener.errorPublisher.subscribeWith(getSocketErrorObserver()));
        socket = client.newWebSocket(request, socketListener);

        // re-subscribe all known topics on the new socket
        synchronized (topicPublishersMap) {
            for (String topic : topicPublishersMap.keySet()) {
                sendSubscribeTopicRequestToWs(topic);
            }
        }
    }

    /**
     * Only the first subscriber of a topic sends a subscribe request; later ones share its
     * subject. The returned Disposable detaches just this observer and leaves the topic subscribed
     * until unsubscribeTopic is called. The subject does not replay, so an observer sees only
     * messages that arrive after it attaches.
     */
    public Disposable subscribeToTopic(String topic, DisposableObserver<String> observer) {
        init();
        PublishSubject<String> publishSubject;
        synchronized (topicPublishersMap) {
            publishSubject = topicPublishersMap.get(topic);

            if (publishSubject == null) {
                sendSubscribeTopicRequestToWs(topic);
                publishSubject = PublishSubject.create();
                topicPublishersMap.put(topic, publishSubject);
            }
        }

        return publishSubject.subscribeWith(observer);
    }

    /**
     * Completes the topic's subject so all of its observers get onComplete. When no topics remain,
     * the socket is closed with code 1000 and cleared, so the next subscribeToTopic opens a fresh
     * one.
     */
    public void unsubscribeTopic(String topic) {
        if (socket != null) {
            sendUnSubscribeTopicREquestToWs(topic);
        }
        PublishSubject<String> topicPublisher;
        synchronized (topicPublishersMap) {
            topicPublisher = topicPublishersMap.remove(topic);
        }

        if (topicPublisher != null) {
            topicPublisher.onComplete();
        }

        if (topicPublishersMap.size() == 0 && socket != null) {
            socket.close(SOCKET_CLOSE_REASON_CODE, "No subscribers");
            socket = null;
        }
    }

    /**
     * Copies the keys first because unsubscribeTopic removes entries, which would break a loop
     * over the live key set.
     */
    public void unsubscribeAllTopics() {
        ArrayList<String> arrayList = new ArrayList<>(topicPublishersMap.keySet());
        for(String topic: arrayList) {
            unsubscribeTopic(topic);
        }
    }


    /**
     * Needs a non-null socket; for example, topic news is sent as {"unsubscriptions":["news"]}.
     */
    public final void sendUnSubscribeTopicREquestToWs(String topic) {
        RequestWsUnSubscription requestWsUnSubscription = new RequestWsUnSubscription();

        ArrayList<String> unsubscriptions = new ArrayList<>();
        unsubscriptions.add(topic);
        requestWsUnSubscription.unsubscriptions = unsubscriptions;

        String requestString = gson.toJson(requestWsUnSubscription);
        UnLog.d("WsSubscriptionManager", "requestString: " + requestString);

        socket.send(requestString);
    }


    /**
     * Needs a non-null socket and sends one topic per request, along with the current user's
     * token.
     */
    public final void sendSubscribeTopicRequestToWs(String topic) {
        RequestWsSubscription requestWsSubscription = new RequestWsSubscription();

        ArrayList<String> subscriptions = new ArrayList<>();
        subscriptions.add(topic);
        requestWsSubscription.subscriptions = subscriptions;
        // Gson skips null fields by default, so a null token leaves the token key out of the JSON.
        requestWsSubscription.token = QuadatorModelManager.getInstance().getAuthInterface().getPrivateUser().getJwtToken();


        String requestString = gson.toJson(requestWsSubscription);
        // the request carries the auth token, so only the topics are logged
        UnLog.d("WsSubscriptionManager", "subscribe request for: " + subscriptions);

        socket.send(requestString);
    }

    @NonNull
    public final DisposableObserver<String> getSocketDataObserver() {
        return new DisposableObserver<String>() {
            @Override
            public void onNext(@NonNull String s) {
                UnLog.d("WsSubscriptionManager", s);

                MessageWsSubscription messageWsSubscription = gson.fromJson(s, MessageWsSubscription.class);
                PublishSubject<String> publishSubject;
                synchronized (topicPublishersMap) {
                    publishSubject = topicPublishersMap.get(messageWsSubscription.topic);
                }
                if (publishSubject != null && messageWsSubscription.text != null) {
                    publishSubject.onNext(messageWsSubscription.text);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

    }

    @NonNull
    public final DisposableObserver<Throwable> getSocketErrorObserver() {
        return new DisposableObserver<Throwable>() {
            @Override
            public void onNext(@NonNull Throwable throwable) {
                UnLog.e("WsSubscriptionManager", throwable.toString());
                // schedules a debounced reconnect
                debouncedSocketSetupPublisher.onNext(true);

                if (loggingInterface != null) {
                    loggingInterface.uaLog("WsSubscriptionManager", throwable.getMessage());
                    loggingInterface.crashlyticsException(throwable);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        };
    }
}
