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
import com.quadator.consumption.setup.recommendation.BlockerFragment;
import com.quadator.consumption.setup.recommendation.LearningFragment;
import com.quadator.consumption.setup.recommendation.RecommendationActivity;
import com.quadator.consumption.setup.recommendation.RecommendationNavigator;
import com.quadator.consumption.setup.recommendation.RecommendationViewModel;
import com.quadator.consumption.setup.recommendation.dagger.RecommendationActivityModule;
import com.quadator.consumption.setup.recommendation.dagger.RecommendationActivityModule_ProvidesRecommendationNavigatorFactory;
import com.quadator.consumption.setup.recommendation.dagger.RecommendationActivityModule_ProvidesRecommendationViewModelFactory;
import com.quadator.consumption.setup.recommendation.dagger.RecommendationFragModule_ContributesBlockerFragment$BlockerFragmentSubcomponent;
import com.quadator.consumption.setup.recommendation.dagger.RecommendationFragModule_ContributesCoursesFragment$CoursesFragmentSubcomponent;
import com.quadator.consumption.setup.recommendation.dagger.RecommendationFragModule_ContributesLearningFragment$LearningFragmentSubcomponent;
import com.quadator.consumption.setup.recommendation.dagger.RecommendationFragModule_ContributesSkipBatchBottomSheet$SkipBatchBottomSheetSubcomponent;
import com.quadator.consumption.setup.recommendation.dagger.RecommendationFragModule_ContributesSkipSetupBottomSheet$SkipSetupBottomSheetSubcomponent;
import com.quadator.consumption.setup.recommendation.dagger.RecommendationModule_ContributeRecommendationActivity$RecommendationActivitySubcomponent;
import com.quadator.consumption.setup.recommendation.ui.SkipBatchBottomSheet;
import com.quadator.consumption.setup.recommendation.ui.SkipSetupBottomSheet;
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

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one Provider per subcomponent factory. Each provider is keyed by an activity or fragment
 * class in the injector maps, which is how an instance of that class is matched to the factory
 * that builds its injector.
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
	 * Subcomponent for one RecommendationActivity instance. It can reach every provider of the
	 * enclosing component, and it adds the fragment and bottom-sheet factories that exist only
	 * inside this activity.
	 */
	public final class RecommendationActivitySubcomponentImpl
			implements RecommendationModule_ContributeRecommendationActivity$RecommendationActivitySubcomponent {
		private Provider<RecommendationFragModule_ContributesBlockerFragment$BlockerFragmentSubcomponent.Factory> blockerFragmentSubcomponentFactoryProvider;
		private Provider<RecommendationFragModule_ContributesCoursesFragment$CoursesFragmentSubcomponent.Factory> coursesFragmentSubcomponentFactoryProvider;
		private Provider<RecommendationFragModule_ContributesLearningFragment$LearningFragmentSubcomponent.Factory> learningFragmentSubcomponentFactoryProvider;
		private Provider<RecommendationFragModule_ContributesSkipBatchBottomSheet$SkipBatchBottomSheetSubcomponent.Factory> skipBatchBottomSheetSubcomponentFactoryProvider;
		private Provider<RecommendationFragModule_ContributesSkipSetupBottomSheet$SkipSetupBottomSheetSubcomponent.Factory> skipSetupBottomSheetSubcomponentFactoryProvider;
		/**
		 * The activity this subcomponent was created for. It is passed as the activity argument to
		 * each module provider method below.
		 */
		private final RecommendationActivity arg0;
		private final RecommendationActivityModule recommendationActivityModule;

		/**
		 * The activity and the module are stored before initialize is called, so both final fields
		 * are already assigned when it runs.
		 */
		private RecommendationActivitySubcomponentImpl(RecommendationActivityModule recommendationActivityModule,
				RecommendationActivity arg0) {
			this.arg0 = arg0;
			this.recommendationActivityModule = recommendationActivityModule;
			initialize(recommendationActivityModule, arg0);
		}

		/**
		 * Builds the map from an injectable class to the provider of its injector factory, as used
		 * by the dispatching injector. It combines the outer component's entries with this
		 * subcomponent's own fragment entries, so fragments shown inside this activity can be
		 * injected as well as the top-level screens.
		 */
		public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
			// The 44 is only a size hint and matches the 44 entries put below; adding entries
			// beyond it still works, because the builder grows. Every key must stay unique:
			// build() throws IllegalArgumentException on a duplicate key, so registering the same
			// class twice fails when this map is built, not when the app starts.
			ImmutableMap.Builder builder2 = ImmutableMap.builderWithExpectedSize(44);
			builder2.put(
					HomeActivity.class,
					DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider
			);
			builder2.put(
					ManageSubscriptionActivity.class,
					DaggerAppComponent.this.manageSubscriptionActivitySubcomponentFactoryProvider
			);
			builder2.put(
					AchievementsActivity.class,
					DaggerAppComponent.this.achievementsActivitySubcomponentFactoryProvider
			);
			builder2.put(
					FeedbackActivity.class,
					DaggerAppComponent.this.feedbackActivitySubcomponentFactoryProvider
			);
			builder2.put(
					FreeTrialFeedbackActivity.class,
					DaggerAppComponent.this.freeTrialFeedbackActivitySubcomponentFactoryProvider
			);
			builder2.put(
					LanguageSelectionActivity.class,
					DaggerAppComponent.this.languageSelectionActivitySubcomponentFactoryProvider
			);
			builder2.put(
					SettingsActivity.class,
					DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider
			);
			builder2.put(
					WeeklySummaryActivity.class,
					DaggerAppComponent.this.weeklySummaryActivitySubcomponentFactoryProvider
			);
			builder2.put(
					AddCoursePlannerActivity.class,
					DaggerAppComponent.this.addCoursePlannerActivitySubcomponentFactoryProvider
			);
			builder2.put(
					SessionBottomSheetFragment.class,
					DaggerAppComponent.this.sessionBottomSheetFragmentSubcomponentFactoryProvider
			);
			builder2.put(
					TestBottomSheetFragment.class,
					DaggerAppComponent.this.testBottomSheetFragmentSubcomponentFactoryProvider
			);
			builder2.put(
					EditProfileActivity.class,
					DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider
			);
			builder2.put(GLOActivity.class, DaggerAppComponent.this.gLOActivitySubcomponentFactoryProvider);
			builder2.put(
					GoalSelectionActivity.class,
					DaggerAppComponent.this.goalSelectionActivitySubcomponentFactoryProvider
			);
			builder2.put(
					GLOBlockerActivity.class,
					DaggerAppComponent.this.gLOBlockerActivitySubcomponentFactoryProvider
			);
			builder2.put(
					RecommendationActivity.class,
					DaggerAppComponent.this.recommendationActivitySubcomponentFactoryProvider
			);
			builder2.put(
					PreSubscriptionFeedBackActivity.class,
					DaggerAppComponent.this.preSubscriptionFeedBackActivitySubcomponentFactoryProvider
			);
			builder2.put(
					BatchDetailsActivity.class,
					DaggerAppComponent.this.batchDetailsActivitySubcomponentFactoryProvider
			);
			builder2.put(
					SubscriptionOffersActivity.class,
					DaggerAppComponent.this.subscriptionOffersActivitySubcomponentFactoryProvider
			);
			builder2.put(
					WelcomeHomeActivity.class,
					DaggerAppComponent.this.welcomeHomeActivitySubcomponentFactoryProvider
			);
			builder2.put(LMActivity.class, DaggerAppComponent.this.lMActivitySubcomponentFactoryProvider);
			builder2.put(
					LMSessionDetailsDialogFragment.class,
					DaggerAppComponent.this.lMSessionDetailsDialogFragmentSubcomponentFactoryProvider
			);
			builder2.put(
					LMSessionsExhaustedDialogFragment.class,
					DaggerAppComponent.this.lMSessionsExhaustedDialogFragmentSubcomponentFactoryProvider
			);
			builder2.put(
					EnrollmentsActivity.class,
					DaggerAppComponent.this.enrollmentsActivitySubcomponentFactoryProvider
			);
			builder2.put(
					NotesActivity.class,
					DaggerAppComponent.this.notesActivitySubcomponentFactoryProvider
			);
			builder2.put(
					NotesFeedbackActivity.class,
					DaggerAppComponent.this.notesFeedbackActivitySubcomponentFactoryProvider
			);
			builder2.put(
					NotesFeedbackBottomSheetFragment.class,
					DaggerAppComponent.this.notesFeedbackBottomSheetFragmentSubcomponentFactoryProvider
			);
			builder2.put(
					NotesErrorActivity.class,
					DaggerAppComponent.this.notesErrorActivitySubcomponentFactoryProvider
			);
			builder2.put(
					NotesErrorBottomSheet.class,
					DaggerAppComponent.this.notesErrorBottomSheetSubcomponentFactoryProvider
			);
			builder2.put(
					AskADoubtActivity.class,
					DaggerAppComponent.this.askADoubtActivitySubcomponentFactoryProvider
			);
			builder2.put(
					SavedActivity.class,
					DaggerAppComponent.this.savedActivitySubcomponentFactoryProvider
			);
			builder2.put(
					DownloadActivity.class,
					DaggerAppComponent.this.downloadActivitySubcomponentFactoryProvider
			);
			builder2.put(
					CheckoutActivity.class,
					DaggerAppComponent.this.checkoutActivitySubcomponentFactoryProvider
			);
			builder2.put(
					FreeTrialFeedbackBottomSheet.class,
					DaggerAppComponent.this.freeTrialFeedbackBottomSheetSubcomponentFactoryProvider
			);
			builder2.put(
					InstantConnectActivity.class,
					DaggerAppComponent.this.instantConnectActivitySubcomponentFactoryProvider
			);
			builder2.put(
					PostLmpFeed.class,
					DaggerAppComponent.this.postLmpFeedSubcomponentFactoryProvider
			);
			builder2.put(
					BrowseActivity.class,
					DaggerAppComponent.this.browseActivitySubcomponentFactoryProvider
			);
			builder2.put(
					LevelsFAQsActivity.class,
					DaggerAppComponent.this.levelsFAQsActivitySubcomponentFactoryProvider
			);
			// The entries from here on that read RecommendationActivitySubcomponentImpl.this use
			// factories held by this subcomponent, so those fragments get injectors tied to this
			// RecommendationActivity instance. The other entries, BatchesFragment included, use
			// the outer component's shared factories.
			builder2.put(
					BlockerFragment.class,
					RecommendationActivitySubcomponentImpl.this.blockerFragmentSubcomponentFactoryProvider
			);
			builder2.put(
					LearningFragment.class,
					RecommendationActivitySubcomponentImpl.this.learningFragmentSubcomponentFactoryProvider
			);
			// BatchesFragment and CoursesFragment are written fully qualified because neither is
			// imported. Keep the package if either key is changed, or a different class would be
			// registered.
			builder2.put(
					com.quadator.consumption.setup.recommendation.BatchesFragment.class,
					DaggerAppComponent.this.batchesFragmentSubcomponentFactoryProvider
			);
			builder2.put(
					com.quadator.consumption.setup.recommendation.CoursesFragment.class,
					RecommendationActivitySubcomponentImpl.this.coursesFragmentSubcomponentFactoryProvider
			);
			builder2.put(
					SkipBatchBottomSheet.class,
					RecommendationActivitySubcomponentImpl.this.skipBatchBottomSheetSubcomponentFactoryProvider
			);
			builder2.put(
					SkipSetupBottomSheet.class,
					RecommendationActivitySubcomponentImpl.this.skipSetupBottomSheetSubcomponentFactoryProvider
			);
			return builder2.build();
		}

		/**
		 * Nothing is cached at this level. Each call invokes the module's provider method again,
		 * with the current activity and a navigation helper obtained from the outer component.
		 */
		public final RecommendationNavigator getRecommendationNavigator() {
			return RecommendationActivityModule_ProvidesRecommendationNavigatorFactory.providesRecommendationNavigator(
					this.recommendationActivityModule,
					this.arg0,
					DaggerAppComponent.this.provideNavigationHelperProvider.get()
			);
		}

		/**
		 * Each call invokes the module's provider method again, passing the activity and the outer
		 * component's view-model factory. Whatever the module returns is handed back unchanged.
		 */
		public final RecommendationViewModel getRecommendationViewModel() {
			return RecommendationActivityModule_ProvidesRecommendationViewModelFactory.providesRecommendationViewModel(
					this.recommendationActivityModule,
					this.arg0,
					DaggerAppComponent.this.appViewModelFactoryProvider.get()
			);
		}

		/**
		 * The class-keyed map is built again on every call, so each call returns an injector
		 * backed by its own map. The empty second map means there are no string-keyed factories,
		 * so lookup depends only on the class map. A class with no entry has no factory here, and
		 * injecting an instance of it through this injector fails.
		 */
		public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
			return DispatchingAndroidInjector_Factory.newInstance(
					getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
					ImmutableMap.of()
			);
		}
	}

}
