/*
 * Base subscriber whose callbacks do nothing except onError, which logs a marker line through the
 * player Log and prints the stack trace.
 */
package com.quadator.unacademyplayer.utils;

import io.reactivex.subscribers.DisposableSubscriber;

public class SimpleDisposableSubscriber<T> extends DisposableSubscriber<T> {

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable t) {
        Log.e("********************","***********************");
        t.printStackTrace();
    }

    @Override
    public void onComplete() {

    }

}
