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
import com.quadator.saved.dagger.SavedModule_ContributeSavedActivity$SavedActivitySubcomponent;
import com.quadator.saved.ui.SavedActivity;
import com.quadator.saved.ui.fragments.QuestionReportFragment;
import com.quadator.saved.ui.fragments.SavedFilterBottomSheet;
import com.quadator.saved.ui.fragments.SavedHomeFragment;
import com.quadator.saved.ui.fragments.SavedNotesFragment;
import com.quadator.saved.ui.fragments.SavedQuestionDetailFragment;
import com.quadator.saved.ui.fragments.SavedQuestionsFragment;
import com.quadator.saved.ui.fragments.SavedSessionsFragment;
import com.quadator.saved.ui.fragments.SavedTestFragment;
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
 * Root component. Each field below holds a provider of one screen's subcomponent factory. Nested
 * subcomponents such as SavedActivitySubcomponentImpl read these fields directly, so every field
 * must be assigned before a nested injector map is built.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each entry is a provider rather than a factory, so a factory is only obtained when a screen of
   * that type is actually injected.
   */
  private Provider<HomeModule_ContributeHomeActivity$HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;
  private Provider<HomeModule_BindSubscriptionActivity$ManageSubscriptionActivitySubcomponent.Factory> manageSubscriptionActivitySubcomponentFactoryProvider;
  private Provider<HomeModule_BindAcheivementActivity$AchievementsActivitySubcomponent.Factory> achievementsActivitySubcomponentFactoryProvider;
  private Provider<HomeModule_ContributeFeedbackActivity$FeedbackActivitySubcomponent.Factory> feedbackActivitySubcomponentFactoryProvider;
  private Provider<HomeModule_ContributeFreeTrialFeedbackActivity$FreeTrialFeedbackActivitySubcomponent.Factory> freeTrialFeedbackActivitySubcomponentFactoryProvider;
  private Provider<HomeModule_ContributeLanguageSelectionActivity$LanguageSelectionActivitySubcomponent.Factory> languageSelectionActivitySubcomponentFactoryProvider;
  private Provider<DownloadModule_ContributeDownloadActivity$DownloadActivitySubcomponent.Factory> downloadActivitySubcomponentFactoryProvider;
  private Provider<CheckoutModule_ContributeCheckoutActivity$CheckoutActivitySubcomponent.Factory> checkoutActivitySubcomponentFactoryProvider;
  private Provider<EnrollmentsModule_ContributeEnrollmentsActivity$EnrollmentsActivitySubcomponent.Factory> enrollmentsActivitySubcomponentFactoryProvider;
  private Provider<GloModule_ContributeGloActivity$GLOActivitySubcomponent.Factory> gLOActivitySubcomponentFactoryProvider;
  private Provider<GloModule_ContributeGloBlockerActivity$GLOBlockerActivitySubcomponent.Factory> gLOBlockerActivitySubcomponentFactoryProvider;
  private Provider<GloModule_ContributeGoalSelectionActivity$GoalSelectionActivitySubcomponent.Factory> goalSelectionActivitySubcomponentFactoryProvider;
  private Provider<HomeModule_ContributeAddCoursePlannerActivity$AddCoursePlannerActivitySubcomponent.Factory> addCoursePlannerActivitySubcomponentFactoryProvider;
  private Provider<HomeModule_ContributeEditProfileActivity$EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;
  private Provider<LmpModule_ContributeLmpActivity$InstantConnectActivitySubcomponent.Factory> instantConnectActivitySubcomponentFactoryProvider;
  private Provider<BatchModule_ContributeBatchActivity$BatchDetailsActivitySubcomponent.Factory> batchDetailsActivitySubcomponentFactoryProvider;
  private Provider<LmModule_ContributeLmActivity$LMActivitySubcomponent.Factory> lMActivitySubcomponentFactoryProvider;
  private Provider<LmModule_ContributeLmSessionDetailsDialogFragment$LMSessionDetailsDialogFragmentSubcomponent.Factory> lMSessionDetailsDialogFragmentSubcomponentFactoryProvider;
  private Provider<LmModule_ContributeLmSessionsExhaustedDialogFragment$LMSessionsExhaustedDialogFragmentSubcomponent.Factory> lMSessionsExhaustedDialogFragmentSubcomponentFactoryProvider;
  private Provider<NotesModule_ContributeNotesActivity$NotesActivitySubcomponent.Factory> notesActivitySubcomponentFactoryProvider;
  private Provider<NotesModule_ContributeNotesErrorActivity$NotesErrorActivitySubcomponent.Factory> notesErrorActivitySubcomponentFactoryProvider;
  private Provider<NotesModule_ContributeNotesErrorBottomSheetFragment$NotesErrorBottomSheetSubcomponent.Factory> notesErrorBottomSheetSubcomponentFactoryProvider;
  private Provider<NotesModule_ContributeNotesFeedbackActivity$NotesFeedbackActivitySubcomponent.Factory> notesFeedbackActivitySubcomponentFactoryProvider;
  private Provider<AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent.Factory> askADoubtActivitySubcomponentFactoryProvider;
  private Provider<FeedbackFragmentModule_ContributeFeedbackFragment$FreeTrialFeedbackBottomSheetSubcomponent.Factory> freeTrialFeedbackBottomSheetSubcomponentFactoryProvider;
  private Provider<FeedModule_ContributeLmpActivity$PostLmpFeedSubcomponent.Factory> postLmpFeedSubcomponentFactoryProvider;
  private Provider<BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent.Factory> browseActivitySubcomponentFactoryProvider;
  private Provider<BrowseModule_ContributeLevelsFAQsActivity$LevelsFAQsActivitySubcomponent.Factory> levelsFAQsActivitySubcomponentFactoryProvider;

  // Injector for the saved screen: app-wide factories plus the saved fragments' own ones.
  public final class SavedActivitySubcomponentImpl implements SavedModule_ContributeSavedActivity$SavedActivitySubcomponent {
    /**
     * Builds the class-keyed injector map used inside the saved screen. It holds the 38 app-wide
     * entries followed by the 8 saved-screen fragment entries, 46 in all. A new map is built on
     * every call and nothing is cached.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The expected size of 46 is only a capacity hint: adding an entry without raising it still
      // works, it just costs a resize. Guava rejects a null value in put(), so an unassigned
      // provider field fails here with a NullPointerException. Guava also rejects a repeated key
      // in build() with an IllegalArgumentException, so a screen type must appear once, either
      // app-wide or saved-only. The raw (Provider) casts are needed because generics are
      // invariant: a Provider of a specific subcomponent factory is not a
      // Provider<AndroidInjector.Factory<?>>. Because the cast is unchecked, pairing a class with
      // the wrong factory compiles and only fails once that screen is injected.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(46).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(ManageSubscriptionActivity.class, (Provider) manageSubscriptionActivitySubcomponentFactoryProvider).put(AchievementsActivity.class, (Provider) achievementsActivitySubcomponentFactoryProvider).put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentFactoryProvider).put(FreeTrialFeedbackActivity.class, (Provider) freeTrialFeedbackActivitySubcomponentFactoryProvider).put(LanguageSelectionActivity.class, (Provider) languageSelectionActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(WeeklySummaryActivity.class, (Provider) weeklySummaryActivitySubcomponentFactoryProvider).put(AddCoursePlannerActivity.class, (Provider) addCoursePlannerActivitySubcomponentFactoryProvider).put(SessionBottomSheetFragment.class, (Provider) sessionBottomSheetFragmentSubcomponentFactoryProvider).put(TestBottomSheetFragment.class, (Provider) testBottomSheetFragmentSubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider).put(GLOActivity.class, (Provider) gLOActivitySubcomponentFactoryProvider).put(GoalSelectionActivity.class, (Provider) goalSelectionActivitySubcomponentFactoryProvider).put(GLOBlockerActivity.class, (Provider) gLOBlockerActivitySubcomponentFactoryProvider).put(RecommendationActivity.class, (Provider) recommendationActivitySubcomponentFactoryProvider).put(PreSubscriptionFeedBackActivity.class, (Provider) preSubscriptionFeedBackActivitySubcomponentFactoryProvider).put(BatchDetailsActivity.class, (Provider) batchDetailsActivitySubcomponentFactoryProvider).put(SubscriptionOffersActivity.class, (Provider) subscriptionOffersActivitySubcomponentFactoryProvider).put(WelcomeHomeActivity.class, (Provider) welcomeHomeActivitySubcomponentFactoryProvider).put(LMActivity.class, (Provider) lMActivitySubcomponentFactoryProvider).put(LMSessionDetailsDialogFragment.class, (Provider) lMSessionDetailsDialogFragmentSubcomponentFactoryProvider).put(LMSessionsExhaustedDialogFragment.class, (Provider) lMSessionsExhaustedDialogFragmentSubcomponentFactoryProvider).put(EnrollmentsActivity.class, (Provider) enrollmentsActivitySubcomponentFactoryProvider).put(NotesActivity.class, (Provider) notesActivitySubcomponentFactoryProvider).put(NotesFeedbackActivity.class, (Provider) notesFeedbackActivitySubcomponentFactoryProvider).put(NotesFeedbackBottomSheetFragment.class, (Provider) notesFeedbackBottomSheetFragmentSubcomponentFactoryProvider).put(NotesErrorActivity.class, (Provider) notesErrorActivitySubcomponentFactoryProvider).put(NotesErrorBottomSheet.class, (Provider) notesErrorBottomSheetSubcomponentFactoryProvider).put(AskADoubtActivity.class, (Provider) askADoubtActivitySubcomponentFactoryProvider).put(SavedActivity.class, (Provider) savedActivitySubcomponentFactoryProvider).put(DownloadActivity.class, (Provider) downloadActivitySubcomponentFactoryProvider).put(CheckoutActivity.class, (Provider) checkoutActivitySubcomponentFactoryProvider).put(FreeTrialFeedbackBottomSheet.class, (Provider) freeTrialFeedbackBottomSheetSubcomponentFactoryProvider).put(InstantConnectActivity.class, (Provider) instantConnectActivitySubcomponentFactoryProvider).put(PostLmpFeed.class, (Provider) postLmpFeedSubcomponentFactoryProvider).put(BrowseActivity.class, (Provider) browseActivitySubcomponentFactoryProvider).put(LevelsFAQsActivity.class, (Provider) levelsFAQsActivitySubcomponentFactoryProvider).put(SavedHomeFragment.class, (Provider) savedHomeFragmentSubcomponentFactoryProvider).put(SavedNotesFragment.class, (Provider) savedNotesFragmentSubcomponentFactoryProvider).put(SavedSessionsFragment.class, (Provider) savedSessionsFragmentSubcomponentFactoryProvider).put(SavedFilterBottomSheet.class, (Provider) savedFilterBottomSheetSubcomponentFactoryProvider).put(SavedTestFragment.class, (Provider) savedTestFragmentSubcomponentFactoryProvider).put(SavedQuestionsFragment.class, (Provider) savedQuestionsFragmentSubcomponentFactoryProvider).put(SavedQuestionDetailFragment.class, (Provider) savedQuestionDetailFragmentSubcomponentFactoryProvider).put(QuestionReportFragment.class, (Provider) questionReportFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Returns a dispatcher that can inject any object whose class is a key in the map above.
     * Injecting an object whose class has no entry throws at injection time rather than when the
     * map is built. Each call creates both a new dispatcher and a new map.
     */
    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second argument is the string-keyed factory map. It is left empty, so lookups go only
      // through the class keys.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }
  }
}
