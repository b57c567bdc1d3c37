package com.quadator.consumption.unacademyapp.dagger;

import com.google.common.collect.ImmutableMap;
import com.squareup.moshi.Moshi;
import com.quadator.askadoubt.di.aadmodules.AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent;
import com.quadator.askadoubt.ui.AskADoubtActivity;
import com.quadator.browse.dagger.BrowseModule_ContributeLevelsFAQsActivity$LevelsFAQsActivitySubcomponent;
import com.quadator.browse.dagger.BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent;
import com.quadator.browse.ui.BrowseActivity;
import com.quadator.browse.ui.LevelsFAQsActivity;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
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
import com.quadator.notes.ui.NotesErrorBottomSheet;
import com.quadator.notes.ui.NotesFeedbackBottomSheetFragment;
import com.quadator.saved.dagger.SavedModule_ContributeSavedActivity$SavedActivitySubcomponent;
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
import com.quadator.unacademyhome.planner.addCoursePlanner.ui.AddCoursePlannerActivity;
import com.quadator.unacademyhome.planner.ui.LanguageSelectionActivity;
import com.quadator.unacademyhome.planner.ui.sessionBottomSheet.SessionBottomSheetFragment;
import com.quadator.unacademyhome.planner.ui.testBottomSheet.TestBottomSheetFragment;
import com.quadator.unacademyhome.presubscription.events.CommonEvents;
import com.quadator.unacademyhome.presubscription.ui.PreSubscriptionFeedBackActivity;
import com.quadator.unacademyhome.presubscription.ui.SubscriptionOffersActivity;
import com.quadator.unacademyhome.presubscription.ui.WelcomeHomeActivity;
import com.quadator.unacademyhome.profile.activity.AchievementsActivity;
import com.quadator.unacademyhome.profile.activity.ManageSubscriptionActivity;
import com.quadator.unacademyhome.profile.activity.WeeklySummaryActivity;
import com.quadator.unacademyhome.profile.dagger.AcheivementsActivityModule;
import com.quadator.unacademyhome.profile.dagger.AcheivementsFragModule_GetAchievementsBs$AchievementDescriptionBottomSheetSubcomponent;
import com.quadator.unacademyhome.profile.dagger.GloQuestionBSModule_ContributeGoalListFragment$GLOQuestionBottomSheetSubcomponent;
import com.quadator.unacademyhome.profile.dagger.ManageSubscriptionActivityModule;
import com.quadator.unacademyhome.profile.fragment.AchievementDescriptionBottomSheet;
import com.quadator.unacademyhome.profile.fragment.AchievementDescriptionBottomSheet_MembersInjector;
import com.quadator.unacademyhome.profile.viewmodel.ProfileViewModel;
import com.quadator.unacademyhome.settings.activity.SettingsActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Top-level component. It holds one subcomponent-factory provider per injectable screen, plus the
 * NavigationInterface and Moshi providers. Nested subcomponents read all of these through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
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

  private Provider<NotesModule_ContributeNotesErrorActivity$NotesErrorActivitySubcomponent.Factory> notesErrorActivitySubcomponentFactoryProvider;

  private Provider<NotesModule_ContributeNotesErrorBottomSheetFragment$NotesErrorBottomSheetSubcomponent.Factory> notesErrorBottomSheetSubcomponentFactoryProvider;

  private Provider<AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent.Factory> askADoubtActivitySubcomponentFactoryProvider;

  private Provider<SavedModule_ContributeSavedActivity$SavedActivitySubcomponent.Factory> savedActivitySubcomponentFactoryProvider;

  private Provider<DownloadModule_ContributeDownloadActivity$DownloadActivitySubcomponent.Factory> downloadActivitySubcomponentFactoryProvider;

  private Provider<CheckoutModule_ContributeCheckoutActivity$CheckoutActivitySubcomponent.Factory> checkoutActivitySubcomponentFactoryProvider;

  /**
   * Feeds the FreeTrialFeedbackBottomSheet entry of the screen map in
   * ManageSubscriptionActivitySubcomponentImpl.
   */
  private Provider<FeedbackFragmentModule_ContributeFeedbackFragment$FreeTrialFeedbackBottomSheetSubcomponent.Factory> freeTrialFeedbackBottomSheetSubcomponentFactoryProvider;

  private Provider<LmpModule_ContributeLmpActivity$InstantConnectActivitySubcomponent.Factory> instantConnectActivitySubcomponentFactoryProvider;

  private Provider<BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent.Factory> browseActivitySubcomponentFactoryProvider;

  private Provider<BrowseModule_ContributeLevelsFAQsActivity$LevelsFAQsActivitySubcomponent.Factory> levelsFAQsActivitySubcomponentFactoryProvider;

  /**
   * Shared by nested subcomponents, for example for AchievementDescriptionBottomSheet navigation
   * injection.
   */
  private Provider<NavigationInterface> provideNavigationHelperProvider;

  /**
   * Shared by nested subcomponents, for example for AchievementDescriptionBottomSheet Moshi
   * injection.
   */
  private Provider<Moshi> providesMoshiProvider;

  public final class AchievementsActivitySubcomponentFactory implements HomeModule_BindAcheivementActivity$AchievementsActivitySubcomponent.Factory {
    /**
     * Private, so only DaggerAppComponent's own code can create this factory.
     */
    private AchievementsActivitySubcomponentFactory() {
    }

    /**
     * Returns a new subcomponent on every call, so two AchievementsActivity instances never share
     * one.
     */
    @Override
    public HomeModule_BindAcheivementActivity$AchievementsActivitySubcomponent create(
        AchievementsActivity activity) {
      // A null activity fails here with a NullPointerException, before any module or subcomponent
      // is built.
      Preconditions.checkNotNull(activity);
      // Each create() builds a fresh AcheivementsActivityModule. No module instance is shared
      // between two AchievementsActivity subcomponents.
      return new AchievementsActivitySubcomponentImpl(new AcheivementsActivityModule(), activity);
    }
  }

  /**
   * Activity-level subcomponent for AchievementsActivity. Its bottom-sheet factory and impl are
   * inner classes so they can reach providesProfileViewModelProvider directly.
   */
  public final class AchievementsActivitySubcomponentImpl implements HomeModule_BindAcheivementActivity$AchievementsActivitySubcomponent {
    /**
     * The only source of ProfileViewModel for the nested description bottom sheet.
     */
    private Provider<ProfileViewModel> providesProfileViewModelProvider;

    /**
     * Creates per-sheet subcomponents inside an AchievementsActivity subcomponent, so each sheet
     * shares that activity's view model provider.
     */
    public final class AFM_GAB_AchievementDescriptionBottomSheetSubcomponentFactory implements AcheivementsFragModule_GetAchievementsBs$AchievementDescriptionBottomSheetSubcomponent.Factory {
      /**
       * Private, so only the enclosing AchievementsActivitySubcomponentImpl can create this
       * factory.
       */
      private AFM_GAB_AchievementDescriptionBottomSheetSubcomponentFactory() {
      }

      /**
       * Returns a new sheet subcomponent on every call.
       */
      @Override
      public AcheivementsFragModule_GetAchievementsBs$AchievementDescriptionBottomSheetSubcomponent create(
          AchievementDescriptionBottomSheet sheet) {
        // A null sheet fails here with a NullPointerException, before the sheet subcomponent is
        // built.
        Preconditions.checkNotNull(sheet);
        return new AFM_GAB_AchievementDescriptionBottomSheetSubcomponentImpl(sheet);
      }
    }

    /**
     * Holds no state of its own. Every dependency is read from a provider at injection time.
     */
    public final class AFM_GAB_AchievementDescriptionBottomSheetSubcomponentImpl implements AcheivementsFragModule_GetAchievementsBs$AchievementDescriptionBottomSheetSubcomponent {
      /**
       * Injects four members in a fixed order, then returns the same instance it was given.
       * Navigation and Moshi come from the outer DaggerAppComponent providers. The view model
       * comes from the enclosing AchievementsActivitySubcomponentImpl, so the sheet and its
       * activity draw on one provider.
       */
      public final AchievementDescriptionBottomSheet injectAchievementDescriptionBottomSheet(
          AchievementDescriptionBottomSheet instance) {
        // Reaches the outer component's provider through DaggerAppComponent.this. The inner class
        // has no navigation provider of its own.
        AchievementDescriptionBottomSheet_MembersInjector.injectNavigationInterface(instance, DaggerAppComponent.this.provideNavigationHelperProvider.get());
        AchievementDescriptionBottomSheet_MembersInjector.injectProfileEvents(instance, getProfileEvents());
        // Read from the enclosing activity subcomponent's field, not from DaggerAppComponent.
        AchievementDescriptionBottomSheet_MembersInjector.injectProfileViewModel(instance, providesProfileViewModelProvider.get());
        AchievementDescriptionBottomSheet_MembersInjector.injectMoshi(instance, DaggerAppComponent.this.providesMoshiProvider.get());
        return instance;
      }
    }
  }

  /**
   * Activity-level subcomponent for ManageSubscriptionActivity. Besides the app-wide screen map,
   * it adds the GLOQuestionBottomSheet factory.
   */
  public final class ManageSubscriptionActivitySubcomponentImpl implements HomeModule_BindSubscriptionActivity$ManageSubscriptionActivitySubcomponent {
    /**
     * This factory provider is held by this subcomponent, not by DaggerAppComponent. So
     * GLOQuestionBottomSheet is injectable only through the injector returned by
     * getDispatchingAndroidInjectorOfObject() below, not through the app-level map.
     */
    private Provider<GloQuestionBSModule_ContributeGoalListFragment$GLOQuestionBottomSheetSubcomponent.Factory> gLOQuestionBottomSheetSubcomponentFactoryProvider;

    /**
     * Separate from the AchievementsActivity subcomponent's view model provider. The two
     * activities do not share one.
     */
    private Provider<ProfileViewModel> providesProfileViewModelProvider;

    /**
     * Provider keyed to the ManageSubscriptionActivity instance passed to the constructor.
     */
    private Provider<ManageSubscriptionActivity> arg0Provider;

    /**
     * Private, so an instance exists only when created from inside DaggerAppComponent, with a
     * module and the activity supplied.
     */
    private ManageSubscriptionActivitySubcomponentImpl(ManageSubscriptionActivityModule module,
        ManageSubscriptionActivity activity) {

      // Runs once per subcomponent, and finishes before any getter here can read the provider
      // fields.
      initialize(module, activity);
    }

    // Maps each injectable screen to the provider of its subcomponent factory.
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The builder is sized for exactly 39 entries: 38 providers from the enclosing component
      // plus the one local GLOQuestionBottomSheet provider at the end. Adding or removing a screen
      // means updating this hint, though a wrong size only costs a resize. Guava's build() throws
      // IllegalArgumentException if any class is put twice, so each screen class may appear only
      // once. The raw (Provider) casts bypass generic checks, so the compiler never confirms that
      // a key class matches the subcomponent its provider creates. A wrong pairing only shows up
      // when that screen is injected.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(39).put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider).put(ManageSubscriptionActivity.class, (Provider) DaggerAppComponent.this.manageSubscriptionActivitySubcomponentFactoryProvider).put(AchievementsActivity.class, (Provider) DaggerAppComponent.this.achievementsActivitySubcomponentFactoryProvider).put(FeedbackActivity.class, (Provider) DaggerAppComponent.this.feedbackActivitySubcomponentFactoryProvider).put(FreeTrialFeedbackActivity.class, (Provider) DaggerAppComponent.this.freeTrialFeedbackActivitySubcomponentFactoryProvider).put(LanguageSelectionActivity.class, (Provider) DaggerAppComponent.this.languageSelectionActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider).put(WeeklySummaryActivity.class, (Provider) DaggerAppComponent.this.weeklySummaryActivitySubcomponentFactoryProvider).put(AddCoursePlannerActivity.class, (Provider) DaggerAppComponent.this.addCoursePlannerActivitySubcomponentFactoryProvider).put(SessionBottomSheetFragment.class, (Provider) DaggerAppComponent.this.sessionBottomSheetFragmentSubcomponentFactoryProvider).put(TestBottomSheetFragment.class, (Provider) DaggerAppComponent.this.testBottomSheetFragmentSubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider).put(GLOActivity.class, (Provider) DaggerAppComponent.this.gLOActivitySubcomponentFactoryProvider).put(GoalSelectionActivity.class, (Provider) DaggerAppComponent.this.goalSelectionActivitySubcomponentFactoryProvider).put(GLOBlockerActivity.class, (Provider) DaggerAppComponent.this.gLOBlockerActivitySubcomponentFactoryProvider).put(RecommendationActivity.class, (Provider) DaggerAppComponent.this.recommendationActivitySubcomponentFactoryProvider).put(PreSubscriptionFeedBackActivity.class, (Provider) DaggerAppComponent.this.preSubscriptionFeedBackActivitySubcomponentFactoryProvider).put(BatchDetailsActivity.class, (Provider) DaggerAppComponent.this.batchDetailsActivitySubcomponentFactoryProvider).put(SubscriptionOffersActivity.class, (Provider) DaggerAppComponent.this.subscriptionOffersActivitySubcomponentFactoryProvider).put(WelcomeHomeActivity.class, (Provider) DaggerAppComponent.this.welcomeHomeActivitySubcomponentFactoryProvider).put(LMActivity.class, (Provider) DaggerAppComponent.this.lMActivitySubcomponentFactoryProvider).put(LMSessionDetailsDialogFragment.class, (Provider) DaggerAppComponent.this.lMSessionDetailsDialogFragmentSubcomponentFactoryProvider).put(LMSessionsExhaustedDialogFragment.class, (Provider) DaggerAppComponent.this.lMSessionsExhaustedDialogFragmentSubcomponentFactoryProvider).put(EnrollmentsActivity.class, (Provider) DaggerAppComponent.this.enrollmentsActivitySubcomponentFactoryProvider).put(NotesActivity.class, (Provider) DaggerAppComponent.this.notesActivitySubcomponentFactoryProvider).put(NotesFeedbackActivity.class, (Provider) DaggerAppComponent.this.notesFeedbackActivitySubcomponentFactoryProvider).put(NotesFeedbackBottomSheetFragment.class, (Provider) DaggerAppComponent.this.notesFeedbackBottomSheetFragmentSubcomponentFactoryProvider).put(NotesErrorActivity.class, (Provider) DaggerAppComponent.this.notesErrorActivitySubcomponentFactoryProvider).put(NotesErrorBottomSheet.class, (Provider) DaggerAppComponent.this.notesErrorBottomSheetSubcomponentFactoryProvider).put(AskADoubtActivity.class, (Provider) DaggerAppComponent.this.askADoubtActivitySubcomponentFactoryProvider).put(SavedActivity.class, (Provider) DaggerAppComponent.this.savedActivitySubcomponentFactoryProvider).put(DownloadActivity.class, (Provider) DaggerAppComponent.this.downloadActivitySubcomponentFactoryProvider).put(CheckoutActivity.class, (Provider) DaggerAppComponent.this.checkoutActivitySubcomponentFactoryProvider).put(FreeTrialFeedbackBottomSheet.class, (Provider) DaggerAppComponent.this.freeTrialFeedbackBottomSheetSubcomponentFactoryProvider).put(InstantConnectActivity.class, (Provider) DaggerAppComponent.this.instantConnectActivitySubcomponentFactoryProvider).put(PostLmpFeed.class, (Provider) DaggerAppComponent.this.postLmpFeedSubcomponentFactoryProvider).put(BrowseActivity.class, (Provider) DaggerAppComponent.this.browseActivitySubcomponentFactoryProvider).put(LevelsFAQsActivity.class, (Provider) DaggerAppComponent.this.levelsFAQsActivitySubcomponentFactoryProvider).put(com.quadator.unacademyhome.profile.fragment.GLOQuestionBottomSheet.class, (Provider) gLOQuestionBottomSheetSubcomponentFactoryProvider).build();
    }

    /**
     * Each call returns a separate injector backed by a newly built map. Callers that need to
     * reuse it must keep the returned instance themselves.
     */
    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second, empty map is the string-keyed table, so lookups here resolve only by class. A
      // new map and a new injector are built on every call; nothing is cached between calls.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Builds a new CommonEvents on every call, fetching the analytics manager from its provider
     * each time.
     */
    public final CommonEvents getCommonEvents() {
      // Only the analytics manager is passed in; CommonEvents takes no other dependency here.
      return new CommonEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
    }
  }
}
