/*
 * Suspending function that does nothing and always returns null.
 */
package com.quadator.profile

suspend fun clearBottomSpaceBlock(): Any? {
    return null
}
