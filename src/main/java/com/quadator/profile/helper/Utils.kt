/*
 * Formats a number with default-locale digit grouping, like 1,234,567.
 */
package com.quadator.profile.helper

import java.text.NumberFormat

fun Number.getCommaSeparatedString() = NumberFormat.getInstance().format(this)
