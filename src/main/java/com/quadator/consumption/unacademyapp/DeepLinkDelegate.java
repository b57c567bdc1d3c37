package com.quadator.consumption.unacademyapp;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;
import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.DeepLinkUri;
import com.airbnb.deeplinkdispatch.handler.TypeConverters;
import com.quadator.askadoubt.deeplink.AadDeeplinkModuleRegistry;
import com.quadator.auth.global.deeplink.AuthGlobalDeeplinkModuleRegistry;
import com.quadator.browse.deeplink.BrowseDeeplinkModuleRegistry;
import com.quadator.community.deeplink.CommunityDeeplinkModuleRegistry;
import com.quadator.compete.deeplink.CompeteDeeplinkModuleRegistry;
import com.quadator.consumption.setup.addresscapture.deeplink.AddressCaptureDeeplinkModuleRegistry;
import com.quadator.consumption.setup.glo.deeplink.GLODeeplinkModuleRegistry;
import com.quadator.consumption.unacademyapp.deeplink.AppDeeplinkModuleRegistry;
import com.quadator.educatorprofile.deeplink.EducatorProfileDeeplinkModuleRegistry;
import com.quadator.enrollments.deeplink.EnrolDeeplinkModuleRegistry;
import com.quadator.icons.deeplink.IconsDeeplinkModuleRegistry;
import com.quadator.livementorship.deeplink.LmDeeplinkModuleRegistry;
import com.quadator.notes.deeplink.NotesDeeplinkModuleRegistry;
import com.quadator.payment.deeplink.PaymentDeeplinkModuleRegistry;
import com.quadator.planner.deeplink.PlannerDeeplinkModuleRegistry;
import com.quadator.presubscription.deeplink.PlaylistDeeplinkModuleRegistry;
import com.quadator.profile.common.deeplink.ProfileDeepLinkModuleRegistry;
import com.quadator.referral.deeplink.ReferralHomeDeeplinkModuleRegistry;
import com.quadator.saved.deeplink.SaveDeeplinkModuleRegistry;
import com.quadator.settings.common.deeplink.SettingsDeeplinkModuleRegistry;
import com.quadator.syllabus.deeplink.SyllabusDeepLinkModuleRegistry;
import com.quadator.testfeature.deeplink.TestFeatureDeeplinkModuleRegistry;
import com.quadator.unacademyhome.deeplink.QuadatorHomeDeeplinkModuleRegistry;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The class Deep link delegate.
 */
public final class DeepLinkDelegate extends BaseDeepLinkDelegate {

    /**
     * Instantiates a new Deep link delegate.
     *
     * @param browseDeeplinkModuleRegistry          the browse deeplink module registry
     * @param competeDeeplinkModuleRegistry         the compete deeplink module registry
     * @param paymentDeeplinkModuleRegistry         the payment deeplink module registry
     * @param referralHomeDeeplinkModuleRegistry    the referral home deeplink module registry
     * @param iconsDeeplinkModuleRegistry           the icons deeplink module registry
     * @param gloDeeplinkModuleRegistry             the glo deeplink module registry
     * @param saveDeeplinkModuleRegistry            the save deeplink module registry
     * @param enrolDeeplinkModuleRegistry           the enrol deeplink module registry
     * @param lmDeeplinkModuleRegistry              the lm deeplink module registry
     * @param aadDeeplinkModuleRegistry             the aad deeplink module registry
     * @param notesDeeplinkModuleRegistry           the notes deeplink module registry
     * @param syllabusDeepLinkModuleRegistry        the syllabus deep link module registry
     * @param settingsDeeplinkModuleRegistry        the settings deeplink module registry
     * @param profileDeepLinkModuleRegistry         the profile deep link module registry
     * @param authGlobalDeeplinkModuleRegistry      the auth global deeplink module registry
     * @param plannerDeeplinkModuleRegistry         the planner deeplink module registry
     * @param playlistDeeplinkModuleRegistry        the playlist deeplink module registry
     * @param communityDeeplinkModuleRegistry       the community deeplink module registry
     * @param addressCaptureDeeplinkModuleRegistry  the address deeplink registry
     * @param educatorProfileDeeplinkModuleRegistry the educator profile deeplink registry
     * @param quadatorHomeDeeplinkModuleRegistry   the quadator home registry
     * @param testFeatureDeeplinkModuleRegistry     the test feature deeplink registry
     * @param appDeeplinkModuleRegistry             the app deeplink registry
     */
    public DeepLinkDelegate(
            BrowseDeeplinkModuleRegistry browseDeeplinkModuleRegistry,
            CompeteDeeplinkModuleRegistry competeDeeplinkModuleRegistry,
            PaymentDeeplinkModuleRegistry paymentDeeplinkModuleRegistry,
            ReferralHomeDeeplinkModuleRegistry referralHomeDeeplinkModuleRegistry,
            IconsDeeplinkModuleRegistry iconsDeeplinkModuleRegistry,
            GLODeeplinkModuleRegistry gloDeeplinkModuleRegistry,
            SaveDeeplinkModuleRegistry saveDeeplinkModuleRegistry,
            EnrolDeeplinkModuleRegistry enrolDeeplinkModuleRegistry,
            LmDeeplinkModuleRegistry lmDeeplinkModuleRegistry,
            AadDeeplinkModuleRegistry aadDeeplinkModuleRegistry,
            NotesDeeplinkModuleRegistry notesDeeplinkModuleRegistry,
            SyllabusDeepLinkModuleRegistry syllabusDeepLinkModuleRegistry,
            SettingsDeeplinkModuleRegistry settingsDeeplinkModuleRegistry,
            ProfileDeepLinkModuleRegistry profileDeepLinkModuleRegistry,
            AuthGlobalDeeplinkModuleRegistry authGlobalDeeplinkModuleRegistry,
            PlannerDeeplinkModuleRegistry plannerDeeplinkModuleRegistry,
            PlaylistDeeplinkModuleRegistry playlistDeeplinkModuleRegistry,
            CommunityDeeplinkModuleRegistry communityDeeplinkModuleRegistry,
            AddressCaptureDeeplinkModuleRegistry addressCaptureDeeplinkModuleRegistry,
            EducatorProfileDeeplinkModuleRegistry educatorProfileDeeplinkModuleRegistry,
            QuadatorHomeDeeplinkModuleRegistry quadatorHomeDeeplinkModuleRegistry,
            TestFeatureDeeplinkModuleRegistry testFeatureDeeplinkModuleRegistry,
            AppDeeplinkModuleRegistry appDeeplinkModuleRegistry) {
        // All four constructors pass the base class the same 23 registries in the same order. Keep
        // them identical, so routing does not depend on which constructor a caller picks. Each
        // parameter has its own registry type, so a caller cannot swap two registries without a
        // compile error. The order inside this list is not checked, though: moving an entry here
        // changes the order the base class receives. The explicit <BaseRegistry> type argument
        // fixes the element type to BaseRegistry instead of leaving it to inference over 23
        // different classes. Arrays.asList accepts null elements, so a null registry is not
        // rejected here and reaches the base class inside the list. The list is fixed-size and
        // cannot gain or lose entries after this call. Adding a registry means a new parameter, a
        // new list entry in all four constructors, and a matching @param line.
        super(Arrays.<BaseRegistry>asList(
                browseDeeplinkModuleRegistry,
                competeDeeplinkModuleRegistry,
                paymentDeeplinkModuleRegistry,
                referralHomeDeeplinkModuleRegistry,
                iconsDeeplinkModuleRegistry,
                gloDeeplinkModuleRegistry,
                saveDeeplinkModuleRegistry,
                enrolDeeplinkModuleRegistry,
                lmDeeplinkModuleRegistry,
                aadDeeplinkModuleRegistry,
                notesDeeplinkModuleRegistry,
                syllabusDeepLinkModuleRegistry,
                settingsDeeplinkModuleRegistry,
                profileDeepLinkModuleRegistry,
                authGlobalDeeplinkModuleRegistry,
                plannerDeeplinkModuleRegistry,
                playlistDeeplinkModuleRegistry,
                communityDeeplinkModuleRegistry,
                addressCaptureDeeplinkModuleRegistry,
                educatorProfileDeeplinkModuleRegistry,
                quadatorHomeDeeplinkModuleRegistry,
                testFeatureDeeplinkModuleRegistry,
                appDeeplinkModuleRegistry
        ));
    }

    /**
     * Instantiates a new Deep link delegate.
     *
     * @param browseDeeplinkModuleRegistry          the browse deeplink module registry
     * @param competeDeeplinkModuleRegistry         the compete deeplink module registry
     * @param paymentDeeplinkModuleRegistry         the payment deeplink module registry
     * @param referralHomeDeeplinkModuleRegistry    the referral home deeplink module registry
     * @param iconsDeeplinkModuleRegistry           the icons deeplink module registry
     * @param gloDeeplinkModuleRegistry             the glo deeplink module registry
     * @param saveDeeplinkModuleRegistry            the save deeplink module registry
     * @param enrolDeeplinkModuleRegistry           the enrol deeplink module registry
     * @param lmDeeplinkModuleRegistry              the lm deeplink module registry
     * @param aadDeeplinkModuleRegistry             the aad deeplink module registry
     * @param notesDeeplinkModuleRegistry           the notes deeplink module registry
     * @param syllabusDeepLinkModuleRegistry        the syllabus deep link module registry
     * @param settingsDeeplinkModuleRegistry        the settings deeplink module registry
     * @param profileDeepLinkModuleRegistry         the profile deep link module registry
     * @param authGlobalDeeplinkModuleRegistry      the auth global deeplink module registry
     * @param plannerDeeplinkModuleRegistry         the planner deeplink module registry
     * @param playlistDeeplinkModuleRegistry        the playlist deeplink module registry
     * @param communityDeeplinkModuleRegistry       the community deeplink module registry
     * @param addressCaptureDeeplinkModuleRegistry  the address deeplink registry
     * @param educatorProfileDeeplinkModuleRegistry the educator profile deeplink registry
     * @param quadatorHomeDeeplinkModuleRegistry   the quadator home registry
     * @param testFeatureDeeplinkModuleRegistry     the test feature deeplink registry
     * @param appDeeplinkModuleRegistry             the app deeplink registry
     * @param parameterConverters                   the parameter converters
     */
    public DeepLinkDelegate(
            BrowseDeeplinkModuleRegistry browseDeeplinkModuleRegistry,
            CompeteDeeplinkModuleRegistry competeDeeplinkModuleRegistry,
            PaymentDeeplinkModuleRegistry paymentDeeplinkModuleRegistry,
            ReferralHomeDeeplinkModuleRegistry referralHomeDeeplinkModuleRegistry,
            IconsDeeplinkModuleRegistry iconsDeeplinkModuleRegistry,
            GLODeeplinkModuleRegistry gloDeeplinkModuleRegistry,
            SaveDeeplinkModuleRegistry saveDeeplinkModuleRegistry,
            EnrolDeeplinkModuleRegistry enrolDeeplinkModuleRegistry,
            LmDeeplinkModuleRegistry lmDeeplinkModuleRegistry,
            AadDeeplinkModuleRegistry aadDeeplinkModuleRegistry,
            NotesDeeplinkModuleRegistry notesDeeplinkModuleRegistry,
            SyllabusDeepLinkModuleRegistry syllabusDeepLinkModuleRegistry,
            SettingsDeeplinkModuleRegistry settingsDeeplinkModuleRegistry,
            ProfileDeepLinkModuleRegistry profileDeepLinkModuleRegistry,
            AuthGlobalDeeplinkModuleRegistry authGlobalDeeplinkModuleRegistry,
            PlannerDeeplinkModuleRegistry plannerDeeplinkModuleRegistry,
            PlaylistDeeplinkModuleRegistry playlistDeeplinkModuleRegistry,
            CommunityDeeplinkModuleRegistry communityDeeplinkModuleRegistry,
            AddressCaptureDeeplinkModuleRegistry addressCaptureDeeplinkModuleRegistry,
            EducatorProfileDeeplinkModuleRegistry educatorProfileDeeplinkModuleRegistry,
            QuadatorHomeDeeplinkModuleRegistry quadatorHomeDeeplinkModuleRegistry,
            TestFeatureDeeplinkModuleRegistry testFeatureDeeplinkModuleRegistry,
            AppDeeplinkModuleRegistry appDeeplinkModuleRegistry,
            Map<String, String> parameterConverters) {
        // Same registry list as the first constructor, plus parameterConverters. The map is passed
        // on exactly as given: this class never reads, copies or checks it. An empty map or null
        // goes through unchanged, and whatever its String keys and values mean is decided by the
        // base class. Java picks between these overloads by argument count and types alone. A call
        // that ends with a Map lands here, and one without it lands in the first constructor.
        // Because the registry order matches the other constructors, supplying a map changes only
        // the map, not the registry list.
        super(
                Arrays.<BaseRegistry>asList(
                        browseDeeplinkModuleRegistry,
                        competeDeeplinkModuleRegistry,
                        paymentDeeplinkModuleRegistry,
                        referralHomeDeeplinkModuleRegistry,
                        iconsDeeplinkModuleRegistry,
                        gloDeeplinkModuleRegistry,
                        saveDeeplinkModuleRegistry,
                        enrolDeeplinkModuleRegistry,
                        lmDeeplinkModuleRegistry,
                        aadDeeplinkModuleRegistry,
                        notesDeeplinkModuleRegistry,
                        syllabusDeepLinkModuleRegistry,
                        settingsDeeplinkModuleRegistry,
                        profileDeepLinkModuleRegistry,
                        authGlobalDeeplinkModuleRegistry,
                        plannerDeeplinkModuleRegistry,
                        playlistDeeplinkModuleRegistry,
                        communityDeeplinkModuleRegistry,
                        addressCaptureDeeplinkModuleRegistry,
                        educatorProfileDeeplinkModuleRegistry,
                        quadatorHomeDeeplinkModuleRegistry,
                        testFeatureDeeplinkModuleRegistry,
                        appDeeplinkModuleRegistry
                ),
                parameterConverters
        );
    }

    /**
     * Instantiates a new Deep link delegate.
     *
     * @param browseDeeplinkModuleRegistry          the browse deeplink module registry
     * @param competeDeeplinkModuleRegistry         the compete deeplink module registry
     * @param paymentDeeplinkModuleRegistry         the payment deeplink module registry
     * @param referralHomeDeeplinkModuleRegistry    the referral home deeplink module registry
     * @param iconsDeeplinkModuleRegistry           the icons deeplink module registry
     * @param gloDeeplinkModuleRegistry             the glo deeplink module registry
     * @param saveDeeplinkModuleRegistry            the save deeplink module registry
     * @param enrolDeeplinkModuleRegistry           the enrol deeplink module registry
     * @param lmDeeplinkModuleRegistry              the lm deeplink module registry
     * @param aadDeeplinkModuleRegistry             the aad deeplink module registry
     * @param notesDeeplinkModuleRegistry           the notes deeplink module registry
     * @param syllabusDeepLinkModuleRegistry        the syllabus deep link module registry
     * @param settingsDeeplinkModuleRegistry        the settings deeplink module registry
     * @param profileDeepLinkModuleRegistry         the profile deep link module registry
     * @param authGlobalDeeplinkModuleRegistry      the auth global deeplink module registry
     * @param plannerDeeplinkModuleRegistry         the planner deeplink module registry
     * @param playlistDeeplinkModuleRegistry        the playlist deeplink module registry
     * @param communityDeeplinkModuleRegistry       the community deeplink module registry
     * @param addressCaptureDeeplinkModuleRegistry  the address deeplink registry
     * @param educatorProfileDeeplinkModuleRegistry the educator profile deeplink registry
     * @param quadatorHomeDeeplinkModuleRegistry   the quadator home registry
     * @param testFeatureDeeplinkModuleRegistry     the test feature deeplink registry
     * @param appDeeplinkModuleRegistry             the app deeplink registry
     * @param parameterConverters                   the parameter converters
     * @param typeConverters                        the type converters
     */
    public DeepLinkDelegate(
            BrowseDeeplinkModuleRegistry browseDeeplinkModuleRegistry,
            CompeteDeeplinkModuleRegistry competeDeeplinkModuleRegistry,
            PaymentDeeplinkModuleRegistry paymentDeeplinkModuleRegistry,
            ReferralHomeDeeplinkModuleRegistry referralHomeDeeplinkModuleRegistry,
            IconsDeeplinkModuleRegistry iconsDeeplinkModuleRegistry,
            GLODeeplinkModuleRegistry gloDeeplinkModuleRegistry,
            SaveDeeplinkModuleRegistry saveDeeplinkModuleRegistry,
            EnrolDeeplinkModuleRegistry enrolDeeplinkModuleRegistry,
            LmDeeplinkModuleRegistry lmDeeplinkModuleRegistry,
            AadDeeplinkModuleRegistry aadDeeplinkModuleRegistry,
            NotesDeeplinkModuleRegistry notesDeeplinkModuleRegistry,
            SyllabusDeepLinkModuleRegistry syllabusDeepLinkModuleRegistry,
            SettingsDeeplinkModuleRegistry settingsDeeplinkModuleRegistry,
            ProfileDeepLinkModuleRegistry profileDeepLinkModuleRegistry,
            AuthGlobalDeeplinkModuleRegistry authGlobalDeeplinkModuleRegistry,
            PlannerDeeplinkModuleRegistry plannerDeeplinkModuleRegistry,
            PlaylistDeeplinkModuleRegistry playlistDeeplinkModuleRegistry,
            CommunityDeeplinkModuleRegistry communityDeeplinkModuleRegistry,
            AddressCaptureDeeplinkModuleRegistry addressCaptureDeeplinkModuleRegistry,
            EducatorProfileDeeplinkModuleRegistry educatorProfileDeeplinkModuleRegistry,
            QuadatorHomeDeeplinkModuleRegistry quadatorHomeDeeplinkModuleRegistry,
            TestFeatureDeeplinkModuleRegistry testFeatureDeeplinkModuleRegistry,
            AppDeeplinkModuleRegistry appDeeplinkModuleRegistry,
            Map<String, String> parameterConverters,
            Function0<TypeConverters> typeConverters) {
        // Adds typeConverters as a Function0, so the base class receives a function to call, not a
        // ready TypeConverters object. This constructor never invokes it. Building the delegate
        // therefore builds no converters, and it cannot fail because that function would throw. A
        // null function is passed on unchecked. The registry list and parameterConverters follow
        // the same rules as in the shorter constructors, and the registry order must stay
        // identical to theirs.
        super(
                Arrays.<BaseRegistry>asList(
                        browseDeeplinkModuleRegistry,
                        competeDeeplinkModuleRegistry,
                        paymentDeeplinkModuleRegistry,
                        referralHomeDeeplinkModuleRegistry,
                        iconsDeeplinkModuleRegistry,
                        gloDeeplinkModuleRegistry,
                        saveDeeplinkModuleRegistry,
                        enrolDeeplinkModuleRegistry,
                        lmDeeplinkModuleRegistry,
                        aadDeeplinkModuleRegistry,
                        notesDeeplinkModuleRegistry,
                        syllabusDeepLinkModuleRegistry,
                        settingsDeeplinkModuleRegistry,
                        profileDeepLinkModuleRegistry,
                        authGlobalDeeplinkModuleRegistry,
                        plannerDeeplinkModuleRegistry,
                        playlistDeeplinkModuleRegistry,
                        communityDeeplinkModuleRegistry,
                        addressCaptureDeeplinkModuleRegistry,
                        educatorProfileDeeplinkModuleRegistry,
                        quadatorHomeDeeplinkModuleRegistry,
                        testFeatureDeeplinkModuleRegistry,
                        appDeeplinkModuleRegistry
                ),
                parameterConverters,
                typeConverters
        );
    }

    /**
     * Instantiates a new Deep link delegate.
     *
     * @param browseDeeplinkModuleRegistry          the browse deeplink module registry
     * @param competeDeeplinkModuleRegistry         the compete deeplink module registry
     * @param paymentDeeplinkModuleRegistry         the payment deeplink module registry
     * @param referralHomeDeeplinkModuleRegistry    the referral home deeplink module registry
     * @param iconsDeeplinkModuleRegistry           the icons deeplink module registry
     * @param gloDeeplinkModuleRegistry             the glo deeplink module registry
     * @param saveDeeplinkModuleRegistry            the save deeplink module registry
     * @param enrolDeeplinkModuleRegistry           the enrol deeplink module registry
     * @param lmDeeplinkModuleRegistry              the lm deeplink module registry
     * @param aadDeeplinkModuleRegistry             the aad deeplink module registry
     * @param notesDeeplinkModuleRegistry           the notes deeplink module registry
     * @param syllabusDeepLinkModuleRegistry        the syllabus deep link module registry
     * @param settingsDeeplinkModuleRegistry        the settings deeplink module registry
     * @param profileDeepLinkModuleRegistry         the profile deep link module registry
     * @param authGlobalDeeplinkModuleRegistry      the auth global deeplink module registry
     * @param plannerDeeplinkModuleRegistry         the planner deeplink module registry
     * @param playlistDeeplinkModuleRegistry        the playlist deeplink module registry
     * @param communityDeeplinkModuleRegistry       the community deeplink module registry
     * @param addressCaptureDeeplinkModuleRegistry  the address deeplink registry
     * @param educatorProfileDeeplinkModuleRegistry the educator profile deeplink registry
     * @param quadatorHomeDeeplinkModuleRegistry   the quadator home registry
     * @param testFeatureDeeplinkModuleRegistry     the test feature deeplink registry
     * @param appDeeplinkModuleRegistry             the app deeplink registry
     * @param parameterConverters                   the parameter converters
     * @param typeConverters                        the type converters
     * @param errorHandler                          the error handler
     * @param fallbackHandler                       the fallback handler
     */
    public DeepLinkDelegate(
            BrowseDeeplinkModuleRegistry browseDeeplinkModuleRegistry,
            CompeteDeeplinkModuleRegistry competeDeeplinkModuleRegistry,
            PaymentDeeplinkModuleRegistry paymentDeeplinkModuleRegistry,
            ReferralHomeDeeplinkModuleRegistry referralHomeDeeplinkModuleRegistry,
            IconsDeeplinkModuleRegistry iconsDeeplinkModuleRegistry,
            GLODeeplinkModuleRegistry gloDeeplinkModuleRegistry,
            SaveDeeplinkModuleRegistry saveDeeplinkModuleRegistry,
            EnrolDeeplinkModuleRegistry enrolDeeplinkModuleRegistry,
            LmDeeplinkModuleRegistry lmDeeplinkModuleRegistry,
            AadDeeplinkModuleRegistry aadDeeplinkModuleRegistry,
            NotesDeeplinkModuleRegistry notesDeeplinkModuleRegistry,
            SyllabusDeepLinkModuleRegistry syllabusDeepLinkModuleRegistry,
            SettingsDeeplinkModuleRegistry settingsDeeplinkModuleRegistry,
            ProfileDeepLinkModuleRegistry profileDeepLinkModuleRegistry,
            AuthGlobalDeeplinkModuleRegistry authGlobalDeeplinkModuleRegistry,
            PlannerDeeplinkModuleRegistry plannerDeeplinkModuleRegistry,
            PlaylistDeeplinkModuleRegistry playlistDeeplinkModuleRegistry,
            CommunityDeeplinkModuleRegistry communityDeeplinkModuleRegistry,
            AddressCaptureDeeplinkModuleRegistry addressCaptureDeeplinkModuleRegistry,
            EducatorProfileDeeplinkModuleRegistry educatorProfileDeeplinkModuleRegistry,
            QuadatorHomeDeeplinkModuleRegistry quadatorHomeDeeplinkModuleRegistry,
            TestFeatureDeeplinkModuleRegistry testFeatureDeeplinkModuleRegistry,
            AppDeeplinkModuleRegistry appDeeplinkModuleRegistry,
            Map<String, String> parameterConverters,
            Function0<TypeConverters> typeConverters,
            Function3<DeepLinkUri, Type, ? super String, Integer> errorHandler,
            Function3<DeepLinkUri, Type, ? super String, Integer> fallbackHandler
    ) {
        // Passes null in the base-class slot between typeConverters and errorHandler, so that slot
        // is always empty through this constructor and a caller cannot set it via this class.
        // errorHandler and fallbackHandler have exactly the same type: a Function3 from
        // DeepLinkUri, Type and a String to Integer. Swapping them at a call site or in this
        // argument list still compiles and silently exchanges their roles, so keep errorHandler
        // before fallbackHandler here. The ? super String bound also accepts a handler written for
        // CharSequence or Object. Neither handler is called or checked here, and null for either
        // is passed on as is.
        super(
                Arrays.<BaseRegistry>asList(
                        browseDeeplinkModuleRegistry,
                        competeDeeplinkModuleRegistry,
                        paymentDeeplinkModuleRegistry,
                        referralHomeDeeplinkModuleRegistry,
                        iconsDeeplinkModuleRegistry,
                        gloDeeplinkModuleRegistry,
                        saveDeeplinkModuleRegistry,
                        enrolDeeplinkModuleRegistry,
                        lmDeeplinkModuleRegistry,
                        aadDeeplinkModuleRegistry,
                        notesDeeplinkModuleRegistry,
                        syllabusDeepLinkModuleRegistry,
                        settingsDeeplinkModuleRegistry,
                        profileDeepLinkModuleRegistry,
                        authGlobalDeeplinkModuleRegistry,
                        plannerDeeplinkModuleRegistry,
                        playlistDeeplinkModuleRegistry,
                        communityDeeplinkModuleRegistry,
                        addressCaptureDeeplinkModuleRegistry,
                        educatorProfileDeeplinkModuleRegistry,
                        quadatorHomeDeeplinkModuleRegistry,
                        testFeatureDeeplinkModuleRegistry,
                        appDeeplinkModuleRegistry
                ),
                parameterConverters,
                typeConverters,
                null,
                errorHandler,
                fallbackHandler
        );
    }
}
