package com.quadator.consumption.unacademyapp.dagger;

import com.google.common.collect.ImmutableMap;
import com.quadator.askadoubt.di.aadmodules.AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent;
import com.quadator.askadoubt.ui.AskADoubtActivity;
import com.quadator.browse.dagger.BrowseModule_ContributeLevelsFAQsActivity$LevelsFAQsActivitySubcomponent;
import com.quadator.browse.dagger.BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent;
import com.quadator.browse.ui.BrowseActivity;
import com.quadator.browse.ui.LevelsFAQsActivity;
import com.quadator.consumption.databaseModule.dagger.ApplicationSharedPrefProvider;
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
import com.quadator.notes.NotesActivity_MembersInjector;
import com.quadator.notes.NotesErrorActivity;
import com.quadator.notes.NotesFeedbackActivity;
import com.quadator.notes.dagger.NotesActivityFragmentsModule_ContributeNotesConceptsFragment$NotesConceptsFragmentSubcomponent;
import com.quadator.notes.dagger.NotesActivityFragmentsModule_ContributeNotesListFragment$NotesListFragmentSubcomponent;
import com.quadator.notes.dagger.NotesActivityFragmentsModule_ContributeNotesTopicListFragment$NotesTopicListFragmentSubcomponent;
import com.quadator.notes.dagger.NotesActivityFragmentsModule_ContributeNotesWelcomeFragment$NotesWelcomeFragmentSubcomponent;
import com.quadator.notes.dagger.NotesActivityModule;
import com.quadator.notes.dagger.NotesActivityModule_ProvideNotesViewModelFactory;
import com.quadator.notes.dagger.NotesModule_ContributeNotesActivity$NotesActivitySubcomponent;
import com.quadator.notes.dagger.NotesModule_ContributeNotesErrorActivity$NotesErrorActivitySubcomponent;
import com.quadator.notes.dagger.NotesModule_ContributeNotesErrorBottomSheetFragment$NotesErrorBottomSheetSubcomponent;
import com.quadator.notes.dagger.NotesModule_ContributeNotesFeedbackActivity$NotesFeedbackActivitySubcomponent;
import com.quadator.notes.ui.NotesConceptsFragment;
import com.quadator.notes.ui.NotesErrorBottomSheet;
import com.quadator.notes.ui.NotesFeedbackBottomSheetFragment;
import com.quadator.notes.ui.NotesListFragment;
import com.quadator.notes.ui.NotesTopicListFragment;
import com.quadator.notes.ui.NotesWelcomeFragment;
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

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each factory provider is keyed by an activity or fragment class in the injector maps. The
   * field name has to stay paired with the class it is registered under.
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
   * This is the per-activity scope for NotesActivity. It owns the notes view model and the
   * factories for the four notes fragments, and it reads everything else from the enclosing app
   * component.
   */
  public final class NotesActivitySubcomponentImpl implements NotesModule_ContributeNotesActivity$NotesActivitySubcomponent {

    // App-wide injector factories plus the notes fragments owned by this subcomponent.
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The four notes fragment providers in this map are fields of this subcomponent that only
      // initialize() sets. ImmutableMap rejects null values, so building this map before
      // initialize() has run throws NullPointerException. A class added twice makes build() throw
      // IllegalArgumentException, so each activity or fragment class may appear only once. The
      // expected size of 42 matches the 38 app-wide entries plus the 4 notes fragments. It is only
      // a sizing hint, so a wrong count costs capacity but does not fail. The raw (Provider) casts
      // widen each typed factory provider to Provider<AndroidInjector.Factory<?>> without a check.
      // A provider of the wrong factory type for its key would therefore fail only when that class
      // is injected.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(42).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(ManageSubscriptionActivity.class, (Provider) manageSubscriptionActivitySubcomponentFactoryProvider).put(AchievementsActivity.class, (Provider) achievementsActivitySubcomponentFactoryProvider).put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentFactoryProvider).put(FreeTrialFeedbackActivity.class, (Provider) freeTrialFeedbackActivitySubcomponentFactoryProvider).put(LanguageSelectionActivity.class, (Provider) languageSelectionActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(WeeklySummaryActivity.class, (Provider) weeklySummaryActivitySubcomponentFactoryProvider).put(AddCoursePlannerActivity.class, (Provider) addCoursePlannerActivitySubcomponentFactoryProvider).put(SessionBottomSheetFragment.class, (Provider) sessionBottomSheetFragmentSubcomponentFactoryProvider).put(TestBottomSheetFragment.class, (Provider) testBottomSheetFragmentSubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider).put(GLOActivity.class, (Provider) gLOActivitySubcomponentFactoryProvider).put(GoalSelectionActivity.class, (Provider) goalSelectionActivitySubcomponentFactoryProvider).put(GLOBlockerActivity.class, (Provider) gLOBlockerActivitySubcomponentFactoryProvider).put(RecommendationActivity.class, (Provider) recommendationActivitySubcomponentFactoryProvider).put(PreSubscriptionFeedBackActivity.class, (Provider) preSubscriptionFeedBackActivitySubcomponentFactoryProvider).put(BatchDetailsActivity.class, (Provider) batchDetailsActivitySubcomponentFactoryProvider).put(SubscriptionOffersActivity.class, (Provider) subscriptionOffersActivitySubcomponentFactoryProvider).put(WelcomeHomeActivity.class, (Provider) welcomeHomeActivitySubcomponentFactoryProvider).put(LMActivity.class, (Provider) lMActivitySubcomponentFactoryProvider).put(LMSessionDetailsDialogFragment.class, (Provider) lMSessionDetailsDialogFragmentSubcomponentFactoryProvider).put(LMSessionsExhaustedDialogFragment.class, (Provider) lMSessionsExhaustedDialogFragmentSubcomponentFactoryProvider).put(EnrollmentsActivity.class, (Provider) enrollmentsActivitySubcomponentFactoryProvider).put(NotesActivity.class, (Provider) notesActivitySubcomponentFactoryProvider).put(NotesFeedbackActivity.class, (Provider) notesFeedbackActivitySubcomponentFactoryProvider).put(NotesFeedbackBottomSheetFragment.class, (Provider) notesFeedbackBottomSheetFragmentSubcomponentFactoryProvider).put(NotesErrorActivity.class, (Provider) notesErrorActivitySubcomponentFactoryProvider).put(NotesErrorBottomSheet.class, (Provider) notesErrorBottomSheetSubcomponentFactoryProvider).put(AskADoubtActivity.class, (Provider) askADoubtActivitySubcomponentFactoryProvider).put(SavedActivity.class, (Provider) savedActivitySubcomponentFactoryProvider).put(DownloadActivity.class, (Provider) downloadActivitySubcomponentFactoryProvider).put(CheckoutActivity.class, (Provider) checkoutActivitySubcomponentFactoryProvider).put(FreeTrialFeedbackBottomSheet.class, (Provider) freeTrialFeedbackBottomSheetSubcomponentFactoryProvider).put(InstantConnectActivity.class, (Provider) instantConnectActivitySubcomponentFactoryProvider).put(PostLmpFeed.class, (Provider) postLmpFeedSubcomponentFactoryProvider).put(BrowseActivity.class, (Provider) browseActivitySubcomponentFactoryProvider).put(LevelsFAQsActivity.class, (Provider) levelsFAQsActivitySubcomponentFactoryProvider).put(NotesWelcomeFragment.class, (Provider) notesWelcomeFragmentSubcomponentFactoryProvider).put(NotesTopicListFragment.class, (Provider) notesTopicListFragmentSubcomponentFactoryProvider).put(NotesConceptsFragment.class, (Provider) notesConceptsFragmentSubcomponentFactoryProvider).put(NotesListFragment.class, (Provider) notesListFragmentSubcomponentFactoryProvider).build();
    }

    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second map is empty, so only the class-keyed entries above can supply an injector. A
      // fragment class absent from that map cannot be injected through this injector. The map is
      // built again on every call, so each NotesActivity gets its own dispatching injector.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final NotesActivityModule module, final NotesActivity activity) {
      // Each get() builds a new factory, and nothing is cached here. Every notes fragment
      // injection therefore starts from its own factory.
      notesWelcomeFragmentSubcomponentFactoryProvider = new Provider<NotesActivityFragmentsModule_ContributeNotesWelcomeFragment$NotesWelcomeFragmentSubcomponent.Factory>() {
        @Override
        public NotesActivityFragmentsModule_ContributeNotesWelcomeFragment$NotesWelcomeFragmentSubcomponent.Factory get() {
          return new NotesWelcomeFragmentSubcomponentFactory();
        }
      };
      notesTopicListFragmentSubcomponentFactoryProvider = new Provider<NotesActivityFragmentsModule_ContributeNotesTopicListFragment$NotesTopicListFragmentSubcomponent.Factory>() {
        @Override
        public NotesActivityFragmentsModule_ContributeNotesTopicListFragment$NotesTopicListFragmentSubcomponent.Factory get() {
          return new NotesTopicListFragmentSubcomponentFactory();
        }
      };
      notesConceptsFragmentSubcomponentFactoryProvider = new Provider<NotesActivityFragmentsModule_ContributeNotesConceptsFragment$NotesConceptsFragmentSubcomponent.Factory>() {
        @Override
        public NotesActivityFragmentsModule_ContributeNotesConceptsFragment$NotesConceptsFragmentSubcomponent.Factory get() {
          return new NotesConceptsFragmentSubcomponentFactory();
        }
      };
      notesListFragmentSubcomponentFactoryProvider = new Provider<NotesActivityFragmentsModule_ContributeNotesListFragment$NotesListFragmentSubcomponent.Factory>() {
        @Override
        public NotesActivityFragmentsModule_ContributeNotesListFragment$NotesListFragmentSubcomponent.Factory get() {
          return new NotesListFragmentSubcomponentFactory();
        }
      };
      // The activity provider has to be assigned before the next line, because the view model
      // factory keeps the provider reference it is given at creation; built in the other order it
      // would hold a null provider.
      arg0Provider = InstanceFactory.create(activity);
      // DoubleCheck memoizes the provider, so every get() inside this subcomponent returns the
      // same view model. The factory receives the module, this activity and the app-level view
      // model factory, and the view model is built lazily on the first get().
      provideNotesViewModelProvider = DoubleCheck.provider(NotesActivityModule_ProvideNotesViewModelFactory.create(module, arg0Provider, DaggerAppComponent.this.appViewModelFactoryProvider));
    }

    @Override
    public void inject(NotesActivity activity) {
      injectNotesActivity(activity);
    }

    /**
     * The instance is returned unchanged after its fields are set, so the caller can use it
     * directly.
     */
    public final NotesActivity injectNotesActivity(NotesActivity instance) {
      // The Android injector is set first, so by the time the fields below are filled, fragments
      // hosted by this activity can resolve through the same map. That map includes the four notes
      // fragments.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Because the provider is memoized, injecting the same activity twice hands it the same view
      // model instead of a new one.
      NotesActivity_MembersInjector.injectNotesViewModel(instance, provideNotesViewModelProvider.get());
      // The shared preference provider comes from the app component, so every activity injected
      // through this subcomponent receives the same app-level source.
      NotesActivity_MembersInjector.injectApplicationSharedPrefProvider(instance, (ApplicationSharedPrefProvider) DaggerAppComponent.this.getApplicationSharedPrefProvider.get());
      return instance;
    }

    public final class NotesListFragmentSubcomponentImpl implements NotesActivityFragmentsModule_ContributeNotesListFragment$NotesListFragmentSubcomponent {
      /**
       * The fragment passed here is not stored. Injection works only on the fragment handed to
       * inject().
       */
      private NotesListFragmentSubcomponentImpl(NotesListFragment fragment) {
      }

      @Override
      public void inject(NotesListFragment fragment) {
        injectNotesListFragment(fragment);
      }
    }
  }
}
