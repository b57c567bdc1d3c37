package com.quadator.consumption.unacademyapp.dagger;
import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.quadator.askadoubt.di.aadmodules.AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent;
import com.quadator.askadoubt.ui.AskADoubtActivity;
import com.quadator.browse.dagger.BrowseModule_ContributeLevelsFAQsActivity$LevelsFAQsActivitySubcomponent;
import com.quadator.browse.dagger.BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent;
import com.quadator.browse.ui.BrowseActivity;
import com.quadator.browse.ui.LevelsFAQsActivity;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment_MembersInjector;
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
import com.quadator.notes.NotesErrorActivity_MembersInjector;
import com.quadator.notes.NotesFeedbackActivity;
import com.quadator.notes.controller.NotesErrorController;
import com.quadator.notes.dagger.NotesErrorActivityFragmentsModule_ContributeNotesErrorFragment$NotesErrorFragmentSubcomponent;
import com.quadator.notes.dagger.NotesErrorActivityModule;
import com.quadator.notes.dagger.NotesErrorActivityModule_ProvideViewModelFactory;
import com.quadator.notes.dagger.NotesErrorFragModule;
import com.quadator.notes.dagger.NotesErrorFragModule_ProvideContextFactory;
import com.quadator.notes.dagger.NotesErrorFragModule_ProvideEpoxyControllerFactory;
import com.quadator.notes.dagger.NotesModule_ContributeNotesActivity$NotesActivitySubcomponent;
import com.quadator.notes.dagger.NotesModule_ContributeNotesErrorActivity$NotesErrorActivitySubcomponent;
import com.quadator.notes.dagger.NotesModule_ContributeNotesErrorBottomSheetFragment$NotesErrorBottomSheetSubcomponent;
import com.quadator.notes.dagger.NotesModule_ContributeNotesFeedbackActivity$NotesFeedbackActivitySubcomponent;
import com.quadator.notes.ui.NotesErrorBottomSheet;
import com.quadator.notes.ui.NotesErrorFragment;
import com.quadator.notes.ui.NotesErrorFragment_MembersInjector;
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
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Application-level injector. Each field holds a provider of one subcomponent factory, one per
 * Android class that can be injected. The activity subcomponent below reads these fields to build
 * its injector map.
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
   * Subcomponent for one NotesErrorActivity instance. Its injector map repeats the app-wide
   * entries and adds NotesErrorFragment, so fragments of this activity resolve through it.
   */
  public final class NotesErrorActivitySubcomponentImpl implements NotesModule_ContributeNotesErrorActivity$NotesErrorActivitySubcomponent {

    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Lookup is keyed only by class. The string-keyed map passed here is always empty. A new map
      // and injector are built on every call, which is once per activity and once per fragment
      // injection.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    // Injector factories keyed by the Android class they inject.
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The size hint of 39 matches the number of put calls below. Adding an entry without raising
      // the hint still works, but the builder may resize. Guava's build throws
      // IllegalArgumentException if the same class is put twice, so each class must appear only
      // once.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(39);
      // An Android class with no entry here cannot be injected through this injector. The
      // dispatching injector throws IllegalArgumentException for an unmapped class instead of
      // skipping it.
      return builder.put(HomeActivity.class, homeActivitySubcomponentFactoryProvider).put(ManageSubscriptionActivity.class, manageSubscriptionActivitySubcomponentFactoryProvider).put(AchievementsActivity.class, achievementsActivitySubcomponentFactoryProvider).put(FeedbackActivity.class, feedbackActivitySubcomponentFactoryProvider).put(FreeTrialFeedbackActivity.class, freeTrialFeedbackActivitySubcomponentFactoryProvider).put(LanguageSelectionActivity.class, languageSelectionActivitySubcomponentFactoryProvider).put(SettingsActivity.class, settingsActivitySubcomponentFactoryProvider).put(WeeklySummaryActivity.class, weeklySummaryActivitySubcomponentFactoryProvider).put(AddCoursePlannerActivity.class, addCoursePlannerActivitySubcomponentFactoryProvider).put(SessionBottomSheetFragment.class, sessionBottomSheetFragmentSubcomponentFactoryProvider).put(TestBottomSheetFragment.class, testBottomSheetFragmentSubcomponentFactoryProvider).put(EditProfileActivity.class, editProfileActivitySubcomponentFactoryProvider).put(GLOActivity.class, gLOActivitySubcomponentFactoryProvider).put(GoalSelectionActivity.class, goalSelectionActivitySubcomponentFactoryProvider).put(GLOBlockerActivity.class, gLOBlockerActivitySubcomponentFactoryProvider).put(RecommendationActivity.class, recommendationActivitySubcomponentFactoryProvider).put(PreSubscriptionFeedBackActivity.class, preSubscriptionFeedBackActivitySubcomponentFactoryProvider).put(BatchDetailsActivity.class, batchDetailsActivitySubcomponentFactoryProvider).put(SubscriptionOffersActivity.class, subscriptionOffersActivitySubcomponentFactoryProvider).put(WelcomeHomeActivity.class, welcomeHomeActivitySubcomponentFactoryProvider).put(LMActivity.class, lMActivitySubcomponentFactoryProvider).put(LMSessionDetailsDialogFragment.class, lMSessionDetailsDialogFragmentSubcomponentFactoryProvider).put(LMSessionsExhaustedDialogFragment.class, lMSessionsExhaustedDialogFragmentSubcomponentFactoryProvider).put(EnrollmentsActivity.class, enrollmentsActivitySubcomponentFactoryProvider).put(NotesActivity.class, notesActivitySubcomponentFactoryProvider).put(NotesFeedbackActivity.class, notesFeedbackActivitySubcomponentFactoryProvider).put(NotesFeedbackBottomSheetFragment.class, notesFeedbackBottomSheetFragmentSubcomponentFactoryProvider).put(NotesErrorActivity.class, notesErrorActivitySubcomponentFactoryProvider).put(NotesErrorBottomSheet.class, notesErrorBottomSheetSubcomponentFactoryProvider).put(AskADoubtActivity.class, askADoubtActivitySubcomponentFactoryProvider).put(SavedActivity.class, savedActivitySubcomponentFactoryProvider).put(DownloadActivity.class, downloadActivitySubcomponentFactoryProvider).put(CheckoutActivity.class, checkoutActivitySubcomponentFactoryProvider).put(FreeTrialFeedbackBottomSheet.class, freeTrialFeedbackBottomSheetSubcomponentFactoryProvider).put(InstantConnectActivity.class, instantConnectActivitySubcomponentFactoryProvider).put(PostLmpFeed.class, postLmpFeedSubcomponentFactoryProvider).put(BrowseActivity.class, browseActivitySubcomponentFactoryProvider).put(LevelsFAQsActivity.class, levelsFAQsActivitySubcomponentFactoryProvider).put(NotesErrorFragment.class, notesErrorFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Wires this activity's bindings. Order matters because each factory's create captures the
     * provider fields as they are at that moment. Here arg0Provider must be assigned before
     * provideViewModelProvider is built, or the view model factory would hold null.
     */
    public final void initialize(final NotesErrorActivityModule notesErrorActivityModuleParam, final NotesErrorActivity notesErrorActivityParam) {
      // Each get returns a new fragment subcomponent factory. Nothing is cached at this level.
      notesErrorFragmentSubcomponentFactoryProvider = new Provider<NotesErrorActivityFragmentsModule_ContributeNotesErrorFragment$NotesErrorFragmentSubcomponent.Factory>() {
        @Override
        public NotesErrorActivityFragmentsModule_ContributeNotesErrorFragment$NotesErrorFragmentSubcomponent.Factory get() {
          return new NotesErrorFragmentSubcomponentFactory();
        }
      };
      // Wraps the activity being injected so the view model factory can take it as a dependency.
      // Dagger's InstanceFactory rejects a null instance.
      arg0Provider = InstanceFactory.create(notesErrorActivityParam);
      // DoubleCheck makes the view model a single instance per activity subcomponent. The activity
      // and its NotesErrorFragment both read this provider, so they share one view model.
      // appViewModelFactoryProvider comes from the enclosing app component.
      provideViewModelProvider = DoubleCheck.provider(NotesErrorActivityModule_ProvideViewModelFactory.create(notesErrorActivityModuleParam, arg0Provider, appViewModelFactoryProvider));
    }

    /**
     * Entry point called for NotesErrorActivity. All the work happens in injectNotesErrorActivity.
     */
    @Override
    public void inject(NotesErrorActivity activity) {
      injectNotesErrorActivity(activity);
    }

    /**
     * Sets the activity's child injector first, then its view model. The activity gets the same
     * injector that NotesErrorFragment later uses.
     */
    public final NotesErrorActivity injectNotesErrorActivity(NotesErrorActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The first get creates the view model from the activity, the module and the app's view
      // model factory. Later calls in this subcomponent return that same instance.
      NotesErrorActivity_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }

    /**
     * The constructor is private, so instances come only from the provider built in initialize.
     */
    public final class NotesErrorFragmentSubcomponentFactory implements NotesErrorActivityFragmentsModule_ContributeNotesErrorFragment$NotesErrorFragmentSubcomponent.Factory {
      private NotesErrorFragmentSubcomponentFactory() {
      }
    }

    /**
     * Per-fragment subcomponent, nested in the activity subcomponent. This nesting gives it access
     * to the activity's view model provider and injector map.
     */
    public final class NotesErrorFragmentSubcomponentImpl implements NotesErrorActivityFragmentsModule_ContributeNotesErrorFragment$NotesErrorFragmentSubcomponent {
      private Provider<Context> provideContextProvider;

      private Provider<NotesErrorController> provideEpoxyControllerProvider;

      private Provider<NotesErrorFragment> arg0Provider;

      /**
       * A new subcomponent with its own scoped context and controller is built for each fragment
       * instance.
       */
      private NotesErrorFragmentSubcomponentImpl(final NotesErrorFragModule notesErrorFragModuleParam,
          final NotesErrorFragment fragmentParam) {
        initialize(notesErrorFragModuleParam, fragmentParam);
      }

      /**
       * Steps run in dependency order: fragment, then context, then controller. Each create call
       * reads the field assigned just before it. Moving a step earlier would hand a null provider
       * to the next factory.
       */
      public final void initialize(final NotesErrorFragModule notesErrorFragModuleParam,
          final NotesErrorFragment fragmentParam) {
        this.arg0Provider = InstanceFactory.create(fragmentParam);
        // The context is derived from this fragment through the module. DoubleCheck keeps one
        // instance per fragment subcomponent.
        this.provideContextProvider = DoubleCheck.provider(NotesErrorFragModule_ProvideContextFactory.create(notesErrorFragModuleParam, arg0Provider));
        // The controller is built from the scoped context, so it sees the same context instance as
        // any other consumer in this subcomponent.
        this.provideEpoxyControllerProvider = DoubleCheck.provider(NotesErrorFragModule_ProvideEpoxyControllerFactory.create(notesErrorFragModuleParam, provideContextProvider));
      }

      /**
       * Entry point called for NotesErrorFragment. All the work happens in
       * injectNotesErrorFragment.
       */
      @Override
      public void inject(NotesErrorFragment fragment) {
        injectNotesErrorFragment(fragment);
      }

      /**
       * Order of member injection: Android injector, analytics, view model, controller. Each value
       * is fetched once per inject call.
       */
      public final NotesErrorFragment injectNotesErrorFragment(NotesErrorFragment instance) {
        // Uses the activity subcomponent's injector, not the app-wide one. Children of this
        // fragment resolve through the map that includes NotesErrorFragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, NotesErrorActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The analytics provider is a field of the enclosing app component, shared by all
        // subcomponents.
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
        // Reads the activity's scoped provider, so the fragment receives the same view model
        // instance as NotesErrorActivity.
        NotesErrorFragment_MembersInjector.injectViewModel(instance, NotesErrorActivitySubcomponentImpl.this.provideViewModelProvider.get());
        // The controller is scoped to this fragment subcomponent. Injecting the same fragment
        // again through this subcomponent reuses that controller.
        NotesErrorFragment_MembersInjector.injectEpoxyController(instance, provideEpoxyControllerProvider.get());
        return instance;
      }
    }
  }
}
