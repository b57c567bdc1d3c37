/*
 * Contract reporting whether this is the device's first session.
 */
package com.quadator.app.legacy.api

interface SessionHelper {
    fun isFirstSessionInPlatformForDevice(): Boolean
}
