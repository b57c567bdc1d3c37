/*
 * Phone-number helper that trims a leading '+' and a country code, using only the code's length.
 */
package com.quadator.consumption.unacademyapp.helpers

object LoginSignupHelper {
    // Strips a leading '+' and, when the number is long enough, the country code after it.
    fun removeCountryCode(phoneNo: String, code: String): String {
        // i is the code's length plus one for the '+'. With code "91", i = 3, so "+911234567890"
        // becomes "1234567890", but "+91" (length not above 3) becomes "91". Empty or '+'-less
        // input comes back unchanged.
        return code.length.inc().let { i ->
            phoneNo.length.let { length ->
                var fPhoneNo = phoneNo
                when {
                    length > 1 && length > i && '+' == fPhoneNo[0] -> {
                        fPhoneNo = fPhoneNo.substring(i)
                    }
                    length == 1 && '+' == fPhoneNo[0] -> {
                        fPhoneNo = ""
                    }
                    length > 0 && '+' == fPhoneNo[0] -> {
                        fPhoneNo = fPhoneNo.substring(1)
                    }
                }
                fPhoneNo
            }
        }
    }
}
