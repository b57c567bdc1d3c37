/*
 * Builds ACTION_VIEW intents aimed at DeepLinkActivity, each tagged with a "link_through" extra
 * that names its source. redirectDeepLink waits two seconds on the main looper, picks the link and
 * records on the application whether one was present. It then hands off to redirectToDeepLinkUrl,
 * which starts an activity only for marketing-SDK links.
 */
package com.quadator.app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkNavigation
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication

class DeeplinkNavigationImpl : DeeplinkNavigation {

    override fun getMarketingSDKDeeplinkIntent(context: Context, uri: String?): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri), context, DeepLinkActivity::class.java)
        // DeepLinkActivity can read this extra to tell marketing-SDK links apart from the internal
        // ones built below.
        intent.putExtra("link_through", "marketing_sdk_deep_link")
        return intent
    }

    override fun getInternalDeeplinkIntent(context: Context, uri: String?): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri), context, DeepLinkActivity::class.java)
        intent.putExtra("link_through", "internal_deep_link")
        return intent

    }

    override fun redirectDeepLink(
        uri: String?,
        isFromMarketingSDK: Boolean,
        campaignName: String?
    ) {
        // Both the wait and the launch run on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            // The uri takes priority over the campaign name: with uri "x" and campaign "y" the
            // link is "x", and with a null uri it falls back to "y".
            var campaignUri: String? = campaignName
            if (uri != null) {
                campaignUri = uri
            }
            // The flag is set from whether the link is non-empty, before any launch and even when
            // isFromMarketingSDK is false.
            QuadatorApplication.getInstance().isAppOpenedThroughDeepLink = !ApplicationHelper.isNullOrEmpty(campaignUri)
            val applicationContext = QuadatorApplication.getInstance().applicationContext
            redirectToDeepLinkUrl(campaignUri, isFromMarketingSDK, applicationContext)
        }, 2000)
    }

    fun redirectToDeepLinkUrl(
        campaignName: String?,
        isFromMarketingSDK: Boolean,
        applicationContext: Context
    ) {
        // Internal links and a null link start nothing here.
        if (isFromMarketingSDK && campaignName != null) {
            val deepLinkIntent =
                getMarketingSDKDeeplinkIntent(applicationContext, campaignName)
            try {
                applicationContext.startActivity(deepLinkIntent)
            } catch (e: Exception) {
                // startActivity from a non-activity context can throw unless
                // FLAG_ACTIVITY_NEW_TASK is set, so the retry adds it. This assignment replaces
                // any flags the intent already had.
                deepLinkIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                applicationContext.startActivity(deepLinkIntent)
            }
        }
    }
}
