package com.quadator.consumption.unacademyapp.dagger;

import com.google.common.collect.ImmutableMap;
import com.quadator.askadoubt.di.aadmodules.AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent;
import com.quadator.askadoubt.ui.AskADoubtActivity;
import com.quadator.browse.dagger.BrowseModule_ContributeLevelsFAQsActivity$LevelsFAQsActivitySubcomponent;
import com.quadator.browse.dagger.BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent;
import com.quadator.browse.ui.BrowseActivity;
import com.quadator.browse.ui.LevelsFAQsActivity;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.setup.glo.GLOActivity;
import com.quadator.consumption.setup.glo.GoalSelectionActivity;
import com.quadator.consumption.setup.glo.blocker.GLOBlockerActivity;
import com.quadator.consumption.setup.glo.di.GloModule_ContributeGloActivity$GLOActivitySubcomponent;
import com.quadator.consumption.setup.glo.di.GloModule_ContributeGloBlockerActivity$GLOBlockerActivitySubcomponent;
import com.quadator.consumption.setup.glo.di.GloModule_ContributeGoalSelectionActivity$GoalSelectionActivitySubcomponent;
import com.quadator.consumption.setup.recommendation.RecommendationActivity;
import com.quadator.consumption.unacademyapp.download.di.DownloadModule_ContributeDownloadActivity$DownloadActivitySubcomponent;
import com.quadator.consumption.unacademyapp.download.ui.DownloadActivity;
import com.quadator.enrollments.EnrollmentsActivity;
import com.quadator.enrollments.dagger.EnrollmentsModule_ContributeEnrollmentsActivity$EnrollmentsActivitySubcomponent;
import com.quadator.livementorship.di.LmModule_ContributeLmActivity$LMActivitySubcomponent;
import com.quadator.livementorship.di.LmModule_ContributeLmSessionDetailsDialogFragment$LMSessionDetailsDialogFragmentSubcomponent;
import com.quadator.livementorship.di.LmModule_ContributeLmSessionsExhaustedDialogFragment$LMSessionsExhaustedDialogFragmentSubcomponent;
import com.quadator.livementorship.ui.LMActivity;
import com.quadator.livementorship.ui.LMSessionDetailsDialogFragment;
import com.quadator.livementorship.ui.LMSessionsExhaustedDialogFragment;
import com.quadator.notes.NotesActivity;
import com.quadator.notes.NotesErrorActivity;
import com.quadator.notes.NotesFeedbackActivity;
import com.quadator.notes.dagger.NotesModule_ContributeNotesActivity$NotesActivitySubcomponent;
import com.quadator.notes.dagger.NotesModule_ContributeNotesErrorActivity$NotesErrorActivitySubcomponent;
import com.quadator.notes.dagger.NotesModule_ContributeNotesErrorBottomSheetFragment$NotesErrorBottomSheetSubcomponent;
import com.quadator.notes.dagger.NotesModule_ContributeNotesFeedbackActivity$NotesFeedbackActivitySubcomponent;
import com.quadator.notes.ui.NotesErrorBottomSheet;
import com.quadator.notes.ui.NotesFeedbackBottomSheetFragment;
import com.quadator.saved.ui.SavedActivity;
import com.quadator.unacademyhome.HomeActivity;
import com.quadator.unacademyhome.batch.BatchDetailsActivity;
import com.quadator.unacademyhome.batch.dagger.BatchModule_ContributeBatchActivity$BatchDetailsActivitySubcomponent;
import com.quadator.unacademyhome.checkout.CheckoutActivity;
import com.quadator.unacademyhome.checkout.dagger.CheckoutModule_ContributeCheckoutActivity$CheckoutActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_BindAcheivementActivity$AchievementsActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_BindSubscriptionActivity$ManageSubscriptionActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeAddCoursePlannerActivity$AddCoursePlannerActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeEditProfileActivity$EditProfileActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeFeedbackActivity$FeedbackActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeFreeTrialFeedbackActivity$FreeTrialFeedbackActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeHomeActivity$HomeActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeLanguageSelectionActivity$LanguageSelectionActivitySubcomponent;
import com.quadator.unacademyhome.editProfile.EditProfileActivity;
import com.quadator.unacademyhome.feedback.FeedbackActivity;
import com.quadator.unacademyhome.feedback.FreeTrialFeedbackActivity;
import com.quadator.unacademyhome.feedback.fragment.FreeTrialFeedbackBottomSheet;
import com.quadator.unacademyhome.lmp.InstantConnectActivity;
import com.quadator.unacademyhome.lmp.PostLmpFeed;
import com.quadator.unacademyhome.lmp.dagger.LmpModule_ContributeLmpActivity$InstantConnectActivitySubcomponent;
import com.quadator.unacademyhome.lmp.daggerLmpFeed.FeedModule_ContributeLmpActivity$PostLmpFeedSubcomponent;
import com.quadator.unacademyhome.planner.addCoursePlanner.ui.AddCoursePlannerActivity;
import com.quadator.unacademyhome.planner.ui.LanguageSelectionActivity;
import com.quadator.unacademyhome.planner.ui.sessionBottomSheet.SessionBottomSheetFragment;
import com.quadator.unacademyhome.planner.ui.testBottomSheet.TestBottomSheetFragment;
import com.quadator.unacademyhome.presubscription.ui.PreSubscriptionFeedBackActivity;
import com.quadator.unacademyhome.presubscription.ui.SubscriptionOffersActivity;
import com.quadator.unacademyhome.presubscription.ui.WelcomeHomeActivity;
import com.quadator.unacademyhome.profile.activity.AchievementsActivity;
import com.quadator.unacademyhome.profile.activity.AchievementsActivity_MembersInjector;
import com.quadator.unacademyhome.profile.activity.ManageSubscriptionActivity;
import com.quadator.unacademyhome.profile.activity.WeeklySummaryActivity;
import com.quadator.unacademyhome.profile.analytics.ProfileEvents;
import com.quadator.unacademyhome.profile.dagger.AcheivementsActivityModule;
import com.quadator.unacademyhome.profile.dagger.AcheivementsActivityModule_GetControllerFactory;
import com.quadator.unacademyhome.profile.dagger.AcheivementsActivityModule_ProvidesProfileViewModelFactory;
import com.quadator.unacademyhome.profile.dagger.AcheivementsFragModule_GetAchievementsBs$AchievementDescriptionBottomSheetSubcomponent;
import com.quadator.unacademyhome.profile.fragment.AchievementDescriptionBottomSheet;
import com.quadator.unacademyhome.settings.activity.SettingsActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * This is the application-level component. Its fields hold one subcomponent factory provider per
 * injectable screen. Nested subcomponents read them through DaggerAppComponent.this, so they are
 * shared by every activity subcomponent built from this component.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * This provider is also placed in the map that AchievementsActivity's own subcomponent builds,
     * under AchievementsActivity.class.
     */
    private Provider<HomeModule_BindAcheivementActivity$AchievementsActivitySubcomponent.Factory> achievementsActivitySubcomponentFactoryProvider;

    private Provider<HomeModule_ContributeAddCoursePlannerActivity$AddCoursePlannerActivitySubcomponent.Factory> addCoursePlannerActivitySubcomponentFactoryProvider;

    private Provider<AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent.Factory> askADoubtActivitySubcomponentFactoryProvider;

    private Provider<BatchModule_ContributeBatchActivity$BatchDetailsActivitySubcomponent.Factory> batchDetailsActivitySubcomponentFactoryProvider;

    private Provider<BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent.Factory> browseActivitySubcomponentFactoryProvider;

    private Provider<CheckoutModule_ContributeCheckoutActivity$CheckoutActivitySubcomponent.Factory> checkoutActivitySubcomponentFactoryProvider;

    private Provider<DownloadModule_ContributeDownloadActivity$DownloadActivitySubcomponent.Factory> downloadActivitySubcomponentFactoryProvider;

    private Provider<HomeModule_ContributeEditProfileActivity$EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

    private Provider<EnrollmentsModule_ContributeEnrollmentsActivity$EnrollmentsActivitySubcomponent.Factory> enrollmentsActivitySubcomponentFactoryProvider;

    private Provider<HomeModule_ContributeFeedbackActivity$FeedbackActivitySubcomponent.Factory> feedbackActivitySubcomponentFactoryProvider;

    private Provider<HomeModule_ContributeFreeTrialFeedbackActivity$FreeTrialFeedbackActivitySubcomponent.Factory> freeTrialFeedbackActivitySubcomponentFactoryProvider;

    /**
     * The feedback bottom sheet's factory lives at the app level, so any activity using this
     * shared map can inject it.
     */
    private Provider<FeedbackFragmentModule_ContributeFeedbackFragment$FreeTrialFeedbackBottomSheetSubcomponent.Factory> freeTrialFeedbackBottomSheetSubcomponentFactoryProvider;

    private Provider<GloModule_ContributeGloActivity$GLOActivitySubcomponent.Factory> gLOActivitySubcomponentFactoryProvider;

    private Provider<GloModule_ContributeGloBlockerActivity$GLOBlockerActivitySubcomponent.Factory> gLOBlockerActivitySubcomponentFactoryProvider;

    private Provider<GloModule_ContributeGoalSelectionActivity$GoalSelectionActivitySubcomponent.Factory> goalSelectionActivitySubcomponentFactoryProvider;

    private Provider<HomeModule_ContributeHomeActivity$HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

    private Provider<LmpModule_ContributeLmpActivity$InstantConnectActivitySubcomponent.Factory> instantConnectActivitySubcomponentFactoryProvider;

    private Provider<LmModule_ContributeLmActivity$LMActivitySubcomponent.Factory> lMActivitySubcomponentFactoryProvider;

    private Provider<LmModule_ContributeLmSessionDetailsDialogFragment$LMSessionDetailsDialogFragmentSubcomponent.Factory> lMSessionDetailsDialogFragmentSubcomponentFactoryProvider;

    private Provider<LmModule_ContributeLmSessionsExhaustedDialogFragment$LMSessionsExhaustedDialogFragmentSubcomponent.Factory> lMSessionsExhaustedDialogFragmentSubcomponentFactoryProvider;

    private Provider<HomeModule_ContributeLanguageSelectionActivity$LanguageSelectionActivitySubcomponent.Factory> languageSelectionActivitySubcomponentFactoryProvider;

    private Provider<BrowseModule_ContributeLevelsFAQsActivity$LevelsFAQsActivitySubcomponent.Factory> levelsFAQsActivitySubcomponentFactoryProvider;

    private Provider<HomeModule_BindSubscriptionActivity$ManageSubscriptionActivitySubcomponent.Factory> manageSubscriptionActivitySubcomponentFactoryProvider;

    private Provider<NotesModule_ContributeNotesActivity$NotesActivitySubcomponent.Factory> notesActivitySubcomponentFactoryProvider;

    private Provider<NotesModule_ContributeNotesErrorActivity$NotesErrorActivitySubcomponent.Factory> notesErrorActivitySubcomponentFactoryProvider;

    private Provider<NotesModule_ContributeNotesErrorBottomSheetFragment$NotesErrorBottomSheetSubcomponent.Factory> notesErrorBottomSheetSubcomponentFactoryProvider;

    private Provider<NotesModule_ContributeNotesFeedbackActivity$NotesFeedbackActivitySubcomponent.Factory> notesFeedbackActivitySubcomponentFactoryProvider;

    /**
     * PostLmpFeed is keyed in the map by its own class, so it is injected through this factory.
     */
    private Provider<FeedModule_ContributeLmpActivity$PostLmpFeedSubcomponent.Factory> postLmpFeedSubcomponentFactoryProvider;

    /**
     * This is the per-activity subcomponent for AchievementsActivity. It owns that activity's view
     * model and controller, and it adds one fragment-level binding on top of the app-wide injector
     * map.
     */
    public final class AchievementsActivitySubcomponentImpl implements HomeModule_BindAcheivementActivity$AchievementsActivitySubcomponent {

        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Raw builder: the subcomponent factory providers have differing generic types
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(39);
            // Each entry maps a concrete class to the factory that builds its injector, and lookup
            // is by the exact runtime class of the object being injected. A subclass of any listed
            // type gets no entry of its own. Guava's build() throws on a duplicate key and on a
            // null value. So every provider read here, including
            // achievementDescriptionBottomSheetSubcomponentFactoryProvider, must already be
            // assigned by initialize before this runs. The map is rebuilt on every call, and the
            // providers are read at that moment.
            return builder.put(HomeActivity.class, DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider).put(ManageSubscriptionActivity.class, DaggerAppComponent.this.manageSubscriptionActivitySubcomponentFactoryProvider).put(AchievementsActivity.class, DaggerAppComponent.this.achievementsActivitySubcomponentFactoryProvider).put(FeedbackActivity.class, DaggerAppComponent.this.feedbackActivitySubcomponentFactoryProvider).put(FreeTrialFeedbackActivity.class, DaggerAppComponent.this.freeTrialFeedbackActivitySubcomponentFactoryProvider).put(LanguageSelectionActivity.class, DaggerAppComponent.this.languageSelectionActivitySubcomponentFactoryProvider).put(SettingsActivity.class, DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider).put(WeeklySummaryActivity.class, DaggerAppComponent.this.weeklySummaryActivitySubcomponentFactoryProvider).put(AddCoursePlannerActivity.class, DaggerAppComponent.this.addCoursePlannerActivitySubcomponentFactoryProvider).put(SessionBottomSheetFragment.class, DaggerAppComponent.this.sessionBottomSheetFragmentSubcomponentFactoryProvider).put(TestBottomSheetFragment.class, DaggerAppComponent.this.testBottomSheetFragmentSubcomponentFactoryProvider).put(EditProfileActivity.class, DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider).put(GLOActivity.class, DaggerAppComponent.this.gLOActivitySubcomponentFactoryProvider).put(GoalSelectionActivity.class, DaggerAppComponent.this.goalSelectionActivitySubcomponentFactoryProvider).put(GLOBlockerActivity.class, DaggerAppComponent.this.gLOBlockerActivitySubcomponentFactoryProvider).put(RecommendationActivity.class, DaggerAppComponent.this.recommendationActivitySubcomponentFactoryProvider).put(PreSubscriptionFeedBackActivity.class, DaggerAppComponent.this.preSubscriptionFeedBackActivitySubcomponentFactoryProvider).put(BatchDetailsActivity.class, DaggerAppComponent.this.batchDetailsActivitySubcomponentFactoryProvider).put(SubscriptionOffersActivity.class, DaggerAppComponent.this.subscriptionOffersActivitySubcomponentFactoryProvider).put(WelcomeHomeActivity.class, DaggerAppComponent.this.welcomeHomeActivitySubcomponentFactoryProvider).put(LMActivity.class, DaggerAppComponent.this.lMActivitySubcomponentFactoryProvider).put(LMSessionDetailsDialogFragment.class, DaggerAppComponent.this.lMSessionDetailsDialogFragmentSubcomponentFactoryProvider).put(LMSessionsExhaustedDialogFragment.class, DaggerAppComponent.this.lMSessionsExhaustedDialogFragmentSubcomponentFactoryProvider).put(EnrollmentsActivity.class, DaggerAppComponent.this.enrollmentsActivitySubcomponentFactoryProvider).put(NotesActivity.class, DaggerAppComponent.this.notesActivitySubcomponentFactoryProvider).put(NotesFeedbackActivity.class, DaggerAppComponent.this.notesFeedbackActivitySubcomponentFactoryProvider).put(NotesFeedbackBottomSheetFragment.class, DaggerAppComponent.this.notesFeedbackBottomSheetFragmentSubcomponentFactoryProvider).put(NotesErrorActivity.class, DaggerAppComponent.this.notesErrorActivitySubcomponentFactoryProvider).put(NotesErrorBottomSheet.class, DaggerAppComponent.this.notesErrorBottomSheetSubcomponentFactoryProvider).put(AskADoubtActivity.class, DaggerAppComponent.this.askADoubtActivitySubcomponentFactoryProvider).put(SavedActivity.class, DaggerAppComponent.this.savedActivitySubcomponentFactoryProvider).put(DownloadActivity.class, DaggerAppComponent.this.downloadActivitySubcomponentFactoryProvider).put(CheckoutActivity.class, DaggerAppComponent.this.checkoutActivitySubcomponentFactoryProvider).put(FreeTrialFeedbackBottomSheet.class, DaggerAppComponent.this.freeTrialFeedbackBottomSheetSubcomponentFactoryProvider).put(InstantConnectActivity.class, DaggerAppComponent.this.instantConnectActivitySubcomponentFactoryProvider).put(PostLmpFeed.class, DaggerAppComponent.this.postLmpFeedSubcomponentFactoryProvider).put(BrowseActivity.class, DaggerAppComponent.this.browseActivitySubcomponentFactoryProvider).put(LevelsFAQsActivity.class, DaggerAppComponent.this.levelsFAQsActivitySubcomponentFactoryProvider).put(AchievementDescriptionBottomSheet.class, achievementDescriptionBottomSheetSubcomponentFactoryProvider).build();
        }

        public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            // The second map, for string keys, is empty, so dispatch relies only on the class map
            // above. An object whose class is not a key there cannot be injected through this
            // injector.
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        /**
         * Order matters here: arg0Provider must exist before the view model factory is created,
         * because that factory captures it. InstanceFactory.create rejects null, so a null
         * activity fails at this point rather than later.
         */
        public final void initialize(AcheivementsActivityModule module, AchievementsActivity activity) {
            // A new subcomponent factory is returned on every get(), with nothing cached. That
            // costs little, because each factory only creates per-sheet subcomponents.
            achievementDescriptionBottomSheetSubcomponentFactoryProvider = new Provider<AcheivementsFragModule_GetAchievementsBs$AchievementDescriptionBottomSheetSubcomponent.Factory>() {
                @Override
                public AcheivementsFragModule_GetAchievementsBs$AchievementDescriptionBottomSheetSubcomponent.Factory get() {
                    return new AFM_GAB_AchievementDescriptionBottomSheetSubcomponentFactory();
                }
            };
            arg0Provider = InstanceFactory.create(activity);
            // DoubleCheck caches the first result, so this subcomponent, and so this one activity
            // instance, gets a single view model. Repeated calls to get() return that same object.
            providesProfileViewModelProvider = DoubleCheck.provider(AcheivementsActivityModule_ProvidesProfileViewModelFactory.create(module, arg0Provider, DaggerAppComponent.this.appViewModelFactoryProvider));
            // The controller is also cached once per subcomponent. It takes the image loader from
            // the same outer provider that injectImageLoader reads, so both see whatever that
            // provider returns.
            getControllerProvider = DoubleCheck.provider(AcheivementsActivityModule_GetControllerFactory.create(module, DaggerAppComponent.this.getImageLoaderProvider));
        }

        public final AchievementsActivity injectAchievementsActivity(AchievementsActivity instance) {
            // The Dagger base-class member goes in first, then the analytics base class, then
            // AchievementsActivity's own fields. This matches the order of the class hierarchy
            // from base down.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // The analytics object comes from the outer component on each injection. Whether it is
            // shared or new depends on that provider, not on this subcomponent.
            UnAnalyticsAppCompatActivity_MembersInjector.injectUserTraceAnalytics(instance, (UserTraceAnalytics) DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
            // Because providesProfileViewModelProvider is double-checked, injecting the same
            // activity twice through this subcomponent hands it the same view model.
            AchievementsActivity_MembersInjector.injectViewModel(instance, providesProfileViewModelProvider.get());
            AchievementsActivity_MembersInjector.injectImageLoader(instance, (ImageLoader) DaggerAppComponent.this.getImageLoaderProvider.get());
            AchievementsActivity_MembersInjector.injectController(instance, getControllerProvider.get());
            // The same instance that was passed in is returned after its fields are set; no copy
            // is made.
            return instance;
        }

        /**
         * This is the public entry point that the injector map dispatches to once the factory for
         * AchievementsActivity has created this subcomponent.
         */
        @Override
        public void inject(AchievementsActivity achievementsActivity) {
            // The result of injectAchievementsActivity is dropped, because injection only mutates
            // the given instance.
            injectAchievementsActivity(achievementsActivity);
        }

        /**
         * This is a child subcomponent for the description bottom sheet. It is nested here so that
         * it can reach both this activity subcomponent and the outer component.
         */
        public final class AFM_GAB_AchievementDescriptionBottomSheetSubcomponentImpl implements AcheivementsFragModule_GetAchievementsBs$AchievementDescriptionBottomSheetSubcomponent {
            /**
             * The sheet argument is not stored. Nothing in this subcomponent depends on the
             * particular sheet instance.
             */
            private AFM_GAB_AchievementDescriptionBottomSheetSubcomponentImpl(AchievementDescriptionBottomSheet sheet) {
            }

            /**
             * A new ProfileEvents is built on each call, wrapping the analytics manager from the
             * outer component.
             */
            public final ProfileEvents getProfileEvents() {
                // The cast narrows the provider's result to the interface type that ProfileEvents
                // takes.
                return new ProfileEvents((IAnalyticsManager) DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
            }

            /**
             * This is called by DispatchingAndroidInjector when an
             * AchievementDescriptionBottomSheet asks for injection.
             */
            @Override
            public void inject(AchievementDescriptionBottomSheet achievementDescriptionBottomSheet) {
                injectAchievementDescriptionBottomSheet(achievementDescriptionBottomSheet);
            }
        }
    }
}
