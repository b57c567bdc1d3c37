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
import com.quadator.unacademyhome.di.module.HomeModule_ContributeAddCoursePlannerActivity$AddCoursePlannerActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeEditProfileActivity$EditProfileActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeFeedbackActivity$FeedbackActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeFreeTrialFeedbackActivity$FreeTrialFeedbackActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeHomeActivity$HomeActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeLanguageSelectionActivity$LanguageSelectionActivitySubcomponent;
import com.quadator.unacademyhome.di.module.addCoursePlanner.AddCoursePlannerActivityModule;
import com.quadator.unacademyhome.di.module.addCoursePlanner.AddCoursePlannerActivityModule_ProvideAddCoursePlannerViewModelFactory;
import com.quadator.unacademyhome.di.module.addCoursePlanner.AddCoursePlannerFragModule_ContributeAddCoursePlannerDateFragment$AddCoursePlannerDateFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.addCoursePlanner.AddCoursePlannerFragModule_ContributeAddCoursePlannerDaysFragment$AddCoursePlannerDaysFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.addCoursePlanner.AddCoursePlannerFragModule_ContributeAddCoursePlannerPreferenceFragment$AddCoursePlannerPreferenceFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.addCoursePlanner.AddCoursePlannerFragModule_ContributeAddCoursePlannerTimeFragment$AddCoursePlannerTimeFragmentSubcomponent;
import com.quadator.unacademyhome.editProfile.EditProfileActivity;
import com.quadator.unacademyhome.feedback.FeedbackActivity;
import com.quadator.unacademyhome.feedback.FreeTrialFeedbackActivity;
import com.quadator.unacademyhome.feedback.fragment.FreeTrialFeedbackBottomSheet;
import com.quadator.unacademyhome.lmp.InstantConnectActivity;
import com.quadator.unacademyhome.lmp.PostLmpFeed;
import com.quadator.unacademyhome.lmp.dagger.LmpModule_ContributeLmpActivity$InstantConnectActivitySubcomponent;
import com.quadator.unacademyhome.lmp.daggerLmpFeed.FeedModule_ContributeLmpActivity$PostLmpFeedSubcomponent;
import com.quadator.unacademyhome.planner.addCoursePlanner.ui.AddCoursePlannerActivity;
import com.quadator.unacademyhome.planner.addCoursePlanner.ui.AddCoursePlannerDateFragment;
import com.quadator.unacademyhome.planner.addCoursePlanner.ui.AddCoursePlannerDaysFragment;
import com.quadator.unacademyhome.planner.addCoursePlanner.ui.AddCoursePlannerPreferenceFragment;
import com.quadator.unacademyhome.planner.addCoursePlanner.ui.AddCoursePlannerTimeFragment;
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
 * Root component implementing AppComponent. Each field below holds a provider for one subcomponent
 * factory, and every per-screen subcomponent reads these fields through DaggerAppComponent.this,
 * so they must be assigned before any subcomponent builds its injector map.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * One field per screen-level subcomponent factory. A field that is still null when a map is
   * built makes the ImmutableMap put throw a NullPointerException, because ImmutableMap rejects
   * null values.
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
   * Subcomponent for a single AddCoursePlannerActivity. It is an inner class so it can reach the
   * root providers directly, and it adds four fragment bindings that exist only in this scope.
   */
  public final class AddCoursePlannerActivitySubcomponentImpl implements HomeModule_ContributeAddCoursePlannerActivity$AddCoursePlannerActivitySubcomponent {
    /**
     * Builds the class-to-factory table used to inject this activity and its fragments. A new map
     * is built on every call and is not cached.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The size hint of 42 matches the number of entries: 38 root-level bindings plus the 4
      // planner fragment bindings. Adding or removing a put without changing the hint only affects
      // preallocation, but a duplicate key makes build() throw an IllegalArgumentException. The
      // raw (Provider) casts are needed because generics are invariant, so Provider<X.Factory> is
      // not a Provider<AndroidInjector.Factory<?>>. Each provider must be non-null here, which
      // means initialize must have run before this method is called. The four fragment providers
      // are this subcomponent's own fields and carry no DaggerAppComponent.this prefix.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(42).put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider).put(ManageSubscriptionActivity.class, (Provider) DaggerAppComponent.this.manageSubscriptionActivitySubcomponentFactoryProvider).put(AchievementsActivity.class, (Provider) DaggerAppComponent.this.achievementsActivitySubcomponentFactoryProvider).put(FeedbackActivity.class, (Provider) DaggerAppComponent.this.feedbackActivitySubcomponentFactoryProvider).put(FreeTrialFeedbackActivity.class, (Provider) DaggerAppComponent.this.freeTrialFeedbackActivitySubcomponentFactoryProvider).put(LanguageSelectionActivity.class, (Provider) DaggerAppComponent.this.languageSelectionActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider).put(WeeklySummaryActivity.class, (Provider) DaggerAppComponent.this.weeklySummaryActivitySubcomponentFactoryProvider).put(AddCoursePlannerActivity.class, (Provider) DaggerAppComponent.this.addCoursePlannerActivitySubcomponentFactoryProvider).put(SessionBottomSheetFragment.class, (Provider) DaggerAppComponent.this.sessionBottomSheetFragmentSubcomponentFactoryProvider).put(TestBottomSheetFragment.class, (Provider) DaggerAppComponent.this.testBottomSheetFragmentSubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider).put(GLOActivity.class, (Provider) DaggerAppComponent.this.gLOActivitySubcomponentFactoryProvider).put(GoalSelectionActivity.class, (Provider) DaggerAppComponent.this.goalSelectionActivitySubcomponentFactoryProvider).put(GLOBlockerActivity.class, (Provider) DaggerAppComponent.this.gLOBlockerActivitySubcomponentFactoryProvider).put(RecommendationActivity.class, (Provider) DaggerAppComponent.this.recommendationActivitySubcomponentFactoryProvider).put(PreSubscriptionFeedBackActivity.class, (Provider) DaggerAppComponent.this.preSubscriptionFeedBackActivitySubcomponentFactoryProvider).put(BatchDetailsActivity.class, (Provider) DaggerAppComponent.this.batchDetailsActivitySubcomponentFactoryProvider).put(SubscriptionOffersActivity.class, (Provider) DaggerAppComponent.this.subscriptionOffersActivitySubcomponentFactoryProvider).put(WelcomeHomeActivity.class, (Provider) DaggerAppComponent.this.welcomeHomeActivitySubcomponentFactoryProvider).put(LMActivity.class, (Provider) DaggerAppComponent.this.lMActivitySubcomponentFactoryProvider).put(LMSessionDetailsDialogFragment.class, (Provider) DaggerAppComponent.this.lMSessionDetailsDialogFragmentSubcomponentFactoryProvider).put(LMSessionsExhaustedDialogFragment.class, (Provider) DaggerAppComponent.this.lMSessionsExhaustedDialogFragmentSubcomponentFactoryProvider).put(EnrollmentsActivity.class, (Provider) DaggerAppComponent.this.enrollmentsActivitySubcomponentFactoryProvider).put(NotesActivity.class, (Provider) DaggerAppComponent.this.notesActivitySubcomponentFactoryProvider).put(NotesFeedbackActivity.class, (Provider) DaggerAppComponent.this.notesFeedbackActivitySubcomponentFactoryProvider).put(NotesFeedbackBottomSheetFragment.class, (Provider) DaggerAppComponent.this.notesFeedbackBottomSheetFragmentSubcomponentFactoryProvider).put(NotesErrorActivity.class, (Provider) DaggerAppComponent.this.notesErrorActivitySubcomponentFactoryProvider).put(NotesErrorBottomSheet.class, (Provider) DaggerAppComponent.this.notesErrorBottomSheetSubcomponentFactoryProvider).put(AskADoubtActivity.class, (Provider) DaggerAppComponent.this.askADoubtActivitySubcomponentFactoryProvider).put(SavedActivity.class, (Provider) DaggerAppComponent.this.savedActivitySubcomponentFactoryProvider).put(DownloadActivity.class, (Provider) DaggerAppComponent.this.downloadActivitySubcomponentFactoryProvider).put(CheckoutActivity.class, (Provider) DaggerAppComponent.this.checkoutActivitySubcomponentFactoryProvider).put(FreeTrialFeedbackBottomSheet.class, (Provider) DaggerAppComponent.this.freeTrialFeedbackBottomSheetSubcomponentFactoryProvider).put(InstantConnectActivity.class, (Provider) DaggerAppComponent.this.instantConnectActivitySubcomponentFactoryProvider).put(PostLmpFeed.class, (Provider) DaggerAppComponent.this.postLmpFeedSubcomponentFactoryProvider).put(BrowseActivity.class, (Provider) DaggerAppComponent.this.browseActivitySubcomponentFactoryProvider).put(LevelsFAQsActivity.class, (Provider) DaggerAppComponent.this.levelsFAQsActivitySubcomponentFactoryProvider).put(AddCoursePlannerPreferenceFragment.class, (Provider) addCoursePlannerPreferenceFragmentSubcomponentFactoryProvider).put(AddCoursePlannerDateFragment.class, (Provider) addCoursePlannerDateFragmentSubcomponentFactoryProvider).put(AddCoursePlannerDaysFragment.class, (Provider) addCoursePlannerDaysFragmentSubcomponentFactoryProvider).put(AddCoursePlannerTimeFragment.class, (Provider) addCoursePlannerTimeFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Injector that the activity hands to its fragments. Only types listed in the map above can be
     * injected through it. Asking it to inject any other type fails inside
     * DispatchingAndroidInjector rather than returning quietly.
     */
    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second map is always empty, so every lookup depends on the class-keyed map alone.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Wires this subcomponent's own providers. It must complete before the injector map is built
     * or the activity is injected, because both read the fields assigned here.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(AddCoursePlannerActivityModule module, AddCoursePlannerActivity activity) {
      // Each get() returns a fresh factory, and nothing is memoized. For example, two Preference
      // fragments injected in turn each receive their own factory instance.
      this.addCoursePlannerPreferenceFragmentSubcomponentFactoryProvider = new Provider<AddCoursePlannerFragModule_ContributeAddCoursePlannerPreferenceFragment$AddCoursePlannerPreferenceFragmentSubcomponent.Factory>() {
        @Override
        public AddCoursePlannerFragModule_ContributeAddCoursePlannerPreferenceFragment$AddCoursePlannerPreferenceFragmentSubcomponent.Factory get(
            ) {
          return new AddCoursePlannerPreferenceFragmentSubcomponentFactory();
        }
      };
      // Same pattern as above. There is no shared state between successive Date fragment
      // factories.
      this.addCoursePlannerDateFragmentSubcomponentFactoryProvider = new Provider<AddCoursePlannerFragModule_ContributeAddCoursePlannerDateFragment$AddCoursePlannerDateFragmentSubcomponent.Factory>() {
        @Override
        public AddCoursePlannerFragModule_ContributeAddCoursePlannerDateFragment$AddCoursePlannerDateFragmentSubcomponent.Factory get(
            ) {
          return new AddCoursePlannerDateFragmentSubcomponentFactory();
        }
      };
      // Same pattern for the Days fragment. Each get() creates a new factory.
      this.addCoursePlannerDaysFragmentSubcomponentFactoryProvider = new Provider<AddCoursePlannerFragModule_ContributeAddCoursePlannerDaysFragment$AddCoursePlannerDaysFragmentSubcomponent.Factory>() {
        @Override
        public AddCoursePlannerFragModule_ContributeAddCoursePlannerDaysFragment$AddCoursePlannerDaysFragmentSubcomponent.Factory get(
            ) {
          return new AddCoursePlannerDaysFragmentSubcomponentFactory();
        }
      };
      // Same pattern for the Time fragment. Each get() creates a new factory.
      this.addCoursePlannerTimeFragmentSubcomponentFactoryProvider = new Provider<AddCoursePlannerFragModule_ContributeAddCoursePlannerTimeFragment$AddCoursePlannerTimeFragmentSubcomponent.Factory>() {
        @Override
        public AddCoursePlannerFragModule_ContributeAddCoursePlannerTimeFragment$AddCoursePlannerTimeFragmentSubcomponent.Factory get(
            ) {
          return new AddCoursePlannerTimeFragmentSubcomponentFactory();
        }
      };
      // Wraps the activity being injected so it can be passed in as a dependency.
      // InstanceFactory.create rejects null, so the activity passed to initialize must be
      // non-null. This assignment has to come before the next line, because arg0Provider is read
      // there by value. If the two lines were swapped, the view-model factory would capture null.
      this.arg0Provider = InstanceFactory.create(activity);
      // DoubleCheck memoizes the view model, so every request within this subcomponent gets the
      // same instance, created on first use under a lock. A new subcomponent, meaning a new
      // activity injection, gets a new instance. The call also requires the root's
      // appViewModelFactoryProvider to be set already.
      this.provideAddCoursePlannerViewModelProvider = DoubleCheck.provider(AddCoursePlannerActivityModule_ProvideAddCoursePlannerViewModelFactory.create(module, arg0Provider, DaggerAppComponent.this.appViewModelFactoryProvider));
    }

    /**
     * Entry point called with the activity instance. It relies on initialize having already
     * populated the providers that the member injection reads.
     */
    @Override
    public void inject(AddCoursePlannerActivity activity) {
      injectAddCoursePlannerActivity(activity);
    }

  }
}
