/*
 * Builds a DeepLinkDelegate from a fixed list of feature deep-link registries plus the app's own
 * AppDeeplinkModuleRegistry, and passes the activity to its dispatchFrom. The DeepLinkResult comes
 * straight back to the caller, which reaches this class through DeeplinkDelegateInterface. No
 * state is kept between calls: every dispatch builds a new delegate. A feature's links can only be
 * dispatched here if its registry appears in this list, so a new feature module must add its
 * registry below.
 */
package com.quadator.consumption.unacademyapp.deeplink

import android.app.Activity

import com.airbnb.deeplinkdispatch.DeepLinkResult
import com.quadator.askadoubt.deeplink.AadDeeplinkModuleRegistry
import com.quadator.auth.global.deeplink.AuthGlobalDeeplinkModuleRegistry
import com.quadator.browse.deeplink.BrowseDeeplinkModuleRegistry
import com.quadator.community.deeplink.CommunityDeeplinkModuleRegistry
import com.quadator.compete.deeplink.CompeteDeeplinkModuleRegistry
import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkDelegateInterface
import com.quadator.consumption.setup.addresscapture.deeplink.AddressCaptureDeeplinkModuleRegistry
import com.quadator.consumption.setup.glo.deeplink.GLODeeplinkModuleRegistry
import com.quadator.consumption.unacademyapp.DeepLinkDelegate
import com.quadator.educatorprofile.deeplink.EducatorProfileDeeplinkModuleRegistry
import com.quadator.enrollments.deeplink.EnrolDeeplinkModuleRegistry
import com.quadator.icons.deeplink.IconsDeeplinkModuleRegistry
import com.quadator.livementorship.deeplink.LmDeeplinkModuleRegistry
import com.quadator.notes.deeplink.NotesDeeplinkModuleRegistry
import com.quadator.payment.deeplink.PaymentDeeplinkModuleRegistry
import com.quadator.planner.deeplink.PlannerDeeplinkModuleRegistry
import com.quadator.presubscription.deeplink.PlaylistDeeplinkModuleRegistry
import com.quadator.profile.common.deeplink.ProfileDeepLinkModuleRegistry
import com.quadator.referral.deeplink.ReferralHomeDeeplinkModuleRegistry
import com.quadator.saved.deeplink.SaveDeeplinkModuleRegistry
import com.quadator.settings.common.deeplink.SettingsDeeplinkModuleRegistry
import com.quadator.syllabus.deeplink.SyllabusDeepLinkModuleRegistry
import com.quadator.testfeature.deeplink.TestFeatureDeeplinkModuleRegistry
import com.quadator.unacademyhome.deeplink.QuadatorHomeDeeplinkModuleRegistry

class DeepLinkDelegateImpl : DeeplinkDelegateInterface {
    /**
     * Returns the delegate's DeepLinkResult unchanged, with no handling of its own for links that
     * fail to match.
     */
    override fun dispatchFrom(activity: Activity): DeepLinkResult {
        // Creates one delegate and 23 registry instances on each call, in the order listed.
        return DeepLinkDelegate(
            BrowseDeeplinkModuleRegistry(),
            CompeteDeeplinkModuleRegistry(),
            PaymentDeeplinkModuleRegistry(),
            ReferralHomeDeeplinkModuleRegistry(),
            IconsDeeplinkModuleRegistry(),
            GLODeeplinkModuleRegistry(),
            SaveDeeplinkModuleRegistry(),
            EnrolDeeplinkModuleRegistry(),
            LmDeeplinkModuleRegistry(),
            AadDeeplinkModuleRegistry(),
            NotesDeeplinkModuleRegistry(),
            SyllabusDeepLinkModuleRegistry(),
            SettingsDeeplinkModuleRegistry(),
            ProfileDeepLinkModuleRegistry(),
            AuthGlobalDeeplinkModuleRegistry(),
            PlannerDeeplinkModuleRegistry(),
            PlaylistDeeplinkModuleRegistry(),
            CommunityDeeplinkModuleRegistry(),
            AddressCaptureDeeplinkModuleRegistry(),
            EducatorProfileDeeplinkModuleRegistry(),
            QuadatorHomeDeeplinkModuleRegistry(),
            TestFeatureDeeplinkModuleRegistry(),
            AppDeeplinkModuleRegistry()
        ).dispatchFrom(activity)
    }
}
