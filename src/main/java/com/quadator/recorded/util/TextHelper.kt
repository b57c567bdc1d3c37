/*
 * Joins nullable first and last names, trimming the space when either is missing.
 */
package com.quadator.recorded.util

object TextHelper {
    fun getFullName(firstName: String?, lastName : String?) : String {
        return "${firstName ?: ""} ${lastName ?: ""}".trim()
    }
}
