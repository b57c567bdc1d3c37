package com.quadator.consumption.unacademyapp.dagger;

import com.google.common.collect.ImmutableMap;
import com.quadator.askadoubt.di.aadmodules.AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent;
import com.quadator.browse.dagger.BrowseModule_ContributeLevelsFAQsActivity$LevelsFAQsActivitySubcomponent;
import com.quadator.browse.dagger.BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent;
import com.quadator.consumption.setup.glo.di.GloModule_ContributeGloActivity$GLOActivitySubcomponent;
import com.quadator.consumption.setup.glo.di.GloModule_ContributeGloBlockerActivity$GLOBlockerActivitySubcomponent;
import com.quadator.consumption.setup.glo.di.GloModule_ContributeGoalSelectionActivity$GoalSelectionActivitySubcomponent;
import com.quadator.consumption.unacademyapp.download.di.DownloadModule_ContributeDownloadActivity$DownloadActivitySubcomponent;
import com.quadator.enrollments.dagger.EnrollmentsModule_ContributeEnrollmentsActivity$EnrollmentsActivitySubcomponent;
import com.quadator.livementorship.di.LmModule_ContributeLmActivity$LMActivitySubcomponent;
import com.quadator.livementorship.di.LmModule_ContributeLmSessionDetailsDialogFragment$LMSessionDetailsDialogFragmentSubcomponent;
import com.quadator.livementorship.di.LmModule_ContributeLmSessionsExhaustedDialogFragment$LMSessionsExhaustedDialogFragmentSubcomponent;
import com.quadator.notes.dagger.NotesModule_ContributeNotesActivity$NotesActivitySubcomponent;
import com.quadator.notes.dagger.NotesModule_ContributeNotesErrorActivity$NotesErrorActivitySubcomponent;
import com.quadator.notes.dagger.NotesModule_ContributeNotesErrorBottomSheetFragment$NotesErrorBottomSheetSubcomponent;
import com.quadator.notes.dagger.NotesModule_ContributeNotesFeedbackActivity$NotesFeedbackActivitySubcomponent;
import com.quadator.unacademyhome.batch.dagger.BatchModule_ContributeBatchActivity$BatchDetailsActivitySubcomponent;
import com.quadator.unacademyhome.checkout.dagger.CheckoutModule_ContributeCheckoutActivity$CheckoutActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_BindAcheivementActivity$AchievementsActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_BindSubscriptionActivity$ManageSubscriptionActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeAddCoursePlannerActivity$AddCoursePlannerActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeEditProfileActivity$EditProfileActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeFeedbackActivity$FeedbackActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeFreeTrialFeedbackActivity$FreeTrialFeedbackActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeHomeActivity$HomeActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeLanguageSelectionActivity$LanguageSelectionActivitySubcomponent;
import com.quadator.unacademyhome.lmp.dagger.LmpModule_ContributeLmpActivity$InstantConnectActivitySubcomponent;
import com.quadator.unacademyhome.lmp.daggerLmpFeed.FeedModule_ContributeLmpActivity$PostLmpFeedSubcomponent;
import com.quadator.unacademyhome.lmp.event.LmpSalesEvents;
import com.quadator.unacademyhome.lmp.event.LmpSalesEvents_Factory;
import com.quadator.unacademyhome.presubscription.FaqController;
import com.quadator.unacademyhome.presubscription.dagger.FaqFragModule_ContributeOffersFragment$FaqFragmentSubcomponent;
import com.quadator.unacademyhome.presubscription.dagger.FaqFragementModule;
import com.quadator.unacademyhome.presubscription.dagger.FaqFragementModule_ProvidesFaqControllerFactory;
import com.quadator.unacademyhome.presubscription.dagger.OffersFragModule_ContributeOffersFragment$OffersFragmentSubcomponent;
import com.quadator.unacademyhome.presubscription.dagger.SubscriptionOffersModule;
import com.quadator.unacademyhome.presubscription.dagger.SubscriptionOffersModule_ProvidesPreSubscriptionNavigatorFactory;
import com.quadator.unacademyhome.presubscription.dagger.SubscriptionOffersModule_ProvidesViewModelFactory;
import com.quadator.unacademyhome.presubscription.dagger.SubscriptionOffersProvider_ContributeSubscriptionOfferActivity$SubscriptionOffersActivitySubcomponent;
import com.quadator.unacademyhome.presubscription.events.CommonEvents;
import com.quadator.unacademyhome.presubscription.ui.FaqFragment;
import com.quadator.unacademyhome.presubscription.ui.OffersFragment;
import com.quadator.unacademyhome.presubscription.ui.PreSubscriptionFeedBackActivity;
import com.quadator.unacademyhome.presubscription.ui.SubscriptionOffersActivity;
import com.quadator.unacademyhome.presubscription.ui.SubscriptionOffersActivity_MembersInjector;
import com.quadator.unacademyhome.presubscription.ui.WelcomeHomeActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one provider of subcomponent factories per injectable Android class. These providers feed
 * the class-keyed injector map built in each activity subcomponent.
 */
public final class DaggerAppComponent implements AppComponent {

  private Provider<HomeModule_ContributeHomeActivity$HomeActivitySubcomponent.Factory>
      homeActivitySubcomponentFactoryProvider;

  private Provider<HomeModule_BindSubscriptionActivity$ManageSubscriptionActivitySubcomponent.Factory>
      manageSubscriptionActivitySubcomponentFactoryProvider;

  private Provider<HomeModule_BindAcheivementActivity$AchievementsActivitySubcomponent.Factory>
      achievementsActivitySubcomponentFactoryProvider;

  private Provider<HomeModule_ContributeFeedbackActivity$FeedbackActivitySubcomponent.Factory>
      feedbackActivitySubcomponentFactoryProvider;

  private Provider<HomeModule_ContributeFreeTrialFeedbackActivity$FreeTrialFeedbackActivitySubcomponent.Factory>
      freeTrialFeedbackActivitySubcomponentFactoryProvider;

  private Provider<HomeModule_ContributeLanguageSelectionActivity$LanguageSelectionActivitySubcomponent.Factory>
      languageSelectionActivitySubcomponentFactoryProvider;

  private Provider<HomeModule_ContributeAddCoursePlannerActivity$AddCoursePlannerActivitySubcomponent.Factory>
      addCoursePlannerActivitySubcomponentFactoryProvider;

  private Provider<GloModule_ContributeGloActivity$GLOActivitySubcomponent.Factory>
      gLOActivitySubcomponentFactoryProvider;

  private Provider<GloModule_ContributeGloBlockerActivity$GLOBlockerActivitySubcomponent.Factory>
      gLOBlockerActivitySubcomponentFactoryProvider;

  private Provider<BatchModule_ContributeBatchActivity$BatchDetailsActivitySubcomponent.Factory>
      batchDetailsActivitySubcomponentFactoryProvider;

  private Provider<LmModule_ContributeLmActivity$LMActivitySubcomponent.Factory>
      lMActivitySubcomponentFactoryProvider;

  private Provider<LmModule_ContributeLmSessionDetailsDialogFragment$LMSessionDetailsDialogFragmentSubcomponent.Factory>
      lMSessionDetailsDialogFragmentSubcomponentFactoryProvider;

  private Provider<LmModule_ContributeLmSessionsExhaustedDialogFragment$LMSessionsExhaustedDialogFragmentSubcomponent.Factory>
      lMSessionsExhaustedDialogFragmentSubcomponentFactoryProvider;

  private Provider<HomeModule_ContributeEditProfileActivity$EditProfileActivitySubcomponent.Factory>
      editProfileActivitySubcomponentFactoryProvider;

  private Provider<GloModule_ContributeGoalSelectionActivity$GoalSelectionActivitySubcomponent.Factory>
      goalSelectionActivitySubcomponentFactoryProvider;

  private Provider<EnrollmentsModule_ContributeEnrollmentsActivity$EnrollmentsActivitySubcomponent.Factory>
      enrollmentsActivitySubcomponentFactoryProvider;

  private Provider<NotesModule_ContributeNotesActivity$NotesActivitySubcomponent.Factory>
      notesActivitySubcomponentFactoryProvider;

  private Provider<NotesModule_ContributeNotesFeedbackActivity$NotesFeedbackActivitySubcomponent.Factory>
      notesFeedbackActivitySubcomponentFactoryProvider;

  private Provider<NotesModule_ContributeNotesErrorActivity$NotesErrorActivitySubcomponent.Factory>
      notesErrorActivitySubcomponentFactoryProvider;

  private Provider<NotesModule_ContributeNotesErrorBottomSheetFragment$NotesErrorBottomSheetSubcomponent.Factory>
      notesErrorBottomSheetSubcomponentFactoryProvider;

  private Provider<AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent.Factory>
      askADoubtActivitySubcomponentFactoryProvider;

  private Provider<BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent.Factory>
      browseActivitySubcomponentFactoryProvider;

  private Provider<DownloadModule_ContributeDownloadActivity$DownloadActivitySubcomponent.Factory>
      downloadActivitySubcomponentFactoryProvider;

  private Provider<CheckoutModule_ContributeCheckoutActivity$CheckoutActivitySubcomponent.Factory>
      checkoutActivitySubcomponentFactoryProvider;

  private Provider<FeedbackFragmentModule_ContributeFeedbackFragment$FreeTrialFeedbackBottomSheetSubcomponent.Factory>
      freeTrialFeedbackBottomSheetSubcomponentFactoryProvider;

  private Provider<LmpModule_ContributeLmpActivity$InstantConnectActivitySubcomponent.Factory>
      instantConnectActivitySubcomponentFactoryProvider;

  private Provider<FeedModule_ContributeLmpActivity$PostLmpFeedSubcomponent.Factory>
      postLmpFeedSubcomponentFactoryProvider;

  private Provider<BrowseModule_ContributeLevelsFAQsActivity$LevelsFAQsActivitySubcomponent.Factory>
      levelsFAQsActivitySubcomponentFactoryProvider;

  /**
   * Per-activity subcomponent for SubscriptionOffersActivity. Its providers live as long as this
   * instance, so memoized values are shared within one activity injection and not across
   * activities.
   */
  public final class SubscriptionOffersActivitySubcomponentImpl
      implements SubscriptionOffersProvider_ContributeSubscriptionOfferActivity$SubscriptionOffersActivitySubcomponent {

    @SuppressWarnings("unchecked")
    public final void initialize(final SubscriptionOffersModule subscriptionOffersModuleParam,
        final SubscriptionOffersActivity activity) {
      // Each get() returns a new factory, so every OffersFragment injection builds its own
      // subcomponent. Only this activity's map lists OffersFragment, so the fragment can be
      // injected only while hosted by this activity.
      offersFragmentSubcomponentFactoryProvider = new Provider<OffersFragModule_ContributeOffersFragment$OffersFragmentSubcomponent.Factory>() {
        @Override
        public OffersFragModule_ContributeOffersFragment$OffersFragmentSubcomponent.Factory get() {
          return new OffersFragmentSubcomponentFactory();
        }
      };
      // Each get() returns a new factory, so every FaqFragment injection gets its own
      // FaqFragmentSubcomponentImpl and therefore its own FaqController.
      faqFragmentSubcomponentFactoryProvider = new Provider<FaqFragModule_ContributeOffersFragment$FaqFragmentSubcomponent.Factory>() {
        @Override
        public FaqFragModule_ContributeOffersFragment$FaqFragmentSubcomponent.Factory get() {
          return new FaqFragmentSubcomponentFactory();
        }
      };
      // Wraps the activity being injected so the module methods below receive exactly this
      // instance. Each get() returns the same object without creating one.
      arg0Provider = InstanceFactory.<SubscriptionOffersActivity>create(activity);
      // DoubleCheck memoizes the result, so this subcomponent makes at most one view model, and
      // every get() after the first returns that same instance. arg0Provider must be assigned
      // before this line, because create() captures the provider reference and a null there would
      // fail on first use.
      providesViewModelProvider =
          DoubleCheck.provider(
              SubscriptionOffersModule_ProvidesViewModelFactory.create(
                  subscriptionOffersModuleParam, arg0Provider, DaggerAppComponent.this.appViewModelFactoryProvider));
      // Memoized like the view model: one navigator per subcomponent, built from the app-wide
      // navigation helper and this activity.
      providesPreSubscriptionNavigatorProvider =
          DoubleCheck.provider(
              SubscriptionOffersModule_ProvidesPreSubscriptionNavigatorFactory.create(
                  subscriptionOffersModuleParam, arg0Provider, DaggerAppComponent.this.provideNavigationHelperProvider));
    }

    @Override
    public void inject(SubscriptionOffersActivity activity) {
      injectSubscriptionOffersActivity(activity);
    }

    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Builds a new map on every call; nothing caches it. The 40 entries match the expected size
      // passed to the builder. Keys must be unique, because ImmutableMap.Builder.build() throws
      // IllegalArgumentException on a duplicate key. So adding a class that is already bound
      // elsewhere fails here at injection time, not at startup.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
          40)
          .put(
              com.quadator.unacademyhome.HomeActivity.class,
              (Provider) homeActivitySubcomponentFactoryProvider)
          .put(
              com.quadator.unacademyhome.profile.activity.ManageSubscriptionActivity.class,
              (Provider) manageSubscriptionActivitySubcomponentFactoryProvider)
          .put(
              com.quadator.unacademyhome.profile.activity.AchievementsActivity.class,
              (Provider) achievementsActivitySubcomponentFactoryProvider)
          .put(
              com.quadator.unacademyhome.feedback.FeedbackActivity.class,
              (Provider) feedbackActivitySubcomponentFactoryProvider)
          .put(
              com.quadator.unacademyhome.feedback.FreeTrialFeedbackActivity.class,
              (Provider) freeTrialFeedbackActivitySubcomponentFactoryProvider)
          .put(
              com.quadator.unacademyhome.planner.ui.LanguageSelectionActivity.class,
              (Provider) languageSelectionActivitySubcomponentFactoryProvider)
          .put(
              com.quadator.unacademyhome.settings.activity.SettingsActivity.class,
              (Provider) settingsActivitySubcomponentFactoryProvider)
          .put(
              com.quadator.unacademyhome.profile.activity.WeeklySummaryActivity.class,
              (Provider) weeklySummaryActivitySubcomponentFactoryProvider)
          .put(
              com.quadator.unacademyhome.planner.addCoursePlanner.ui.AddCoursePlannerActivity.class,
              (Provider) addCoursePlannerActivitySubcomponentFactoryProvider)
          .put(
              com.quadator.unacademyhome.planner.ui.sessionBottomSheet.SessionBottomSheetFragment.class,
              (Provider) sessionBottomSheetFragmentSubcomponentFactoryProvider)
          .put(
              com.quadator.unacademyhome.planner.ui.testBottomSheet.TestBottomSheetFragment.class,
              (Provider) testBottomSheetFragmentSubcomponentFactoryProvider)
          .put(
              com.quadator.unacademyhome.editProfile.EditProfileActivity.class,
              (Provider) editProfileActivitySubcomponentFactoryProvider)
          .put(
              com.quadator.consumption.setup.glo.GLOActivity.class,
              (Provider) gLOActivitySubcomponentFactoryProvider)
          .put(
              com.quadator.consumption.setup.glo.GoalSelectionActivity.class,
              (Provider) goalSelectionActivitySubcomponentFactoryProvider)
          .put(
              com.quadator.consumption.setup.glo.blocker.GLOBlockerActivity.class,
              (Provider) gLOBlockerActivitySubcomponentFactoryProvider)
          .put(
              com.quadator.consumption.setup.recommendation.RecommendationActivity.class,
              (Provider) recommendationActivitySubcomponentFactoryProvider)
          .put(
              PreSubscriptionFeedBackActivity.class,
              (Provider) preSubscriptionFeedBackActivitySubcomponentFactoryProvider)
          .put(
              com.quadator.unacademyhome.batch.BatchDetailsActivity.class,
              (Provider) batchDetailsActivitySubcomponentFactoryProvider)
          .put(
              SubscriptionOffersActivity.class,
              (Provider) subscriptionOffersActivitySubcomponentFactoryProvider)
          .put(
              WelcomeHomeActivity.class, (Provider) welcomeHomeActivitySubcomponentFactoryProvider)
          .put(com.quadator.livementorship.ui.LMActivity.class, (Provider) lMActivitySubcomponentFactoryProvider)
          .put(
              com.quadator.livementorship.ui.LMSessionDetailsDialogFragment.class,
              (Provider) lMSessionDetailsDialogFragmentSubcomponentFactoryProvider)
          .put(
              com.quadator.livementorship.ui.LMSessionsExhaustedDialogFragment.class,
              (Provider) lMSessionsExhaustedDialogFragmentSubcomponentFactoryProvider)
          .put(
              com.quadator.enrollments.EnrollmentsActivity.class,
              (Provider) enrollmentsActivitySubcomponentFactoryProvider)
          .put(com.quadator.notes.NotesActivity.class, (Provider) notesActivitySubcomponentFactoryProvider)
          .put(
              com.quadator.notes.NotesFeedbackActivity.class,
              (Provider) notesFeedbackActivitySubcomponentFactoryProvider)
          .put(
              com.quadator.notes.ui.NotesFeedbackBottomSheetFragment.class,
              (Provider) notesFeedbackBottomSheetFragmentSubcomponentFactoryProvider)
          .put(
              com.quadator.notes.NotesErrorActivity.class,
              (Provider) notesErrorActivitySubcomponentFactoryProvider)
          .put(
              com.quadator.notes.ui.NotesErrorBottomSheet.class,
              (Provider) notesErrorBottomSheetSubcomponentFactoryProvider)
          .put(
              com.quadator.askadoubt.ui.AskADoubtActivity.class,
              (Provider) askADoubtActivitySubcomponentFactoryProvider)
          .put(
              com.quadator.saved.ui.SavedActivity.class, (Provider) savedActivitySubcomponentFactoryProvider)
          .put(
              com.quadator.consumption.unacademyapp.download.ui.DownloadActivity.class,
              (Provider) downloadActivitySubcomponentFactoryProvider)
          .put(
              com.quadator.unacademyhome.checkout.CheckoutActivity.class,
              (Provider) checkoutActivitySubcomponentFactoryProvider)
          .put(
              com.quadator.unacademyhome.feedback.fragment.FreeTrialFeedbackBottomSheet.class,
              (Provider) freeTrialFeedbackBottomSheetSubcomponentFactoryProvider)
          .put(
              com.quadator.unacademyhome.lmp.InstantConnectActivity.class,
              (Provider) instantConnectActivitySubcomponentFactoryProvider)
          .put(
              com.quadator.unacademyhome.lmp.PostLmpFeed.class,
              (Provider) postLmpFeedSubcomponentFactoryProvider)
          .put(
              com.quadator.browse.ui.BrowseActivity.class,
              (Provider) browseActivitySubcomponentFactoryProvider)
          .put(
              com.quadator.browse.ui.LevelsFAQsActivity.class,
              (Provider) levelsFAQsActivitySubcomponentFactoryProvider)
          .put(OffersFragment.class, (Provider) offersFragmentSubcomponentFactoryProvider)
          .put(FaqFragment.class, (Provider) faqFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * The class-keyed map is the only source of injectors; the second, empty map means nothing is
     * registered by class name. Injecting an object whose class has no entry above makes
     * DispatchingAndroidInjector throw IllegalArgumentException.
     */
    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Returns the same instance it was given, after filling its fields.
     */
    public final SubscriptionOffersActivity injectSubscriptionOffersActivity(
        SubscriptionOffersActivity instance) {
      // The Android injector is set first so that fragments attached to this activity can find
      // their subcomponent factories through it. The view model comes second; its first get() is
      // what creates it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      SubscriptionOffersActivity_MembersInjector.injectViewModel(
          instance, providesViewModelProvider.get());
      return instance;
    }

    /**
     * Per-fragment subcomponent nested in the activity subcomponent. It can read both the
     * activity's providers and the enclosing component's providers through the outer instances.
     */
    public final class FaqFragmentSubcomponentImpl
        implements FaqFragModule_ContributeOffersFragment$FaqFragmentSubcomponent {
      private Provider<LmpSalesEvents> lmpSalesEventsProvider;

      private Provider<FaqController> providesFaqControllerProvider;

      /**
       * All setup happens in initialize(), so providers are ready before inject() can be called on
       * this instance.
       */
      private FaqFragmentSubcomponentImpl(FaqFragementModule faqFragementModuleParam,
          FaqFragment fragment) {

        initialize(faqFragementModuleParam, fragment);

      }

      /**
       * Builds a new CommonEvents on every call, sharing the analytics manager held by the
       * enclosing component.
       */
      public final CommonEvents getCommonEvents() {
        return new CommonEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final FaqFragementModule faqFragementModuleParam,
          final FaqFragment fragment) {
        // Not memoized, so each get() builds a new LmpSalesEvents. Because the controller below is
        // memoized, it asks for one only once.
        this.lmpSalesEventsProvider =
            LmpSalesEvents_Factory.create(DaggerAppComponent.this.providesAnalyticsManagerProvider);
        // Scoped to this fragment subcomponent: repeated get() calls return the same
        // FaqController, built from the given module and the events provider above.
        this.providesFaqControllerProvider =
            DoubleCheck.provider(
                FaqFragementModule_ProvidesFaqControllerFactory.create(
                    faqFragementModuleParam, lmpSalesEventsProvider));
      }

      @Override
      public void inject(FaqFragment fragment) {
        injectFaqFragment(fragment);
      }
    }
  }
}
