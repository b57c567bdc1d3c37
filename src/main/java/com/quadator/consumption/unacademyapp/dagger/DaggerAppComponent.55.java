package com.quadator.consumption.unacademyapp.dagger;

import com.google.common.collect.ImmutableMap;
import com.quadator.askadoubt.di.aadmodules.AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent;
import com.quadator.askadoubt.ui.AskADoubtActivity;
import com.quadator.browse.dagger.BrowseModule_ContributeLevelsFAQsActivity$LevelsFAQsActivitySubcomponent;
import com.quadator.browse.dagger.BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent;
import com.quadator.browse.ui.BrowseActivity;
import com.quadator.browse.ui.LevelsFAQsActivity;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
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
import com.quadator.unacademyhome.di.module.feedback.FreeTrialFeedbackFragModule_ContributeFreeTrialFeedbackFragment$FreeTrialFeedbackFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.feedback.FreeTrialFeedbackFragModule_ContributeFreeTrialFeedbackThankFragment$FreeTrialFeedbackThankFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.feedback.FreeTrialFeedbackModule;
import com.quadator.unacademyhome.di.module.feedback.FreeTrialFeedbackModule_ProvideFeedbackViewModelFactory;
import com.quadator.unacademyhome.editProfile.EditProfileActivity;
import com.quadator.unacademyhome.feedback.FeedbackActivity;
import com.quadator.unacademyhome.feedback.FreeTrialFeedbackActivity;
import com.quadator.unacademyhome.feedback.fragment.FreeTrialFeedbackBottomSheet;
import com.quadator.unacademyhome.feedback.fragment.FreeTrialFeedbackFragment;
import com.quadator.unacademyhome.feedback.fragment.FreeTrialFeedbackThankFragment;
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
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Each field provides the factory for one screen's subcomponent. Nested
 * subcomponents read these fields directly through DaggerAppComponent.this, so every field must be
 * assigned before any activity is injected.
 */
public final class DaggerAppComponent implements AppComponent {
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
   * Child injector for FreeTrialFeedbackActivity. It reuses the app-level provider fields and adds
   * bindings that live only as long as this subcomponent.
   */
  public final class FreeTrialFeedbackActivitySubcomponentImpl implements HomeModule_ContributeFreeTrialFeedbackActivity$FreeTrialFeedbackActivitySubcomponent {

    // App-wide injector factories plus the two feedback fragments of this activity
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The size is only a capacity hint, and the map holds exactly 40 entries.
      // ImmutableMap.Builder.build throws on a duplicate key, so each screen class can be bound
      // only once across the app-wide entries and the two local ones.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(40);
      builder.put(HomeActivity.class, DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider);
      builder.put(ManageSubscriptionActivity.class, DaggerAppComponent.this.manageSubscriptionActivitySubcomponentFactoryProvider);
      builder.put(AchievementsActivity.class, DaggerAppComponent.this.achievementsActivitySubcomponentFactoryProvider);
      builder.put(FeedbackActivity.class, DaggerAppComponent.this.feedbackActivitySubcomponentFactoryProvider);
      builder.put(FreeTrialFeedbackActivity.class, DaggerAppComponent.this.freeTrialFeedbackActivitySubcomponentFactoryProvider);
      builder.put(LanguageSelectionActivity.class, DaggerAppComponent.this.languageSelectionActivitySubcomponentFactoryProvider);
      builder.put(SettingsActivity.class, DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider);
      builder.put(WeeklySummaryActivity.class, DaggerAppComponent.this.weeklySummaryActivitySubcomponentFactoryProvider);
      builder.put(AddCoursePlannerActivity.class, DaggerAppComponent.this.addCoursePlannerActivitySubcomponentFactoryProvider);
      builder.put(SessionBottomSheetFragment.class, DaggerAppComponent.this.sessionBottomSheetFragmentSubcomponentFactoryProvider);
      builder.put(TestBottomSheetFragment.class, DaggerAppComponent.this.testBottomSheetFragmentSubcomponentFactoryProvider);
      builder.put(EditProfileActivity.class, DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider);
      builder.put(GLOActivity.class, DaggerAppComponent.this.gLOActivitySubcomponentFactoryProvider);
      builder.put(GoalSelectionActivity.class, DaggerAppComponent.this.goalSelectionActivitySubcomponentFactoryProvider);
      builder.put(GLOBlockerActivity.class, DaggerAppComponent.this.gLOBlockerActivitySubcomponentFactoryProvider);
      builder.put(RecommendationActivity.class, DaggerAppComponent.this.recommendationActivitySubcomponentFactoryProvider);
      builder.put(PreSubscriptionFeedBackActivity.class, DaggerAppComponent.this.preSubscriptionFeedBackActivitySubcomponentFactoryProvider);
      builder.put(BatchDetailsActivity.class, DaggerAppComponent.this.batchDetailsActivitySubcomponentFactoryProvider);
      builder.put(SubscriptionOffersActivity.class, DaggerAppComponent.this.subscriptionOffersActivitySubcomponentFactoryProvider);
      builder.put(WelcomeHomeActivity.class, DaggerAppComponent.this.welcomeHomeActivitySubcomponentFactoryProvider);
      builder.put(LMActivity.class, DaggerAppComponent.this.lMActivitySubcomponentFactoryProvider);
      builder.put(LMSessionDetailsDialogFragment.class, DaggerAppComponent.this.lMSessionDetailsDialogFragmentSubcomponentFactoryProvider);
      builder.put(LMSessionsExhaustedDialogFragment.class, DaggerAppComponent.this.lMSessionsExhaustedDialogFragmentSubcomponentFactoryProvider);
      builder.put(EnrollmentsActivity.class, DaggerAppComponent.this.enrollmentsActivitySubcomponentFactoryProvider);
      builder.put(NotesActivity.class, DaggerAppComponent.this.notesActivitySubcomponentFactoryProvider);
      builder.put(NotesFeedbackActivity.class, DaggerAppComponent.this.notesFeedbackActivitySubcomponentFactoryProvider);
      builder.put(NotesFeedbackBottomSheetFragment.class, DaggerAppComponent.this.notesFeedbackBottomSheetFragmentSubcomponentFactoryProvider);
      builder.put(NotesErrorActivity.class, DaggerAppComponent.this.notesErrorActivitySubcomponentFactoryProvider);
      builder.put(NotesErrorBottomSheet.class, DaggerAppComponent.this.notesErrorBottomSheetSubcomponentFactoryProvider);
      builder.put(AskADoubtActivity.class, DaggerAppComponent.this.askADoubtActivitySubcomponentFactoryProvider);
      builder.put(SavedActivity.class, DaggerAppComponent.this.savedActivitySubcomponentFactoryProvider);
      builder.put(DownloadActivity.class, DaggerAppComponent.this.downloadActivitySubcomponentFactoryProvider);
      builder.put(CheckoutActivity.class, DaggerAppComponent.this.checkoutActivitySubcomponentFactoryProvider);
      builder.put(FreeTrialFeedbackBottomSheet.class, DaggerAppComponent.this.freeTrialFeedbackBottomSheetSubcomponentFactoryProvider);
      builder.put(InstantConnectActivity.class, DaggerAppComponent.this.instantConnectActivitySubcomponentFactoryProvider);
      builder.put(PostLmpFeed.class, DaggerAppComponent.this.postLmpFeedSubcomponentFactoryProvider);
      builder.put(BrowseActivity.class, DaggerAppComponent.this.browseActivitySubcomponentFactoryProvider);
      builder.put(LevelsFAQsActivity.class, DaggerAppComponent.this.levelsFAQsActivitySubcomponentFactoryProvider);
      // These two entries read this subcomponent's own fields, which are set in initialize, so the
      // map must not be built before initialize has run. ImmutableMap rejects null values and
      // would throw here.
      builder.put(FreeTrialFeedbackFragment.class, freeTrialFeedbackFragmentSubcomponentFactoryProvider);
      builder.put(FreeTrialFeedbackThankFragment.class, freeTrialFeedbackThankFragmentSubcomponentFactoryProvider);
      return builder.build();
    }

    /**
     * The injector shared by the activity and both of its feedback fragments.
     */
    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // A fresh map and a fresh injector are built on every call, and nothing is cached. The empty
      // second map is the string-keyed table, so lookups resolve only by class.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Must run before inject or any map is built. It fills the two fragment factory providers and
     * the view model provider, which belong to this activity's subcomponent only.
     */
    public final void initialize(FreeTrialFeedbackModule module, FreeTrialFeedbackActivity activity) {
      // Each get() hands out a new factory. The factories hold no state, so distinct instances
      // behave the same.
      freeTrialFeedbackFragmentSubcomponentFactoryProvider = new Provider<FreeTrialFeedbackFragModule_ContributeFreeTrialFeedbackFragment$FreeTrialFeedbackFragmentSubcomponent.Factory>() {
        @Override
        public FreeTrialFeedbackFragModule_ContributeFreeTrialFeedbackFragment$FreeTrialFeedbackFragmentSubcomponent.Factory get() {
          return new FreeTrialFeedbackFragmentSubcomponentFactory();
        }
      };
      // Same pattern as the feedback fragment: a new stateless factory on every get().
      freeTrialFeedbackThankFragmentSubcomponentFactoryProvider = new Provider<FreeTrialFeedbackFragModule_ContributeFreeTrialFeedbackThankFragment$FreeTrialFeedbackThankFragmentSubcomponent.Factory>() {
        @Override
        public FreeTrialFeedbackFragModule_ContributeFreeTrialFeedbackThankFragment$FreeTrialFeedbackThankFragmentSubcomponent.Factory get() {
          return new FreeTrialFeedbackThankFragmentSubcomponentFactory();
        }
      };
      // DoubleCheck memoizes, so the feedback view model is created at most once per subcomponent,
      // which means once per injected activity. The activity is captured as a fixed instance and
      // stored in arg0Provider within the same expression.
      provideFeedbackViewModelProvider = DoubleCheck.provider(FreeTrialFeedbackModule_ProvideFeedbackViewModelFactory.create(module, arg0Provider = InstanceFactory.create(activity), DaggerAppComponent.this.appViewModelFactoryProvider));
    }

    @Override
    public void inject(FreeTrialFeedbackActivity activity) {
      injectFreeTrialFeedbackActivity(activity);
    }

    /**
     * Returns the same activity it was given, after injection.
     */
    public final FreeTrialFeedbackActivity injectFreeTrialFeedbackActivity(FreeTrialFeedbackActivity activity) {
      // Only the Android injector is set on the activity here. The fragments it hosts then look up
      // their own factories through that injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      return activity;
    }

    /**
     * Subcomponent for one FreeTrialFeedbackThankFragment. It is created by the factory below and
     * reaches both this activity subcomponent and the app component through the enclosing
     * instances.
     */
    public final class FreeTrialFeedbackThankFragmentSubcomponentImpl implements FreeTrialFeedbackFragModule_ContributeFreeTrialFeedbackThankFragment$FreeTrialFeedbackThankFragmentSubcomponent {
      /**
       * The fragment argument is not kept, so this subcomponent holds no state and only forwards
       * to the injection method below.
       */
      private FreeTrialFeedbackThankFragmentSubcomponentImpl(FreeTrialFeedbackThankFragment fragment) {
      }

      @Override
      public void inject(FreeTrialFeedbackThankFragment fragment) {
        injectFreeTrialFeedbackThankFragment(fragment);
      }

      public final FreeTrialFeedbackThankFragment injectFreeTrialFeedbackThankFragment(
          FreeTrialFeedbackThankFragment fragment) {
        // The fragment gets the activity's injector rather than one of its own. Anything it
        // injects therefore resolves against the same 40 entries, including its sibling feedback
        // fragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, FreeTrialFeedbackActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Analytics is pulled from the app-level provider on every injection. Whether fragments
        // share one instance depends on that provider's scope.
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(fragment, (UserTraceAnalytics) DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
        return fragment;
      }
    }

    /**
     * Creates a thank-fragment subcomponent on demand when the fragment asks the activity's
     * injector for one.
     */
    public final class FreeTrialFeedbackThankFragmentSubcomponentFactory implements FreeTrialFeedbackFragModule_ContributeFreeTrialFeedbackThankFragment$FreeTrialFeedbackThankFragmentSubcomponent.Factory {
      private FreeTrialFeedbackThankFragmentSubcomponentFactory() {
      }

      @Override
      public FreeTrialFeedbackFragModule_ContributeFreeTrialFeedbackThankFragment$FreeTrialFeedbackThankFragmentSubcomponent create(
          FreeTrialFeedbackThankFragment fragment) {
        // A null fragment fails here, at creation, rather than later inside inject.
        Preconditions.checkNotNull(fragment);
        return new FreeTrialFeedbackThankFragmentSubcomponentImpl(fragment);
      }
    }
  }
}
