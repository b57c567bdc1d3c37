package com.quadator.consumption.unacademyapp

import io.reactivex.functions.Consumer

/**
 * Takes the error and drops it, so RxJava's fallback handler never runs.
 */
object StartTimerErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
    }
}
