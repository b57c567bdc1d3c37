/*
 * Declares two calls that open screens from a Context; isFromHome defaults to false when left out.
 */
package com.quadator.presubscription.api.interfaces

import android.content.Context

interface HomeFeedbackApi {
    fun goToPreSubscriptionFeedBackActivity(context: Context, isFromHome: Boolean = false)
    fun goToPostPositiveFeedbackActivity(context: Context)
}
