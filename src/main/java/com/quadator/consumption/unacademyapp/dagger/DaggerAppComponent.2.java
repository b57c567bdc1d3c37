package com.quadator.consumption.unacademyapp.dagger;

import com.google.common.collect.ImmutableMap;
import com.quadator.askadoubt.di.aadmodules.AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent;
import com.quadator.askadoubt.ui.AskADoubtActivity;
import com.quadator.browse.dagger.BrowseModule_ContributeLevelsFAQsActivity$LevelsFAQsActivitySubcomponent;
import com.quadator.browse.dagger.BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent;
import com.quadator.browse.ui.BrowseActivity;
import com.quadator.browse.ui.LevelsFAQsActivity;
import com.quadator.browse.viewmodel.EducatorViewModel;
import com.quadator.consumption.baseRepos.FreeTrialRepository;
import com.quadator.consumption.baseRepos.UserRepository;
import com.quadator.consumption.baseRepos.s3.imageupload.S3ViewModel;
import com.quadator.consumption.setup.glo.GLOActivity;
import com.quadator.consumption.setup.glo.GoalSelectionActivity;
import com.quadator.consumption.setup.glo.blocker.GLOBlockerActivity;
import com.quadator.consumption.setup.glo.di.GloModule_ContributeGloActivity$GLOActivitySubcomponent;
import com.quadator.consumption.setup.glo.di.GloModule_ContributeGloBlockerActivity$GLOBlockerActivitySubcomponent;
import com.quadator.consumption.setup.glo.di.GloModule_ContributeGoalSelectionActivity$GoalSelectionActivitySubcomponent;
import com.quadator.consumption.setup.glo.events.GLOEvents;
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
import com.quadator.livementorship.viewmodels.LMViewModel;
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
import com.quadator.unacademyhome.feedback.FeedbackRepo;
import com.quadator.unacademyhome.feedback.FreeTrialFeedbackActivity;
import com.quadator.unacademyhome.feedback.FreeTrialFeedbackViewModel;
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
import com.quadator.unacademyhome.profile.ProfileRepository;
import com.quadator.unacademyhome.profile.activity.AchievementsActivity;
import com.quadator.unacademyhome.profile.activity.ManageSubscriptionActivity;
import com.quadator.unacademyhome.profile.activity.WeeklySummaryActivity;
import com.quadator.unacademyhome.profile.viewmodel.ProfileViewModel;
import com.quadator.unacademyhome.settings.activity.SettingsActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Component that hands out a subcomponent factory for each injectable screen and builds
 * repositories and view models on request. Every getter below makes new objects on each call and
 * caches nothing.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each provider yields the factory for one screen's subcomponent. All of them must be assigned
     * before the injector map is built, because ImmutableMap rejects null values with a
     * NullPointerException.
     */
    private Provider<FeedModule_ContributeLmpActivity$PostLmpFeedSubcomponent.Factory> postLmpFeedSubcomponentFactoryProvider;
    private Provider<HomeModule_ContributeHomeActivity$HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;
    private Provider<HomeModule_BindSubscriptionActivity$ManageSubscriptionActivitySubcomponent.Factory> manageSubscriptionActivitySubcomponentFactoryProvider;
    private Provider<HomeModule_BindAcheivementActivity$AchievementsActivitySubcomponent.Factory> achievementsActivitySubcomponentFactoryProvider;
    private Provider<HomeModule_ContributeFeedbackActivity$FeedbackActivitySubcomponent.Factory> feedbackActivitySubcomponentFactoryProvider;
    private Provider<HomeModule_ContributeFreeTrialFeedbackActivity$FreeTrialFeedbackActivitySubcomponent.Factory> freeTrialFeedbackActivitySubcomponentFactoryProvider;
    private Provider<HomeModule_ContributeLanguageSelectionActivity$LanguageSelectionActivitySubcomponent.Factory> languageSelectionActivitySubcomponentFactoryProvider;
    private Provider<HomeModule_ContributeAddCoursePlannerActivity$AddCoursePlannerActivitySubcomponent.Factory> addCoursePlannerActivitySubcomponentFactoryProvider;
    private Provider<HomeModule_ContributeEditProfileActivity$EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;
    private Provider<GloModule_ContributeGloActivity$GLOActivitySubcomponent.Factory> gLOActivitySubcomponentFactoryProvider;
    private Provider<GloModule_ContributeGoalSelectionActivity$GoalSelectionActivitySubcomponent.Factory> goalSelectionActivitySubcomponentFactoryProvider;
    private Provider<GloModule_ContributeGloBlockerActivity$GLOBlockerActivitySubcomponent.Factory> gLOBlockerActivitySubcomponentFactoryProvider;
    private Provider<BatchModule_ContributeBatchActivity$BatchDetailsActivitySubcomponent.Factory> batchDetailsActivitySubcomponentFactoryProvider;
    private Provider<LmModule_ContributeLmActivity$LMActivitySubcomponent.Factory> lMActivitySubcomponentFactoryProvider;
    private Provider<LmModule_ContributeLmSessionDetailsDialogFragment$LMSessionDetailsDialogFragmentSubcomponent.Factory> lMSessionDetailsDialogFragmentSubcomponentFactoryProvider;
    private Provider<LmModule_ContributeLmSessionsExhaustedDialogFragment$LMSessionsExhaustedDialogFragmentSubcomponent.Factory> lMSessionsExhaustedDialogFragmentSubcomponentFactoryProvider;
    private Provider<EnrollmentsModule_ContributeEnrollmentsActivity$EnrollmentsActivitySubcomponent.Factory> enrollmentsActivitySubcomponentFactoryProvider;
    private Provider<NotesModule_ContributeNotesActivity$NotesActivitySubcomponent.Factory> notesActivitySubcomponentFactoryProvider;
    private Provider<NotesModule_ContributeNotesFeedbackActivity$NotesFeedbackActivitySubcomponent.Factory> notesFeedbackActivitySubcomponentFactoryProvider;
    private Provider<NotesModule_ContributeNotesErrorActivity$NotesErrorActivitySubcomponent.Factory> notesErrorActivitySubcomponentFactoryProvider;
    private Provider<NotesModule_ContributeNotesErrorBottomSheetFragment$NotesErrorBottomSheetSubcomponent.Factory> notesErrorBottomSheetSubcomponentFactoryProvider;
    private Provider<AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent.Factory> askADoubtActivitySubcomponentFactoryProvider;
    private Provider<DownloadModule_ContributeDownloadActivity$DownloadActivitySubcomponent.Factory> downloadActivitySubcomponentFactoryProvider;
    private Provider<CheckoutModule_ContributeCheckoutActivity$CheckoutActivitySubcomponent.Factory> checkoutActivitySubcomponentFactoryProvider;
    private Provider<FeedbackFragmentModule_ContributeFeedbackFragment$FreeTrialFeedbackBottomSheetSubcomponent.Factory> freeTrialFeedbackBottomSheetSubcomponentFactoryProvider;
    private Provider<LmpModule_ContributeLmpActivity$InstantConnectActivitySubcomponent.Factory> instantConnectActivitySubcomponentFactoryProvider;
    private Provider<BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent.Factory> browseActivitySubcomponentFactoryProvider;
    private Provider<BrowseModule_ContributeLevelsFAQsActivity$LevelsFAQsActivitySubcomponent.Factory> levelsFAQsActivitySubcomponentFactoryProvider;

    /**
     * Maps each Activity or Fragment class to the provider of its injector factory, so a screen
     * can be injected just by its class. A class left out of this map gets no injector.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // The size hint of 38 is the current number of entries; it only presizes the builder, so a
        // wrong count does not break anything, but keep it equal to the number of put calls.
        // build() throws if the same class is put twice. The raw Provider casts are needed because
        // a Provider of a specific subcomponent Factory is not a
        // Provider<AndroidInjector.Factory<?>> under Java's invariant generics. The casts are
        // unchecked, so each key must be paired with the factory made for that exact class, or the
        // mismatch only shows up when that screen is injected.
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(38).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(ManageSubscriptionActivity.class, (Provider) manageSubscriptionActivitySubcomponentFactoryProvider).put(AchievementsActivity.class, (Provider) achievementsActivitySubcomponentFactoryProvider).put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentFactoryProvider).put(FreeTrialFeedbackActivity.class, (Provider) freeTrialFeedbackActivitySubcomponentFactoryProvider).put(LanguageSelectionActivity.class, (Provider) languageSelectionActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(WeeklySummaryActivity.class, (Provider) weeklySummaryActivitySubcomponentFactoryProvider).put(AddCoursePlannerActivity.class, (Provider) addCoursePlannerActivitySubcomponentFactoryProvider).put(SessionBottomSheetFragment.class, (Provider) sessionBottomSheetFragmentSubcomponentFactoryProvider).put(TestBottomSheetFragment.class, (Provider) testBottomSheetFragmentSubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider).put(GLOActivity.class, (Provider) gLOActivitySubcomponentFactoryProvider).put(GoalSelectionActivity.class, (Provider) goalSelectionActivitySubcomponentFactoryProvider).put(GLOBlockerActivity.class, (Provider) gLOBlockerActivitySubcomponentFactoryProvider).put(RecommendationActivity.class, (Provider) recommendationActivitySubcomponentFactoryProvider).put(PreSubscriptionFeedBackActivity.class, (Provider) preSubscriptionFeedBackActivitySubcomponentFactoryProvider).put(BatchDetailsActivity.class, (Provider) batchDetailsActivitySubcomponentFactoryProvider).put(SubscriptionOffersActivity.class, (Provider) subscriptionOffersActivitySubcomponentFactoryProvider).put(WelcomeHomeActivity.class, (Provider) welcomeHomeActivitySubcomponentFactoryProvider).put(LMActivity.class, (Provider) lMActivitySubcomponentFactoryProvider).put(LMSessionDetailsDialogFragment.class, (Provider) lMSessionDetailsDialogFragmentSubcomponentFactoryProvider).put(LMSessionsExhaustedDialogFragment.class, (Provider) lMSessionsExhaustedDialogFragmentSubcomponentFactoryProvider).put(EnrollmentsActivity.class, (Provider) enrollmentsActivitySubcomponentFactoryProvider).put(NotesActivity.class, (Provider) notesActivitySubcomponentFactoryProvider).put(NotesFeedbackActivity.class, (Provider) notesFeedbackActivitySubcomponentFactoryProvider).put(NotesFeedbackBottomSheetFragment.class, (Provider) notesFeedbackBottomSheetFragmentSubcomponentFactoryProvider).put(NotesErrorActivity.class, (Provider) notesErrorActivitySubcomponentFactoryProvider).put(NotesErrorBottomSheet.class, (Provider) notesErrorBottomSheetSubcomponentFactoryProvider).put(AskADoubtActivity.class, (Provider) askADoubtActivitySubcomponentFactoryProvider).put(SavedActivity.class, (Provider) savedActivitySubcomponentFactoryProvider).put(DownloadActivity.class, (Provider) downloadActivitySubcomponentFactoryProvider).put(CheckoutActivity.class, (Provider) checkoutActivitySubcomponentFactoryProvider).put(FreeTrialFeedbackBottomSheet.class, (Provider) freeTrialFeedbackBottomSheetSubcomponentFactoryProvider).put(InstantConnectActivity.class, (Provider) instantConnectActivitySubcomponentFactoryProvider).put(PostLmpFeed.class, (Provider) postLmpFeedSubcomponentFactoryProvider).put(BrowseActivity.class, (Provider) browseActivitySubcomponentFactoryProvider).put(LevelsFAQsActivity.class, (Provider) levelsFAQsActivitySubcomponentFactoryProvider).build();
    }

    /**
     * Builds a fresh dispatcher, and therefore a fresh class map, on every call. Callers that
     * inject often should hold on to the result.
     */
    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        // The second map is keyed by string and is passed empty, so lookups go only through the
        // class-keyed map above.
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Returns a new repository on each call, so callers never share one through this method.
     * Whether the three services are shared depends on how their providers are scoped.
     */
    public final ProfileRepository getProfileRepository() {
        // The argument order must match ProfileRepository's constructor: profile service, then CMS
        // service, then GLO service.
        return new ProfileRepository(DaggerAppComponent.this.profileServiceProvider.get(), DaggerAppComponent.this.cmsServiceProvider.get(), DaggerAppComponent.this.gloServiceProvider.get());
    }

    /**
     * A new UserRepository on each call, built from the remote source first and the local source
     * second. The same call is reused by several view model getters below.
     */
    public final UserRepository getUserRepository() {
        return new UserRepository(DaggerAppComponent.this.userRemoteSourceProvider.get(), DaggerAppComponent.this.userLocalSourceProvider.get());
    }

    /**
     * A new GLOEvents on each call, wrapping whatever the analytics manager provider returns.
     */
    public final GLOEvents getGLOEvents() {
        return new GLOEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
    }

    /**
     * The view model gets its own ProfileRepository, UserRepository and GLOEvents, which are not
     * shared with any other caller of those getters.
     */
    public final ProfileViewModel getProfileViewModel() {
        // The common repository, welcome repository and planner DAO helper come from providers,
        // while the other three arguments are built inline on each call.
        return new ProfileViewModel(getProfileRepository(), getUserRepository(), DaggerAppComponent.this.commonRepositoryProvider.get(), DaggerAppComponent.this.providesWelcomeRepositoryProvider.get(), DaggerAppComponent.this.getGenericPlannerItemDaoHelperInterfaceProvider.get(), getGLOEvents());
    }

    /**
     * Built the same way as GLOEvents, on top of the same analytics manager provider, and also new
     * on each call.
     */
    public final com.quadator.consumption.setup.glo.events.OnboardingEvents getOnboardingEvents() {
        return new com.quadator.consumption.setup.glo.events.OnboardingEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
    }

    /**
     * A new FreeTrialRepository on each call, wrapping the free-trial service.
     */
    public final FreeTrialRepository getFreeTrialRepository() {
        return new FreeTrialRepository(DaggerAppComponent.this.freeTrialServiceProvider.get());
    }

    /**
     * Like the other view models, this one gets freshly built UserRepository and
     * FreeTrialRepository instances, so it holds no repository state in common with other view
     * models.
     */
    public final LMViewModel getLMViewModel() {
        // The argument order follows LMViewModel's constructor: LM repository, common repository,
        // user repository, free-trial repository, then the misc helper.
        return new LMViewModel(DaggerAppComponent.this.providesLmRepositoryProvider.get(), DaggerAppComponent.this.commonRepositoryProvider.get(), getUserRepository(), getFreeTrialRepository(), DaggerAppComponent.this.providesMiscHelperProvider.get());
    }

    /**
     * A new S3ViewModel on each call over the provided S3 repository.
     */
    public final S3ViewModel getS3ViewModel() {
        return new S3ViewModel(DaggerAppComponent.this.providesS3RepositoryProvider.get());
    }

    /**
     * A new FeedbackRepo on each call, combining the remote feedback service with the local
     * feedback source.
     */
    public final FeedbackRepo getFeedbackRepo() {
        return new FeedbackRepo(DaggerAppComponent.this.feedbackServiceProvider.get(), DaggerAppComponent.this.providesFeedbackLocalSourceProvider.get());
    }

    /**
     * Gets its own FeedbackRepo and UserRepository. The common repository comes from its provider.
     */
    public final FreeTrialFeedbackViewModel getFreeTrialFeedbackViewModel() {
        return new FreeTrialFeedbackViewModel(getFeedbackRepo(), DaggerAppComponent.this.commonRepositoryProvider.get(), getUserRepository(), getFreeTrialEvents());
    }

    /**
     * A new EducatorViewModel on each call over the provided educator repository.
     */
    public final EducatorViewModel getEducatorViewModel() {
        return new EducatorViewModel(DaggerAppComponent.this.providesEducatorRepositoryProvider.get());
    }

}
