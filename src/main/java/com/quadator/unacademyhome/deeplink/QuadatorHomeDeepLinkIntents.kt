/*
 * Builds the Intents that web deep links resolve to. Most of them open HomeActivity with an extra
 * that either names a tab under "DEEPLINK_TAB" or sets a boolean flag for a flow. One opens
 * LMPFreeSessionActivity with "isDeepLink" set, and one opens TTUActivity. Every builder is
 * annotated with WebDeepLink and @Keep, and @JvmStatic exposes it as a static Java method.
 */
package com.quadator.unacademyhome.deeplink

import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.unacademyhome.HomeActivity
import com.quadator.unacademyhome.lmp.freesessionbooking.ui.LMPFreeSessionActivity
import com.quadator.unacademyhome.ttu.TTUActivity

object QuadatorHomeDeepLinkIntents {
    @JvmStatic
        @Keep
    @WebDeepLink
    fun profileTabIntent(context: Context) = Intent(context, HomeActivity::class.java)
        .putExtra("DEEPLINK_TAB", "Profile")

    @JvmStatic
        @Keep
    @WebDeepLink
    fun communityTabIntent(context: Context) = Intent(context, HomeActivity::class.java)
        .putExtra("DEEPLINK_TAB", "Community")

    @JvmStatic
        @Keep
    @WebDeepLink
    fun plusTabTabIntent(context: Context) = Intent(context, HomeActivity::class.java)
        .putExtra("DEEPLINK_TAB", "Plus")

    /**
     * This link sets a boolean flag rather than a tab, so the Intent from this builder carries no
     * DEEPLINK_TAB extra.
     */
    @JvmStatic
        @Keep
    @WebDeepLink
    fun homeActivityIntentWithGroupInviteData(context: Context) =
        Intent(context, HomeActivity::class.java)
            .putExtra("group_invite_link", true)

    @JvmStatic
        @Keep
    @WebDeepLink
    fun lmpFreeSessionActivityWithIntent(context: Context) =
        Intent(context, LMPFreeSessionActivity::class.java)
            .putExtra("isDeepLink", true)

    @JvmStatic
        @Keep
    @WebDeepLink
    fun goToOfflineCenterFeedback(context: Context) = Intent(context, HomeActivity::class.java).apply {
        putExtra("offline_center_feedback", true)
    }

    @JvmStatic
        @Keep
    @WebDeepLink
    fun centreTabIntent(context: Context) = Intent(context, HomeActivity::class.java)
        .putExtra("DEEPLINK_TAB", "Center")

    /**
     * This is the only builder here that adds no extras.
     */
    @JvmStatic
        @Keep
    @WebDeepLink
    fun ttuActivityIntent(context: Context) = Intent(context, TTUActivity::class.java)
}
