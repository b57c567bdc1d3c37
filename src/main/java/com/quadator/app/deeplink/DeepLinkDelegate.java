/*
 * Builds the app's deep link dispatcher by collecting twenty-nine feature registries into one list
 * and handing it to DeepLinkDispatch's BaseDeepLinkDelegate, which performs the matching. Four
 * constructor overloads take the same twenty-nine registries in the same order. They differ only
 * in the extra settings they forward: none, a string map, a map plus a TypeConverters factory, or
 * all of those plus two Function3 callbacks. Each overload builds a fresh array, wraps it with
 * Arrays.asList and passes it to super, so this class adds no state or behaviour beyond choosing
 * which base constructor runs.
 */
package com.quadator.app.deeplink;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;
import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.DeepLinkUri;
import com.airbnb.deeplinkdispatch.handler.TypeConverters;
import com.quadator.aimentor.deeplink.AIMentorDeeplinkModuleRegistry;
import com.quadator.askadoubt.deeplink.AadDeeplinkModuleRegistry;
import com.quadator.auth.global.deeplink.AuthGlobalDeeplinkModuleRegistry;
import com.quadator.batch.deeplink.BatchDeeplinkModuleRegistry;
import com.quadator.browse.deeplink.BrowseDeeplinkModuleRegistry;
import com.quadator.community.deeplink.CommunityDeeplinkModuleRegistry;
import com.quadator.compete.deeplink.CompeteDeeplinkModuleRegistry;
import com.quadator.consumption.setup.addresscapture.deeplink.AddressCaptureDeeplinkModuleRegistry;
import com.quadator.consumption.setup.glo.deeplink.GLODeeplinkModuleRegistry;
import com.quadator.consumption.unacademyapp.deeplink.AppDeeplinkModuleRegistry;
import com.quadator.discover.deeplink.DiscoveryDeeplinkModuleRegistry;
import com.quadator.educatorprofile.deeplink.EducatorProfileDeeplinkModuleRegistry;
import com.quadator.enrollments.deeplink.EnrolDeeplinkModuleRegistry;
import com.quadator.featureactivation.deeplink.FeatureActivationDeeplinkModuleRegistry;
import com.quadator.icons.deeplink.IconsDeeplinkModuleRegistry;
import com.quadator.livementorship.deeplink.LmDeeplinkModuleRegistry;
import com.quadator.notes.deeplink.NotesDeeplinkModuleRegistry;
import com.quadator.notes.notepdp.deeplink.NoteDetailDeepLinkModuleRegistry;
import com.quadator.payment.deeplink.PaymentDeeplinkModuleRegistry;
import com.quadator.planner.deeplink.PlannerDeeplinkModuleRegistry;
import com.quadator.practice.deeplink.PracticeFeatureDeeplinkModuleRegistry;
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

import org.jetbrains.annotations.NotNull;

/**
 * Final and without fields, so all lookup and dispatch stays in BaseDeepLinkDelegate, and the set
 * of registries cannot be altered through a subclass.
 */
public final class DeepLinkDelegate extends BaseDeepLinkDelegate {

    public DeepLinkDelegate(@NotNull AIMentorDeeplinkModuleRegistry aiMentorRegistry, @NotNull FeatureActivationDeeplinkModuleRegistry featureActivationRegistry, @NotNull BatchDeeplinkModuleRegistry batchRegistry, @NotNull BrowseDeeplinkModuleRegistry browseRegistry, @NotNull CompeteDeeplinkModuleRegistry competeRegistry, @NotNull PaymentDeeplinkModuleRegistry paymentRegistry, @NotNull ReferralHomeDeeplinkModuleRegistry referralHomeRegistry, @NotNull IconsDeeplinkModuleRegistry iconsRegistry, @NotNull GLODeeplinkModuleRegistry gloRegistry, @NotNull SaveDeeplinkModuleRegistry saveRegistry, @NotNull EnrolDeeplinkModuleRegistry enrolRegistry, @NotNull LmDeeplinkModuleRegistry lmRegistry, @NotNull AadDeeplinkModuleRegistry aadRegistry, @NotNull NotesDeeplinkModuleRegistry notesRegistry, @NotNull SyllabusDeepLinkModuleRegistry syllabusRegistry, @NotNull SettingsDeeplinkModuleRegistry settingsRegistry, @NotNull ProfileDeepLinkModuleRegistry profileRegistry, @NotNull AuthGlobalDeeplinkModuleRegistry authGlobalRegistry, @NotNull PlannerDeeplinkModuleRegistry plannerRegistry, @NotNull PlaylistDeeplinkModuleRegistry playlistRegistry, @NotNull CommunityDeeplinkModuleRegistry communityRegistry, @NotNull AddressCaptureDeeplinkModuleRegistry addressCaptureRegistry, @NotNull EducatorProfileDeeplinkModuleRegistry educatorProfileRegistry, @NotNull PracticeFeatureDeeplinkModuleRegistry practiceFeatureRegistry, @NotNull QuadatorHomeDeeplinkModuleRegistry quadatorHomeRegistry, @NotNull TestFeatureDeeplinkModuleRegistry testFeatureRegistry, @NotNull DiscoveryDeeplinkModuleRegistry discoveryRegistry, @NotNull AppDeeplinkModuleRegistry appRegistry, @NotNull NoteDetailDeepLinkModuleRegistry noteDetailRegistry) {
        // The array is typed BaseRegistry[], so every registry parameter type must extend
        // BaseRegistry or this line will not compile. Arrays.asList wraps this fresh array in a
        // fixed-size list, and no other reference to the array escapes. To add a feature registry,
        // add a parameter and an array entry to all four constructors at the same position.
        super(Arrays.asList(new BaseRegistry[]{aiMentorRegistry, featureActivationRegistry, batchRegistry, browseRegistry, competeRegistry, paymentRegistry, referralHomeRegistry, iconsRegistry, gloRegistry, saveRegistry, enrolRegistry, lmRegistry, aadRegistry, notesRegistry, syllabusRegistry, settingsRegistry, profileRegistry, authGlobalRegistry, plannerRegistry, playlistRegistry, communityRegistry, addressCaptureRegistry, educatorProfileRegistry, practiceFeatureRegistry, quadatorHomeRegistry, testFeatureRegistry, discoveryRegistry, appRegistry, noteDetailRegistry}));
    }

    /**
     * Adds a Map<String, String> that goes to the base class unchanged; this class neither reads
     * nor copies it.
     */
    public DeepLinkDelegate(@NotNull AIMentorDeeplinkModuleRegistry aiMentorRegistry, @NotNull FeatureActivationDeeplinkModuleRegistry featureActivationRegistry, @NotNull BatchDeeplinkModuleRegistry batchRegistry, @NotNull BrowseDeeplinkModuleRegistry browseRegistry, @NotNull CompeteDeeplinkModuleRegistry competeRegistry, @NotNull PaymentDeeplinkModuleRegistry paymentRegistry, @NotNull ReferralHomeDeeplinkModuleRegistry referralHomeRegistry, @NotNull IconsDeeplinkModuleRegistry iconsRegistry, @NotNull GLODeeplinkModuleRegistry gloRegistry, @NotNull SaveDeeplinkModuleRegistry saveRegistry, @NotNull EnrolDeeplinkModuleRegistry enrolRegistry, @NotNull LmDeeplinkModuleRegistry lmRegistry, @NotNull AadDeeplinkModuleRegistry aadRegistry, @NotNull NotesDeeplinkModuleRegistry notesRegistry, @NotNull SyllabusDeepLinkModuleRegistry syllabusRegistry, @NotNull SettingsDeeplinkModuleRegistry settingsRegistry, @NotNull ProfileDeepLinkModuleRegistry profileRegistry, @NotNull AuthGlobalDeeplinkModuleRegistry authGlobalRegistry, @NotNull PlannerDeeplinkModuleRegistry plannerRegistry, @NotNull PlaylistDeeplinkModuleRegistry playlistRegistry, @NotNull CommunityDeeplinkModuleRegistry communityRegistry, @NotNull AddressCaptureDeeplinkModuleRegistry addressCaptureRegistry, @NotNull EducatorProfileDeeplinkModuleRegistry educatorProfileRegistry, @NotNull PracticeFeatureDeeplinkModuleRegistry practiceFeatureRegistry, @NotNull QuadatorHomeDeeplinkModuleRegistry quadatorHomeRegistry, @NotNull TestFeatureDeeplinkModuleRegistry testFeatureRegistry, @NotNull DiscoveryDeeplinkModuleRegistry discoveryRegistry, @NotNull AppDeeplinkModuleRegistry appRegistry, @NotNull NoteDetailDeepLinkModuleRegistry noteDetailRegistry, @NotNull Map<String, String> map) {
        // These are the same twenty-nine entries in the same order as the other overloads, so
        // choosing this overload changes only the extra settings, never which registries are
        // searched. The map follows the list as the second super argument.
        super(Arrays.asList(new BaseRegistry[]{aiMentorRegistry, featureActivationRegistry, batchRegistry, browseRegistry, competeRegistry, paymentRegistry, referralHomeRegistry, iconsRegistry, gloRegistry, saveRegistry, enrolRegistry, lmRegistry, aadRegistry, notesRegistry, syllabusRegistry, settingsRegistry, profileRegistry, authGlobalRegistry, plannerRegistry, playlistRegistry, communityRegistry, addressCaptureRegistry, educatorProfileRegistry, practiceFeatureRegistry, quadatorHomeRegistry, testFeatureRegistry, discoveryRegistry, appRegistry, noteDetailRegistry})
                , map);
    }

    /**
     * typeConvertersFactory is a no-argument Function0 that returns TypeConverters. Handing over
     * the function instead of a built TypeConverters value leaves the base class to decide when,
     * and how often, to call it.
     */
    public DeepLinkDelegate(@NotNull AIMentorDeeplinkModuleRegistry aiMentorRegistry, @NotNull FeatureActivationDeeplinkModuleRegistry featureActivationRegistry, @NotNull BatchDeeplinkModuleRegistry batchRegistry, @NotNull BrowseDeeplinkModuleRegistry browseRegistry, @NotNull CompeteDeeplinkModuleRegistry competeRegistry, @NotNull PaymentDeeplinkModuleRegistry paymentRegistry, @NotNull ReferralHomeDeeplinkModuleRegistry referralHomeRegistry, @NotNull IconsDeeplinkModuleRegistry iconsRegistry, @NotNull GLODeeplinkModuleRegistry gloRegistry, @NotNull SaveDeeplinkModuleRegistry saveRegistry, @NotNull EnrolDeeplinkModuleRegistry enrolRegistry, @NotNull LmDeeplinkModuleRegistry lmRegistry, @NotNull AadDeeplinkModuleRegistry aadRegistry, @NotNull NotesDeeplinkModuleRegistry notesRegistry, @NotNull SyllabusDeepLinkModuleRegistry syllabusRegistry, @NotNull SettingsDeeplinkModuleRegistry settingsRegistry, @NotNull ProfileDeepLinkModuleRegistry profileRegistry, @NotNull AuthGlobalDeeplinkModuleRegistry authGlobalRegistry, @NotNull PlannerDeeplinkModuleRegistry plannerRegistry, @NotNull PlaylistDeeplinkModuleRegistry playlistRegistry, @NotNull CommunityDeeplinkModuleRegistry communityRegistry, @NotNull AddressCaptureDeeplinkModuleRegistry addressCaptureRegistry, @NotNull EducatorProfileDeeplinkModuleRegistry educatorProfileRegistry, @NotNull PracticeFeatureDeeplinkModuleRegistry practiceFeatureRegistry, @NotNull QuadatorHomeDeeplinkModuleRegistry quadatorHomeRegistry, @NotNull TestFeatureDeeplinkModuleRegistry testFeatureRegistry, @NotNull DiscoveryDeeplinkModuleRegistry discoveryRegistry, @NotNull AppDeeplinkModuleRegistry appRegistry, @NotNull NoteDetailDeepLinkModuleRegistry noteDetailRegistry, @NotNull Map<String, String> map, @NotNull Function0<TypeConverters> typeConvertersFactory) {
        // The registry list, the map and the factory fill the first three super arguments, in that
        // order.
        super(Arrays.asList(new BaseRegistry[]{aiMentorRegistry, featureActivationRegistry, batchRegistry, browseRegistry, competeRegistry, paymentRegistry, referralHomeRegistry, iconsRegistry, gloRegistry, saveRegistry, enrolRegistry, lmRegistry, aadRegistry, notesRegistry, syllabusRegistry, settingsRegistry, profileRegistry, authGlobalRegistry, plannerRegistry, playlistRegistry, communityRegistry, addressCaptureRegistry, educatorProfileRegistry, practiceFeatureRegistry, quadatorHomeRegistry, testFeatureRegistry, discoveryRegistry, appRegistry, noteDetailRegistry})
                , map, typeConvertersFactory);
    }

    /**
     * Each Function3 callback takes a DeepLinkUri, a java.lang.reflect.Type and a String and
     * returns an Integer; this class only forwards them and never invokes either one.
     */
    public DeepLinkDelegate(@NotNull AIMentorDeeplinkModuleRegistry aiMentorRegistry, @NotNull FeatureActivationDeeplinkModuleRegistry featureActivationRegistry, @NotNull BatchDeeplinkModuleRegistry batchRegistry, @NotNull BrowseDeeplinkModuleRegistry browseRegistry, @NotNull CompeteDeeplinkModuleRegistry competeRegistry, @NotNull PaymentDeeplinkModuleRegistry paymentRegistry, @NotNull ReferralHomeDeeplinkModuleRegistry referralHomeRegistry, @NotNull IconsDeeplinkModuleRegistry iconsRegistry, @NotNull GLODeeplinkModuleRegistry gloRegistry, @NotNull SaveDeeplinkModuleRegistry saveRegistry, @NotNull EnrolDeeplinkModuleRegistry enrolRegistry, @NotNull LmDeeplinkModuleRegistry lmRegistry, @NotNull AadDeeplinkModuleRegistry aadRegistry, @NotNull NotesDeeplinkModuleRegistry notesRegistry, @NotNull SyllabusDeepLinkModuleRegistry syllabusRegistry, @NotNull SettingsDeeplinkModuleRegistry settingsRegistry, @NotNull ProfileDeepLinkModuleRegistry profileRegistry, @NotNull AuthGlobalDeeplinkModuleRegistry authGlobalRegistry, @NotNull PlannerDeeplinkModuleRegistry plannerRegistry, @NotNull PlaylistDeeplinkModuleRegistry playlistRegistry, @NotNull CommunityDeeplinkModuleRegistry communityRegistry, @NotNull AddressCaptureDeeplinkModuleRegistry addressCaptureRegistry, @NotNull EducatorProfileDeeplinkModuleRegistry educatorProfileRegistry, @NotNull PracticeFeatureDeeplinkModuleRegistry practiceFeatureRegistry, @NotNull QuadatorHomeDeeplinkModuleRegistry quadatorHomeRegistry, @NotNull TestFeatureDeeplinkModuleRegistry testFeatureRegistry, @NotNull DiscoveryDeeplinkModuleRegistry discoveryRegistry, @NotNull AppDeeplinkModuleRegistry appRegistry, @NotNull NoteDetailDeepLinkModuleRegistry noteDetailRegistry, @NotNull Map<String, String> map, @NotNull Function0<TypeConverters> typeConvertersFactory, @NotNull Function3<DeepLinkUri, Type, ? super String, Integer> parameterConverter, @NotNull Function3<DeepLinkUri, Type, ? super String, Integer> fallbackParameterConverter) {
        // The fourth super argument is a literal null, so this overload never supplies that
        // base-class setting. The two callbacks fill the fifth and sixth positions,
        // parameterConverter before fallbackParameterConverter. The two share one type, so
        // swapping them at a call site still compiles, and callers must keep their order
        // themselves.
        super(Arrays.asList(new BaseRegistry[]{aiMentorRegistry, featureActivationRegistry, batchRegistry, browseRegistry, competeRegistry, paymentRegistry, referralHomeRegistry, iconsRegistry, gloRegistry, saveRegistry, enrolRegistry, lmRegistry, aadRegistry, notesRegistry, syllabusRegistry, settingsRegistry, profileRegistry, authGlobalRegistry, plannerRegistry, playlistRegistry, communityRegistry, addressCaptureRegistry, educatorProfileRegistry, practiceFeatureRegistry, quadatorHomeRegistry, testFeatureRegistry, discoveryRegistry, appRegistry, noteDetailRegistry})
                , map, typeConvertersFactory, null, parameterConverter, fallbackParameterConverter);
    }
}
