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
import com.quadator.unacademyhome.batch.BatchDetailsActivity_MembersInjector;
import com.quadator.unacademyhome.batch.BatchDetailsFragment;
import com.quadator.unacademyhome.batch.TopicDetailsFragment;
import com.quadator.unacademyhome.batch.TopicGroupFragment;
import com.quadator.unacademyhome.batch.dagger.BatchActivityModule;
import com.quadator.unacademyhome.batch.dagger.BatchActivityModule_ProvidesBatchEventsFactory;
import com.quadator.unacademyhome.batch.dagger.BatchActivityModule_ProvidesBatchViewModelFactory;
import com.quadator.unacademyhome.batch.dagger.BatchActivityModule_ProvidesCommonEventsFactory;
import com.quadator.unacademyhome.batch.dagger.BatchActivityModule_ProvidesPreSubscriptionNavigatorFactory;
import com.quadator.unacademyhome.batch.dagger.BatchDetailsFragModule_ContributeBatchDetailsFragment$BatchDetailsFragmentSubcomponent;
import com.quadator.unacademyhome.batch.dagger.BatchModule_ContributeBatchActivity$BatchDetailsActivitySubcomponent;
import com.quadator.unacademyhome.batch.dagger.TopicDetailFragModule_ContributesTopicDetailsFragment$TopicDetailsFragmentSubcomponent;
import com.quadator.unacademyhome.batch.dagger.TopicGroupFragModule_ContributedTopicGroupFragment$TopicGroupFragmentSubcomponent;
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
 * The raw and unchecked warnings are suppressed because every map entry casts a narrowly typed
 * factory provider to a raw Provider.
 */
@SuppressWarnings({"rawtypes", "unchecked", "UnusedVariable"})
public final class DaggerAppComponent implements AppComponent {
    // One provider per Android class that can be member-injected. These fields live on the outer
    // component, so every activity subcomponent that builds an injector map reads the same
    // instances.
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

    private Provider<FeedModule_ContributeLmpActivity$PostLmpFeedSubcomponent.Factory> postLmpFeedSubcomponentFactoryProvider;

    private Provider<BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent.Factory> browseActivitySubcomponentFactoryProvider;

    private Provider<BrowseModule_ContributeLevelsFAQsActivity$LevelsFAQsActivitySubcomponent.Factory> levelsFAQsActivitySubcomponentFactoryProvider;

    // Holds the bindings for a single BatchDetailsActivity instance. Providers wrapped in
    // DoubleCheck here yield one object per activity, not one per app.
    public final class BatchDetailsActivitySubcomponentImpl implements BatchModule_ContributeBatchActivity$BatchDetailsActivitySubcomponent {

        /**
         * Each call builds a fresh map. Keys are the concrete Android classes that can be
         * injected, and values hand out the factory for that class's subcomponent. The raw cast is
         * needed because Provider is invariant: a Provider of a specific Factory subtype is not a
         * Provider<AndroidInjector.Factory<?>>.
         */
        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The expected size is only a capacity hint and matches the 41 entries below.
            // ImmutableMap.Builder.build() throws IllegalArgumentException on a duplicate key, so
            // the same class must not be registered twice.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(41)
                    .put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider)
                    .put(ManageSubscriptionActivity.class, (Provider) manageSubscriptionActivitySubcomponentFactoryProvider)
                    .put(AchievementsActivity.class, (Provider) achievementsActivitySubcomponentFactoryProvider)
                    .put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentFactoryProvider)
                    .put(FreeTrialFeedbackActivity.class, (Provider) freeTrialFeedbackActivitySubcomponentFactoryProvider)
                    .put(LanguageSelectionActivity.class, (Provider) languageSelectionActivitySubcomponentFactoryProvider)
                    .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
                    .put(WeeklySummaryActivity.class, (Provider) weeklySummaryActivitySubcomponentFactoryProvider)
                    .put(AddCoursePlannerActivity.class, (Provider) addCoursePlannerActivitySubcomponentFactoryProvider)
                    .put(SessionBottomSheetFragment.class, (Provider) sessionBottomSheetFragmentSubcomponentFactoryProvider)
                    .put(TestBottomSheetFragment.class, (Provider) testBottomSheetFragmentSubcomponentFactoryProvider)
                    .put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider)
                    .put(GLOActivity.class, (Provider) gLOActivitySubcomponentFactoryProvider)
                    .put(GoalSelectionActivity.class, (Provider) goalSelectionActivitySubcomponentFactoryProvider)
                    .put(GLOBlockerActivity.class, (Provider) gLOBlockerActivitySubcomponentFactoryProvider)
                    .put(RecommendationActivity.class, (Provider) recommendationActivitySubcomponentFactoryProvider)
                    .put(PreSubscriptionFeedBackActivity.class, (Provider) preSubscriptionFeedBackActivitySubcomponentFactoryProvider)
                    .put(BatchDetailsActivity.class, (Provider) batchDetailsActivitySubcomponentFactoryProvider)
                    .put(SubscriptionOffersActivity.class, (Provider) subscriptionOffersActivitySubcomponentFactoryProvider)
                    .put(WelcomeHomeActivity.class, (Provider) welcomeHomeActivitySubcomponentFactoryProvider)
                    .put(LMActivity.class, (Provider) lMActivitySubcomponentFactoryProvider)
                    .put(LMSessionDetailsDialogFragment.class, (Provider) lMSessionDetailsDialogFragmentSubcomponentFactoryProvider)
                    .put(LMSessionsExhaustedDialogFragment.class, (Provider) lMSessionsExhaustedDialogFragmentSubcomponentFactoryProvider)
                    .put(EnrollmentsActivity.class, (Provider) enrollmentsActivitySubcomponentFactoryProvider)
                    .put(NotesActivity.class, (Provider) notesActivitySubcomponentFactoryProvider)
                    .put(NotesFeedbackActivity.class, (Provider) notesFeedbackActivitySubcomponentFactoryProvider)
                    .put(NotesFeedbackBottomSheetFragment.class, (Provider) notesFeedbackBottomSheetFragmentSubcomponentFactoryProvider)
                    .put(NotesErrorActivity.class, (Provider) notesErrorActivitySubcomponentFactoryProvider)
                    .put(NotesErrorBottomSheet.class, (Provider) notesErrorBottomSheetSubcomponentFactoryProvider)
                    .put(AskADoubtActivity.class, (Provider) askADoubtActivitySubcomponentFactoryProvider)
                    .put(SavedActivity.class, (Provider) savedActivitySubcomponentFactoryProvider)
                    .put(DownloadActivity.class, (Provider) downloadActivitySubcomponentFactoryProvider)
                    .put(CheckoutActivity.class, (Provider) checkoutActivitySubcomponentFactoryProvider)
                    .put(FreeTrialFeedbackBottomSheet.class, (Provider) freeTrialFeedbackBottomSheetSubcomponentFactoryProvider)
                    .put(InstantConnectActivity.class, (Provider) instantConnectActivitySubcomponentFactoryProvider)
                    .put(PostLmpFeed.class, (Provider) postLmpFeedSubcomponentFactoryProvider)
                    .put(BrowseActivity.class, (Provider) browseActivitySubcomponentFactoryProvider)
                    .put(LevelsFAQsActivity.class, (Provider) levelsFAQsActivitySubcomponentFactoryProvider)
                    .put(BatchDetailsFragment.class, (Provider) batchDetailsFragmentSubcomponentFactoryProvider)
                    .put(TopicGroupFragment.class, (Provider) topicGroupFragmentSubcomponentFactoryProvider)
                    .put(TopicDetailsFragment.class, (Provider) topicDetailsFragmentSubcomponentFactoryProvider)
                    .build();
        }

        /**
         * The second argument is the string-keyed map that DispatchingAndroidInjector also
         * accepts. It is empty here, so lookups rely only on the class-keyed map.
         */
        public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
        }

        /**
         * Initialization order matters. A provider captures its dependencies when it is created,
         * so any field passed to a factory's create call must already be assigned.
         */
        @SuppressWarnings("unchecked")
        public final void initialize(final BatchActivityModule module, final BatchDetailsActivity activity) {
            // Each get() returns a new factory object, with no caching. Every fragment injection
            // therefore starts from a new factory.
            this.batchDetailsFragmentSubcomponentFactoryProvider = new Provider<BatchDetailsFragModule_ContributeBatchDetailsFragment$BatchDetailsFragmentSubcomponent.Factory>() {
                @Override
                public BatchDetailsFragModule_ContributeBatchDetailsFragment$BatchDetailsFragmentSubcomponent.Factory get() {
                    return new BatchDetailsFragmentSubcomponentFactory();
                }
            };
            this.topicGroupFragmentSubcomponentFactoryProvider = new Provider<TopicGroupFragModule_ContributedTopicGroupFragment$TopicGroupFragmentSubcomponent.Factory>() {
                @Override
                public TopicGroupFragModule_ContributedTopicGroupFragment$TopicGroupFragmentSubcomponent.Factory get() {
                    return new TopicGroupFragmentSubcomponentFactory();
                }
            };
            this.topicDetailsFragmentSubcomponentFactoryProvider = new Provider<TopicDetailFragModule_ContributesTopicDetailsFragment$TopicDetailsFragmentSubcomponent.Factory>() {
                @Override
                public TopicDetailFragModule_ContributesTopicDetailsFragment$TopicDetailsFragmentSubcomponent.Factory get() {
                    return new TopicDetailsFragmentSubcomponentFactory();
                }
            };
            // This wraps the concrete activity so activity-dependent bindings can receive it. It
            // must be assigned before the two providers below that take it; otherwise they would
            // capture null. InstanceFactory.create rejects a null activity.
            this.arg0Provider = InstanceFactory.create(activity);
            // DoubleCheck memoizes the first result, so the view model built from this activity is
            // created once and then reused by every later get() on this subcomponent. The
            // app-level view model factory provider is passed through unchanged.
            this.providesBatchViewModelProvider = DoubleCheck.provider(BatchActivityModule_ProvidesBatchViewModelFactory.create(module, this.arg0Provider, ((Provider) appViewModelFactoryProvider)));
            // This uses the same navigation helper provider that injectBatchDetailsActivity reads
            // directly, so both see whatever scoping that outer provider applies.
            this.providesPreSubscriptionNavigatorProvider = DoubleCheck.provider(BatchActivityModule_ProvidesPreSubscriptionNavigatorFactory.create(module, this.arg0Provider, provideNavigationHelperProvider));
            // Batch events and common events depend only on the app-level analytics manager, not
            // on the activity, so their position relative to arg0Provider does not matter.
            this.providesBatchEventsProvider = DoubleCheck.provider(BatchActivityModule_ProvidesBatchEventsFactory.create(module, ((Provider) providesAnalyticsManagerProvider)));
            this.providesCommonEventsProvider = DoubleCheck.provider(BatchActivityModule_ProvidesCommonEventsFactory.create(module, ((Provider) providesAnalyticsManagerProvider)));
        }

        /**
         * This is the entry point used when the activity asks to be injected. It only delegates,
         * so all field assignment happens in injectBatchDetailsActivity.
         */
        @Override
        public void inject(BatchDetailsActivity activity) {
            injectBatchDetailsActivity(activity);
        }

        /**
         * This sets the activity's injected members in a fixed sequence and returns the same
         * instance it was given.
         */
        public final BatchDetailsActivity injectBatchDetailsActivity(BatchDetailsActivity instance) {
            // The activity's own AndroidInjector is set first. Fragments attached later ask the
            // activity for this injector, so it has to cover the fragment factories registered in
            // the map above.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // The navigation helper is cast to NavigationInterface because the outer provider's
            // declared type is different. If the bound object does not implement the interface,
            // this throws ClassCastException during injection.
            BatchDetailsActivity_MembersInjector.injectNavigationInterface(instance, (NavigationInterface) provideNavigationHelperProvider.get());
            // The first call to get() builds the batch view model through the module using this
            // activity. Later calls on the same subcomponent return that same instance.
            BatchDetailsActivity_MembersInjector.injectViewModel(instance, providesBatchViewModelProvider.get());
            return instance;
        }
    }

}
