package com.quadator.consumption.basestylemodule.deeplinks

import android.content.Context
import android.content.Intent

/**
 * Builds the intents that open a deep link inside the app, and opens a pending one once the app
 * has started.
 */
interface DeeplinkNavigation {

    /** The intent for a link that a marketing SDK handed over. */
    fun getMarketingSDKDeeplinkIntent(context: Context, uri: String?): Intent

    /** The intent for a link that the app itself opens. */
    fun getInternalDeeplinkIntent(context: Context, uri: String?): Intent

    /** Opens uri, or else campaignName, as a deep link. */
    fun redirectDeepLink(uri: String?, isFromMarketingSDK: Boolean, campaignName: String?)
}
