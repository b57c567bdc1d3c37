package com.quadator.consumption.unacademyapp.dagger;

import com.google.common.collect.ImmutableMap;
import com.quadator.askadoubt.di.aadmodules.AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent;
import com.quadator.askadoubt.ui.AskADoubtActivity;
import com.quadator.browse.dagger.BrowseModule_ContributeLevelsFAQsActivity$LevelsFAQsActivitySubcomponent;
import com.quadator.browse.dagger.BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent;
import com.quadator.browse.ui.BrowseActivity;
import com.quadator.browse.ui.LevelsFAQsActivity;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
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
import com.quadator.unacademyhome.lmp.CounsellorsOccupiedFragment;
import com.quadator.unacademyhome.lmp.InstantConnectActivity;
import com.quadator.unacademyhome.lmp.LmpConnectingFragment;
import com.quadator.unacademyhome.lmp.LmpQuestionFragment;
import com.quadator.unacademyhome.lmp.PostLmpFeed;
import com.quadator.unacademyhome.lmp.dagger.CounsellorsOccupiedFragModule_ContributesCounsellorsOccupiedFragment$CounsellorsOccupiedFragmentSubcomponent;
import com.quadator.unacademyhome.lmp.dagger.LmpActivityModule;
import com.quadator.unacademyhome.lmp.dagger.LmpActivityModule_ProvideContextFactory;
import com.quadator.unacademyhome.lmp.dagger.LmpActivityModule_ProvidesLmpViewModelFactory;
import com.quadator.unacademyhome.lmp.dagger.LmpActivityModule_ProvidesPreSubscriptionNavigatorFactory;
import com.quadator.unacademyhome.lmp.dagger.LmpConnectingFragModule_ContributesLmpConnectingFragment$LmpConnectingFragmentSubcomponent;
import com.quadator.unacademyhome.lmp.dagger.LmpModule_ContributeLmpActivity$InstantConnectActivitySubcomponent;
import com.quadator.unacademyhome.lmp.dagger.LmpQuestionFragModule_ContributeLmpQuestionFragment$LmpQuestionFragmentSubcomponent;
import com.quadator.unacademyhome.lmp.daggerLmpFeed.FeedModule_ContributeLmpActivity$PostLmpFeedSubcomponent;
import com.quadator.unacademyhome.lmp.event.LmpSalesEvents;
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
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It holds one provider per screen-level subcomponent factory, and nested
 * subcomponents reach them through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field is read when a nested injector map is built, so it must be assigned before any such
   * map is requested.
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
   * Subcomponent for one InstantConnectActivity. Besides the app-wide screen entries, it adds
   * injectors for the three fragments that only this activity can host. It also holds providers
   * memoized for its own lifetime.
   */
  public final class InstantConnectActivitySubcomponentImpl implements LmpModule_ContributeLmpActivity$InstantConnectActivitySubcomponent {

    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Rebuilt on every call, so each dispatching injector gets a fresh map. The 41 is a size
      // hint matching the 41 entries below; a wrong hint only costs resizing. Guava's build()
      // throws on a duplicate key, so each class may appear once. Lookup is by the exact runtime
      // class, so a subclass of a listed screen finds no entry.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(41)
          .put(HomeActivity.class, ((Provider) DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider))
          .put(ManageSubscriptionActivity.class, ((Provider) DaggerAppComponent.this.manageSubscriptionActivitySubcomponentFactoryProvider))
          .put(AchievementsActivity.class, ((Provider) DaggerAppComponent.this.achievementsActivitySubcomponentFactoryProvider))
          .put(FeedbackActivity.class, ((Provider) DaggerAppComponent.this.feedbackActivitySubcomponentFactoryProvider))
          .put(FreeTrialFeedbackActivity.class, ((Provider) DaggerAppComponent.this.freeTrialFeedbackActivitySubcomponentFactoryProvider))
          .put(LanguageSelectionActivity.class, ((Provider) DaggerAppComponent.this.languageSelectionActivitySubcomponentFactoryProvider))
          .put(SettingsActivity.class, ((Provider) DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider))
          .put(WeeklySummaryActivity.class, ((Provider) DaggerAppComponent.this.weeklySummaryActivitySubcomponentFactoryProvider))
          .put(AddCoursePlannerActivity.class, ((Provider) DaggerAppComponent.this.addCoursePlannerActivitySubcomponentFactoryProvider))
          .put(SessionBottomSheetFragment.class, ((Provider) DaggerAppComponent.this.sessionBottomSheetFragmentSubcomponentFactoryProvider))
          .put(TestBottomSheetFragment.class, ((Provider) DaggerAppComponent.this.testBottomSheetFragmentSubcomponentFactoryProvider))
          .put(EditProfileActivity.class, ((Provider) DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider))
          .put(GLOActivity.class, ((Provider) DaggerAppComponent.this.gLOActivitySubcomponentFactoryProvider))
          .put(GoalSelectionActivity.class, ((Provider) DaggerAppComponent.this.goalSelectionActivitySubcomponentFactoryProvider))
          .put(GLOBlockerActivity.class, ((Provider) DaggerAppComponent.this.gLOBlockerActivitySubcomponentFactoryProvider))
          .put(RecommendationActivity.class, ((Provider) DaggerAppComponent.this.recommendationActivitySubcomponentFactoryProvider))
          .put(PreSubscriptionFeedBackActivity.class, ((Provider) DaggerAppComponent.this.preSubscriptionFeedBackActivitySubcomponentFactoryProvider))
          .put(BatchDetailsActivity.class, ((Provider) DaggerAppComponent.this.batchDetailsActivitySubcomponentFactoryProvider))
          .put(SubscriptionOffersActivity.class, ((Provider) DaggerAppComponent.this.subscriptionOffersActivitySubcomponentFactoryProvider))
          .put(WelcomeHomeActivity.class, ((Provider) DaggerAppComponent.this.welcomeHomeActivitySubcomponentFactoryProvider))
          .put(LMActivity.class, ((Provider) DaggerAppComponent.this.lMActivitySubcomponentFactoryProvider))
          .put(LMSessionDetailsDialogFragment.class, ((Provider) DaggerAppComponent.this.lMSessionDetailsDialogFragmentSubcomponentFactoryProvider))
          .put(LMSessionsExhaustedDialogFragment.class, ((Provider) DaggerAppComponent.this.lMSessionsExhaustedDialogFragmentSubcomponentFactoryProvider))
          .put(EnrollmentsActivity.class, ((Provider) DaggerAppComponent.this.enrollmentsActivitySubcomponentFactoryProvider))
          .put(NotesActivity.class, ((Provider) DaggerAppComponent.this.notesActivitySubcomponentFactoryProvider))
          .put(NotesFeedbackActivity.class, ((Provider) DaggerAppComponent.this.notesFeedbackActivitySubcomponentFactoryProvider))
          .put(NotesFeedbackBottomSheetFragment.class, ((Provider) DaggerAppComponent.this.notesFeedbackBottomSheetFragmentSubcomponentFactoryProvider))
          .put(NotesErrorActivity.class, ((Provider) DaggerAppComponent.this.notesErrorActivitySubcomponentFactoryProvider))
          .put(NotesErrorBottomSheet.class, ((Provider) DaggerAppComponent.this.notesErrorBottomSheetSubcomponentFactoryProvider))
          .put(AskADoubtActivity.class, ((Provider) DaggerAppComponent.this.askADoubtActivitySubcomponentFactoryProvider))
          .put(SavedActivity.class, ((Provider) DaggerAppComponent.this.savedActivitySubcomponentFactoryProvider))
          .put(DownloadActivity.class, ((Provider) DaggerAppComponent.this.downloadActivitySubcomponentFactoryProvider))
          .put(CheckoutActivity.class, ((Provider) DaggerAppComponent.this.checkoutActivitySubcomponentFactoryProvider))
          .put(FreeTrialFeedbackBottomSheet.class, ((Provider) DaggerAppComponent.this.freeTrialFeedbackBottomSheetSubcomponentFactoryProvider))
          .put(InstantConnectActivity.class, ((Provider) DaggerAppComponent.this.instantConnectActivitySubcomponentFactoryProvider))
          .put(PostLmpFeed.class, ((Provider) DaggerAppComponent.this.postLmpFeedSubcomponentFactoryProvider))
          .put(BrowseActivity.class, ((Provider) DaggerAppComponent.this.browseActivitySubcomponentFactoryProvider))
          .put(LevelsFAQsActivity.class, ((Provider) DaggerAppComponent.this.levelsFAQsActivitySubcomponentFactoryProvider))
          .put(LmpQuestionFragment.class, ((Provider) lmpQuestionFragmentSubcomponentFactoryProvider))
          .put(LmpConnectingFragment.class, ((Provider) lmpConnectingFragmentSubcomponentFactoryProvider))
          .put(CounsellorsOccupiedFragment.class, ((Provider) counsellorsOccupiedFragmentSubcomponentFactoryProvider))
          .build();
    }

    /**
     * The empty second map means no string-keyed injectors are registered. Only the classes in the
     * map above can be injected through this injector.
     */
    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Not memoized, so each call returns a new LmpSalesEvents. All of them share the analytics
     * manager taken from the root component.
     */
    public final LmpSalesEvents getLmpSalesEvents() {
      return new LmpSalesEvents((IAnalyticsManager) DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
    }

    /**
     * Must run before inject() and before any map is built. The fragment providers and the
     * memoized providers below are null until it completes.
     */
    public final void initialize(final LmpActivityModule module, final InstantConnectActivity activity) {
      // This returns a new factory on every get(). The factory class is nested here, so fragment
      // subcomponents can reach this activity's bindings.
      this.lmpQuestionFragmentSubcomponentFactoryProvider = new Provider<LmpQuestionFragModule_ContributeLmpQuestionFragment$LmpQuestionFragmentSubcomponent.Factory>() {
        @Override
        public LmpQuestionFragModule_ContributeLmpQuestionFragment$LmpQuestionFragmentSubcomponent.Factory get() {
          return new LmpQuestionFragmentSubcomponentFactory();
        }
      };

      // Same pattern as above. A new factory is created for each lookup of LmpConnectingFragment.
      this.lmpConnectingFragmentSubcomponentFactoryProvider = new Provider<LmpConnectingFragModule_ContributesLmpConnectingFragment$LmpConnectingFragmentSubcomponent.Factory>() {
        @Override
        public LmpConnectingFragModule_ContributesLmpConnectingFragment$LmpConnectingFragmentSubcomponent.Factory get() {
          return new LmpConnectingFragmentSubcomponentFactory();
        }
      };

      // Same pattern again. It backs the CounsellorsOccupiedFragment entry in the injector map.
      this.counsellorsOccupiedFragmentSubcomponentFactoryProvider = new Provider<CounsellorsOccupiedFragModule_ContributesCounsellorsOccupiedFragment$CounsellorsOccupiedFragmentSubcomponent.Factory>() {
        @Override
        public CounsellorsOccupiedFragModule_ContributesCounsellorsOccupiedFragment$CounsellorsOccupiedFragmentSubcomponent.Factory get() {
          return new CounsellorsOccupiedFragmentSubcomponentFactory();
        }
      };

      // Wraps the activity being injected so it can be supplied as a dependency. This must be
      // assigned first, because the two providers after it read arg0Provider when they are
      // created.
      arg0Provider = InstanceFactory.create(activity);
      // DoubleCheck memoizes the result, so the view model is created once per subcomponent and
      // shared by everything injected into this activity and its fragments. The root's view-model
      // factory provider must already be set.
      this.providesLmpViewModelProvider = DoubleCheck.provider(LmpActivityModule_ProvidesLmpViewModelFactory.create(module, arg0Provider, DaggerAppComponent.this.appViewModelFactoryProvider));
      // Assigned before the navigator provider, which captures provideContextProvider when it is
      // created. Reordering these two lines would pass it a null provider.
      this.provideContextProvider = DoubleCheck.provider(LmpActivityModule_ProvideContextFactory.create(module, arg0Provider));
      // Also memoized, so one navigator per activity. It combines the activity-derived context
      // with the root's navigation helper.
      this.providesPreSubscriptionNavigatorProvider = DoubleCheck.provider(LmpActivityModule_ProvidesPreSubscriptionNavigatorFactory.create(module, provideContextProvider, DaggerAppComponent.this.provideNavigationHelperProvider));
    }

    /**
     * Entry point invoked for the activity. It assumes initialize() has already run with this same
     * activity instance.
     */
    @Override
    public void inject(final InstantConnectActivity activity) {
      injectInstantConnectActivity(activity);
    }
  }
}
