package com.quadator.consumption.unacademyapp.dagger;
import com.quadator.browse.dagger.BatchesModule;
import com.quadator.browse.dagger.BatchesModule_ProvideCoursesControllerFactory;
import com.quadator.browse.dagger.BatchesModule_ProvideCoursesListenerFactory;
import com.quadator.browse.dagger.BatchesModule_ProvideCoursesViewModelFactory;
import com.quadator.browse.dagger.BrowseActivityModule;
import com.quadator.browse.dagger.BrowseActivityModule_ProvideBrowseViewModelFactory;
import com.quadator.browse.dagger.BrowseActivityModule_ProvideEducatorLevelsViewModelFactory;
import com.quadator.browse.dagger.BrowseFragModule_ContributeBatchesFragment$BatchesFragmentSubcomponent;
import com.quadator.browse.dagger.BrowseFragModule_ContributeBrowseHomeFragment$BrowseHomeFragmentSubcomponent;
import com.quadator.browse.dagger.BrowseFragModule_ContributeCoursesFragment$CoursesFragmentSubcomponent;
import com.quadator.browse.dagger.BrowseFragModule_ContributeEducatorsListFragment$EducatorsListFragmentSubcomponent;
import com.quadator.browse.dagger.BrowseFragModule_ContributeHomeBatchesFragment$HomeBatchesFragmentSubcomponent;
import com.quadator.browse.dagger.BrowseFragModule_ContributeHomeCoursesFragment$HomeCoursesFragmentSubcomponent;
import com.quadator.browse.dagger.BrowseFragModule_ContributeHomeEducatorsFragment$HomeEducatorsFragmentSubcomponent;
import com.quadator.browse.dagger.BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent;
import com.quadator.browse.dagger.CoursesModule;
import com.quadator.browse.dagger.CoursesModule_ProvideCoursesControllerFactory;
import com.quadator.browse.dagger.CoursesModule_ProvideCoursesListenerFactory;
import com.quadator.browse.dagger.CoursesModule_ProvideCoursesViewModelFactory;
import com.quadator.browse.dagger.HomeEducatorsModule;
import com.quadator.browse.dagger.HomeEducatorsModule_ProvideBrowseEducatorsViewModelFactory;
import com.quadator.browse.dagger.HomeEducatorsModule_ProvideHomeEducatorsControllerFactory;
import com.quadator.browse.epoxy.controller.BatchesController;
import com.quadator.browse.epoxy.controller.CoursesController;
import com.quadator.browse.epoxy.controller.HomeEducatorsController;
import com.quadator.browse.event.BrowseEvents;
import com.quadator.browse.ui.BrowseActivity;
import com.quadator.browse.ui.BrowseActivity_MembersInjector;
import com.quadator.browse.ui.fragments.BatchesFragment;
import com.quadator.browse.ui.fragments.BatchesFragment_MembersInjector;
import com.quadator.browse.ui.fragments.CoursesFragment;
import com.quadator.browse.ui.fragments.CoursesFragment_MembersInjector;
import com.quadator.browse.ui.fragments.EducatorsListFragment;
import com.quadator.browse.ui.fragments.EducatorsListFragment_MembersInjector;
import com.quadator.browse.ui.fragments.HomeEducatorsFragment;
import com.quadator.browse.ui.fragments.HomeEducatorsFragment_MembersInjector;
import com.quadator.browse.utils.BatchesListener;
import com.quadator.browse.utils.CoursesListener;
import com.quadator.browse.viewmodel.BatchesViewModel;
import com.quadator.browse.viewmodel.BrowseHomeEducatorsViewModel;
import com.quadator.browse.viewmodel.BrowseViewModel;
import com.quadator.browse.viewmodel.CoursesViewModel;
import com.quadator.browse.viewmodel.EducatorLevelsViewModel;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * App-level component. The nested subcomponents read the providers below through
 * DaggerAppComponent.this. Their factories capture appViewModelFactoryProvider by value, so it has
 * to be set before any subcomponent's initialize runs.
 */
public final class DaggerAppComponent implements AppComponent {

    private Provider<AppViewModelFactory> appViewModelFactoryProvider;

    private Provider<NavigationInterface> provideNavigationHelperProvider;

    private Provider<IAnalyticsManager> providesAnalyticsManagerProvider;

    private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;


    /**
     * Subcomponent for one BrowseActivity. Bindings memoized here live as long as this
     * subcomponent. The fragment subcomponents nested below read them, so fragments of the same
     * activity share one set of activity-level view models.
     */
    public final class BrowseActivitySubcomponentImpl
            implements BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent {
        private Provider<BrowseActivity> arg0Provider;

        private Provider<BrowseViewModel> provideBrowseViewModelProvider;

        private Provider<EducatorLevelsViewModel> provideEducatorLevelsViewModelProvider;

        private Provider<BrowseFragModule_ContributeBrowseHomeFragment$BrowseHomeFragmentSubcomponent.Factory>
                browseHomeFragmentSubcomponentFactoryProvider;

        private Provider<BrowseFragModule_ContributeHomeBatchesFragment$HomeBatchesFragmentSubcomponent.Factory>
                homeBatchesFragmentSubcomponentFactoryProvider;

        private Provider<BrowseFragModule_ContributeHomeCoursesFragment$HomeCoursesFragmentSubcomponent.Factory>
                homeCoursesFragmentSubcomponentFactoryProvider;

        private Provider<BrowseFragModule_ContributeHomeEducatorsFragment$HomeEducatorsFragmentSubcomponent.Factory>
                homeEducatorsFragmentSubcomponentFactoryProvider;

        private Provider<BrowseFragModule_ContributeEducatorsListFragment$EducatorsListFragmentSubcomponent.Factory>
                educatorsListFragmentSubcomponentFactoryProvider;

        private Provider<BrowseFragModule_ContributeCoursesFragment$CoursesFragmentSubcomponent.Factory>
                coursesFragmentSubcomponentFactoryProvider;

        private Provider<BrowseFragModule_ContributeBatchesFragment$BatchesFragmentSubcomponent.Factory>
                batchesFragmentSubcomponentFactoryProvider;


        /**
         * Fills every provider field. inject and the nested fragment subcomponents both read these
         * fields, so this has to run before either of them.
         */
        public final void initialize(
                final BrowseActivityModule browseActivityModuleParam,
                final BrowseActivity browseActivityParam) {
            // Each get() returns a new factory object. The factories hold no state, and each
            // create call on them builds a separate fragment subcomponent.
            this.browseHomeFragmentSubcomponentFactoryProvider =
                    new Provider<BrowseFragModule_ContributeBrowseHomeFragment$BrowseHomeFragmentSubcomponent.Factory>() {
                        @Override
                        public BrowseFragModule_ContributeBrowseHomeFragment$BrowseHomeFragmentSubcomponent.Factory get() {
                            return new BrowseHomeFragmentSubcomponentFactory();
                        }
                    };

            this.homeBatchesFragmentSubcomponentFactoryProvider =
                    new Provider<BrowseFragModule_ContributeHomeBatchesFragment$HomeBatchesFragmentSubcomponent.Factory>() {
                        @Override
                        public BrowseFragModule_ContributeHomeBatchesFragment$HomeBatchesFragmentSubcomponent.Factory get() {
                            return new HomeBatchesFragmentSubcomponentFactory();
                        }
                    };

            this.homeCoursesFragmentSubcomponentFactoryProvider =
                    new Provider<BrowseFragModule_ContributeHomeCoursesFragment$HomeCoursesFragmentSubcomponent.Factory>() {
                        @Override
                        public BrowseFragModule_ContributeHomeCoursesFragment$HomeCoursesFragmentSubcomponent.Factory get() {
                            return new HomeCoursesFragmentSubcomponentFactory();
                        }
                    };

            this.homeEducatorsFragmentSubcomponentFactoryProvider =
                    new Provider<
                            BrowseFragModule_ContributeHomeEducatorsFragment$HomeEducatorsFragmentSubcomponent
                                    .Factory>() {
                        @Override
                        public BrowseFragModule_ContributeHomeEducatorsFragment$HomeEducatorsFragmentSubcomponent.Factory get() {
                            return new HomeEducatorsFragmentSubcomponentFactory();
                        }
                    };

            this.educatorsListFragmentSubcomponentFactoryProvider =
                    new Provider<BrowseFragModule_ContributeEducatorsListFragment$EducatorsListFragmentSubcomponent.Factory>() {
                        @Override
                        public BrowseFragModule_ContributeEducatorsListFragment$EducatorsListFragmentSubcomponent.Factory get() {
                            return new EducatorsListFragmentSubcomponentFactory();
                        }
                    };

            this.coursesFragmentSubcomponentFactoryProvider =
                    new Provider<BrowseFragModule_ContributeCoursesFragment$CoursesFragmentSubcomponent.Factory>() {
                        @Override
                        public BrowseFragModule_ContributeCoursesFragment$CoursesFragmentSubcomponent.Factory get() {
                            return new BFM_CCF_CoursesFragmentSubcomponentFactory();
                        }
                    };

            this.batchesFragmentSubcomponentFactoryProvider =
                    new Provider<BrowseFragModule_ContributeBatchesFragment$BatchesFragmentSubcomponent.Factory>() {
                        @Override
                        public BrowseFragModule_ContributeBatchesFragment$BatchesFragmentSubcomponent.Factory get() {
                            return new BFM_CBF_BatchesFragmentSubcomponentFactory();
                        }
                    };

            // Wraps the activity so that get() always returns this same instance.
            this.arg0Provider = InstanceFactory.create(browseActivityParam);

            // arg0Provider must be assigned before these two lines, because the factories capture
            // the provider reference when they are created. DoubleCheck memoizes, so the activity
            // and every fragment injected through this subcomponent get the same BrowseViewModel
            // and EducatorLevelsViewModel instances.
            this.provideBrowseViewModelProvider =
                    DoubleCheck.provider(
                            BrowseActivityModule_ProvideBrowseViewModelFactory.create(
                                    browseActivityModuleParam, arg0Provider, appViewModelFactoryProvider));

            this.provideEducatorLevelsViewModelProvider =
                    DoubleCheck.provider(
                            BrowseActivityModule_ProvideEducatorLevelsViewModelFactory.create(
                                    browseActivityModuleParam, arg0Provider, appViewModelFactoryProvider));
        }

        @Override
        public void inject(BrowseActivity arg0) {
            injectBrowseActivity(arg0);
        }

        /**
         * DaggerAppCompatActivity uses the dispatching injector set here to inject fragments
         * attached to this activity.
         */
        public final BrowseActivity injectBrowseActivity(BrowseActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            UnAnalyticsAppCompatActivity_MembersInjector.injectUserTraceAnalytics(
                    instance, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
            BrowseActivity_MembersInjector.injectViewModel(instance, provideBrowseViewModelProvider.get());
            return instance;
        }

        /**
         * Subcomponent built for each HomeEducatorsFragment. Its controller and educators view
         * model are memoized per fragment, while the browse and educator-level view models come
         * from the activity scope.
         */
        public final class HomeEducatorsFragmentSubcomponentImpl
                implements BrowseFragModule_ContributeHomeEducatorsFragment$HomeEducatorsFragmentSubcomponent {
            private Provider<HomeEducatorsController> provideHomeEducatorsControllerProvider;

            private Provider<BrowseHomeEducatorsViewModel> provideBrowseEducatorsViewModelProvider;

            private Provider<HomeEducatorsFragment> arg0Provider;

            private HomeEducatorsFragmentSubcomponentImpl(
                    HomeEducatorsModule homeEducatorsModuleParam,
                    HomeEducatorsFragment homeEducatorsFragmentParam) {

                initialize(homeEducatorsModuleParam, homeEducatorsFragmentParam);
            }

            @SuppressWarnings("unchecked")
            public final void initialize(
                    final HomeEducatorsModule homeEducatorsModuleParam,
                    final HomeEducatorsFragment homeEducatorsFragmentParam) {

                // This may come before arg0Provider below only because it reads the activity
                // subcomponent's arg0Provider, which that subcomponent's initialize has already
                // set. The view model provider that follows reads this fragment's own
                // arg0Provider, so it must stay after that assignment.
                this.provideHomeEducatorsControllerProvider =
                        DoubleCheck.provider(
                                HomeEducatorsModule_ProvideHomeEducatorsControllerFactory.create(
                                        homeEducatorsModuleParam, BrowseActivitySubcomponentImpl.this.arg0Provider));

                this.arg0Provider = InstanceFactory.create(homeEducatorsFragmentParam);

                this.provideBrowseEducatorsViewModelProvider =
                        DoubleCheck.provider(
                                HomeEducatorsModule_ProvideBrowseEducatorsViewModelFactory.create(
                                        homeEducatorsModuleParam, arg0Provider, appViewModelFactoryProvider));
            }


            @Override
            public void inject(HomeEducatorsFragment arg0) {
                injectHomeEducatorsFragment(arg0);
            }


            public final HomeEducatorsFragment injectHomeEducatorsFragment(HomeEducatorsFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, getDispatchingAndroidInjectorOfObject());
                // This fragment gets its analytics field through UnAnalyticsTabFragment's
                // injector. The other fragments here use UnAnalyticsFragment's injector instead.
                UnAnalyticsTabFragment_MembersInjector.injectUserTraceAnalytics(
                        instance, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
                HomeEducatorsFragment_MembersInjector.injectController(
                        instance, provideHomeEducatorsControllerProvider.get());
                HomeEducatorsFragment_MembersInjector.injectHomeEducatorsViewModel(
                        instance, provideBrowseEducatorsViewModelProvider.get());
                HomeEducatorsFragment_MembersInjector.injectEducatorLevelsViewModel(
                        instance, provideEducatorLevelsViewModelProvider.get());
                // This is the same BrowseViewModel instance the activity received, since it comes
                // from the activity-scoped DoubleCheck provider.
                HomeEducatorsFragment_MembersInjector.injectBrowseViewModel(
                        instance, provideBrowseViewModelProvider.get());
                HomeEducatorsFragment_MembersInjector.injectNavigationInterface(
                        instance, provideNavigationHelperProvider.get());
                return instance;
            }
        }

        /**
         * Holds no providers of its own. Every field comes from the activity scope or from the app
         * component, so two of these fragments in one activity see the same browse and
         * educator-level view models.
         */
        public final class EducatorsListFragmentSubcomponentImpl
                implements BrowseFragModule_ContributeEducatorsListFragment$EducatorsListFragmentSubcomponent {
            private EducatorsListFragmentSubcomponentImpl(
                    EducatorsListFragment educatorsListFragmentParam) {
            }


            @Override
            public void inject(EducatorsListFragment arg0) {
                injectEducatorsListFragment(arg0);
            }


            public final EducatorsListFragment injectEducatorsListFragment(EducatorsListFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(
                        instance, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
                EducatorsListFragment_MembersInjector.injectBrowseViewModel(
                        instance, provideBrowseViewModelProvider.get());
                EducatorsListFragment_MembersInjector.injectEducatorViewModel(
                        instance, DaggerAppComponent.this.getEducatorViewModel());
                EducatorsListFragment_MembersInjector.injectEducatorLevelsViewModel(
                        instance, provideEducatorLevelsViewModelProvider.get());
                EducatorsListFragment_MembersInjector.injectNavigationInterface(
                        instance, provideNavigationHelperProvider.get());
                return instance;
            }
        }


        public final class HomeEducatorsFragmentSubcomponentFactory
                implements BrowseFragModule_ContributeHomeEducatorsFragment$HomeEducatorsFragmentSubcomponent.Factory {
            private HomeEducatorsFragmentSubcomponentFactory() {}
        }

        public final class EducatorsListFragmentSubcomponentFactory
                implements BrowseFragModule_ContributeEducatorsListFragment$EducatorsListFragmentSubcomponent.Factory {
            private EducatorsListFragmentSubcomponentFactory() {}

            @Override
            public BrowseFragModule_ContributeEducatorsListFragment$EducatorsListFragmentSubcomponent create(
                    EducatorsListFragment arg0) {
                // A null fragment fails here with a NullPointerException, before any subcomponent
                // is built.
                Preconditions.checkNotNull(arg0);
                return new EducatorsListFragmentSubcomponentImpl(arg0);
            }
        }

        public final class BFM_CCF_CoursesFragmentSubcomponentFactory
                implements BrowseFragModule_ContributeCoursesFragment$CoursesFragmentSubcomponent.Factory {
            private BFM_CCF_CoursesFragmentSubcomponentFactory() {}

            @Override
            public BrowseFragModule_ContributeCoursesFragment$CoursesFragmentSubcomponent create(
                    CoursesFragment arg0) {
                Preconditions.checkNotNull(arg0);
                // Each fragment subcomponent gets its own new CoursesModule instance.
                return new BFM_CCF_CoursesFragmentSubcomponentImpl(new CoursesModule(), arg0);
            }
        }

        public final class BFM_CBF_BatchesFragmentSubcomponentFactory
                implements BrowseFragModule_ContributeBatchesFragment$BatchesFragmentSubcomponent.Factory {
            private BFM_CBF_BatchesFragmentSubcomponentFactory() {}

            @Override
            public BrowseFragModule_ContributeBatchesFragment$BatchesFragmentSubcomponent create(
                    BatchesFragment arg0) {
                // As with the courses factory, a null fragment fails here. Each fragment
                // subcomponent also gets its own BatchesModule.
                Preconditions.checkNotNull(arg0);
                return new BFM_CBF_BatchesFragmentSubcomponentImpl(new BatchesModule(), arg0);
            }
        }

        /**
         * Subcomponent for one CoursesFragment. The view model, listener and controller are
         * memoized here, so they last as long as this fragment's subcomponent and are not shared
         * with other CoursesFragment instances.
         */
        public final class BFM_CCF_CoursesFragmentSubcomponentImpl
                implements BrowseFragModule_ContributeCoursesFragment$CoursesFragmentSubcomponent {
            private Provider<CoursesController> provideCoursesControllerProvider;

            private Provider<CoursesViewModel> provideCoursesViewModelProvider;

            private Provider<CoursesListener> provideCoursesListenerProvider;

            private Provider<CoursesFragment> arg0Provider;

            private BFM_CCF_CoursesFragmentSubcomponentImpl(
                    CoursesModule coursesModuleParam, CoursesFragment coursesFragmentParam) {

                initialize(coursesModuleParam, coursesFragmentParam);
            }


            /**
             * Not scoped. Each call wraps the app-level analytics manager in a new BrowseEvents,
             * so every injection gets its own object.
             */
            public final BrowseEvents getBrowseEvents() {
                return new BrowseEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
            }


            @SuppressWarnings("unchecked")
            public final void initialize(
                    final CoursesModule coursesModuleParam, final CoursesFragment coursesFragmentParam) {

                // Must come before the view model and listener providers, which capture this
                // reference when they are created.
                this.arg0Provider = (InstanceFactory.create(coursesFragmentParam));

                this.provideCoursesViewModelProvider =
                        DoubleCheck.provider(
                                CoursesModule_ProvideCoursesViewModelFactory.create(
                                        coursesModuleParam, arg0Provider, appViewModelFactoryProvider));

                this.provideCoursesListenerProvider =
                        DoubleCheck.provider(
                                CoursesModule_ProvideCoursesListenerFactory.create(
                                        coursesModuleParam, arg0Provider));

                // The listener provider has to be assigned above this line. The controller factory
                // keeps the field's value at this moment, so a null here would fail only later, on
                // get(). The controller is built from the activity, through the enclosing
                // subcomponent's arg0Provider, while the listener is built from the fragment.
                this.provideCoursesControllerProvider =
                        DoubleCheck.provider(
                                CoursesModule_ProvideCoursesControllerFactory.create(
                                        coursesModuleParam, BrowseActivitySubcomponentImpl.this.arg0Provider,
                                        provideCoursesListenerProvider));
            }


            @Override
            public void inject(CoursesFragment arg0) {
                injectCoursesFragment(arg0);
            }


            /**
             * Each memoized provider builds its object on the first get(). The controller, and
             * through it the listener, is therefore first created during this call.
             */
            public final CoursesFragment injectCoursesFragment(CoursesFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(
                        instance, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
                CoursesFragment_MembersInjector.injectViewModel(
                        instance, provideCoursesViewModelProvider.get());
                CoursesFragment_MembersInjector.injectBrowseViewModel(
                        instance, provideBrowseViewModelProvider.get());
                CoursesFragment_MembersInjector.injectController(
                        instance, provideCoursesControllerProvider.get());
                CoursesFragment_MembersInjector.injectNavigationHelper(
                        instance, provideNavigationHelperProvider.get());
                CoursesFragment_MembersInjector.injectBrowseEvent(instance, getBrowseEvents());
                return instance;
            }
        }

        /**
         * Subcomponent for one BatchesFragment, laid out like the courses one. The fields named
         * provideCourses... hold the batches view model, listener and controller. Their names
         * follow the BatchesModule provide methods that fill them.
         */
        public final class BFM_CBF_BatchesFragmentSubcomponentImpl
                implements BrowseFragModule_ContributeBatchesFragment$BatchesFragmentSubcomponent {

            private Provider<BatchesViewModel> provideCoursesViewModelProvider;

            private Provider<BatchesListener> provideCoursesListenerProvider;

            private Provider<BatchesController> provideCoursesControllerProvider;

            private Provider<BatchesFragment> arg0Provider;

            private BFM_CBF_BatchesFragmentSubcomponentImpl(
                    BatchesModule batchesModuleParam, BatchesFragment batchesFragmentParam) {

                initialize(batchesModuleParam, batchesFragmentParam);
            }


            /**
             * As in the courses subcomponent, this builds a new BrowseEvents on each call around
             * the app-level analytics manager.
             */
            public final BrowseEvents getBrowseEvents() {
                return new BrowseEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
            }


            @SuppressWarnings("unchecked")
            public final void initialize(
                    final BatchesModule batchesModuleParam, final BatchesFragment batchesFragmentParam) {

                // Must come before the view model and listener providers, which capture this
                // reference when they are created.
                this.arg0Provider = InstanceFactory.create(batchesFragmentParam);

                this.provideCoursesViewModelProvider =
                        DoubleCheck.provider(
                                BatchesModule_ProvideCoursesViewModelFactory.create(
                                        batchesModuleParam, arg0Provider, appViewModelFactoryProvider));

                this.provideCoursesListenerProvider =
                        DoubleCheck.provider(
                                BatchesModule_ProvideCoursesListenerFactory.create(
                                        batchesModuleParam, arg0Provider));

                // As in the courses subcomponent, the listener provider has to be set first. The
                // controller is built from the activity instance, while the listener is built from
                // this fragment.
                this.provideCoursesControllerProvider =
                        DoubleCheck.provider(
                                BatchesModule_ProvideCoursesControllerFactory.create(
                                        batchesModuleParam, BrowseActivitySubcomponentImpl.this.arg0Provider,
                                        provideCoursesListenerProvider));
            }


            @Override
            public void inject(BatchesFragment arg0) {
                injectBatchesFragment(arg0);
            }


            public final BatchesFragment injectBatchesFragment(BatchesFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(
                        instance, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
                BatchesFragment_MembersInjector.injectViewModel(
                        instance, provideCoursesViewModelProvider.get());
                BatchesFragment_MembersInjector.injectBrowseViewModel(
                        instance, provideBrowseViewModelProvider.get());
                BatchesFragment_MembersInjector.injectController(
                        instance, provideCoursesControllerProvider.get());
                BatchesFragment_MembersInjector.injectNavigationHelper(
                        instance, provideNavigationHelperProvider.get());
                BatchesFragment_MembersInjector.injectBrowseEvent(instance, getBrowseEvents());
                return instance;
            }
        }
    }


}
