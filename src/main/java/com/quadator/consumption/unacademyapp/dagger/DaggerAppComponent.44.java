package com.quadator.consumption.unacademyapp.dagger;

import com.google.common.collect.ImmutableMap;
import com.quadator.askadoubt.di.aadmodules.AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent;
import com.quadator.askadoubt.ui.AskADoubtActivity;
import com.quadator.browse.dagger.BrowseModule_ContributeLevelsFAQsActivity$LevelsFAQsActivitySubcomponent;
import com.quadator.browse.dagger.BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent;
import com.quadator.browse.ui.BrowseActivity;
import com.quadator.browse.ui.LevelsFAQsActivity;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.setup.glo.GLOActivity;
import com.quadator.consumption.setup.glo.GoalSearchFragment;
import com.quadator.consumption.setup.glo.GoalSelectionActivity;
import com.quadator.consumption.setup.glo.GoalSelectionFragment;
import com.quadator.consumption.setup.glo.GoalSelectionViewModel;
import com.quadator.consumption.setup.glo.blocker.GLOBlockerActivity;
import com.quadator.consumption.setup.glo.blocker.GoalListBottomSheet;
import com.quadator.consumption.setup.glo.blocker.GoalListBottomSheet_MembersInjector;
import com.quadator.consumption.setup.glo.blocker.GoalSubscriptionListController;
import com.quadator.consumption.setup.glo.di.GloBlockerActivityModule;
import com.quadator.consumption.setup.glo.di.GloBlockerFragModule_ContributeGoalListFragment$GoalListBottomSheetSubcomponent;
import com.quadator.consumption.setup.glo.di.GloModule_ContributeGloActivity$GLOActivitySubcomponent;
import com.quadator.consumption.setup.glo.di.GloModule_ContributeGloBlockerActivity$GLOBlockerActivitySubcomponent;
import com.quadator.consumption.setup.glo.di.GloModule_ContributeGoalSelectionActivity$GoalSelectionActivitySubcomponent;
import com.quadator.consumption.setup.glo.di.GoalListBottomSheetFragmentModule;
import com.quadator.consumption.setup.glo.di.GoalSelectionFragModule_ContributeGoalSearchFragment$GoalSearchFragmentSubcomponent;
import com.quadator.consumption.setup.glo.di.GoalSelectionFragModule_ContributeGoalSelectionFragment$GoalSelectionFragmentSubcomponent;
import com.quadator.consumption.setup.glo.di.GoalSelectionModule;
import com.quadator.consumption.setup.glo.models.GLOBlockerViewModel;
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
import com.quadator.unacademyhome.presubscription.ui.PreSubscriptionFeedBackActivity;
import com.quadator.unacademyhome.presubscription.ui.SubscriptionOffersActivity;
import com.quadator.unacademyhome.presubscription.ui.WelcomeHomeActivity;
import com.quadator.unacademyhome.profile.activity.AchievementsActivity;
import com.quadator.unacademyhome.profile.activity.ManageSubscriptionActivity;
import com.quadator.unacademyhome.profile.activity.WeeklySummaryActivity;
import com.quadator.unacademyhome.settings.activity.SettingsActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * App-wide navigation provider. Nested subcomponents read it directly, for example when
   * injecting GoalListBottomSheet.
   */
  private Provider<NavigationInterface> provideNavigationHelperProvider;

  /**
   * App-wide image loader provider, also read directly by nested subcomponents.
   */
  private Provider<ImageLoader> getImageLoaderProvider;

  /**
   * Each of these fields holds the provider for one screen's subcomponent factory. They are the
   * values stored under the matching screen class in the injector map, so a screen missing here
   * cannot be injected through that map.
   */
  private Provider<HomeModule_ContributeHomeActivity$HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<HomeModule_BindAcheivementActivity$AchievementsActivitySubcomponent.Factory> achievementsActivitySubcomponentFactoryProvider;

  private Provider<BatchModule_ContributeBatchActivity$BatchDetailsActivitySubcomponent.Factory> batchDetailsActivitySubcomponentFactoryProvider;

  private Provider<HomeModule_BindSubscriptionActivity$ManageSubscriptionActivitySubcomponent.Factory> manageSubscriptionActivitySubcomponentFactoryProvider;

  private Provider<CheckoutModule_ContributeCheckoutActivity$CheckoutActivitySubcomponent.Factory> checkoutActivitySubcomponentFactoryProvider;

  private Provider<HomeModule_ContributeFeedbackActivity$FeedbackActivitySubcomponent.Factory> feedbackActivitySubcomponentFactoryProvider;

  private Provider<HomeModule_ContributeLanguageSelectionActivity$LanguageSelectionActivitySubcomponent.Factory> languageSelectionActivitySubcomponentFactoryProvider;

  private Provider<HomeModule_ContributeFreeTrialFeedbackActivity$FreeTrialFeedbackActivitySubcomponent.Factory> freeTrialFeedbackActivitySubcomponentFactoryProvider;

  private Provider<HomeModule_ContributeAddCoursePlannerActivity$AddCoursePlannerActivitySubcomponent.Factory> addCoursePlannerActivitySubcomponentFactoryProvider;

  private Provider<HomeModule_ContributeEditProfileActivity$EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

  private Provider<EnrollmentsModule_ContributeEnrollmentsActivity$EnrollmentsActivitySubcomponent.Factory> enrollmentsActivitySubcomponentFactoryProvider;

  private Provider<NotesModule_ContributeNotesActivity$NotesActivitySubcomponent.Factory> notesActivitySubcomponentFactoryProvider;

  private Provider<NotesModule_ContributeNotesErrorActivity$NotesErrorActivitySubcomponent.Factory> notesErrorActivitySubcomponentFactoryProvider;

  private Provider<NotesModule_ContributeNotesErrorBottomSheetFragment$NotesErrorBottomSheetSubcomponent.Factory> notesErrorBottomSheetSubcomponentFactoryProvider;

  private Provider<AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent.Factory> askADoubtActivitySubcomponentFactoryProvider;

  private Provider<FeedbackFragmentModule_ContributeFeedbackFragment$FreeTrialFeedbackBottomSheetSubcomponent.Factory> freeTrialFeedbackBottomSheetSubcomponentFactoryProvider;

  private Provider<LmpModule_ContributeLmpActivity$InstantConnectActivitySubcomponent.Factory> instantConnectActivitySubcomponentFactoryProvider;

  private Provider<LmModule_ContributeLmActivity$LMActivitySubcomponent.Factory> lMActivitySubcomponentFactoryProvider;

  private Provider<LmModule_ContributeLmSessionDetailsDialogFragment$LMSessionDetailsDialogFragmentSubcomponent.Factory> lMSessionDetailsDialogFragmentSubcomponentFactoryProvider;

  private Provider<LmModule_ContributeLmSessionsExhaustedDialogFragment$LMSessionsExhaustedDialogFragmentSubcomponent.Factory> lMSessionsExhaustedDialogFragmentSubcomponentFactoryProvider;

  private Provider<DownloadModule_ContributeDownloadActivity$DownloadActivitySubcomponent.Factory> downloadActivitySubcomponentFactoryProvider;

  private Provider<BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent.Factory> browseActivitySubcomponentFactoryProvider;

  private Provider<GloModule_ContributeGloActivity$GLOActivitySubcomponent.Factory> gLOActivitySubcomponentFactoryProvider;

  private Provider<GloModule_ContributeGoalSelectionActivity$GoalSelectionActivitySubcomponent.Factory> goalSelectionActivitySubcomponentFactoryProvider;

  private Provider<GloModule_ContributeGloBlockerActivity$GLOBlockerActivitySubcomponent.Factory> gLOBlockerActivitySubcomponentFactoryProvider;

  private Provider<BrowseModule_ContributeLevelsFAQsActivity$LevelsFAQsActivitySubcomponent.Factory> levelsFAQsActivitySubcomponentFactoryProvider;

  /**
   * Per-activity subcomponent for GoalSelectionActivity. Its injector map is the app-level map
   * extended with GoalSearchFragment and GoalSelectionFragment, so those two fragments are
   * resolvable only through this subcomponent and not through the app component alone.
   */
  public final class GoalSelectionActivitySubcomponentImpl implements GloModule_ContributeGoalSelectionActivity$GoalSelectionActivitySubcomponent {
    private Provider<GoalSelectionViewModel> provideGoalSelectionViewModelProvider;

    private Provider<GoalSelectionActivity> arg0Provider;

    private Provider<GoalSelectionFragModule_ContributeGoalSelectionFragment$GoalSelectionFragmentSubcomponent.Factory> goalSelectionFragmentSubcomponentFactoryProvider;

    private Provider<GoalSelectionFragModule_ContributeGoalSearchFragment$GoalSearchFragmentSubcomponent.Factory> goalSearchFragmentSubcomponentFactoryProvider;

    /**
     * All provider wiring happens in initialize, so every field must be assigned there before the
     * injector map or inject() is used.
     */
    private GoalSelectionActivitySubcomponentImpl(GoalSelectionModule module, GoalSelectionActivity activity) {
      initialize(module, activity);
    }

    @Override
    public void inject(GoalSelectionActivity activity) {
    }

    /**
     * Reads the enclosing component's provider fields at call time, so those fields must already
     * be assigned when this method runs.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Builds the class-keyed table that dagger.android looks up when an activity or fragment
      // asks to be injected. It holds 40 entries: 38 factory providers owned by the enclosing app
      // component plus the two fragment factories owned by this subcomponent (the last two puts).
      // The capacity hint of 40 matches that count; adding or removing a put without changing it
      // only affects presizing. ImmutableMap.Builder.build() throws IllegalArgumentException if
      // the same class is put twice, so each screen class may appear only once here. The raw
      // (Provider) casts are needed because each field is typed to its own subcomponent Factory
      // rather than AndroidInjector.Factory<?>. The map stores the Provider objects themselves, so
      // no subcomponent factory is obtained until a lookup calls get().
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(40).put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider).put(ManageSubscriptionActivity.class, (Provider) DaggerAppComponent.this.manageSubscriptionActivitySubcomponentFactoryProvider).put(AchievementsActivity.class, (Provider) DaggerAppComponent.this.achievementsActivitySubcomponentFactoryProvider).put(FeedbackActivity.class, (Provider) DaggerAppComponent.this.feedbackActivitySubcomponentFactoryProvider).put(FreeTrialFeedbackActivity.class, (Provider) DaggerAppComponent.this.freeTrialFeedbackActivitySubcomponentFactoryProvider).put(LanguageSelectionActivity.class, (Provider) DaggerAppComponent.this.languageSelectionActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider).put(WeeklySummaryActivity.class, (Provider) DaggerAppComponent.this.weeklySummaryActivitySubcomponentFactoryProvider).put(AddCoursePlannerActivity.class, (Provider) DaggerAppComponent.this.addCoursePlannerActivitySubcomponentFactoryProvider).put(SessionBottomSheetFragment.class, (Provider) DaggerAppComponent.this.sessionBottomSheetFragmentSubcomponentFactoryProvider).put(TestBottomSheetFragment.class, (Provider) DaggerAppComponent.this.testBottomSheetFragmentSubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider).put(GLOActivity.class, (Provider) DaggerAppComponent.this.gLOActivitySubcomponentFactoryProvider).put(GoalSelectionActivity.class, (Provider) DaggerAppComponent.this.goalSelectionActivitySubcomponentFactoryProvider).put(GLOBlockerActivity.class, (Provider) DaggerAppComponent.this.gLOBlockerActivitySubcomponentFactoryProvider).put(RecommendationActivity.class, (Provider) DaggerAppComponent.this.recommendationActivitySubcomponentFactoryProvider).put(PreSubscriptionFeedBackActivity.class, (Provider) DaggerAppComponent.this.preSubscriptionFeedBackActivitySubcomponentFactoryProvider).put(BatchDetailsActivity.class, (Provider) DaggerAppComponent.this.batchDetailsActivitySubcomponentFactoryProvider).put(SubscriptionOffersActivity.class, (Provider) DaggerAppComponent.this.subscriptionOffersActivitySubcomponentFactoryProvider).put(WelcomeHomeActivity.class, (Provider) DaggerAppComponent.this.welcomeHomeActivitySubcomponentFactoryProvider).put(LMActivity.class, (Provider) DaggerAppComponent.this.lMActivitySubcomponentFactoryProvider).put(LMSessionDetailsDialogFragment.class, (Provider) DaggerAppComponent.this.lMSessionDetailsDialogFragmentSubcomponentFactoryProvider).put(LMSessionsExhaustedDialogFragment.class, (Provider) DaggerAppComponent.this.lMSessionsExhaustedDialogFragmentSubcomponentFactoryProvider).put(EnrollmentsActivity.class, (Provider) DaggerAppComponent.this.enrollmentsActivitySubcomponentFactoryProvider).put(NotesActivity.class, (Provider) DaggerAppComponent.this.notesActivitySubcomponentFactoryProvider).put(NotesFeedbackActivity.class, (Provider) DaggerAppComponent.this.notesFeedbackActivitySubcomponentFactoryProvider).put(NotesFeedbackBottomSheetFragment.class, (Provider) DaggerAppComponent.this.notesFeedbackBottomSheetFragmentSubcomponentFactoryProvider).put(NotesErrorActivity.class, (Provider) DaggerAppComponent.this.notesErrorActivitySubcomponentFactoryProvider).put(NotesErrorBottomSheet.class, (Provider) DaggerAppComponent.this.notesErrorBottomSheetSubcomponentFactoryProvider).put(AskADoubtActivity.class, (Provider) DaggerAppComponent.this.askADoubtActivitySubcomponentFactoryProvider).put(SavedActivity.class, (Provider) DaggerAppComponent.this.savedActivitySubcomponentFactoryProvider).put(DownloadActivity.class, (Provider) DaggerAppComponent.this.downloadActivitySubcomponentFactoryProvider).put(CheckoutActivity.class, (Provider) DaggerAppComponent.this.checkoutActivitySubcomponentFactoryProvider).put(FreeTrialFeedbackBottomSheet.class, (Provider) DaggerAppComponent.this.freeTrialFeedbackBottomSheetSubcomponentFactoryProvider).put(InstantConnectActivity.class, (Provider) DaggerAppComponent.this.instantConnectActivitySubcomponentFactoryProvider).put(PostLmpFeed.class, (Provider) DaggerAppComponent.this.postLmpFeedSubcomponentFactoryProvider).put(BrowseActivity.class, (Provider) DaggerAppComponent.this.browseActivitySubcomponentFactoryProvider).put(LevelsFAQsActivity.class, (Provider) DaggerAppComponent.this.levelsFAQsActivitySubcomponentFactoryProvider).put(GoalSearchFragment.class, (Provider) goalSearchFragmentSubcomponentFactoryProvider).put(GoalSelectionFragment.class, (Provider) goalSelectionFragmentSubcomponentFactoryProvider).build();
    }

    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Wraps the class map in a dispatching injector. The second, string-keyed map is always
      // empty here, so every lookup goes through the class map above. Each call builds a fresh map
      // and a fresh injector; nothing is cached on this subcomponent.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }
  }

  /**
   * Creates one GLOBlocker subcomponent per activity instance, each with a new
   * GloBlockerActivityModule. No module instance is reused across activities.
   */
  public final class GLOBlockerActivitySubcomponentFactory implements GloModule_ContributeGloBlockerActivity$GLOBlockerActivitySubcomponent.Factory {
    private GLOBlockerActivitySubcomponentFactory() {
    }

    @Override
    public GloModule_ContributeGloBlockerActivity$GLOBlockerActivitySubcomponent create(
        GLOBlockerActivity instance) {
      // Rejects a null activity with a NullPointerException before any module or subcomponent is
      // created.
      Preconditions.checkNotNull(instance);
      return new GLOBlockerActivitySubcomponentImpl(new GloBlockerActivityModule(), instance);
    }
  }

  /**
   * Subcomponent scoped to a single GLOBlockerActivity. The nested bottom-sheet subcomponent reads
   * provideGloBlockerViewModelProvider from this instance, so every GoalListBottomSheet created
   * under the same blocker subcomponent draws its view model from the same provider.
   */
  public final class GLOBlockerActivitySubcomponentImpl implements GloModule_ContributeGloBlockerActivity$GLOBlockerActivitySubcomponent {
    private Provider<GLOBlockerViewModel> provideGloBlockerViewModelProvider;

    private GLOBlockerActivitySubcomponentImpl(GloBlockerActivityModule module, GLOBlockerActivity activity) {
    }

    @Override
    public void inject(GLOBlockerActivity activity) {
    }

    /**
     * Inner, non-static class: it reaches both the enclosing blocker subcomponent and, through it,
     * the app component. The bottom sheet's bindings depend on both.
     */
    public final class GoalListBottomSheetSubcomponentFactory implements GloBlockerFragModule_ContributeGoalListFragment$GoalListBottomSheetSubcomponent.Factory {
      private GoalListBottomSheetSubcomponentFactory() {
      }

      @Override
      public GloBlockerFragModule_ContributeGoalListFragment$GoalListBottomSheetSubcomponent create(
          GoalListBottomSheet instance) {
        // A null sheet fails here with a NullPointerException, so the subcomponent constructor
        // never receives null. A new GoalListBottomSheetFragmentModule is made on every call.
        Preconditions.checkNotNull(instance);
        return new GoalListBottomSheetSubcomponentImpl(new GoalListBottomSheetFragmentModule(), instance);
      }
    }

    /**
     * Injects a GoalListBottomSheet by mixing three levels of bindings. The view model comes from
     * the parent blocker subcomponent, the image loader and navigation come from the app
     * component, and the list controller comes from this subcomponent.
     */
    public final class GoalListBottomSheetSubcomponentImpl implements GloBlockerFragModule_ContributeGoalListFragment$GoalListBottomSheetSubcomponent {
      /**
       * Supplies the GoalSubscriptionListController that is set on the sheet in
       * injectGoalListBottomSheet.
       */
      private Provider<GoalSubscriptionListController> getProfileControllerProvider;

      private GoalListBottomSheetSubcomponentImpl(GoalListBottomSheetFragmentModule module,
          GoalListBottomSheet sheet) {
      }

      /**
       * Entry point used by the dispatching injector; all field assignment is delegated so the
       * same steps can also be called directly.
       */
      @Override
      public void inject(GoalListBottomSheet sheet) {
        injectGoalListBottomSheet(sheet);
      }

      /**
       * Sets fields in a fixed order: view model, image loader, navigation, then list controller.
       * Each provider's get() runs once per injection. Whether that returns a shared or a new
       * object depends on how each binding is provided, not on this method. The instance passed in
       * is returned unchanged apart from its fields.
       */
      public final GoalListBottomSheet injectGoalListBottomSheet(GoalListBottomSheet instance) {
        // Resolved through the enclosing GLOBlocker subcomponent's provider, not one owned by this
        // sheet's subcomponent.
        GoalListBottomSheet_MembersInjector.injectViewModel(instance, provideGloBlockerViewModelProvider.get());
        // Resolved from the app component, so the image loader is shared with every other screen
        // that uses this provider.
        GoalListBottomSheet_MembersInjector.injectImageLoader(instance, getImageLoaderProvider.get());
        GoalListBottomSheet_MembersInjector.injectNavigation(instance, provideNavigationHelperProvider.get());
        GoalListBottomSheet_MembersInjector.injectGoalSubscriptionListController(instance, getProfileControllerProvider.get());
        return instance;
      }
    }
  }
}
