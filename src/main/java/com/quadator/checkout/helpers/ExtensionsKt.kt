/*
 * Returns true only for a list that exists but is empty; null gives false.
 */
@file:JvmName("ExtensionsKt")

package com.quadator.checkout.helpers

fun List<*>?.isNotNullButEmpty(): Boolean {
    if (this == null) {
        return false
    }
    return isEmpty()
}
