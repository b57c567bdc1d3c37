/*
 * Bridges OkHttp web socket callbacks into two RxJava subjects. Every text or binary frame goes to
 * dataPublisher as a string, while failures and server-started closes go to errorPublisher. A
 * PublishSubject replays nothing, so observers must be attached before the socket starts
 * delivering events.
 */
package com.quadator.quadator_model.websocket;

import android.util.Log;

import java.io.IOException;

import io.reactivex.subjects.PublishSubject;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class UaWebSocketListener extends WebSocketListener {

    public PublishSubject<String> dataPublisher;
    public PublishSubject<Throwable> errorPublisher;


    public UaWebSocketListener() {
        super();
        dataPublisher = PublishSubject.create();
        errorPublisher = PublishSubject.create();
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        Log.d("WsSubscriptionManager", "socket open");

    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        dataPublisher.onNext(text);
    }


    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        // Binary frames are decoded as UTF-8 so both frame kinds feed the same string stream.
        dataPublisher.onNext(bytes.utf8());
    }


    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        // close returns false when this side already began the close, as unsubscribeTopic does, so
        // only a close started by the peer is reported as an error.
        boolean closedByServer = webSocket.close(1000, null);
        Log.d("WsSubscriptionManager", "socket close: " + code + " " + reason);
        if (closedByServer) {
            errorPublisher.onNext(new IOException("socket closed by server: " + code + " " + reason));
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        // Failures are published here. A close started by the server is published from
        // onClosing.
        errorPublisher.onNext(t);

    }
}
