/*
 * Accepts phone strings of eight or more characters, so "1234567" fails and "12345678" passes.
 */
package com.quadator.consumption.unacademyapp

import io.reactivex.functions.Predicate

object PhoneNumberLengthPredicate : Predicate<String> {
    override fun test(phoneNumber: String): Boolean {
        return phoneNumber.length >= 8
    }
}
