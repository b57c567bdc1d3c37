package com.quadator.consumption.unacademyapp.dagger;

import com.google.common.collect.ImmutableMap;
import com.quadator.askadoubt.di.aadmodules.AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent;
import com.quadator.askadoubt.ui.AskADoubtActivity;
import com.quadator.browse.dagger.BrowseModule_ContributeLevelsFAQsActivity$LevelsFAQsActivitySubcomponent;
import com.quadator.browse.dagger.BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent;
import com.quadator.browse.ui.BrowseActivity;
import com.quadator.browse.ui.LevelsFAQsActivity;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity_MembersInjector;
import com.quadator.consumption.setup.glo.GLOActivity;
import com.quadator.consumption.setup.glo.GoalSelectionActivity;
import com.quadator.consumption.setup.glo.blocker.GLOBlockerActivity;
import com.quadator.consumption.setup.glo.blocker.GLOBlockerActivity_MembersInjector;
import com.quadator.consumption.setup.glo.blocker.GoalListBottomSheet;
import com.quadator.consumption.setup.glo.blocker.GoalSubscriptionListController;
import com.quadator.consumption.setup.glo.di.GloBlockerActivityModule;
import com.quadator.consumption.setup.glo.di.GloBlockerActivityModule_ProvideGloBlockerViewModelFactory;
import com.quadator.consumption.setup.glo.di.GloBlockerFragModule_ContributeGoalListFragment$GoalListBottomSheetSubcomponent;
import com.quadator.consumption.setup.glo.di.GloModule_ContributeGloActivity$GLOActivitySubcomponent;
import com.quadator.consumption.setup.glo.di.GloModule_ContributeGloBlockerActivity$GLOBlockerActivitySubcomponent;
import com.quadator.consumption.setup.glo.di.GloModule_ContributeGoalSelectionActivity$GoalSelectionActivitySubcomponent;
import com.quadator.consumption.setup.glo.di.GoalListBottomSheetFragmentModule;
import com.quadator.consumption.setup.glo.di.GoalListBottomSheetFragmentModule_GetProfileControllerFactory;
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
import com.quadator.unacademyhome.profile.activity.ManageSubscriptionActivity;
import com.quadator.unacademyhome.profile.activity.WeeklySummaryActivity;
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
 * Root component. Each activity or fragment type is bound to a provider of its subcomponent
 * factory, so a subcomponent is only built when that type is injected.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Field names follow the injected class, not the module method. For example,
   * AchievementsActivity is reached through the BindAcheivementActivity module entry.
   */
  private Provider<HomeModule_BindAcheivementActivity$AchievementsActivitySubcomponent.Factory> achievementsActivitySubcomponentFactoryProvider;

  private Provider<HomeModule_ContributeAddCoursePlannerActivity$AddCoursePlannerActivitySubcomponent.Factory> addCoursePlannerActivitySubcomponentFactoryProvider;

  private Provider<AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent.Factory> askADoubtActivitySubcomponentFactoryProvider;

  private Provider<BatchModule_ContributeBatchActivity$BatchDetailsActivitySubcomponent.Factory> batchDetailsActivitySubcomponentFactoryProvider;

  /**
   * The module entry is named ContributeSavedActivity, but its subcomponent type is the one used
   * below for BrowseActivity.
   */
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
   * Scope for one GLOBlockerActivity. Its providers live as long as this object, so objects
   * memoized here are shared by that activity and the bottom sheets injected from it, but not by
   * other activities.
   */
  public final class GLOBlockerActivitySubcomponentImpl implements GloModule_ContributeGloBlockerActivity$GLOBlockerActivitySubcomponent {

    @Override
    public void inject(GLOBlockerActivity activity) {
      // Delegates to injectGLOBlockerActivity so the field assignments live in one place.
      injectGLOBlockerActivity(activity);
    }

    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Builds a new injector, and a new class map, on every call. The second map, keyed by class
      // name, is empty, so lookups go only by the Class key from the first map. A class found in
      // neither map makes the injector's inject fail for that instance.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * The map holds 39 entries, and the expected size matches that count. The size is only a
     * sizing hint, so adding an entry still works, but keep the two in step. The last entry,
     * GoalListBottomSheet, uses a provider set in this subcomponent's initialize, so only
     * injectors built here can inject that bottom sheet.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Raw builder: the subcomponent factory providers differ in their generic types
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(39);
      // Each key must appear once. Guava's ImmutableMap builder throws at build() on a duplicate
      // key, so a second binding for the same class fails the whole injection rather than
      // replacing the first.
      return builder.put(HomeActivity.class, homeActivitySubcomponentFactoryProvider)
          .put(ManageSubscriptionActivity.class, manageSubscriptionActivitySubcomponentFactoryProvider)
          .put(AchievementsActivity.class, achievementsActivitySubcomponentFactoryProvider)
          .put(FeedbackActivity.class, feedbackActivitySubcomponentFactoryProvider)
          .put(FreeTrialFeedbackActivity.class, freeTrialFeedbackActivitySubcomponentFactoryProvider)
          .put(LanguageSelectionActivity.class, languageSelectionActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class, settingsActivitySubcomponentFactoryProvider)
          .put(WeeklySummaryActivity.class, weeklySummaryActivitySubcomponentFactoryProvider)
          .put(AddCoursePlannerActivity.class, addCoursePlannerActivitySubcomponentFactoryProvider)
          .put(SessionBottomSheetFragment.class, sessionBottomSheetFragmentSubcomponentFactoryProvider)
          .put(TestBottomSheetFragment.class, testBottomSheetFragmentSubcomponentFactoryProvider)
          .put(EditProfileActivity.class, editProfileActivitySubcomponentFactoryProvider)
          .put(GLOActivity.class, gLOActivitySubcomponentFactoryProvider)
          .put(GoalSelectionActivity.class, goalSelectionActivitySubcomponentFactoryProvider)
          .put(GLOBlockerActivity.class, gLOBlockerActivitySubcomponentFactoryProvider)
          .put(RecommendationActivity.class, recommendationActivitySubcomponentFactoryProvider)
          .put(PreSubscriptionFeedBackActivity.class, preSubscriptionFeedBackActivitySubcomponentFactoryProvider)
          .put(BatchDetailsActivity.class, batchDetailsActivitySubcomponentFactoryProvider)
          .put(SubscriptionOffersActivity.class, subscriptionOffersActivitySubcomponentFactoryProvider)
          .put(WelcomeHomeActivity.class, welcomeHomeActivitySubcomponentFactoryProvider)
          .put(LMActivity.class, lMActivitySubcomponentFactoryProvider)
          .put(LMSessionDetailsDialogFragment.class, lMSessionDetailsDialogFragmentSubcomponentFactoryProvider)
          .put(LMSessionsExhaustedDialogFragment.class, lMSessionsExhaustedDialogFragmentSubcomponentFactoryProvider)
          .put(EnrollmentsActivity.class, enrollmentsActivitySubcomponentFactoryProvider)
          .put(NotesActivity.class, notesActivitySubcomponentFactoryProvider)
          .put(NotesFeedbackActivity.class, notesFeedbackActivitySubcomponentFactoryProvider)
          .put(NotesFeedbackBottomSheetFragment.class, notesFeedbackBottomSheetFragmentSubcomponentFactoryProvider)
          .put(NotesErrorActivity.class, notesErrorActivitySubcomponentFactoryProvider)
          .put(NotesErrorBottomSheet.class, notesErrorBottomSheetSubcomponentFactoryProvider)
          .put(AskADoubtActivity.class, askADoubtActivitySubcomponentFactoryProvider)
          .put(SavedActivity.class, savedActivitySubcomponentFactoryProvider)
          .put(DownloadActivity.class, downloadActivitySubcomponentFactoryProvider)
          .put(CheckoutActivity.class, checkoutActivitySubcomponentFactoryProvider)
          .put(FreeTrialFeedbackBottomSheet.class, freeTrialFeedbackBottomSheetSubcomponentFactoryProvider)
          .put(InstantConnectActivity.class, instantConnectActivitySubcomponentFactoryProvider)
          .put(PostLmpFeed.class, postLmpFeedSubcomponentFactoryProvider)
          .put(BrowseActivity.class, browseActivitySubcomponentFactoryProvider)
          .put(LevelsFAQsActivity.class, levelsFAQsActivitySubcomponentFactoryProvider)
          .put(GoalListBottomSheet.class, goalListBottomSheetSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Reads providers that initialize assigns, so initialize must have run on this subcomponent
     * first, or these get() calls hit null fields. Returns the same instance it was given.
     */
    public final GLOBlockerActivity injectGLOBlockerActivity(GLOBlockerActivity instance) {
      // The injector is stored on the activity so fragments and dialogs inside it, such as
      // GoalListBottomSheet, can be injected from this subcomponent's map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      UnAnalyticsAppCompatActivity_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
      // This provider is wrapped in DoubleCheck, so every injection through this subcomponent
      // receives the same view model object.
      GLOBlockerActivity_MembersInjector.injectGloBlockerViewModel(instance, provideGloBlockerViewModelProvider.get());
      GLOBlockerActivity_MembersInjector.injectNavigationInterface(instance, provideNavigationHelperProvider.get());
      GLOBlockerActivity_MembersInjector.injectGloEvents(instance, getGLOEvents());
      return instance;
    }

    /**
     * Assigns the providers that inject and the injector map depend on. It takes the module and
     * the activity once, so each subcomponent is tied to a single GLOBlockerActivity.
     */
    public final void initialize(final GloBlockerActivityModule module, final GLOBlockerActivity activity) {
      // The returned factory is not cached. Each get() creates a new
      // GoalListBottomSheetSubcomponentFactory, which keeps it cheap to hold in the map until a
      // bottom sheet is actually injected.
      goalListBottomSheetSubcomponentFactoryProvider = new Provider<GloBlockerFragModule_ContributeGoalListFragment$GoalListBottomSheetSubcomponent.Factory>() {
        @Override
        public GloBlockerFragModule_ContributeGoalListFragment$GoalListBottomSheetSubcomponent.Factory get() {
          // The factory builds a GoalListBottomSheetSubcomponentImpl, which in turn creates its
          // own controller provider.
          return new GoalListBottomSheetSubcomponentFactory();
        }
      };
      // Wraps the activity so it can be passed where a Provider is expected. Every get() returns
      // this same activity. It must be assigned before the next line, which captures it.
      arg0Provider = InstanceFactory.create(activity);
      // DoubleCheck creates the view model lazily on the first get() and returns that same object
      // afterwards, including under concurrent calls. The module factory receives the activity and
      // the app-level view model factory as its inputs.
      provideGloBlockerViewModelProvider = DoubleCheck.provider(GloBlockerActivityModule_ProvideGloBlockerViewModelFactory.create(module, arg0Provider, appViewModelFactoryProvider));
    }

    /**
     * Child scope for one GoalListBottomSheet. Being an inner class, it can read providers of the
     * enclosing subcomponent and component, such as the image loader.
     */
    public final class GoalListBottomSheetSubcomponentImpl implements GloBlockerFragModule_ContributeGoalListFragment$GoalListBottomSheetSubcomponent {
      private Provider<GoalSubscriptionListController> getProfileControllerProvider;

      /**
       * Private, so instances are only created from inside the enclosing subcomponent. The
       * constructor runs initialize, so a constructed instance is always ready for inject.
       */
      private GoalListBottomSheetSubcomponentImpl(GoalListBottomSheetFragmentModule getProfileControllerModule, GoalListBottomSheet goalListBottomSheet) {
        initialize(getProfileControllerModule, goalListBottomSheet);
      }

      @Override
      public void inject(GoalListBottomSheet sheet) {
        // Same delegation as the activity. The sheet's fields are filled by
        // injectGoalListBottomSheet.
        injectGoalListBottomSheet(sheet);
      }

      public final void initialize(final GoalListBottomSheetFragmentModule getProfileControllerModule, final GoalListBottomSheet goalListBottomSheet) {
        // Memoized per bottom-sheet subcomponent. Repeated inject calls on one instance share a
        // controller, while each new subcomponent builds its own.
        getProfileControllerProvider = DoubleCheck.provider(GoalListBottomSheetFragmentModule_GetProfileControllerFactory.create(getProfileControllerModule, getImageLoaderProvider));
      }
    }
  }
}
