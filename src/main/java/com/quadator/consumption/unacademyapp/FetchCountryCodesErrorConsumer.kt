/*
 * A consumer that receives a throwable and does nothing with it.
 */
package com.quadator.consumption.unacademyapp

import io.reactivex.functions.Consumer

object FetchCountryCodesErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
    }
}
