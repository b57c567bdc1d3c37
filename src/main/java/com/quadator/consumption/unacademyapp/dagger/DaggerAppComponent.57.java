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
import com.quadator.unacademyhome.di.module.feedback.FeedbackFragModule_ContributeFeedbackPlayStoreFragment$FeedbackPlayStoreFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.feedback.FeedbackFragModule_ContributeLearningFeedbackFragment$FragmentLearningFeedbackSubcomponent;
import com.quadator.unacademyhome.di.module.feedback.FeedbackModule_ProvideFeedbackViewModelFactory;
import com.quadator.unacademyhome.editProfile.EditProfileActivity;
import com.quadator.unacademyhome.feedback.FeedbackActivity;
import com.quadator.unacademyhome.feedback.FeedbackActivity_MembersInjector;
import com.quadator.unacademyhome.feedback.FeedbackEvents;
import com.quadator.unacademyhome.feedback.FreeTrialFeedbackActivity;
import com.quadator.unacademyhome.feedback.fragment.FeedbackPlayStoreFragment;
import com.quadator.unacademyhome.feedback.fragment.FragmentLearningFeedback;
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
 * Root component implementing AppComponent. Each field provides the factory for one screen's
 * subcomponent, and these providers become the values in the class-keyed dispatch maps used for
 * Android member injection.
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
     * Subcomponent scoped to one FeedbackActivity. It owns the view model provider for that
     * activity and the factories for its two feedback fragments, and it reaches the enclosing
     * component's providers for every other screen.
     */
    public final class FeedbackActivitySubcomponentImpl implements HomeModule_ContributeFeedbackActivity$FeedbackActivitySubcomponent {

        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Builds the class-keyed dispatch table for this activity's injector. It holds 40
            // entries, matching the size hint. The last two, FragmentLearningFeedback and
            // FeedbackPlayStoreFragment, come from this subcomponent, and the rest come from the
            // enclosing component. Provider fields are read at call time, so initialize must have
            // run first: ImmutableMap rejects null values, and build() rejects a class that is
            // added twice. The raw Provider casts are needed because a Provider of a specific
            // subcomponent factory is not a Provider of AndroidInjector.Factory<?> under Java
            // generics.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(40).put(HomeActivity.class, ((Provider) homeActivitySubcomponentFactoryProvider)).put(ManageSubscriptionActivity.class, ((Provider) manageSubscriptionActivitySubcomponentFactoryProvider)).put(AchievementsActivity.class, ((Provider) achievementsActivitySubcomponentFactoryProvider)).put(FeedbackActivity.class, ((Provider) feedbackActivitySubcomponentFactoryProvider)).put(FreeTrialFeedbackActivity.class, ((Provider) freeTrialFeedbackActivitySubcomponentFactoryProvider)).put(LanguageSelectionActivity.class, ((Provider) languageSelectionActivitySubcomponentFactoryProvider)).put(SettingsActivity.class, ((Provider) settingsActivitySubcomponentFactoryProvider)).put(WeeklySummaryActivity.class, ((Provider) weeklySummaryActivitySubcomponentFactoryProvider)).put(AddCoursePlannerActivity.class, ((Provider) addCoursePlannerActivitySubcomponentFactoryProvider)).put(SessionBottomSheetFragment.class, ((Provider) sessionBottomSheetFragmentSubcomponentFactoryProvider)).put(TestBottomSheetFragment.class, ((Provider) testBottomSheetFragmentSubcomponentFactoryProvider)).put(EditProfileActivity.class, ((Provider) editProfileActivitySubcomponentFactoryProvider)).put(GLOActivity.class, ((Provider) gLOActivitySubcomponentFactoryProvider)).put(GoalSelectionActivity.class, ((Provider) goalSelectionActivitySubcomponentFactoryProvider)).put(GLOBlockerActivity.class, ((Provider) gLOBlockerActivitySubcomponentFactoryProvider)).put(RecommendationActivity.class, ((Provider) recommendationActivitySubcomponentFactoryProvider)).put(PreSubscriptionFeedBackActivity.class, ((Provider) preSubscriptionFeedBackActivitySubcomponentFactoryProvider)).put(BatchDetailsActivity.class, ((Provider) batchDetailsActivitySubcomponentFactoryProvider)).put(SubscriptionOffersActivity.class, ((Provider) subscriptionOffersActivitySubcomponentFactoryProvider)).put(WelcomeHomeActivity.class, ((Provider) welcomeHomeActivitySubcomponentFactoryProvider)).put(LMActivity.class, ((Provider) lMActivitySubcomponentFactoryProvider)).put(LMSessionDetailsDialogFragment.class, ((Provider) lMSessionDetailsDialogFragmentSubcomponentFactoryProvider)).put(LMSessionsExhaustedDialogFragment.class, ((Provider) lMSessionsExhaustedDialogFragmentSubcomponentFactoryProvider)).put(EnrollmentsActivity.class, ((Provider) enrollmentsActivitySubcomponentFactoryProvider)).put(NotesActivity.class, ((Provider) notesActivitySubcomponentFactoryProvider)).put(NotesFeedbackActivity.class, ((Provider) notesFeedbackActivitySubcomponentFactoryProvider)).put(NotesFeedbackBottomSheetFragment.class, ((Provider) notesFeedbackBottomSheetFragmentSubcomponentFactoryProvider)).put(NotesErrorActivity.class, ((Provider) notesErrorActivitySubcomponentFactoryProvider)).put(NotesErrorBottomSheet.class, ((Provider) notesErrorBottomSheetSubcomponentFactoryProvider)).put(AskADoubtActivity.class, ((Provider) askADoubtActivitySubcomponentFactoryProvider)).put(SavedActivity.class, ((Provider) savedActivitySubcomponentFactoryProvider)).put(DownloadActivity.class, ((Provider) downloadActivitySubcomponentFactoryProvider)).put(CheckoutActivity.class, ((Provider) checkoutActivitySubcomponentFactoryProvider)).put(FreeTrialFeedbackBottomSheet.class, ((Provider) freeTrialFeedbackBottomSheetSubcomponentFactoryProvider)).put(InstantConnectActivity.class, ((Provider) instantConnectActivitySubcomponentFactoryProvider)).put(PostLmpFeed.class, ((Provider) postLmpFeedSubcomponentFactoryProvider)).put(BrowseActivity.class, ((Provider) browseActivitySubcomponentFactoryProvider)).put(LevelsFAQsActivity.class, ((Provider) levelsFAQsActivitySubcomponentFactoryProvider)).put(FragmentLearningFeedback.class, ((Provider) fragmentLearningFeedbackSubcomponentFactoryProvider)).put(FeedbackPlayStoreFragment.class, ((Provider) feedbackPlayStoreFragmentSubcomponentFactoryProvider)).build();
        }

        /**
         * Combines the dispatch map into an injector for this activity and anything it hosts.
         */
        public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            // A new injector and a new map are built on every call. The empty second map means no
            // injector factories are keyed by class name, so lookups succeed only for the classes
            // listed above.
            return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        /**
         * Fills this subcomponent's providers. It must run once before inject or before the
         * dispatch map is built, because both read these fields directly.
         */
        public final void initialize(final com.quadator.unacademyhome.di.module.feedback.FeedbackModule module, final FeedbackActivity activity) {
            // This provider is unscoped, so each get() returns a new factory and nothing is cached
            // between fragment injections.
            fragmentLearningFeedbackSubcomponentFactoryProvider = new Provider<FeedbackFragModule_ContributeLearningFeedbackFragment$FragmentLearningFeedbackSubcomponent.Factory>() {
                @Override
                public FeedbackFragModule_ContributeLearningFeedbackFragment$FragmentLearningFeedbackSubcomponent.Factory get() {
                    return new FragmentLearningFeedbackSubcomponentFactory();
                }
            };
            feedbackPlayStoreFragmentSubcomponentFactoryProvider = new Provider<FeedbackFragModule_ContributeFeedbackPlayStoreFragment$FeedbackPlayStoreFragmentSubcomponent.Factory>() {
                @Override
                public FeedbackFragModule_ContributeFeedbackPlayStoreFragment$FeedbackPlayStoreFragmentSubcomponent.Factory get() {
                    return new FeedbackPlayStoreFragmentSubcomponentFactory();
                }
            };
            // Wraps the given activity so every get() returns this same instance. That lets the
            // view model factory receive the exact activity being injected.
            arg0Provider = InstanceFactory.<FeedbackActivity>create(activity);
            // DoubleCheck memoizes the first result, so every get() on this subcomponent returns
            // the same view model. It is built from this module, this activity and the enclosing
            // component's appViewModelFactoryProvider, which must already be set when get() is
            // first called.
            provideFeedbackViewModelProvider = DoubleCheck.provider(FeedbackModule_ProvideFeedbackViewModelFactory.create(module, arg0Provider, appViewModelFactoryProvider));
        }

        @Override
        public void inject(FeedbackActivity activity) {
            injectFeedbackActivity(activity);
        }

        /**
         * Sets the activity's members in place and returns the same instance. Calling it again
         * sets a new dispatching injector, but the view model stays the memoized one.
         */
        public final FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
            // The activity's own injector is set before its view model. It is the injector that
            // fragments hosted by this activity are dispatched through, so those fragments resolve
            // against this activity's table rather than one without the two feedback fragments.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // Because the provider is memoized, injecting the activity a second time keeps the
            // view model it already had.
            FeedbackActivity_MembersInjector.injectViewModel(instance, provideFeedbackViewModelProvider.get());
            return instance;
        }

        /**
         * Subcomponent for one FeedbackPlayStoreFragment. The fragment passed to the constructor
         * is not stored; only the fragment given to inject is used.
         */
        public final class FeedbackPlayStoreFragmentSubcomponentImpl implements FeedbackFragModule_ContributeFeedbackPlayStoreFragment$FeedbackPlayStoreFragmentSubcomponent {

            private FeedbackPlayStoreFragmentSubcomponentImpl(FeedbackPlayStoreFragment fragment) {}

            /**
             * Each call creates a new FeedbackEvents, while the analytics manager comes from the
             * enclosing component's provider, so events objects are not shared between injections.
             */
            public final FeedbackEvents getFeedbackEvents() {
                return new FeedbackEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
            }

            @Override
            public void inject(FeedbackPlayStoreFragment fragment) {
                injectFeedbackPlayStoreFragment(fragment);
            }
        }
    }
}
