/*
 * Joins first and last names with a space and trims the result, so null and "Doe" give "Doe".
 */
package com.quadator.unacademyhome.helper

object TextHelpers {
    fun getFullName(firstName: String?, lastName: String?): String {
        return "${firstName.orEmpty()} ${lastName.orEmpty()}".trim()
    }
}
