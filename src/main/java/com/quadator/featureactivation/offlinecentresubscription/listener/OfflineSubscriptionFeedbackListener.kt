/*
 * Callback contract for state changes and text edits; text may be null.
 */
package com.quadator.featureactivation.offlinecentresubscription.listener

interface OfflineSubscriptionFeedbackListener {
    fun onStateChange()
    fun onTextChanged(text: String?)
}
