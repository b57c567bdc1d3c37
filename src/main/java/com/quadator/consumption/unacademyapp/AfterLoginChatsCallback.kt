package com.quadator.consumption.unacademyapp

import io.reactivex.observers.DisposableSingleObserver

/**
 * The chat fetch after login only fills the local chat store; whether chats exist, and any
 * error, is of no use to the login screen.
 */
class AfterLoginChatsCallback : DisposableSingleObserver<Boolean>() {
    override fun onSuccess(hasChat: Boolean) {
    }

    override fun onError(e: Throwable) {
    }
}
