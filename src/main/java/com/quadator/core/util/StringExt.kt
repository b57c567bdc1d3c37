/*
 * "item".pluralize(3) gives "3 items"; suffix is dropped only for a count of exactly 1.
 */
package com.quadator.core.util

fun String.pluralize(
    length: Int,
    suffix: String = "s",
    suffixToValue: String = ""
): String {
    return when (length == 1) {
        false -> "$length$suffixToValue $this$suffix"
        else -> "$length$suffixToValue $this"
    }
}
