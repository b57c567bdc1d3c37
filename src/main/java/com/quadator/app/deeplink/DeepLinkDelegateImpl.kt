/*
 * Resolves an incoming deep link by building a DeepLinkDispatch DeepLinkDelegate from every
 * feature module's link registry and dispatching the activity through it. The registries together
 * form the whole set of URI patterns the app can match. A link declared in a module whose registry
 * is not passed here has nothing to match against and is reported as an error in the returned
 * result. Nothing is cached, so each dispatch builds the delegate and all of its registries
 * afresh. The result goes back to the caller, which decides how to handle an unmatched link.
 */
package com.quadator.app.deeplink

import android.app.Activity
import com.airbnb.deeplinkdispatch.DeepLinkResult
import com.quadator.aimentor.deeplink.AIMentorDeeplinkModuleRegistry
import com.quadator.askadoubt.deeplink.AadDeeplinkModuleRegistry
import com.quadator.auth.global.deeplink.AuthGlobalDeeplinkModuleRegistry
import com.quadator.batch.deeplink.BatchDeeplinkModuleRegistry
import com.quadator.browse.deeplink.BrowseDeeplinkModuleRegistry
import com.quadator.community.deeplink.CommunityDeeplinkModuleRegistry
import com.quadator.compete.deeplink.CompeteDeeplinkModuleRegistry
import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkDelegateInterface
import com.quadator.consumption.setup.addresscapture.deeplink.AddressCaptureDeeplinkModuleRegistry
import com.quadator.consumption.setup.glo.deeplink.GLODeeplinkModuleRegistry
import com.quadator.consumption.unacademyapp.deeplink.AppDeeplinkModuleRegistry
import com.quadator.discover.deeplink.DiscoveryDeeplinkModuleRegistry
import com.quadator.educatorprofile.deeplink.EducatorProfileDeeplinkModuleRegistry
import com.quadator.enrollments.deeplink.EnrolDeeplinkModuleRegistry
import com.quadator.featureactivation.deeplink.FeatureActivationDeeplinkModuleRegistry
import com.quadator.icons.deeplink.IconsDeeplinkModuleRegistry
import com.quadator.livementorship.deeplink.LmDeeplinkModuleRegistry
import com.quadator.notes.deeplink.NotesDeeplinkModuleRegistry
import com.quadator.notes.notepdp.deeplink.NoteDetailDeepLinkModuleRegistry
import com.quadator.payment.deeplink.PaymentDeeplinkModuleRegistry
import com.quadator.planner.deeplink.PlannerDeeplinkModuleRegistry
import com.quadator.practice.deeplink.PracticeFeatureDeeplinkModuleRegistry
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
     * The caller supplies the activity that received the link. Its intent carries the URI being
     * resolved.
     */
    override fun dispatchFrom(activity: Activity): DeepLinkResult {
        // Every registry is passed as a constructor argument, so a new feature module's links only
        // become reachable once its registry is added to this list. The delegate and its
        // registries are created again on each call, so a registry holds no state from one
        // dispatch to the next.
        val dispatcher = DeepLinkDelegate(
            AIMentorDeeplinkModuleRegistry(),
            FeatureActivationDeeplinkModuleRegistry(),
            BatchDeeplinkModuleRegistry(),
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
            PracticeFeatureDeeplinkModuleRegistry(),
            QuadatorHomeDeeplinkModuleRegistry(),
            TestFeatureDeeplinkModuleRegistry(),
            DiscoveryDeeplinkModuleRegistry(),
            AppDeeplinkModuleRegistry(),
            NoteDetailDeepLinkModuleRegistry()
        )

        // DeepLinkDispatch reads the URI from the activity's intent and checks it against the
        // registries. When a pattern matches, it starts the target. It returns a DeepLinkResult
        // that reports success, or the error when nothing matched.
        return dispatcher.dispatchFrom(activity)
    }
}
