/*
 * Supplies an RxJava DisposableObserver whose callbacks do nothing, so subclasses override only
 * the events they need.
 */
package com.quadator.unacademyplayer.utils;

import io.reactivex.observers.DisposableObserver;

public class SimpleDisposableObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
