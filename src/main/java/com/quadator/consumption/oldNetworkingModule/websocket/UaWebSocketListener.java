/*
 * Bridges OkHttp socket callbacks into two RxJava subjects: text and binary frames reach
 * dataPublisher as strings, while failures and server-initiated closes reach errorPublisher as
 * Throwables. Observers must attach before the socket connects, because PublishSubject does not
 * replay earlier frames.
 */
package com.quadator.consumption.oldNetworkingModule.websocket;

import com.quadator.core.logger.UnLog;

import java.io.IOException;

import io.reactivex.subjects.PublishSubject;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class UaWebSocketListener extends WebSocketListener {

    public PublishSubject<String> dataPublisher = PublishSubject.create();
    public PublishSubject<Throwable> errorPublisher = PublishSubject.create();

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        UnLog.d("WsSubscriptionManager", "socket open");
    }

    @Override
    public void onMessage(WebSocket webSocket, String message) {
        dataPublisher.onNext(message);
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        dataPublisher.onNext(bytes.utf8());
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        // close returns true only if no close frame was sent yet, so a close started by the server
        // is reported as an error, while the server's answer to our own close stays silent.
        boolean closedByServer = webSocket.close(1000, null);
        UnLog.d("WsSubscriptionManager", "socket close: " + code + " " + reason);
        if (closedByServer) {
            errorPublisher.onNext(new IOException("socket closed by server: " + code + " " + reason));
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        errorPublisher.onNext(t);
    }
}
