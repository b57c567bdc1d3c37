/*
 * Contract for setting this device's push opt-in for WebEngage.
 */
package com.quadator.app.legacy.api

interface WebEngageApi {
    fun setWebEngageDevicePushOptIn(isOpted: Boolean)
}
