/*
 * Combines a string and a boolean into one Android Pair, keeping them in that order.
 */
package com.quadator.consumption.unacademyapp

import android.util.Pair

import io.reactivex.functions.BiFunction

object OtpPhoneZipFunction : BiFunction<String, Boolean, Pair<String, Boolean>> {
    override fun apply(okResponse: String, second: Boolean): Pair<String, Boolean> =
        Pair(okResponse, second)
}
