/*
 * Enumerates six back actions, from screen returns to FINISH and CLOSE_APP.
 */
package com.quadator.consumption.unacademyapp

enum class BackAction {
    TO_LANDING_SCREEN, FINISH, TO_OTP_SCREEN, TO_EMAIL_SCREEN, TO_PROFILE_SCREEN, CLOSE_APP
}
