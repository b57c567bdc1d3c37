/*
 * Turns a null Int into 0 and leaves other values unchanged.
 */
package com.quadator.core.util

fun Int?.orZero(): Int = this ?: 0
