/*
 * Maps each booking kind to the display string it carries.
 */
package com.quadator.livementorship.util

enum class BookingType(val value: String) {
    NEW("New"),
    REPEAT("Repeat")
}
