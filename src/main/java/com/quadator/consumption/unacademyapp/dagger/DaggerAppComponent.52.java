package com.quadator.consumption.unacademyapp.dagger;

import com.google.common.collect.ImmutableMap;
import com.quadator.askadoubt.di.aadmodules.AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent;
import com.quadator.askadoubt.ui.AskADoubtActivity;
import com.quadator.browse.dagger.BrowseModule_ContributeLevelsFAQsActivity$LevelsFAQsActivitySubcomponent;
import com.quadator.browse.dagger.BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent;
import com.quadator.browse.ui.BrowseActivity;
import com.quadator.browse.ui.LevelsFAQsActivity;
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
import com.quadator.unacademyhome.di.module.HomeModule_BindWeeklySummaryActivity$WeeklySummaryActivitySubcomponent;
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
import com.quadator.unacademyhome.profile.activity.ManageSubscriptionActivity;
import com.quadator.unacademyhome.profile.activity.WeeklySummaryActivity;
import com.quadator.unacademyhome.profile.activity.WeeklySummaryActivity_MembersInjector;
import com.quadator.unacademyhome.profile.analytics.ProfileEvents;
import com.quadator.unacademyhome.profile.dagger.AcheivementsFragModule_GetAchievementsBs$AchievementDescriptionBottomSheetSubcomponent;
import com.quadator.unacademyhome.profile.dagger.WeeklySummaryActivityModule;
import com.quadator.unacademyhome.profile.dagger.WeeklySummaryActivityModule_GetControllerFactory;
import com.quadator.unacademyhome.profile.dagger.WeeklySummaryActivityModule_ProvidesProfileViewModelFactory;
import com.quadator.unacademyhome.profile.fragment.AchievementDescriptionBottomSheet;
import com.quadator.unacademyhome.profile.fragment.AchievementDescriptionBottomSheet_MembersInjector;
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
 * Holds one provider of a subcomponent factory per injectable screen. The map built by the weekly
 * summary subcomponent reads these fields directly, so they have to be assigned before that map is
 * built.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Read through DaggerAppComponent.this by the nested subcomponent, so leaving any of these
     * null breaks map construction for every screen, not just the one it serves.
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
    private Provider<FeedModule_ContributeLmpActivity$PostLmpFeedSubcomponent.Factory> postLmpFeedSubcomponentFactoryProvider;

    /**
     * Subcomponent for a single WeeklySummaryActivity. Its memoized providers live as long as this
     * object, and its map also covers the achievement bottom sheet shown by that activity.
     */
    public final class WeeklySummaryActivitySubcomponentImpl implements
            HomeModule_BindWeeklySummaryActivity$WeeklySummaryActivitySubcomponent {

        // Maps each injectable Android class to the factory of its subcomponent.
        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The expected size of 39 matches the number of entries put below; keep it in step
            // when adding or removing a screen, as it only presizes the builder. Guava's build()
            // rejects a repeated key and put() rejects a null value, so every class may appear
            // once and every provider field must already be assigned before this method runs.
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(39);
            builder.put(HomeActivity.class, DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider);
            builder.put(ManageSubscriptionActivity.class,
                    DaggerAppComponent.this.manageSubscriptionActivitySubcomponentFactoryProvider);
            builder.put(AchievementsActivity.class,
                    DaggerAppComponent.this.achievementsActivitySubcomponentFactoryProvider);
            builder.put(FeedbackActivity.class, DaggerAppComponent.this.feedbackActivitySubcomponentFactoryProvider);
            builder.put(FreeTrialFeedbackActivity.class,
                    DaggerAppComponent.this.freeTrialFeedbackActivitySubcomponentFactoryProvider);
            builder.put(LanguageSelectionActivity.class,
                    DaggerAppComponent.this.languageSelectionActivitySubcomponentFactoryProvider);
            builder.put(SettingsActivity.class, DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider);
            builder.put(WeeklySummaryActivity.class,
                    DaggerAppComponent.this.weeklySummaryActivitySubcomponentFactoryProvider);
            builder.put(AddCoursePlannerActivity.class,
                    DaggerAppComponent.this.addCoursePlannerActivitySubcomponentFactoryProvider);
            builder.put(SessionBottomSheetFragment.class,
                    DaggerAppComponent.this.sessionBottomSheetFragmentSubcomponentFactoryProvider);
            builder.put(TestBottomSheetFragment.class,
                    DaggerAppComponent.this.testBottomSheetFragmentSubcomponentFactoryProvider);
            builder.put(EditProfileActivity.class,
                    DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider);
            builder.put(GLOActivity.class, DaggerAppComponent.this.gLOActivitySubcomponentFactoryProvider);
            builder.put(GoalSelectionActivity.class,
                    DaggerAppComponent.this.goalSelectionActivitySubcomponentFactoryProvider);
            builder.put(GLOBlockerActivity.class, DaggerAppComponent.this.gLOBlockerActivitySubcomponentFactoryProvider);
            builder.put(RecommendationActivity.class,
                    DaggerAppComponent.this.recommendationActivitySubcomponentFactoryProvider);
            builder.put(PreSubscriptionFeedBackActivity.class,
                    DaggerAppComponent.this.preSubscriptionFeedBackActivitySubcomponentFactoryProvider);
            builder.put(BatchDetailsActivity.class,
                    DaggerAppComponent.this.batchDetailsActivitySubcomponentFactoryProvider);
            builder.put(SubscriptionOffersActivity.class,
                    DaggerAppComponent.this.subscriptionOffersActivitySubcomponentFactoryProvider);
            builder.put(WelcomeHomeActivity.class,
                    DaggerAppComponent.this.welcomeHomeActivitySubcomponentFactoryProvider);
            builder.put(LMActivity.class, DaggerAppComponent.this.lMActivitySubcomponentFactoryProvider);
            builder.put(LMSessionDetailsDialogFragment.class,
                    DaggerAppComponent.this.lMSessionDetailsDialogFragmentSubcomponentFactoryProvider);
            builder.put(LMSessionsExhaustedDialogFragment.class,
                    DaggerAppComponent.this.lMSessionsExhaustedDialogFragmentSubcomponentFactoryProvider);
            builder.put(EnrollmentsActivity.class,
                    DaggerAppComponent.this.enrollmentsActivitySubcomponentFactoryProvider);
            builder.put(NotesActivity.class, DaggerAppComponent.this.notesActivitySubcomponentFactoryProvider);
            builder.put(NotesFeedbackActivity.class,
                    DaggerAppComponent.this.notesFeedbackActivitySubcomponentFactoryProvider);
            builder.put(NotesFeedbackBottomSheetFragment.class,
                    DaggerAppComponent.this.notesFeedbackBottomSheetFragmentSubcomponentFactoryProvider);
            builder.put(NotesErrorActivity.class, DaggerAppComponent.this.notesErrorActivitySubcomponentFactoryProvider);
            builder.put(NotesErrorBottomSheet.class,
                    DaggerAppComponent.this.notesErrorBottomSheetSubcomponentFactoryProvider);
            builder.put(AskADoubtActivity.class, DaggerAppComponent.this.askADoubtActivitySubcomponentFactoryProvider);
            builder.put(SavedActivity.class, DaggerAppComponent.this.savedActivitySubcomponentFactoryProvider);
            builder.put(DownloadActivity.class, DaggerAppComponent.this.downloadActivitySubcomponentFactoryProvider);
            builder.put(CheckoutActivity.class, DaggerAppComponent.this.checkoutActivitySubcomponentFactoryProvider);
            builder.put(FreeTrialFeedbackBottomSheet.class,
                    DaggerAppComponent.this.freeTrialFeedbackBottomSheetSubcomponentFactoryProvider);
            builder.put(InstantConnectActivity.class,
                    DaggerAppComponent.this.instantConnectActivitySubcomponentFactoryProvider);
            // Keys are classes, so a screen can be mapped to only one factory; registering
            // PostLmpFeed or any other class twice makes build() throw.
            builder.put(PostLmpFeed.class, DaggerAppComponent.this.postLmpFeedSubcomponentFactoryProvider);
            builder.put(BrowseActivity.class, DaggerAppComponent.this.browseActivitySubcomponentFactoryProvider);
            builder.put(LevelsFAQsActivity.class, DaggerAppComponent.this.levelsFAQsActivitySubcomponentFactoryProvider);
            // Unlike the other entries, this provider belongs to this subcomponent rather than to
            // the application component, and it is only assigned in initialize; calling this
            // method before initialize makes the put fail on a null value.
            builder.put(AchievementDescriptionBottomSheet.class,
                    achievementDescriptionBottomSheetSubcomponentFactoryProvider);
            return builder.build();
        }

        public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            // A new map and a new dispatching injector are built on every call; nothing is cached.
            // The second map is empty, so lookups go only by class, and a class missing from the
            // first map cannot be injected through this injector.
            return DispatchingAndroidInjector_Factory.newInstance(
                    getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        /**
         * A new ProfileEvents is created on each call, so the activity and each bottom sheet get
         * separate instances that share the analytics manager from the application component.
         */
        public final ProfileEvents getProfileEvents() {
            return new ProfileEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
        }

        /**
         * Must run before inject. It assigns the bottom sheet factory provider that the map needs,
         * and the view model and controller providers read by injectWeeklySummaryActivity.
         */
        public final void initialize(WeeklySummaryActivityModule module, WeeklySummaryActivity activity) {
            // Each get() returns a new, stateless factory; the provider holds no cached instance.
            achievementDescriptionBottomSheetSubcomponentFactoryProvider =
                    new Provider<AcheivementsFragModule_GetAchievementsBs$AchievementDescriptionBottomSheetSubcomponent.Factory>() {
                @Override
                public AcheivementsFragModule_GetAchievementsBs$AchievementDescriptionBottomSheetSubcomponent.Factory get() {
                    return new AFM_GAB_AchievementDescriptionBottomSheetSubcomponentFactory();
                }
            };
            // DoubleCheck memoizes the view model, so this subcomponent, and with it one
            // WeeklySummaryActivity, sees a single instance no matter how often get() is called.
            // It is created lazily on the first get(), not here.
            providesProfileViewModelProvider = DoubleCheck.provider(
                    WeeklySummaryActivityModule_ProvidesProfileViewModelFactory.create(module,
                            arg0Provider = InstanceFactory.create(activity),
                            DaggerAppComponent.this.appViewModelFactoryProvider));
            // Also memoized: repeated injections through this subcomponent hand out the same
            // controller.
            getControllerProvider = DoubleCheck.provider(WeeklySummaryActivityModule_GetControllerFactory.create(module));
        }

        @Override
        public void inject(WeeklySummaryActivity activity) {
            injectWeeklySummaryActivity(activity);
        }

        /**
         * The view model and controller are the memoized instances from initialize, so injecting
         * the same activity again reuses them, while the android injector and ProfileEvents are
         * rebuilt on every call.
         */
        public final WeeklySummaryActivity injectWeeklySummaryActivity(WeeklySummaryActivity instance) {
            // The android injector given to the activity is built from this subcomponent's map,
            // which is why the achievement bottom sheet shown inside it resolves to this
            // subcomponent's factory.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
                    getDispatchingAndroidInjectorOfObject());
            WeeklySummaryActivity_MembersInjector.injectViewModel(instance,
                    providesProfileViewModelProvider.get());
            WeeklySummaryActivity_MembersInjector.injectController(instance,
                    getControllerProvider.get());
            WeeklySummaryActivity_MembersInjector.injectProfileEvent(instance,
                    getProfileEvents());
            return instance;
        }

        public final class AFM_GAB_AchievementDescriptionBottomSheetSubcomponentImpl
                implements AcheivementsFragModule_GetAchievementsBs$AchievementDescriptionBottomSheetSubcomponent {
            /**
             * The sheet passed in is not stored; all values are read from providers when inject
             * runs, so one instance carries no per-sheet state.
             */
            private AFM_GAB_AchievementDescriptionBottomSheetSubcomponentImpl(
                    AchievementDescriptionBottomSheet sheet) {
            }

            @Override
            public void inject(AchievementDescriptionBottomSheet sheet) {
                injectAchievementDescriptionBottomSheet(sheet);
            }

            /**
             * Every value is fetched when this runs. Navigation helper and Moshi come from the
             * application component, and ProfileEvents is newly created for each sheet.
             */
            public final AchievementDescriptionBottomSheet injectAchievementDescriptionBottomSheet(
                    AchievementDescriptionBottomSheet instance) {
                AchievementDescriptionBottomSheet_MembersInjector.injectNavigationInterface(
                        instance,
                        DaggerAppComponent.this.provideNavigationHelperProvider.get());
                AchievementDescriptionBottomSheet_MembersInjector.injectProfileEvents(instance,
                        getProfileEvents());
                // This view model comes from the application component's getProfileViewModel, not
                // from the providesProfileViewModelProvider that initialize sets up for the
                // activity.
                AchievementDescriptionBottomSheet_MembersInjector.injectProfileViewModel(instance,
                        DaggerAppComponent.this.getProfileViewModel());
                AchievementDescriptionBottomSheet_MembersInjector.injectMoshi(instance,
                        DaggerAppComponent.this.providesMoshiProvider.get());
                return instance;
            }
        }

        /**
         * The private constructor means instances come only from the provider assigned in
         * initialize.
         */
        public final class AFM_GAB_AchievementDescriptionBottomSheetSubcomponentFactory implements
                AcheivementsFragModule_GetAchievementsBs$AchievementDescriptionBottomSheetSubcomponent.Factory {
            private AFM_GAB_AchievementDescriptionBottomSheetSubcomponentFactory() {
            }
        }
    }
}
