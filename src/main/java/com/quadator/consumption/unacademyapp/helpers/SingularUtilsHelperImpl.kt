package com.quadator.consumption.unacademyapp.helpers

import android.app.Application
import android.content.Intent
import com.quadator.app.legacy.api.SingularUtilsHelper
import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkNavigation
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.unacademyapp.dagger.AppScopeCoroutineDispatcher
import com.quadator.consumption.unacademyapp.utils.PageDeferredDeeplinkManager
import com.quadator.referral.api.ReferralEventInterface

/**
 * Plain stand-in for the Singular attribution SDK's helper: that ad-attribution service can't be
 * had here (no SDK is served, no keys), so no attribution session starts and no deferred deep link
 * arrives, and a share link can't be made: callers get the failure through their callback.
 */
class SingularUtilsHelperImpl(
    private val application: Application,
    private val appSharedPreference: AppSharedPreference,
    private val pageDeferredDeeplinkManager: PageDeferredDeeplinkManager,
    private val referralEventInterface: ReferralEventInterface,
    private val deeplinkNavigation: DeeplinkNavigation,
    private val appScopeCoroutineDispatcher: AppScopeCoroutineDispatcher
) : SingularUtilsHelper {

    override fun initSingular(intent: Intent, version: String?) {
    }

    override fun generateSingularLinks(
        singlurToken: String,
        medium: String?,
        source: String?,
        utm_campaign: String,
        utm_content: String,
        title: String,
        description: String,
        previewUrl: String,
        utm_term: String?,
        referral_type: String?,
        entity_id: String?,
        entity_type: String?,
        callBack: (Boolean, String) -> Unit
    ) {
        callBack(false, "")
    }
}
