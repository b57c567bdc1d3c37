/*
 * Turns a null Long into 0L and leaves other values unchanged.
 */
package com.quadator.core.util

fun Long?.orZero(): Long {
    return this ?: 0L
}
