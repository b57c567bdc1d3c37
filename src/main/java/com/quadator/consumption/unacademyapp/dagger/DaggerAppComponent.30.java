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
import com.quadator.enrollments.EnrollmentsActivity_MembersInjector;
import com.quadator.enrollments.dagger.EnrollmentsActivityFragmentsModule_ContributeEnrollmentsCourseFragment$EnrollmentsCourseFragmentSubcomponent;
import com.quadator.enrollments.dagger.EnrollmentsActivityFragmentsModule_ContributeEnrollmentsFilterBSFragment$EnrollmentFilterBottomSheetSubcomponent;
import com.quadator.enrollments.dagger.EnrollmentsActivityFragmentsModule_ContributeEnrollmentsHomeFragment$EnrollmentsHomeFragmentSubcomponent;
import com.quadator.enrollments.dagger.EnrollmentsActivityFragmentsModule_ContributeEnrollmentsPastCoursesFragment$EnrollmentsPastCoursesFragmentSubcomponent;
import com.quadator.enrollments.dagger.EnrollmentsActivityModule;
import com.quadator.enrollments.dagger.EnrollmentsActivityModule_ProvideEnrollmentsViewModelFactory;
import com.quadator.enrollments.dagger.EnrollmentsModule_ContributeEnrollmentsActivity$EnrollmentsActivitySubcomponent;
import com.quadator.enrollments.ui.EnrollmentFilterBottomSheet;
import com.quadator.enrollments.ui.EnrollmentsCourseFragment;
import com.quadator.enrollments.ui.EnrollmentsHomeFragment;
import com.quadator.enrollments.ui.EnrollmentsPastCoursesFragment;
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
 * Root component. Each Provider field below hands out factories for one activity or fragment
 * subcomponent, and the injector maps built from these fields read them on every build. So each
 * field must be assigned before any map is built.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * These fields are read through the enclosing instance by every nested subcomponent. Assigning a
   * new provider here changes what every later map lookup resolves to.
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
   * One instance serves one EnrollmentsActivity. It keeps that activity's view model and the
   * injector factories for its four fragments. The fields set in initialize are only valid after
   * initialize has run.
   */
  public final class EnrollmentsActivitySubcomponentImpl implements EnrollmentsModule_ContributeEnrollmentsActivity$EnrollmentsActivitySubcomponent {

    // App-wide injector factories plus the ones for this activity's own fragments.
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The expected size of 42 is the 38 app-wide entries plus the 4 Enrollments fragment
      // entries. Adding or removing a put should keep that number in step. Lookup is by the exact
      // runtime class, so a subclass of a listed activity or fragment gets no match.
      // ImmutableMap's builder throws at build() if the same class is put twice. The raw
      // (Provider) casts are needed because Provider<X.Factory> is not assignable to
      // Provider<AndroidInjector.Factory<?>>, even where X.Factory extends it.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(42).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(ManageSubscriptionActivity.class, (Provider) manageSubscriptionActivitySubcomponentFactoryProvider).put(AchievementsActivity.class, (Provider) achievementsActivitySubcomponentFactoryProvider).put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentFactoryProvider).put(FreeTrialFeedbackActivity.class, (Provider) freeTrialFeedbackActivitySubcomponentFactoryProvider).put(LanguageSelectionActivity.class, (Provider) languageSelectionActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(WeeklySummaryActivity.class, (Provider) weeklySummaryActivitySubcomponentFactoryProvider).put(AddCoursePlannerActivity.class, (Provider) addCoursePlannerActivitySubcomponentFactoryProvider).put(SessionBottomSheetFragment.class, (Provider) sessionBottomSheetFragmentSubcomponentFactoryProvider).put(TestBottomSheetFragment.class, (Provider) testBottomSheetFragmentSubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider).put(GLOActivity.class, (Provider) gLOActivitySubcomponentFactoryProvider).put(GoalSelectionActivity.class, (Provider) goalSelectionActivitySubcomponentFactoryProvider).put(GLOBlockerActivity.class, (Provider) gLOBlockerActivitySubcomponentFactoryProvider).put(RecommendationActivity.class, (Provider) recommendationActivitySubcomponentFactoryProvider).put(PreSubscriptionFeedBackActivity.class, (Provider) preSubscriptionFeedBackActivitySubcomponentFactoryProvider).put(BatchDetailsActivity.class, (Provider) batchDetailsActivitySubcomponentFactoryProvider).put(SubscriptionOffersActivity.class, (Provider) subscriptionOffersActivitySubcomponentFactoryProvider).put(WelcomeHomeActivity.class, (Provider) welcomeHomeActivitySubcomponentFactoryProvider).put(LMActivity.class, (Provider) lMActivitySubcomponentFactoryProvider).put(LMSessionDetailsDialogFragment.class, (Provider) lMSessionDetailsDialogFragmentSubcomponentFactoryProvider).put(LMSessionsExhaustedDialogFragment.class, (Provider) lMSessionsExhaustedDialogFragmentSubcomponentFactoryProvider).put(EnrollmentsActivity.class, (Provider) enrollmentsActivitySubcomponentFactoryProvider).put(NotesActivity.class, (Provider) notesActivitySubcomponentFactoryProvider).put(NotesFeedbackActivity.class, (Provider) notesFeedbackActivitySubcomponentFactoryProvider).put(NotesFeedbackBottomSheetFragment.class, (Provider) notesFeedbackBottomSheetFragmentSubcomponentFactoryProvider).put(NotesErrorActivity.class, (Provider) notesErrorActivitySubcomponentFactoryProvider).put(NotesErrorBottomSheet.class, (Provider) notesErrorBottomSheetSubcomponentFactoryProvider).put(AskADoubtActivity.class, (Provider) askADoubtActivitySubcomponentFactoryProvider).put(SavedActivity.class, (Provider) savedActivitySubcomponentFactoryProvider).put(DownloadActivity.class, (Provider) downloadActivitySubcomponentFactoryProvider).put(CheckoutActivity.class, (Provider) checkoutActivitySubcomponentFactoryProvider).put(FreeTrialFeedbackBottomSheet.class, (Provider) freeTrialFeedbackBottomSheetSubcomponentFactoryProvider).put(InstantConnectActivity.class, (Provider) instantConnectActivitySubcomponentFactoryProvider).put(PostLmpFeed.class, (Provider) postLmpFeedSubcomponentFactoryProvider).put(BrowseActivity.class, (Provider) browseActivitySubcomponentFactoryProvider).put(LevelsFAQsActivity.class, (Provider) levelsFAQsActivitySubcomponentFactoryProvider).put(EnrollmentsHomeFragment.class, (Provider) enrollmentsHomeFragmentSubcomponentFactoryProvider).put(EnrollmentsPastCoursesFragment.class, (Provider) enrollmentsPastCoursesFragmentSubcomponentFactoryProvider).put(EnrollmentsCourseFragment.class, (Provider) enrollmentsCourseFragmentSubcomponentFactoryProvider).put(EnrollmentFilterBottomSheet.class, (Provider) enrollmentFilterBottomSheetSubcomponentFactoryProvider).build();
    }

    /**
     * A new map and a new dispatcher are built on every call; none is cached. The second map is
     * empty, so only the class-keyed entries above are used when dispatching.
     */
    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * The order here matters. The four fragment providers must be set before the dispatcher map is
     * built, because that map reads these fields. arg0Provider must be set before the view model
     * provider, which takes it as an argument. The outer component's appViewModelFactoryProvider
     * must already be assigned when this runs.
     */
    public final void initialize(final EnrollmentsActivityModule enrollmentsActivityModuleParam,
        final EnrollmentsActivity enrollmentsActivityParam) {
      // This get() builds a new factory object on every call and caches nothing. Every lookup
      // through the dispatcher therefore starts from a fresh factory.
      this.enrollmentsHomeFragmentSubcomponentFactoryProvider = new Provider<EnrollmentsActivityFragmentsModule_ContributeEnrollmentsHomeFragment$EnrollmentsHomeFragmentSubcomponent.Factory>() {
        @Override
        public EnrollmentsActivityFragmentsModule_ContributeEnrollmentsHomeFragment$EnrollmentsHomeFragmentSubcomponent.Factory get() {
          return new EnrollmentsHomeFragmentSubcomponentFactory();
        }
      };
      // This is the same pattern as the home fragment provider: a new factory on each get().
      this.enrollmentsPastCoursesFragmentSubcomponentFactoryProvider = new Provider<EnrollmentsActivityFragmentsModule_ContributeEnrollmentsPastCoursesFragment$EnrollmentsPastCoursesFragmentSubcomponent.Factory>() {
        @Override
        public EnrollmentsActivityFragmentsModule_ContributeEnrollmentsPastCoursesFragment$EnrollmentsPastCoursesFragmentSubcomponent.Factory get(
            ) {
          return new EnrollmentsPastCoursesFragmentSubcomponentFactory();
        }
      };
      // This is the same pattern: a new factory on each get().
      this.enrollmentsCourseFragmentSubcomponentFactoryProvider = new Provider<EnrollmentsActivityFragmentsModule_ContributeEnrollmentsCourseFragment$EnrollmentsCourseFragmentSubcomponent.Factory>() {
        @Override
        public EnrollmentsActivityFragmentsModule_ContributeEnrollmentsCourseFragment$EnrollmentsCourseFragmentSubcomponent.Factory get(
            ) {
          return new EnrollmentsCourseFragmentSubcomponentFactory();
        }
      };
      // This key is EnrollmentFilterBottomSheet, while the module name says FilterBSFragment. The
      // map entry must use the EnrollmentFilterBottomSheet class for lookup to match.
      this.enrollmentFilterBottomSheetSubcomponentFactoryProvider = new Provider<EnrollmentsActivityFragmentsModule_ContributeEnrollmentsFilterBSFragment$EnrollmentFilterBottomSheetSubcomponent.Factory>() {
        @Override
        public EnrollmentsActivityFragmentsModule_ContributeEnrollmentsFilterBSFragment$EnrollmentFilterBottomSheetSubcomponent.Factory get(
            ) {
          return new EnrollmentFilterBottomSheetSubcomponentFactory();
        }
      };
      // This wraps the one activity instance passed to initialize. Every get() returns that same
      // object, so the view model is tied to this activity and not to whichever instance is later
      // passed to inject.
      this.arg0Provider = InstanceFactory.create(enrollmentsActivityParam);
      // DoubleCheck memoizes the result. The module's provide method runs at most once per
      // subcomponent, and every later get() returns the same view model. It is built lazily, on
      // the first get() in injectEnrollmentsActivity.
      this.provideEnrollmentsViewModelProvider = DoubleCheck.provider(EnrollmentsActivityModule_ProvideEnrollmentsViewModelFactory.create(enrollmentsActivityModuleParam, arg0Provider, DaggerAppComponent.this.appViewModelFactoryProvider));
    }

    @Override
    public void inject(EnrollmentsActivity enrollmentsActivity) {
      // The instance that injectEnrollmentsActivity returns is discarded here; the activity is
      // changed in place.
      injectEnrollmentsActivity(enrollmentsActivity);
    }

    /**
     * This sets two members on the given activity and returns the same object. The view model
     * comes from the activity captured in initialize, so passing a different EnrollmentsActivity
     * here would give it a view model built for another instance.
     */
    public final EnrollmentsActivity injectEnrollmentsActivity(EnrollmentsActivity instance) {
      // This hands the activity a dispatcher covering both the app-wide entries and its own
      // fragments. That lets its fragments resolve their injectors through this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Because the provider is memoized, calling inject again on the same activity sets the same
      // view model instance and does not create a new one.
      EnrollmentsActivity_MembersInjector.injectViewModel(instance, provideEnrollmentsViewModelProvider.get());
      return instance;
    }
  }
}
