/*
 * Takes player messages from WebView script: a PLAY event emits false on isLoading, then each
 * event is paired with its message, parsed as JSON into a map, and posted on the default EventBus.
 */
package com.quadator.consumption.unacademyapp.native_player.utils;

import android.webkit.JavascriptInterface;

import com.quadator.consumption.unacademyapp.utils.PlayerInterface;
import com.quadator.unacademyplayer.model.PlayerWatchEvent;

import io.reactivex.subjects.PublishSubject;

import java.lang.annotation.Annotation;

import org.greenrobot.eventbus.EventBus;

public class PlayerWrapperJavascriptInterface implements JavascriptInterface {
    public PublishSubject<Boolean> isLoading = PublishSubject.create();

    @JavascriptInterface
    public void postMessage(String event, String message) {
        if (event != null && event.contentEquals("PLAY"))
            isLoading.onNext(false);
        // Any exception from parsing or posting is only printed, so a bad message still returns
        // normally to the script.
        try {
            PlayerWatchEvent watchEvent = new PlayerWatchEvent(event, PlayerInterface.jsonToMap(message));
            EventBus.getDefault().post(watchEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public Class<? extends Annotation> annotationType() {
        return null;
    }
}
