package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.setup.glo.blocker.GLOBlockerActivity;
import com.quadator.consumption.setup.glo.di.GloBlockerActivityModule;
import com.quadator.consumption.setup.glo.di.GloBlockerFragModule_ContributeGoalListFragment$GoalListBottomSheetSubcomponent;
import com.quadator.consumption.setup.glo.di.GloModule_ContributeGloBlockerActivity$GLOBlockerActivitySubcomponent;
import com.quadator.consumption.setup.glo.models.GLOBlockerViewModel;
import com.quadator.consumption.setup.recommendation.BlockerFragment;
import com.quadator.consumption.setup.recommendation.BlockerFragment_MembersInjector;
import com.quadator.consumption.setup.recommendation.LearningFragment;
import com.quadator.consumption.setup.recommendation.LearningFragment_MembersInjector;
import com.quadator.consumption.setup.recommendation.RecommendationActivity;
import com.quadator.consumption.setup.recommendation.RecommendationActivity_MembersInjector;
import com.quadator.consumption.setup.recommendation.RecommendationFragment_MembersInjector;
import com.quadator.consumption.setup.recommendation.analytics.RecommendationEvents;
import com.quadator.consumption.setup.recommendation.dagger.RecommendationActivityModule;
import com.quadator.consumption.setup.recommendation.dagger.RecommendationFragModule_ContributesBatchesFragment$BatchesFragmentSubcomponent;
import com.quadator.consumption.setup.recommendation.dagger.RecommendationFragModule_ContributesBlockerFragment$BlockerFragmentSubcomponent;
import com.quadator.consumption.setup.recommendation.dagger.RecommendationFragModule_ContributesCoursesFragment$CoursesFragmentSubcomponent;
import com.quadator.consumption.setup.recommendation.dagger.RecommendationFragModule_ContributesLearningFragment$LearningFragmentSubcomponent;
import com.quadator.consumption.setup.recommendation.dagger.RecommendationFragModule_ContributesSkipBatchBottomSheet$SkipBatchBottomSheetSubcomponent;
import com.quadator.consumption.setup.recommendation.dagger.RecommendationFragModule_ContributesSkipSetupBottomSheet$SkipSetupBottomSheetSubcomponent;
import com.quadator.consumption.setup.recommendation.dagger.RecommendationModule_ContributeRecommendationActivity$RecommendationActivitySubcomponent;
import com.quadator.consumption.setup.recommendation.ui.SkipBatchBottomSheet;
import com.quadator.consumption.setup.recommendation.ui.SkipBatchBottomSheet_MembersInjector;
import com.quadator.consumption.setup.recommendation.ui.SkipSetupBottomSheet;
import com.quadator.consumption.setup.recommendation.ui.SkipSetupBottomSheet_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * App-level component. The nested classes build per-activity and per-fragment subcomponents, and
 * those read the three providers below through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {

    private Provider<IAnalyticsManager> providesAnalyticsManagerProvider;

    private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;

    private Provider<ImageLoader> getImageLoaderProvider;

    /**
     * Subcomponent for GLOBlockerActivity. It is an inner class so it can reach the app-level
     * providers of the enclosing component.
     */
    public final class GLOBlockerActivitySubcomponentImpl implements
            GloModule_ContributeGloBlockerActivity$GLOBlockerActivitySubcomponent {
        private Provider<GLOBlockerViewModel> provideGloBlockerViewModelProvider;

        private Provider<GLOBlockerActivity> arg0Provider;

        private Provider<GloBlockerFragModule_ContributeGoalListFragment$GoalListBottomSheetSubcomponent.Factory> goalListBottomSheetSubcomponentFactoryProvider;

        private GLOBlockerActivitySubcomponentImpl(GloBlockerActivityModule gloBlockerActivityModuleParam, GLOBlockerActivity activity) {
            // The constructor calls initialize so the provider fields are filled before the
            // instance is returned to a caller.
            initialize(gloBlockerActivityModuleParam, activity);
        }

    }

    /**
     * Subcomponent scoped to one RecommendationActivity. Fragment and bottom sheet subcomponents
     * are nested inside it so they can call its view model and navigator getters.
     */
    public final class RecommendationActivitySubcomponentImpl implements
            RecommendationModule_ContributeRecommendationActivity$RecommendationActivitySubcomponent
    {
        private Provider<RecommendationFragModule_ContributesBlockerFragment$BlockerFragmentSubcomponent.Factory> blockerFragmentSubcomponentFactoryProvider;

        private Provider<RecommendationFragModule_ContributesLearningFragment$LearningFragmentSubcomponent.Factory> learningFragmentSubcomponentFactoryProvider;

        private Provider<RecommendationFragModule_ContributesBatchesFragment$BatchesFragmentSubcomponent.Factory>
                batchesFragmentSubcomponentFactoryProvider;

        private Provider<RecommendationFragModule_ContributesCoursesFragment$CoursesFragmentSubcomponent.Factory>
                coursesFragmentSubcomponentFactoryProvider;

        private Provider<RecommendationFragModule_ContributesSkipBatchBottomSheet$SkipBatchBottomSheetSubcomponent.Factory> skipBatchBottomSheetSubcomponentFactoryProvider;

        private Provider<RecommendationFragModule_ContributesSkipSetupBottomSheet$SkipSetupBottomSheetSubcomponent.Factory> skipSetupBottomSheetSubcomponentFactoryProvider;

        /**
         * This must run before any factory provider field is read. Until then those fields are
         * null, and asking for a fragment factory would fail.
         */
        public final void initialize(RecommendationActivityModule recommendationActivityModuleParam, RecommendationActivity activity) {
            // Each provider below returns a new factory object on every get() rather than a cached
            // one. The factories have no fields, so the only cost is the allocation.
            this.blockerFragmentSubcomponentFactoryProvider =
                    new Provider<RecommendationFragModule_ContributesBlockerFragment$BlockerFragmentSubcomponent.Factory>() {
                        @Override
                        public RecommendationFragModule_ContributesBlockerFragment$BlockerFragmentSubcomponent.Factory get() {
                            return new BlockerFragmentSubcomponentFactory();
                        }
                    };
            this.learningFragmentSubcomponentFactoryProvider =
                    new Provider<RecommendationFragModule_ContributesLearningFragment$LearningFragmentSubcomponent.Factory>() {
                        @Override
                        public RecommendationFragModule_ContributesLearningFragment$LearningFragmentSubcomponent.Factory get() {
                            return new LearningFragmentSubcomponentFactory();
                        }
                    };
            this.batchesFragmentSubcomponentFactoryProvider =
                    new Provider<RecommendationFragModule_ContributesBatchesFragment$BatchesFragmentSubcomponent.Factory>() {
                        @Override
                        public RecommendationFragModule_ContributesBatchesFragment$BatchesFragmentSubcomponent.Factory get() {
                            return new RFM_CBF_BatchesFragmentSubcomponentFactory();
                        }
                    };
            this.coursesFragmentSubcomponentFactoryProvider =
                    new Provider<RecommendationFragModule_ContributesCoursesFragment$CoursesFragmentSubcomponent.Factory>() {
                        @Override
                        public RecommendationFragModule_ContributesCoursesFragment$CoursesFragmentSubcomponent.Factory get() {
                            return new RFM_CCF_CoursesFragmentSubcomponentFactory();
                        }
                    };
            this.skipBatchBottomSheetSubcomponentFactoryProvider =
                    new Provider<RecommendationFragModule_ContributesSkipBatchBottomSheet$SkipBatchBottomSheetSubcomponent.Factory>() {
                        @Override
                        public RecommendationFragModule_ContributesSkipBatchBottomSheet$SkipBatchBottomSheetSubcomponent.Factory get() {
                            return new SkipBatchBottomSheetSubcomponentFactory();
                        }
                    };
            this.skipSetupBottomSheetSubcomponentFactoryProvider =
                    new Provider<RecommendationFragModule_ContributesSkipSetupBottomSheet$SkipSetupBottomSheetSubcomponent.Factory>() {
                        @Override
                        public RecommendationFragModule_ContributesSkipSetupBottomSheet$SkipSetupBottomSheetSubcomponent.Factory get() {
                            return new SkipSetupBottomSheetSubcomponentFactory();
                        }
                    };
        }

        @Override
        public void inject(RecommendationActivity recommendationActivity) {
            injectRecommendationActivity(recommendationActivity);
        }

        /**
         * Returns the same instance it was given. inject() ignores the return value.
         */
        public final RecommendationActivity injectRecommendationActivity(RecommendationActivity instance) {
            // The dispatching injector set here is what the activity's fragments use to find their
            // subcomponent factories.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            RecommendationActivity_MembersInjector.injectNavigator(instance, getRecommendationNavigator());
            RecommendationActivity_MembersInjector.injectViewModel(instance, getRecommendationViewModel());
            return instance;
        }

        /**
         * Factory constructors are private, so within this code they are only created by the
         * providers in initialize.
         */
        public final class BlockerFragmentSubcomponentFactory
                implements RecommendationFragModule_ContributesBlockerFragment$BlockerFragmentSubcomponent.Factory {
            private BlockerFragmentSubcomponentFactory() {}

            @Override
            public RecommendationFragModule_ContributesBlockerFragment$BlockerFragmentSubcomponent create(BlockerFragment fragment) {
                // A null fragment fails here with a NullPointerException before any subcomponent
                // is built.
                Preconditions.checkNotNull(fragment);
                return new BlockerFragmentSubcomponentImpl(fragment);
            }

        }

        public final class BlockerFragmentSubcomponentImpl implements
                RecommendationFragModule_ContributesBlockerFragment$BlockerFragmentSubcomponent {
            /**
             * The fragment argument is not stored. Everything injected comes from the outer
             * activity subcomponent or the app component.
             */
            private BlockerFragmentSubcomponentImpl(BlockerFragment blockerFragmentParam) {}

            public final RecommendationEvents getRecommendationEvents() {
                // Built fresh on every call, so each blocker fragment gets its own
                // RecommendationEvents. Only the analytics manager inside it comes from the
                // app-level provider.
                return new RecommendationEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
            }

            @Override
            public void inject(BlockerFragment fragment) {
                injectBlockerFragment(fragment);
            }

            public final BlockerFragment injectBlockerFragment(BlockerFragment instance) {
                // Members are set from the most general type down: the Android injector first,
                // then user-trace analytics, then the fields specific to this fragment.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                        RecommendationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance,
                        DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
                // The view model and navigator come from the enclosing activity subcomponent, not
                // from this one. So this fragment can only be injected through a
                // RecommendationActivitySubcomponentImpl instance.
                BlockerFragment_MembersInjector.injectViewModel(instance,
                        RecommendationActivitySubcomponentImpl.this.getRecommendationViewModel());
                BlockerFragment_MembersInjector.injectNavigator(instance,
                        RecommendationActivitySubcomponentImpl.this.getRecommendationNavigator());
                BlockerFragment_MembersInjector.injectRecommendationEvents(instance, getRecommendationEvents());
                return instance;
            }
        }

        public final class LearningFragmentSubcomponentFactory
                implements RecommendationFragModule_ContributesLearningFragment$LearningFragmentSubcomponent.Factory {
            private LearningFragmentSubcomponentFactory() {}

            @Override
            public RecommendationFragModule_ContributesLearningFragment$LearningFragmentSubcomponent create(LearningFragment fragment) {
                // A null fragment fails here with a NullPointerException before any subcomponent
                // is built.
                Preconditions.checkNotNull(fragment);
                return new LearningFragmentSubcomponentImpl(fragment);
            }

        }

        public final class LearningFragmentSubcomponentImpl implements
                RecommendationFragModule_ContributesLearningFragment$LearningFragmentSubcomponent {
            private LearningFragmentSubcomponentImpl(LearningFragment learningFragmentParam) {}

            @Override
            public void inject(LearningFragment fragment) {
                injectLearningFragment(fragment);
            }

            public final LearningFragment injectLearningFragment(LearningFragment instance) {
                // The same member order as the blocker fragment applies, minus the events object,
                // which this fragment does not receive.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                        RecommendationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
                LearningFragment_MembersInjector.injectViewModel(instance, RecommendationActivitySubcomponentImpl.this.getRecommendationViewModel());
                LearningFragment_MembersInjector.injectNavigator(instance, RecommendationActivitySubcomponentImpl.this.getRecommendationNavigator());
                return instance;
            }
        }

        public final class RFM_CBF_BatchesFragmentSubcomponentFactory
                implements RecommendationFragModule_ContributesBatchesFragment$BatchesFragmentSubcomponent.Factory {
            private RFM_CBF_BatchesFragmentSubcomponentFactory() {}

            @Override
            public RecommendationFragModule_ContributesBatchesFragment$BatchesFragmentSubcomponent create(com.quadator.consumption.setup.recommendation.BatchesFragment fragment) {
                // A null fragment fails here with a NullPointerException before any subcomponent
                // is built.
                Preconditions.checkNotNull(fragment);
                return new RFM_CBF_BatchesFragmentSubcomponentImpl(fragment);
            }
        }

        public final class RFM_CBF_BatchesFragmentSubcomponentImpl implements
                RecommendationFragModule_ContributesBatchesFragment$BatchesFragmentSubcomponent
        {
            private RFM_CBF_BatchesFragmentSubcomponentImpl(com.quadator.consumption.setup.recommendation.BatchesFragment batchesFragmentParam) {
            }
            /**
             * Same per-call construction as in the blocker fragment: no RecommendationEvents
             * instance is shared between fragments.
             */
            public final RecommendationEvents getRecommendationEvents() {
                return new RecommendationEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
            }
            @Override
            public void inject(com.quadator.consumption.setup.recommendation.BatchesFragment fragment) {
                injectBatchesFragment(fragment);
            }
            public final com.quadator.consumption.setup.recommendation.BatchesFragment injectBatchesFragment(com.quadator.consumption.setup.recommendation.BatchesFragment instance) {
                // Same member order as the blocker fragment, with the image loader added before
                // the events object.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, RecommendationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
                RecommendationFragment_MembersInjector.injectViewModel(instance, RecommendationActivitySubcomponentImpl.this.getRecommendationViewModel());
                RecommendationFragment_MembersInjector.injectNavigator(instance, RecommendationActivitySubcomponentImpl.this.getRecommendationNavigator());
                // The batches and courses fragments share RecommendationFragment_MembersInjector,
                // so both receive the same set of members. That set includes the image loader,
                // which no other fragment or sheet here gets.
                RecommendationFragment_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.getImageLoaderProvider.get());
                RecommendationFragment_MembersInjector.injectRecommendationEvents(instance, getRecommendationEvents());
                return instance;
            }
        }

        public final class RFM_CCF_CoursesFragmentSubcomponentFactory implements
                RecommendationFragModule_ContributesCoursesFragment$CoursesFragmentSubcomponent.Factory {
            private RFM_CCF_CoursesFragmentSubcomponentFactory() {}

            @Override
            public RecommendationFragModule_ContributesCoursesFragment$CoursesFragmentSubcomponent create(com.quadator.consumption.setup.recommendation.CoursesFragment fragment) {
                // A null fragment fails here with a NullPointerException before any subcomponent
                // is built.
                Preconditions.checkNotNull(fragment);
                return new RFM_CCF_CoursesFragmentSubcomponentImpl(fragment);
            }

        }

        public final class RFM_CCF_CoursesFragmentSubcomponentImpl implements
                RecommendationFragModule_ContributesCoursesFragment$CoursesFragmentSubcomponent {
            private RFM_CCF_CoursesFragmentSubcomponentImpl(com.quadator.consumption.setup.recommendation.CoursesFragment coursesFragmentParam) {
            }

            /**
             * A new RecommendationEvents is built for each call, wrapping the shared analytics
             * manager.
             */
            public final RecommendationEvents getRecommendationEvents() {
                return new RecommendationEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
            }

            @Override
            public void inject(com.quadator.consumption.setup.recommendation.CoursesFragment fragment) {
                injectCoursesFragment(fragment);
            }

            public final com.quadator.consumption.setup.recommendation.CoursesFragment injectCoursesFragment(com.quadator.consumption.setup.recommendation.CoursesFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                        RecommendationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
                RecommendationFragment_MembersInjector.injectViewModel(instance, RecommendationActivitySubcomponentImpl.this.getRecommendationViewModel());
                RecommendationFragment_MembersInjector.injectNavigator(instance, RecommendationActivitySubcomponentImpl.this.getRecommendationNavigator());
                RecommendationFragment_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.getImageLoaderProvider.get());
                RecommendationFragment_MembersInjector.injectRecommendationEvents(instance, getRecommendationEvents());
                return instance;
            }
        }

        public final class SkipBatchBottomSheetSubcomponentFactory
                implements RecommendationFragModule_ContributesSkipBatchBottomSheet$SkipBatchBottomSheetSubcomponent.Factory {
            private SkipBatchBottomSheetSubcomponentFactory() {}

            @Override
            public RecommendationFragModule_ContributesSkipBatchBottomSheet$SkipBatchBottomSheetSubcomponent create(
                    SkipBatchBottomSheet sheet
            ) {
                // A null sheet fails here with a NullPointerException before any subcomponent is
                // built.
                Preconditions.checkNotNull(sheet);
                return new SkipBatchBottomSheetSubcomponentImpl(sheet);
            }

        }

        public final class SkipBatchBottomSheetSubcomponentImpl implements
                RecommendationFragModule_ContributesSkipBatchBottomSheet$SkipBatchBottomSheetSubcomponent {
            private SkipBatchBottomSheetSubcomponentImpl(SkipBatchBottomSheet skipBatchBottomSheetParam) {}

            /**
             * A new instance is built each time this sheet is injected.
             */
            public final RecommendationEvents getRecommendationEvents() {
                return new RecommendationEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
            }

            @Override
            public void inject(SkipBatchBottomSheet sheet) {
                injectSkipBatchBottomSheet(sheet);
            }

            public final SkipBatchBottomSheet injectSkipBatchBottomSheet(SkipBatchBottomSheet instance) {
                // Bottom sheets get no Android injector and no user-trace analytics. This sheet
                // also gets no navigator, unlike the skip-setup sheet.
                SkipBatchBottomSheet_MembersInjector.injectViewModel(instance, RecommendationActivitySubcomponentImpl.this.getRecommendationViewModel());
                SkipBatchBottomSheet_MembersInjector.injectRecommendationEvents(instance, getRecommendationEvents());
                return instance;
            }
        }

        public final class SkipSetupBottomSheetSubcomponentFactory
                implements RecommendationFragModule_ContributesSkipSetupBottomSheet$SkipSetupBottomSheetSubcomponent.Factory {
            private SkipSetupBottomSheetSubcomponentFactory() {}

            @Override
            public RecommendationFragModule_ContributesSkipSetupBottomSheet$SkipSetupBottomSheetSubcomponent create(
                    SkipSetupBottomSheet sheet
            ) {
                // A null sheet fails here with a NullPointerException before any subcomponent is
                // built.
                Preconditions.checkNotNull(sheet);
                return new SkipSetupBottomSheetSubcomponentImpl(sheet);
            }

        }

        public final class SkipSetupBottomSheetSubcomponentImpl implements
                RecommendationFragModule_ContributesSkipSetupBottomSheet$SkipSetupBottomSheetSubcomponent {
            private SkipSetupBottomSheetSubcomponentImpl(SkipSetupBottomSheet skipSetupBottomSheetParam) {
            }

            /**
             * A new instance is built each time this sheet is injected.
             */
            public final RecommendationEvents getRecommendationEvents() {
                return new RecommendationEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
            }

            @Override
            public void inject(SkipSetupBottomSheet sheet) {
                injectSkipSetupBottomSheet(sheet);
            }

            public final SkipSetupBottomSheet injectSkipSetupBottomSheet(SkipSetupBottomSheet instance) {
                // This sheet gets a navigator but no Android injector and no user-trace analytics.
                SkipSetupBottomSheet_MembersInjector.injectViewModel(instance, RecommendationActivitySubcomponentImpl.this.getRecommendationViewModel());
                SkipSetupBottomSheet_MembersInjector.injectNavigator(instance, RecommendationActivitySubcomponentImpl.this.getRecommendationNavigator());
                SkipSetupBottomSheet_MembersInjector.injectRecommendationEvents(instance, getRecommendationEvents());
                return instance;
            }
        }

    }

    public final class RecommendationActivitySubcomponentFactory implements
            RecommendationModule_ContributeRecommendationActivity$RecommendationActivitySubcomponent.Factory
    {
        private RecommendationActivitySubcomponentFactory() {
        }

        @Override
        public RecommendationModule_ContributeRecommendationActivity$RecommendationActivitySubcomponent create(RecommendationActivity activity) {
            // A null activity fails here with a NullPointerException before the module or
            // subcomponent is created.
            Preconditions.checkNotNull(activity);
            // Every create call builds a new RecommendationActivityModule, so no module instance
            // is shared between two activities.
            return new RecommendationActivitySubcomponentImpl(new RecommendationActivityModule(), activity);
        }

    }

}
