/*
 * Enumerates three authentication routes: MOBILE, EMAIL and TRUECALLER.
 */
package com.quadator.consumption.unacademyapp

enum class AuthFlow {
    MOBILE, EMAIL, TRUECALLER
}
