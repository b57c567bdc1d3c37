/*
 * Receives a single Boolean result or an error and takes no action on either.
 */
package com.quadator.consumption.unacademyapp

import io.reactivex.observers.DisposableSingleObserver

class AfterLoginObserver : DisposableSingleObserver<Boolean>() {
    override fun onSuccess(isSuccessful: Boolean) {}
    override fun onError(e: Throwable) {}
}
