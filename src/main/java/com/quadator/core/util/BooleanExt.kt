/*
 * Null fallbacks for Boolean; isTrue and orFalse both map null to false.
 */
package com.quadator.core.util

fun Boolean?.orTrue(): Boolean = this ?: true

fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean?.isTrue(): Boolean = this ?: false
