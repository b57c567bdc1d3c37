/*
 * Suspending function with no side effects that always returns null.
 */
package com.quadator.profile

suspend fun clearSettingsBlock(): Any? {
    return null
}
