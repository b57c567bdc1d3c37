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
import com.quadator.livementorship.ui.ActivateFreeTrialFragment;
import com.quadator.livementorship.ui.ImagePreviewFragment;
import com.quadator.livementorship.ui.LMActivity;
import com.quadator.livementorship.ui.LMCancelSessionConfirmFragment;
import com.quadator.livementorship.ui.LMCancelSessionFragment;
import com.quadator.livementorship.ui.LMHomeFragment;
import com.quadator.livementorship.ui.LMLoaderFragment;
import com.quadator.livementorship.ui.LMOnboardingFragment;
import com.quadator.livementorship.ui.LMPastSessionsFragment;
import com.quadator.livementorship.ui.LMPreferenceSelectionFragment;
import com.quadator.livementorship.ui.LMSessionBookingSuccessFragment;
import com.quadator.livementorship.ui.LMSessionConfirmationFragment;
import com.quadator.livementorship.ui.LMSessionDetailsDialogFragment;
import com.quadator.livementorship.ui.LMSessionsExhaustedDialogFragment;
import com.quadator.livementorship.ui.LMSlotSelectionFragment;
import com.quadator.livementorship.ui.LMSubjectSelectionFragment;
import com.quadator.livementorship.ui.LMTrialOnboardingFragment;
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

import java.util.Map;

import javax.inject.Provider;

/**
 * This is the application-level Dagger component. Its provider fields are shared with the inner
 * subcomponents, which copy them into their own injector maps.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider field supplies the subcomponent factory for one injectable class and backs one
   * entry in the class-keyed injector map. Renaming or removing a field means updating the
   * matching map entry.
   */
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

  /**
   * LMActivity's factory is listed alongside the other activities, so the LM subcomponent's map
   * can also inject other LMActivity instances, not just its own fragments.
   */
  private Provider<LmModule_ContributeLmActivity$LMActivitySubcomponent.Factory> lMActivitySubcomponentFactoryProvider;

  /**
   * These dialog fragments are bound at the application level, unlike the other LM fragments,
   * whose factories belong to the LM subcomponent.
   */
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

  /**
   * FreeTrialFeedbackBottomSheet is keyed to this provider, and the LM map exposes it alongside
   * the activities.
   */
  private Provider<FeedbackFragmentModule_ContributeFeedbackFragment$FreeTrialFeedbackBottomSheetSubcomponent.Factory> freeTrialFeedbackBottomSheetSubcomponentFactoryProvider;

  private Provider<LmpModule_ContributeLmpActivity$InstantConnectActivitySubcomponent.Factory> instantConnectActivitySubcomponentFactoryProvider;

  /**
   * PostLmpFeed is keyed to this provider in the injector map, under the same naming pattern as
   * the activity factories.
   */
  private Provider<FeedModule_ContributeLmpActivity$PostLmpFeedSubcomponent.Factory> postLmpFeedSubcomponentFactoryProvider;

  private Provider<BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent.Factory> browseActivitySubcomponentFactoryProvider;

  private Provider<BrowseModule_ContributeLevelsFAQsActivity$LevelsFAQsActivitySubcomponent.Factory> levelsFAQsActivitySubcomponentFactoryProvider;

  /**
   * This is an inner, non-static class so that it can reach the enclosing component's provider
   * fields through DaggerAppComponent.this. The LM fragment providers live only in this
   * subcomponent, so only injectors built here can resolve those fragments.
   */
  public final class LMActivitySubcomponentImpl implements LmModule_ContributeLmActivity$LMActivitySubcomponent {
    /**
     * Maps each injectable class, including the LM fragments, to the provider of its
     * subcomponent factory.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The builder is sized for 52 entries: 38 classes taken from the enclosing component plus 14
      // LM fragments whose providers are fields of this subcomponent. That size is only a capacity
      // hint, so adding or removing a binding does not require changing it. ImmutableMap rejects
      // null values with a NullPointerException, so every provider field read here must already be
      // assigned when this runs. The builder's build() throws IllegalArgumentException if the same
      // class is put twice. Each provider is cast to the raw Provider type because generics are
      // invariant: Provider<X.Factory> is not a Provider<AndroidInjector.Factory<?>>, even though
      // each factory is an AndroidInjector.Factory. That cast is unchecked, so a provider placed
      // under the wrong class key still compiles.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(52).put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider).put(ManageSubscriptionActivity.class, (Provider) DaggerAppComponent.this.manageSubscriptionActivitySubcomponentFactoryProvider).put(AchievementsActivity.class, (Provider) DaggerAppComponent.this.achievementsActivitySubcomponentFactoryProvider).put(FeedbackActivity.class, (Provider) DaggerAppComponent.this.feedbackActivitySubcomponentFactoryProvider).put(FreeTrialFeedbackActivity.class, (Provider) DaggerAppComponent.this.freeTrialFeedbackActivitySubcomponentFactoryProvider).put(LanguageSelectionActivity.class, (Provider) DaggerAppComponent.this.languageSelectionActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider).put(WeeklySummaryActivity.class, (Provider) DaggerAppComponent.this.weeklySummaryActivitySubcomponentFactoryProvider).put(AddCoursePlannerActivity.class, (Provider) DaggerAppComponent.this.addCoursePlannerActivitySubcomponentFactoryProvider).put(SessionBottomSheetFragment.class, (Provider) DaggerAppComponent.this.sessionBottomSheetFragmentSubcomponentFactoryProvider).put(TestBottomSheetFragment.class, (Provider) DaggerAppComponent.this.testBottomSheetFragmentSubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider).put(GLOActivity.class, (Provider) DaggerAppComponent.this.gLOActivitySubcomponentFactoryProvider).put(GoalSelectionActivity.class, (Provider) DaggerAppComponent.this.goalSelectionActivitySubcomponentFactoryProvider).put(GLOBlockerActivity.class, (Provider) DaggerAppComponent.this.gLOBlockerActivitySubcomponentFactoryProvider).put(RecommendationActivity.class, (Provider) DaggerAppComponent.this.recommendationActivitySubcomponentFactoryProvider).put(PreSubscriptionFeedBackActivity.class, (Provider) DaggerAppComponent.this.preSubscriptionFeedBackActivitySubcomponentFactoryProvider).put(BatchDetailsActivity.class, (Provider) DaggerAppComponent.this.batchDetailsActivitySubcomponentFactoryProvider).put(SubscriptionOffersActivity.class, (Provider) DaggerAppComponent.this.subscriptionOffersActivitySubcomponentFactoryProvider).put(WelcomeHomeActivity.class, (Provider) DaggerAppComponent.this.welcomeHomeActivitySubcomponentFactoryProvider).put(LMActivity.class, (Provider) DaggerAppComponent.this.lMActivitySubcomponentFactoryProvider).put(LMSessionDetailsDialogFragment.class, (Provider) DaggerAppComponent.this.lMSessionDetailsDialogFragmentSubcomponentFactoryProvider).put(LMSessionsExhaustedDialogFragment.class, (Provider) DaggerAppComponent.this.lMSessionsExhaustedDialogFragmentSubcomponentFactoryProvider).put(EnrollmentsActivity.class, (Provider) DaggerAppComponent.this.enrollmentsActivitySubcomponentFactoryProvider).put(NotesActivity.class, (Provider) DaggerAppComponent.this.notesActivitySubcomponentFactoryProvider).put(NotesFeedbackActivity.class, (Provider) DaggerAppComponent.this.notesFeedbackActivitySubcomponentFactoryProvider).put(NotesFeedbackBottomSheetFragment.class, (Provider) DaggerAppComponent.this.notesFeedbackBottomSheetFragmentSubcomponentFactoryProvider).put(NotesErrorActivity.class, (Provider) DaggerAppComponent.this.notesErrorActivitySubcomponentFactoryProvider).put(NotesErrorBottomSheet.class, (Provider) DaggerAppComponent.this.notesErrorBottomSheetSubcomponentFactoryProvider).put(AskADoubtActivity.class, (Provider) DaggerAppComponent.this.askADoubtActivitySubcomponentFactoryProvider).put(SavedActivity.class, (Provider) DaggerAppComponent.this.savedActivitySubcomponentFactoryProvider).put(DownloadActivity.class, (Provider) DaggerAppComponent.this.downloadActivitySubcomponentFactoryProvider).put(CheckoutActivity.class, (Provider) DaggerAppComponent.this.checkoutActivitySubcomponentFactoryProvider).put(FreeTrialFeedbackBottomSheet.class, (Provider) DaggerAppComponent.this.freeTrialFeedbackBottomSheetSubcomponentFactoryProvider).put(InstantConnectActivity.class, (Provider) DaggerAppComponent.this.instantConnectActivitySubcomponentFactoryProvider).put(PostLmpFeed.class, (Provider) DaggerAppComponent.this.postLmpFeedSubcomponentFactoryProvider).put(BrowseActivity.class, (Provider) DaggerAppComponent.this.browseActivitySubcomponentFactoryProvider).put(LevelsFAQsActivity.class, (Provider) DaggerAppComponent.this.levelsFAQsActivitySubcomponentFactoryProvider).put(LMLoaderFragment.class, (Provider) lMLoaderFragmentSubcomponentFactoryProvider).put(LMPreferenceSelectionFragment.class, (Provider) lMPreferenceSelectionFragmentSubcomponentFactoryProvider).put(LMHomeFragment.class, (Provider) lMHomeFragmentSubcomponentFactoryProvider).put(LMPastSessionsFragment.class, (Provider) lMPastSessionsFragmentSubcomponentFactoryProvider).put(LMSubjectSelectionFragment.class, (Provider) lMSubjectSelectionFragmentSubcomponentFactoryProvider).put(LMSlotSelectionFragment.class, (Provider) lMSlotSelectionFragmentSubcomponentFactoryProvider).put(LMSessionConfirmationFragment.class, (Provider) lMSessionConfirmationFragmentSubcomponentFactoryProvider).put(LMSessionBookingSuccessFragment.class, (Provider) lMSessionBookingSuccessFragmentSubcomponentFactoryProvider).put(LMCancelSessionFragment.class, (Provider) lMCancelSessionFragmentSubcomponentFactoryProvider).put(LMCancelSessionConfirmFragment.class, (Provider) lMCancelSessionConfirmFragmentSubcomponentFactoryProvider).put(LMOnboardingFragment.class, (Provider) lMOnboardingFragmentSubcomponentFactoryProvider).put(ImagePreviewFragment.class, (Provider) imagePreviewFragmentSubcomponentFactoryProvider).put(LMTrialOnboardingFragment.class, (Provider) lMTrialOnboardingFragmentSubcomponentFactoryProvider).put(ActivateFreeTrialFragment.class, (Provider) activateFreeTrialFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Returns the injector that routes an instance to the subcomponent factory bound for its
     * class, for example an LMHomeFragment created inside LMActivity.
     */
    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second, empty map is the string-keyed set of bindings, which leaves the class-keyed
      // map as the only source of factories. Each call builds a fresh map and a fresh
      // DispatchingAndroidInjector rather than reusing one. A class with no key in the map has no
      // injector factory here, and injecting it fails instead of being skipped.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

  }
}
