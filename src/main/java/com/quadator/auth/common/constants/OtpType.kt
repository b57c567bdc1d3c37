/*
 * OTP delivery by text message or by call, with integer values 1 and 2.
 */
package com.quadator.auth.common.constants

enum class OtpType(val value: Int) {
    MESSAGE(1), CALL(2)
}
