/*
 * Turns server timestamps into display labels: a month-and-year header and a day-and-short-month
 * date. Both return an empty string for null, empty or unparseable input.
 */
package com.quadator.profile.credit.constant

import java.text.SimpleDateFormat
import java.util.Locale

object CreditsHelper {
    fun getCreditsMonth(rawDate: String?): String {
        var result = ""
        rawDate?.let { datetime ->
            if(datetime.isNotEmpty()){
                try {
                    // Input must match this pattern exactly, with six fractional digits and a
                    // literal Z. The month name follows the device's default locale.
                    val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault()).parse(datetime)
                    result = date?.let {
                        SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(it)
                    }.orEmpty()
                } catch (e: Exception) {
                    // unparseable dates yield an empty string
                }
            }
        }
        return result
    }

    fun getCreditsTransactionDate(datetime: String?): String {
        var result = ""
        datetime?.let { datetime ->
            if(datetime.isNotEmpty()){
                try {
                    val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault()).parse(datetime)
                    result = date?.let {
                        // Parses the same way as getCreditsMonth, but formats only the day number
                        // and abbreviated month, with no year.
                        SimpleDateFormat("d MMM", Locale.getDefault()).format(it)
                    }.orEmpty()
                } catch (e: Exception) {
                    // unparseable dates yield an empty string
                }
            }
        }
        return result
    }
}
