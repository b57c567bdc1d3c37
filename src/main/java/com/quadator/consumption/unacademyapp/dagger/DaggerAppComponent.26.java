package com.quadator.consumption.unacademyapp.dagger;

import com.google.common.collect.ImmutableMap;
import com.quadator.askadoubt.di.aadmodules.AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent;
import com.quadator.askadoubt.ui.AskADoubtActivity;
import com.quadator.browse.dagger.BrowseModule_ContributeLevelsFAQsActivity$LevelsFAQsActivitySubcomponent;
import com.quadator.browse.dagger.BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent;
import com.quadator.browse.ui.BrowseActivity;
import com.quadator.browse.ui.LevelsFAQsActivity;
import com.quadator.consumption.baseRepos.CommonRepository;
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
import com.quadator.notes.NotesFeedbackViewModel;
import com.quadator.notes.dagger.NotesErrorActivityFragmentsModule_ContributeNotesErrorFragment$NotesErrorFragmentSubcomponent;
import com.quadator.notes.dagger.NotesErrorActivityModule;
import com.quadator.notes.dagger.NotesErrorFragModule;
import com.quadator.notes.dagger.NotesFeedbackActivityFragmentsModule_ContributeNotesFeedbackDoneFragment$NotesFeedbackDoneFragmentSubcomponent;
import com.quadator.notes.dagger.NotesFeedbackActivityFragmentsModule_ContributeNotesFeedbackFragment$NotesFeedbackFragmentSubcomponent;
import com.quadator.notes.dagger.NotesFeedbackActivityModule;
import com.quadator.notes.dagger.NotesModule_ContributeNotesActivity$NotesActivitySubcomponent;
import com.quadator.notes.dagger.NotesModule_ContributeNotesErrorActivity$NotesErrorActivitySubcomponent;
import com.quadator.notes.dagger.NotesModule_ContributeNotesErrorBottomSheetFragment$NotesErrorBottomSheetSubcomponent;
import com.quadator.notes.dagger.NotesModule_ContributeNotesFeedbackActivity$NotesFeedbackActivitySubcomponent;
import com.quadator.notes.dagger.NotesModule_ContributeNotesFeedbackBottomSheetFragment$NotesFeedbackBottomSheetFragmentSubcomponent;
import com.quadator.notes.ui.NotesErrorBottomSheet;
import com.quadator.notes.ui.NotesErrorFragment;
import com.quadator.notes.ui.NotesFeedbackBottomSheetFragment;
import com.quadator.notes.ui.NotesFeedbackBottomSheetFragment_MembersInjector;
import com.quadator.notes.ui.NotesFeedbackDoneFragment;
import com.quadator.notes.ui.NotesFeedbackFragment;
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
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component: each field holds the factory provider for one Android class, and the injector
 * map below keys them by that class. Subcomponents are non-static inner classes, so they read
 * these fields through DaggerAppComponent.this.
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
   * Shared by subcomponents. get() is called on every injection rather than cached in the
   * subcomponent, so the provider decides whether callers share an instance.
   */
  private Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Per-activity subcomponent for NotesErrorActivity. Fragment factories nest inside it so that
   * fragment subcomponents can reach the activity's scope.
   */
  public final class NotesErrorActivitySubcomponentImpl implements NotesModule_ContributeNotesErrorActivity$NotesErrorActivitySubcomponent {

    /**
     * Inner, not static: each fragment factory belongs to one NotesErrorActivity subcomponent
     * instance.
     */
    public final class NotesErrorFragmentSubcomponentFactory implements NotesErrorActivityFragmentsModule_ContributeNotesErrorFragment$NotesErrorFragmentSubcomponent.Factory {

      @Override
      public NotesErrorActivityFragmentsModule_ContributeNotesErrorFragment$NotesErrorFragmentSubcomponent create(
          NotesErrorFragment fragment) {
        // Throws NullPointerException before any module is built, so a null fragment never reaches
        // the subcomponent.
        Preconditions.checkNotNull(fragment);
        // A new NotesErrorFragModule per call means each fragment gets its own module instance.
        // Nothing is shared between two fragments of the same activity.
        return new NotesErrorFragmentSubcomponentImpl(new NotesErrorFragModule(), fragment);
      }
    }
  }

  /**
   * Only the enclosing component can instantiate this factory, because the constructor is private.
   */
  public final class NotesErrorActivitySubcomponentFactory implements NotesModule_ContributeNotesErrorActivity$NotesErrorActivitySubcomponent.Factory {
    private NotesErrorActivitySubcomponentFactory() {}

    @Override
    public NotesModule_ContributeNotesErrorActivity$NotesErrorActivitySubcomponent create(
        NotesErrorActivity activity) {
      // Throws NullPointerException on a null activity before the module is allocated.
      Preconditions.checkNotNull(activity);
      // Each activity instance gets a fresh NotesErrorActivityModule and its own subcomponent.
      return new NotesErrorActivitySubcomponentImpl(new NotesErrorActivityModule(), activity);
    }
  }

  /**
   * Keeps no state. The fragment passed to the constructor is not stored, and members are written
   * into whatever instance inject receives.
   */
  public final class NotesFeedbackBottomSheetFragmentSubcomponentImpl implements NotesModule_ContributeNotesFeedbackBottomSheetFragment$NotesFeedbackBottomSheetFragmentSubcomponent {
    private NotesFeedbackBottomSheetFragmentSubcomponentImpl(
        NotesFeedbackBottomSheetFragment fragment) {

    }

    @Override
    public void inject(NotesFeedbackBottomSheetFragment fragment) {
      // Runs every time the fragment is injected. Calling it again overwrites the fields with
      // newly fetched values.
      injectNotesFeedbackBottomSheetFragment(fragment);
    }

    /**
     * Order matters only if the setters depend on each other: notes events are set before the
     * repository. The same instance is returned so calls can be chained.
     */
    public final NotesFeedbackBottomSheetFragment injectNotesFeedbackBottomSheetFragment(
        NotesFeedbackBottomSheetFragment instance) {
      // getNotesEvents() is called per injection, so each fragment receives whatever that method
      // yields at that moment.
      NotesFeedbackBottomSheetFragment_MembersInjector.injectNotesEvents(instance, DaggerAppComponent.this.getNotesEvents());
      NotesFeedbackBottomSheetFragment_MembersInjector.injectCommonRepository(instance, DaggerAppComponent.this.commonRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Private constructor: only the outer component creates this factory.
   */
  public final class NotesFeedbackBottomSheetFragmentSubcomponentFactory implements NotesModule_ContributeNotesFeedbackBottomSheetFragment$NotesFeedbackBottomSheetFragmentSubcomponent.Factory {
    private NotesFeedbackBottomSheetFragmentSubcomponentFactory() {}

    @Override
    public NotesModule_ContributeNotesFeedbackBottomSheetFragment$NotesFeedbackBottomSheetFragmentSubcomponent create(
        NotesFeedbackBottomSheetFragment fragment) {
      // A null fragment fails here with NullPointerException instead of producing a subcomponent
      // that injects into null.
      Preconditions.checkNotNull(fragment);
      return new NotesFeedbackBottomSheetFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Per-activity subcomponent for NotesFeedbackActivity. On top of the app-wide injectors, it adds
   * factories for the two fragments that this activity hosts.
   */
  public final class NotesFeedbackActivitySubcomponentImpl implements NotesModule_ContributeNotesFeedbackActivity$NotesFeedbackActivitySubcomponent {
    private Provider<NotesFeedbackActivityFragmentsModule_ContributeNotesFeedbackDoneFragment$NotesFeedbackDoneFragmentSubcomponent.Factory> notesFeedbackDoneFragmentSubcomponentFactoryProvider;

    private Provider<NotesFeedbackActivityFragmentsModule_ContributeNotesFeedbackFragment$NotesFeedbackFragmentSubcomponent.Factory> notesFeedbackFragmentSubcomponentFactoryProvider;

    /**
     * Holds the activity instance the subcomponent was created for, so providers in this scope can
     * depend on it.
     */
    private Provider<NotesFeedbackActivity> arg0Provider;

    private Provider<NotesFeedbackViewModel> provideNotesFeedbackViewModelProvider;

    private NotesFeedbackActivitySubcomponentImpl(
        NotesFeedbackActivityModule notesFeedbackActivityModule, NotesFeedbackActivity activity) {

      // Setup runs in the constructor, so the providers are in place before any inject call or map
      // lookup.
      initialize(notesFeedbackActivityModule, activity);
    }

    /**
     * Builds a new immutable map on every call, nothing is cached. Callers that look up several
     * classes should keep the returned map instead of calling this repeatedly.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // There are 40 entries: 38 app-level factories plus the two fragment factories of this
      // activity. The expected size of 40 avoids resizing while building. If more entries are
      // added, the builder just grows, but the number should be kept in step. Guava's build()
      // throws IllegalArgumentException on a duplicate key, so one class cannot be mapped twice.
      // The raw Provider casts are needed because generics are invariant: Provider<X.Factory> is
      // not a Provider<AndroidInjector.Factory<?>>. Because of the casts, a wrong factory type for
      // a key is not caught at compile time. It only fails when the injector for that class is
      // fetched and used.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(40).put(HomeActivity.class, ((Provider) homeActivitySubcomponentFactoryProvider)).put(ManageSubscriptionActivity.class, ((Provider) manageSubscriptionActivitySubcomponentFactoryProvider)).put(AchievementsActivity.class, ((Provider) achievementsActivitySubcomponentFactoryProvider)).put(FeedbackActivity.class, ((Provider) feedbackActivitySubcomponentFactoryProvider)).put(FreeTrialFeedbackActivity.class, ((Provider) freeTrialFeedbackActivitySubcomponentFactoryProvider)).put(LanguageSelectionActivity.class, ((Provider) languageSelectionActivitySubcomponentFactoryProvider)).put(SettingsActivity.class, ((Provider) settingsActivitySubcomponentFactoryProvider)).put(WeeklySummaryActivity.class, ((Provider) weeklySummaryActivitySubcomponentFactoryProvider)).put(AddCoursePlannerActivity.class, ((Provider) addCoursePlannerActivitySubcomponentFactoryProvider)).put(SessionBottomSheetFragment.class, ((Provider) sessionBottomSheetFragmentSubcomponentFactoryProvider)).put(TestBottomSheetFragment.class, ((Provider) testBottomSheetFragmentSubcomponentFactoryProvider)).put(EditProfileActivity.class, ((Provider) editProfileActivitySubcomponentFactoryProvider)).put(GLOActivity.class, ((Provider) gLOActivitySubcomponentFactoryProvider)).put(GoalSelectionActivity.class, ((Provider) goalSelectionActivitySubcomponentFactoryProvider)).put(GLOBlockerActivity.class, ((Provider) gLOBlockerActivitySubcomponentFactoryProvider)).put(RecommendationActivity.class, ((Provider) recommendationActivitySubcomponentFactoryProvider)).put(PreSubscriptionFeedBackActivity.class, ((Provider) preSubscriptionFeedBackActivitySubcomponentFactoryProvider)).put(BatchDetailsActivity.class, ((Provider) batchDetailsActivitySubcomponentFactoryProvider)).put(SubscriptionOffersActivity.class, ((Provider) subscriptionOffersActivitySubcomponentFactoryProvider)).put(WelcomeHomeActivity.class, ((Provider) welcomeHomeActivitySubcomponentFactoryProvider)).put(LMActivity.class, ((Provider) lMActivitySubcomponentFactoryProvider)).put(LMSessionDetailsDialogFragment.class, ((Provider) lMSessionDetailsDialogFragmentSubcomponentFactoryProvider)).put(LMSessionsExhaustedDialogFragment.class, ((Provider) lMSessionsExhaustedDialogFragmentSubcomponentFactoryProvider)).put(EnrollmentsActivity.class, ((Provider) enrollmentsActivitySubcomponentFactoryProvider)).put(NotesActivity.class, ((Provider) notesActivitySubcomponentFactoryProvider)).put(NotesFeedbackActivity.class, ((Provider) notesFeedbackActivitySubcomponentFactoryProvider)).put(NotesFeedbackBottomSheetFragment.class, ((Provider) notesFeedbackBottomSheetFragmentSubcomponentFactoryProvider)).put(NotesErrorActivity.class, ((Provider) notesErrorActivitySubcomponentFactoryProvider)).put(NotesErrorBottomSheet.class, ((Provider) notesErrorBottomSheetSubcomponentFactoryProvider)).put(AskADoubtActivity.class, ((Provider) askADoubtActivitySubcomponentFactoryProvider)).put(SavedActivity.class, ((Provider) savedActivitySubcomponentFactoryProvider)).put(DownloadActivity.class, ((Provider) downloadActivitySubcomponentFactoryProvider)).put(CheckoutActivity.class, ((Provider) checkoutActivitySubcomponentFactoryProvider)).put(FreeTrialFeedbackBottomSheet.class, ((Provider) freeTrialFeedbackBottomSheetSubcomponentFactoryProvider)).put(InstantConnectActivity.class, ((Provider) instantConnectActivitySubcomponentFactoryProvider)).put(PostLmpFeed.class, ((Provider) postLmpFeedSubcomponentFactoryProvider)).put(BrowseActivity.class, ((Provider) browseActivitySubcomponentFactoryProvider)).put(LevelsFAQsActivity.class, ((Provider) levelsFAQsActivitySubcomponentFactoryProvider)).put(NotesFeedbackFragment.class, (Provider) notesFeedbackFragmentSubcomponentFactoryProvider).put(NotesFeedbackDoneFragment.class, (Provider) notesFeedbackDoneFragmentSubcomponentFactoryProvider).build();
    }

  }

}
