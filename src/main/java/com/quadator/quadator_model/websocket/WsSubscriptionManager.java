/*
 * Multiplexes many topic streams over one shared web socket. subscribeToTopic lazily builds the
 * client and socket, sends a subscribe request only for a topic's first observer, and hands
 * observers a shared subject; incoming messages are parsed and routed to their topic's subject.
 * Socket errors feed a debounced trigger that, two seconds after the last error, drops the old
 * listener's subscriptions and opens a new socket, re-sending every known topic.
 * topicPublishersMap is both the topic registry and its own lock.
 */
package com.quadator.quadator_model.websocket;

import android.annotation.SuppressLint;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quadator.quadator_model.QuadatorModelManager;
import com.quadator.quadator_model.interfaces.LoggingInterface;

import io.reactivex.Observer;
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
    /**
     * Holds subscriptions to the current listener's subjects; cleared before each reconnect so a
     * dead socket's late events stop reaching this manager.
     */
    public CompositeDisposable socketDisposables = new CompositeDisposable();
    public WebSocket socket;
    /**
     * One subject per subscribed topic; its keys are re-sent after every reconnect.
     */
    public HashMap<String, PublishSubject<String>> topicPublishersMap = new HashMap<>();
    public OkHttpClient client;


    /**
     * Each value pushed here requests a reconnect; the debounce wired in init collapses a burst of
     * requests into one new socket.
     */
    public PublishSubject<Boolean> debouncedSocketSetupPublisher = PublishSubject.create();
    
    public Gson gson = new GsonBuilder().create();

    public LoggingInterface loggingInterface;

    public WsSubscriptionManager(LoggingInterface loggingInterface) {
        super();

        this.loggingInterface = loggingInterface;
    }

    public final void init() {
        if (client == null) {
            // Zero disables the read, connect and write timeouts so an idle socket stays open; the
            // 15-second ping is what detects a dead link.
            client = new OkHttpClient.Builder()
                    .readTimeout(0, TimeUnit.MILLISECONDS)
                    .connectTimeout(0, TimeUnit.MILLISECONDS)
                    .writeTimeout(0, TimeUnit.MILLISECONDS)
                    .pingInterval(15, TimeUnit.SECONDS).build();

            // Wired once, together with the client, so repeated init calls add no second reconnect
            // subscription. Example: errors at 0 s and 1.5 s cause one setup at 3.5 s.
            debouncedSocketSetupPublisher.
                    debounce(2, TimeUnit.SECONDS, Schedulers.newThread()).
                    subscribe(getSocketSetupObserver());
        }

        if (socket == null) {
            setUpSocketListener();
        }


    }

    public final DisposableObserver<Boolean> getSocketSetupObserver() {
        return new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                // Disposes the old listener's subscriptions before setUpSocketListener adds new
                // ones; clearing afterwards would also drop the fresh ones.
                socketDisposables.clear();
                setUpSocketListener();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        };
    }

    public final void setUpSocketListener() {
        Log.d("WsSubscriptionManager", "setting up socket ...");

        Request request = new Request.Builder().url("wss://ws.quadator.com/ws").build();

        UaWebSocketListener webSocketListener = new UaWebSocketListener();

        socketDisposables.add(webSocketListener.dataPublisher.subscribeWith(getSocketDataObserver()));

        socketDisposables.add(webSocketListener.errorPublisher.subscribeWith(getSocketErrorObserver()));


        // socket is assigned before topics are re-sent, since the send helpers write through this
        // field.
        socket = client.newWebSocket(request, webSocketListener);

        synchronized (topicPublishersMap) {
            for (String key : topicPublishersMap.keySet()) {
                sendSubscribeTopicRequestToWs(key);
            }
        }

    }

    @SuppressLint("CheckResult")
    public Disposable subscribeToTopic(String topic, DisposableObserver<String> observer) {
        init();
        PublishSubject<String> topicPublisher;
        synchronized (topicPublishersMap) {
            topicPublisher = topicPublishersMap.get(topic);
            if (topicPublisher == null) {
                // The server request goes out only for a topic's first observer; later observers
                // share the existing subject.
                sendSubscribeTopicRequestToWs(topic);
                topicPublisher = PublishSubject.create();
                topicPublishersMap.put(topic, topicPublisher);
            }
        }
        topicPublisher.subscribeWith(observer);
        return observer;
    }

    /**
     * Completing the subject sends onComplete to every observer of the topic; once no topics
     * remain, the socket is closed with the normal code 1000 and the next subscribeToTopic reopens
     * it through init.
     */
    public void unsubscribeTopic(String topic) {
        if (socket != null) {
            sendUnSubscribeTopicREquestToWs(topic);
        }
        //close the subject and remove the publisher
        PublishSubject<String> publisherSubject;
        synchronized (topicPublishersMap) {
            publisherSubject = topicPublishersMap.remove(topic);
        }
        if (publisherSubject != null) {
            publisherSubject.onComplete();
        }

        if (topicPublishersMap.size() == 0 && socket != null) {
            socket.close(1000, "No subscribers");
            socket = null;
        }

    }

    public void unsubscribeAllTopics() {
        // Copies the keys first because unsubscribeTopic removes entries, and removing while
        // iterating the live key set would throw ConcurrentModificationException.
        ArrayList<String> allSubscribedTopics = new ArrayList<>(topicPublishersMap.keySet());

        for (String topic : allSubscribedTopics) {
            unsubscribeTopic(topic);
        }
    }


    /**
     * Serialises a one-topic list, e.g. {"unsubscriptions":["a"]}; socket must be non-null, which
     * unsubscribeTopic checks first.
     */
    public final void sendUnSubscribeTopicREquestToWs(String topic) {
        RequestWsUnSubscription requestWsUnSubsription = new RequestWsUnSubscription();
        ArrayList<String> topicList = new ArrayList<>();
        topicList.add(topic);
        requestWsUnSubsription.unsubscriptions = topicList;

        String requestString = gson.toJson(requestWsUnSubsription);

        Log.d("WsSubscriptionManager", "requestString: " + requestString);
        socket.send(requestString);
    }

    /**
     * Serialises a one-topic list with the current user's token, e.g.
     * {"subscriptions":["a"],"token":...}; socket must already be set, as init and
     * setUpSocketListener ensure before calling.
     */
    public final void sendSubscribeTopicRequestToWs(String topic) {
        RequestWsSubscription requestWsSubscription = new RequestWsSubscription();
        ArrayList<String> topicList = new ArrayList<>();
        topicList.add(topic);
        requestWsSubscription.subscriptions = topicList;
        requestWsSubscription.token = QuadatorModelManager.getInstance().getAuthInterface().getPrivateUser().jwt_token;

        String requestString = gson.toJson(requestWsSubscription);

        // the request carries the auth token, so only the topic is logged
        Log.d("WsSubscriptionManager", "subscribe request for topic: " + topic);
        socket.send(requestString);
    }


    public final DisposableObserver<String> getSocketDataObserver() {
        return new DisposableObserver<String>() {
            @Override
            public void onNext(String s) {
                Log.d("WsSubscriptionManager", s);
                // Messages are routed by their topic field; a topic with no subject, such as one
                // just unsubscribed, or a null text is dropped.
                MessageWsSubscription messageWsSubscription = gson.fromJson(s, MessageWsSubscription.class);
                Observer<String> publisher;
                synchronized (topicPublishersMap) {
                    publisher = topicPublishersMap.get(messageWsSubscription.topic);
                }
                if (publisher != null) {

                    if(messageWsSubscription.text!=null) {
                        publisher.onNext(messageWsSubscription.text);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
    }


    public final DisposableObserver<Throwable> getSocketErrorObserver() {
        return new DisposableObserver<Throwable>() {
            @Override
            public void onNext(Throwable throwable) {
                Log.e("WsSubscriptionManager", throwable.toString());
                // Every error, including a server-started close, requests a reconnect through the
                // debounced trigger.
                debouncedSocketSetupPublisher.onNext(true);

                if(loggingInterface!=null){
                    loggingInterface.uaLog("WsSubscriptionManager", throwable.getMessage());
                    loggingInterface.crashlyticsException(throwable);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        };
    }


}
