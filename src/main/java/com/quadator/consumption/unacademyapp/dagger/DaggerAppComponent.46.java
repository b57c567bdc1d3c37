package com.quadator.consumption.unacademyapp.dagger;

import com.google.common.collect.ImmutableMap;
import com.quadator.askadoubt.di.aadmodules.AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent;
import com.quadator.askadoubt.ui.AskADoubtActivity;
import com.quadator.browse.dagger.BrowseModule_ContributeLevelsFAQsActivity$LevelsFAQsActivitySubcomponent;
import com.quadator.browse.dagger.BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent;
import com.quadator.browse.ui.BrowseActivity;
import com.quadator.browse.ui.LevelsFAQsActivity;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.setup.glo.GLOActivity;
import com.quadator.consumption.setup.glo.GLOActivity_MembersInjector;
import com.quadator.consumption.setup.glo.GLOQuestionBottomSheet;
import com.quadator.consumption.setup.glo.GLOQuestionFragment;
import com.quadator.consumption.setup.glo.GLORecapFragment;
import com.quadator.consumption.setup.glo.GoalSelectionActivity;
import com.quadator.consumption.setup.glo.blocker.GLOBlockerActivity;
import com.quadator.consumption.setup.glo.di.GloActivityModule;
import com.quadator.consumption.setup.glo.di.GloActivityModule_ProvideGloViewModelFactory;
import com.quadator.consumption.setup.glo.di.GloFragModule_ContributeGloQuestionBottomSheetFragment$GLOQuestionBottomSheetSubcomponent;
import com.quadator.consumption.setup.glo.di.GloFragModule_ContributeGloQuestionFragment$GLOQuestionFragmentSubcomponent;
import com.quadator.consumption.setup.glo.di.GloFragModule_ContributeGloRecapFragment$GLORecapFragmentSubcomponent;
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
 * Root component implementation. Each Provider field below yields the subcomponent factory for one
 * activity or fragment, and these providers become the values of the class-keyed injector map. A
 * screen whose class is not a key in that map cannot be injected through the dispatching injector.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by the GLOActivity subcomponent, which is an inner class, so it must be assigned before
   * any GLOActivity is injected.
   */
  private Provider<GloModule_ContributeGloActivity$GLOActivitySubcomponent.Factory> gLOActivitySubcomponentFactoryProvider;

  private Provider<GloModule_ContributeGoalSelectionActivity$GoalSelectionActivitySubcomponent.Factory> goalSelectionActivitySubcomponentFactoryProvider;

  private Provider<HomeModule_BindSubscriptionActivity$ManageSubscriptionActivitySubcomponent.Factory> manageSubscriptionActivitySubcomponentFactoryProvider;

  private Provider<HomeModule_ContributeAddCoursePlannerActivity$AddCoursePlannerActivitySubcomponent.Factory> addCoursePlannerActivitySubcomponentFactoryProvider;

  private Provider<HomeModule_ContributeHomeActivity$HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<HomeModule_BindAcheivementActivity$AchievementsActivitySubcomponent.Factory> achievementsActivitySubcomponentFactoryProvider;

  private Provider<HomeModule_ContributeFeedbackActivity$FeedbackActivitySubcomponent.Factory> feedbackActivitySubcomponentFactoryProvider;

  private Provider<HomeModule_ContributeFreeTrialFeedbackActivity$FreeTrialFeedbackActivitySubcomponent.Factory> freeTrialFeedbackActivitySubcomponentFactoryProvider;

  private Provider<HomeModule_ContributeLanguageSelectionActivity$LanguageSelectionActivitySubcomponent.Factory> languageSelectionActivitySubcomponentFactoryProvider;

  private Provider<HomeModule_ContributeEditProfileActivity$EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

  private Provider<BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent.Factory> browseActivitySubcomponentFactoryProvider;

  private Provider<BrowseModule_ContributeLevelsFAQsActivity$LevelsFAQsActivitySubcomponent.Factory> levelsFAQsActivitySubcomponentFactoryProvider;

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

  private Provider<FeedModule_ContributeLmpActivity$PostLmpFeedSubcomponent.Factory> postLmpFeedSubcomponentFactoryProvider;

  /**
   * Per-activity subcomponent for GLOActivity. Being an inner class, it reads the outer
   * component's providers directly and adds its own fragment factories and a view model scoped to
   * one activity instance.
   */
  public final class GLOActivitySubcomponentImpl implements GloModule_ContributeGloActivity$GLOActivitySubcomponent {

    // Maps each injectable activity or fragment class to the factory of its subcomponent.
    @SuppressWarnings("unchecked")
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 41 is only a size hint and matches the number of put calls below. Adding or removing an
      // entry without changing it still works, because the builder just resizes.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(41);
      // Every key must be unique. ImmutableMap.Builder.build throws IllegalArgumentException if
      // the same class is put twice, so a screen registered both here and in another module breaks
      // injection for the whole activity.
      builder.put(HomeActivity.class, homeActivitySubcomponentFactoryProvider);
      builder.put(ManageSubscriptionActivity.class, manageSubscriptionActivitySubcomponentFactoryProvider);
      builder.put(AchievementsActivity.class, achievementsActivitySubcomponentFactoryProvider);
      builder.put(FeedbackActivity.class, feedbackActivitySubcomponentFactoryProvider);
      builder.put(FreeTrialFeedbackActivity.class, freeTrialFeedbackActivitySubcomponentFactoryProvider);
      builder.put(LanguageSelectionActivity.class, languageSelectionActivitySubcomponentFactoryProvider);
      builder.put(SettingsActivity.class, settingsActivitySubcomponentFactoryProvider);
      builder.put(WeeklySummaryActivity.class, weeklySummaryActivitySubcomponentFactoryProvider);
      builder.put(AddCoursePlannerActivity.class, addCoursePlannerActivitySubcomponentFactoryProvider);
      builder.put(SessionBottomSheetFragment.class, sessionBottomSheetFragmentSubcomponentFactoryProvider);
      builder.put(TestBottomSheetFragment.class, testBottomSheetFragmentSubcomponentFactoryProvider);
      builder.put(EditProfileActivity.class, editProfileActivitySubcomponentFactoryProvider);
      builder.put(GLOActivity.class, gLOActivitySubcomponentFactoryProvider);
      builder.put(GoalSelectionActivity.class, goalSelectionActivitySubcomponentFactoryProvider);
      builder.put(GLOBlockerActivity.class, gLOBlockerActivitySubcomponentFactoryProvider);
      builder.put(RecommendationActivity.class, recommendationActivitySubcomponentFactoryProvider);
      builder.put(PreSubscriptionFeedBackActivity.class, preSubscriptionFeedBackActivitySubcomponentFactoryProvider);
      builder.put(BatchDetailsActivity.class, batchDetailsActivitySubcomponentFactoryProvider);
      builder.put(SubscriptionOffersActivity.class, subscriptionOffersActivitySubcomponentFactoryProvider);
      builder.put(WelcomeHomeActivity.class, welcomeHomeActivitySubcomponentFactoryProvider);
      builder.put(LMActivity.class, lMActivitySubcomponentFactoryProvider);
      builder.put(LMSessionDetailsDialogFragment.class, lMSessionDetailsDialogFragmentSubcomponentFactoryProvider);
      builder.put(LMSessionsExhaustedDialogFragment.class, lMSessionsExhaustedDialogFragmentSubcomponentFactoryProvider);
      builder.put(EnrollmentsActivity.class, enrollmentsActivitySubcomponentFactoryProvider);
      builder.put(NotesActivity.class, notesActivitySubcomponentFactoryProvider);
      builder.put(NotesFeedbackActivity.class, notesFeedbackActivitySubcomponentFactoryProvider);
      builder.put(NotesFeedbackBottomSheetFragment.class, notesFeedbackBottomSheetFragmentSubcomponentFactoryProvider);
      builder.put(NotesErrorActivity.class, notesErrorActivitySubcomponentFactoryProvider);
      builder.put(NotesErrorBottomSheet.class, notesErrorBottomSheetSubcomponentFactoryProvider);
      builder.put(AskADoubtActivity.class, askADoubtActivitySubcomponentFactoryProvider);
      builder.put(SavedActivity.class, savedActivitySubcomponentFactoryProvider);
      builder.put(DownloadActivity.class, downloadActivitySubcomponentFactoryProvider);
      builder.put(CheckoutActivity.class, checkoutActivitySubcomponentFactoryProvider);
      builder.put(FreeTrialFeedbackBottomSheet.class, freeTrialFeedbackBottomSheetSubcomponentFactoryProvider);
      builder.put(InstantConnectActivity.class, instantConnectActivitySubcomponentFactoryProvider);
      builder.put(PostLmpFeed.class, postLmpFeedSubcomponentFactoryProvider);
      builder.put(BrowseActivity.class, browseActivitySubcomponentFactoryProvider);
      builder.put(LevelsFAQsActivity.class, levelsFAQsActivitySubcomponentFactoryProvider);
      // These last three entries use the providers set in initialize. The map must not be built
      // before initialize has run, or these values are null.
      builder.put(GLOQuestionBottomSheet.class, gLOQuestionBottomSheetSubcomponentFactoryProvider);
      builder.put(GLOQuestionFragment.class, gLOQuestionFragmentSubcomponentFactoryProvider);
      builder.put(GLORecapFragment.class, gLORecapFragmentSubcomponentFactoryProvider);
      return builder.build();
    }

    @SuppressWarnings("unchecked")
    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The string-keyed map is empty, so lookup works only by exact Class key. A new map is built
      // on every call, and only one call is made per injection.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Must run once, right after construction and before inject. injectGLOActivity reads
     * provideGloViewModelProvider, which is assigned here, and the map reads the three fragment
     * providers.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final GloActivityModule gloActivityModuleParam,
        final GLOActivity gLOActivityParam) {
      // The provider is not cached, so every get() returns a fresh factory. That is harmless
      // because the factory holds no state of its own.
      gLOQuestionBottomSheetSubcomponentFactoryProvider = new Provider<GloFragModule_ContributeGloQuestionBottomSheetFragment$GLOQuestionBottomSheetSubcomponent.Factory>() {
        @Override
        public GloFragModule_ContributeGloQuestionBottomSheetFragment$GLOQuestionBottomSheetSubcomponent.Factory get(
            ) {
          return new GFM_CGQBSF_GLOQuestionBottomSheetSubcomponentFactory();
        }
      };
      gLOQuestionFragmentSubcomponentFactoryProvider = new Provider<GloFragModule_ContributeGloQuestionFragment$GLOQuestionFragmentSubcomponent.Factory>() {
        @Override
        public GloFragModule_ContributeGloQuestionFragment$GLOQuestionFragmentSubcomponent.Factory get(
            ) {
          return new GLOQuestionFragmentSubcomponentFactory();
        }
      };
      gLORecapFragmentSubcomponentFactoryProvider = new Provider<GloFragModule_ContributeGloRecapFragment$GLORecapFragmentSubcomponent.Factory>() {
        @Override
        public GloFragModule_ContributeGloRecapFragment$GLORecapFragmentSubcomponent.Factory get(
            ) {
          return new GLORecapFragmentSubcomponentFactory();
        }
      };
      // DoubleCheck makes the view model provider return one instance for the life of this
      // subcomponent, so the activity and its fragments share the same view model. The activity
      // instance is wrapped as a provider, and arg0Provider is assigned as a side effect of this
      // line so other bindings in this subcomponent can reuse it.
      provideGloViewModelProvider = DoubleCheck.provider(GloActivityModule_ProvideGloViewModelFactory.create(gloActivityModuleParam, arg0Provider = InstanceFactory.create(gLOActivityParam), appViewModelFactoryProvider));
    }

    @Override
    public void inject(final GLOActivity activity) {
      injectGLOActivity(activity);
    }

    /**
     * Field injection order: the base class's AndroidInjector goes first, then GLOActivity's own
     * members. The activity passed in is also returned, so the call can be chained.
     */
    public final GLOActivity injectGLOActivity(final GLOActivity instance) {
      // Gives the activity the dispatcher its fragments use to inject themselves. Without it,
      // GLOQuestionFragment, GLORecapFragment and GLOQuestionBottomSheet cannot be injected when
      // they attach.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The first get() creates the view model through GloActivityModule. Later calls in this
      // subcomponent return that same instance.
      GLOActivity_MembersInjector.injectGloViewModel(instance, provideGloViewModelProvider.get());
      // The provider's declared type is wider than NavigationInterface. The cast throws
      // ClassCastException if the bound object does not implement it.
      GLOActivity_MembersInjector.injectNavigation(instance, (NavigationInterface) provideNavigationHelperProvider.get());
      GLOActivity_MembersInjector.injectGloEvents(instance, getGLOEvents());
      return instance;
    }

    /**
     * Child of the GLOActivity subcomponent, created per GLORecapFragment. It can reach the
     * activity-scoped view model provider of its enclosing instance.
     */
    public final class GLORecapFragmentSubcomponentImpl implements GloFragModule_ContributeGloRecapFragment$GLORecapFragmentSubcomponent {
      /**
       * The fragment argument is accepted to satisfy the factory contract, but nothing in this
       * constructor stores it.
       */
      private GLORecapFragmentSubcomponentImpl(final GLORecapFragment gLORecapFragmentParam) {
      }

      @Override
      public void inject(final GLORecapFragment fragment) {
        injectGLORecapFragment(fragment);
      }
    }
  }
}
