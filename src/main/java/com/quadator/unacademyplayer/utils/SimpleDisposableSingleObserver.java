/*
 * Single observer with empty success and error handlers, so subclasses override only what they
 * need.
 */
package com.quadator.unacademyplayer.utils;

import io.reactivex.observers.DisposableSingleObserver;

public class SimpleDisposableSingleObserver<T> extends DisposableSingleObserver<T> {
    @Override
    public void onSuccess(T t) {

    }

    @Override
    public void onError(Throwable e) {

    }
}
