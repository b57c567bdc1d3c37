package com.quadator.consumption.unacademyapp.dagger;
import android.content.Context;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.consumption.unacademyapp.download.di.DownloadActivityModule;
import com.quadator.consumption.unacademyapp.download.di.DownloadFragModule_ContributeCourseListFragment$DownloadedCoursesFragmentSubcomponent;
import com.quadator.consumption.unacademyapp.download.di.DownloadFragModule_ContributeDownloadOptionsBSFragment$DownloadOptionsBottomSheetSubcomponent;
import com.quadator.consumption.unacademyapp.download.di.DownloadFragModule_ContributeHomeFragment$DownloadHomeFragmentSubcomponent;
import com.quadator.consumption.unacademyapp.download.di.DownloadFragModule_ContributeListFragment$DownloadedLessonsFragmentSubcomponent;
import com.quadator.consumption.unacademyapp.download.di.DownloadHomeFragModule;
import com.quadator.consumption.unacademyapp.download.di.DownloadHomeFragModule_ProvideContextFactory;
import com.quadator.consumption.unacademyapp.download.di.DownloadHomeFragModule_ProvideEpoxyControllerFactory;
import com.quadator.consumption.unacademyapp.download.di.DownloadModule_ContributeDownloadActivity$DownloadActivitySubcomponent;
import com.quadator.consumption.unacademyapp.download.di.DownloadedCoursesFragModule;
import com.quadator.consumption.unacademyapp.download.di.DownloadedCoursesFragModule_ProvideEpoxyControllerFactory;
import com.quadator.consumption.unacademyapp.download.di.DownloadedLessonsFragModule;
import com.quadator.consumption.unacademyapp.download.di.DownloadedLessonsFragModule_ProvideEpoxyControllerFactory;
import com.quadator.consumption.unacademyapp.download.epoxy.controller.DownloadHomeController;
import com.quadator.consumption.unacademyapp.download.epoxy.controller.DownloadedCoursesController;
import com.quadator.consumption.unacademyapp.download.epoxy.controller.DownloadedLessonsController;
import com.quadator.consumption.unacademyapp.download.others.DownloadEvents;
import com.quadator.consumption.unacademyapp.download.ui.DownloadActivity;
import com.quadator.consumption.unacademyapp.download.ui.DownloadHomeFragment;
import com.quadator.consumption.unacademyapp.download.ui.DownloadHomeFragment_MembersInjector;
import com.quadator.consumption.unacademyapp.download.ui.DownloadOptionsBottomSheet;
import com.quadator.consumption.unacademyapp.download.ui.DownloadOptionsBottomSheet_MembersInjector;
import com.quadator.consumption.unacademyapp.download.ui.DownloadedCoursesFragment;
import com.quadator.consumption.unacademyapp.download.ui.DownloadedCoursesFragment_MembersInjector;
import com.quadator.consumption.unacademyapp.download.ui.DownloadedLessonsFragment;
import com.quadator.consumption.unacademyapp.download.ui.DownloadedLessonsFragment_MembersInjector;
import com.quadator.consumption.unacademyapp.download.viewmodel.DownloadViewModel;
import com.quadator.saved.dagger.SavedActivityModule;
import com.quadator.saved.dagger.SavedFragModule_ContributeHomeFragment$SavedHomeFragmentSubcomponent;
import com.quadator.saved.dagger.SavedFragModule_ContributeNotesFragment$SavedNotesFragmentSubcomponent;
import com.quadator.saved.dagger.SavedFragModule_ContributeQuestionFragment$SavedQuestionsFragmentSubcomponent;
import com.quadator.saved.dagger.SavedFragModule_ContributeReportFragment$QuestionReportFragmentSubcomponent;
import com.quadator.saved.dagger.SavedFragModule_ContributeSavedFilterBSFragment$SavedFilterBottomSheetSubcomponent;
import com.quadator.saved.dagger.SavedFragModule_ContributeSavedQuestionDetailFragment$SavedQuestionDetailFragmentSubcomponent;
import com.quadator.saved.dagger.SavedFragModule_ContributeSessionsFragment$SavedSessionsFragmentSubcomponent;
import com.quadator.saved.dagger.SavedFragModule_ContributeTestsFragment$SavedTestFragmentSubcomponent;
import com.quadator.saved.dagger.SavedModule_ContributeSavedActivity$SavedActivitySubcomponent;
import com.quadator.saved.ui.SavedActivity;
import com.quadator.saved.viewmodel.SavedViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the injection graph. Nested subcomponents are inner classes, so they reach these
 * app-level providers through DaggerAppComponent.this rather than holding their own copies.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * These four providers are shared by every activity and fragment subcomponent below; each
     * subcomponent reads them at injection time instead of copying them.
     */
    private Provider<ColorUtils> provideColorUtilsProvider;
    private Provider<NavigationInterface> provideNavigationHelperProvider;
    private Provider<IAnalyticsManager> providesAnalyticsManagerProvider;
    private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;

    /**
     * One instance per DownloadActivity. The fragment subcomponents nested here take the activity
     * instance and the view model from this scope.
     */
    public final class DownloadActivitySubcomponentImpl
            implements DownloadModule_ContributeDownloadActivity$DownloadActivitySubcomponent {
        private Provider<DownloadActivity> arg0Provider;

        private Provider<DownloadViewModel> provideDownloadViewModelProvider;

        /**
         * Holds no state of its own: the sheet passed in is not kept, and every dependency comes
         * from an enclosing scope or is built anew on each inject.
         */
        public final class DownloadOptionsBottomSheetSubcomponentImpl
                implements DownloadFragModule_ContributeDownloadOptionsBSFragment$DownloadOptionsBottomSheetSubcomponent {
            private DownloadOptionsBottomSheetSubcomponentImpl(DownloadOptionsBottomSheet sheet) {
            }

            /**
             * Builds a new DownloadEvents on every call, so each injected object gets its own
             * instance over the shared analytics manager.
             */
            public final DownloadEvents getDownloadEvents() {
                return new DownloadEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
            }

            @Override
            public void inject(DownloadOptionsBottomSheet sheet) {
                injectDownloadOptionsBottomSheet(sheet);
            }

            /**
             * Fields are set in order: view model, navigation, events. The same sheet is returned
             * so callers can chain.
             */
            public final DownloadOptionsBottomSheet injectDownloadOptionsBottomSheet(DownloadOptionsBottomSheet sheet) {
                DownloadOptionsBottomSheet_MembersInjector.injectViewModel(sheet,
                        DownloadActivitySubcomponentImpl.this.provideDownloadViewModelProvider.get());
                DownloadOptionsBottomSheet_MembersInjector.injectNavigationInterface(sheet,
                        DaggerAppComponent.this.provideNavigationHelperProvider.get());
                DownloadOptionsBottomSheet_MembersInjector.injectDownloadEvents(sheet, getDownloadEvents());
                return sheet;
            }
        }

        public final class DownloadOptionsBottomSheetSubcomponentFactory
                implements DownloadFragModule_ContributeDownloadOptionsBSFragment$DownloadOptionsBottomSheetSubcomponent.Factory {
            private DownloadOptionsBottomSheetSubcomponentFactory() {
            }

            /**
             * Each call gives a new subcomponent. A null sheet fails here with a
             * NullPointerException before any subcomponent is built.
             */
            @Override
            public DownloadFragModule_ContributeDownloadOptionsBSFragment$DownloadOptionsBottomSheetSubcomponent create(
                    DownloadOptionsBottomSheet sheet) {
                Preconditions.checkNotNull(sheet);
                return new DownloadOptionsBottomSheetSubcomponentImpl(sheet);
            }
        }

        /**
         * One instance per DownloadedCoursesFragment. The controller provider is memoized, so it
         * lives exactly as long as this subcomponent.
         */
        public final class DownloadedCoursesFragmentSubcomponentImpl
                implements DownloadFragModule_ContributeCourseListFragment$DownloadedCoursesFragmentSubcomponent {
            private Provider<DownloadedCoursesFragment> arg0Provider;

            private Provider<DownloadedCoursesController> provideEpoxyControllerProvider;

            /**
             * Providers must exist before inject is called, so they are wired in the constructor.
             */
            private DownloadedCoursesFragmentSubcomponentImpl(
                    DownloadedCoursesFragModule module,
                    DownloadedCoursesFragment fragment) {
                initialize(module, fragment);
            }

            public final DownloadEvents getDownloadEvents() {
                return new DownloadEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
            }

            /**
             * Order matters: arg0Provider must be assigned before the controller factory is
             * created, because the factory captures the provider reference. Swapping these lines
             * would hand it null.
             */
            public final void initialize(DownloadedCoursesFragModule module, DownloadedCoursesFragment fragment) {
                this.arg0Provider = InstanceFactory.create(fragment);
                // DoubleCheck makes the controller a lazy single instance per subcomponent.
                // Repeated injects into the same fragment reuse one controller, built with both
                // the activity and the fragment.
                this.provideEpoxyControllerProvider =
                        DoubleCheck.provider(DownloadedCoursesFragModule_ProvideEpoxyControllerFactory.create(
                                module,
                                DownloadActivitySubcomponentImpl.this.arg0Provider,
                                this.arg0Provider));
            }

            @Override
            public void inject(DownloadedCoursesFragment fragment) {
                injectDownloadedCoursesFragment(fragment);
            }

            /**
             * Superclass members (the Android injector from DaggerFragment, then user-trace
             * analytics) are set before this fragment's own fields, matching class hierarchy
             * order.
             */
            public final DownloadedCoursesFragment injectDownloadedCoursesFragment(DownloadedCoursesFragment fragment) {
                // The fragment receives the activity's dispatching injector, so fragments it hosts
                // resolve through the activity subcomponent.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                        DownloadActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(fragment,
                        DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
                // Calling get() here creates the controller on the first inject and returns the
                // same one afterwards.
                DownloadedCoursesFragment_MembersInjector.injectController(fragment,
                        this.provideEpoxyControllerProvider.get());
                DownloadedCoursesFragment_MembersInjector.injectViewModel(fragment,
                        DownloadActivitySubcomponentImpl.this.provideDownloadViewModelProvider.get());
                DownloadedCoursesFragment_MembersInjector.injectDownloadEvents(fragment, getDownloadEvents());
                DownloadedCoursesFragment_MembersInjector.injectNavigationInterface(fragment,
                        DaggerAppComponent.this.provideNavigationHelperProvider.get());
                return fragment;
            }
        }

        /**
         * A fresh DownloadedCoursesFragModule is made on every create, so no module state is
         * shared between fragment instances.
         */
        public final class DownloadedCoursesFragmentSubcomponentFactory
                implements DownloadFragModule_ContributeCourseListFragment$DownloadedCoursesFragmentSubcomponent.Factory {
            private DownloadedCoursesFragmentSubcomponentFactory() {
            }

            @Override
            public DownloadFragModule_ContributeCourseListFragment$DownloadedCoursesFragmentSubcomponent create(
                    DownloadedCoursesFragment fragment) {
                // Rejects null with a NullPointerException; the fragment is later wrapped as a
                // constant provider.
                Preconditions.checkNotNull(fragment);
                return new DownloadedCoursesFragmentSubcomponentImpl(new DownloadedCoursesFragModule(), fragment);
            }
        }

        /**
         * Same shape as the courses subcomponent, but its controller also depends on ColorUtils.
         */
        public final class DownloadedLessonsFragmentSubcomponentImpl
                implements DownloadFragModule_ContributeListFragment$DownloadedLessonsFragmentSubcomponent {
            private Provider<DownloadedLessonsFragment> arg0Provider;

            private Provider<DownloadedLessonsController> provideEpoxyControllerProvider;

            private DownloadedLessonsFragmentSubcomponentImpl(
                    DownloadedLessonsFragModule module,
                    DownloadedLessonsFragment fragment) {
                initialize(module, fragment);
            }

            public final DownloadEvents getDownloadEvents() {
                return new DownloadEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
            }

            /**
             * arg0Provider has to be set first; the controller factory below keeps the reference
             * it is given.
             */
            public final void initialize(DownloadedLessonsFragModule module, DownloadedLessonsFragment fragment) {
                this.arg0Provider = InstanceFactory.create(fragment);
                // The app-level ColorUtils provider is passed, not its value. It is only resolved
                // when the memoized controller is first built.
                this.provideEpoxyControllerProvider =
                        DoubleCheck.provider(DownloadedLessonsFragModule_ProvideEpoxyControllerFactory.create(
                                module,
                                DownloadActivitySubcomponentImpl.this.arg0Provider,
                                DaggerAppComponent.this.provideColorUtilsProvider,
                                this.arg0Provider));
            }

            @Override
            public void inject(DownloadedLessonsFragment fragment) {
                injectDownloadedLessonsFragment(fragment);
            }

            /**
             * Injection order follows the class hierarchy: DaggerFragment members, then
             * UnAnalyticsFragment, then this fragment's fields.
             */
            public final DownloadedLessonsFragment injectDownloadedLessonsFragment(DownloadedLessonsFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                        DownloadActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(fragment,
                        DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
                DownloadedLessonsFragment_MembersInjector.injectController(fragment,
                        this.provideEpoxyControllerProvider.get());
                DownloadedLessonsFragment_MembersInjector.injectViewModel(fragment,
                        DownloadActivitySubcomponentImpl.this.provideDownloadViewModelProvider.get());
                DownloadedLessonsFragment_MembersInjector.injectDownloadEvents(fragment, getDownloadEvents());
                DownloadedLessonsFragment_MembersInjector.injectNavigationInterface(fragment,
                        DaggerAppComponent.this.provideNavigationHelperProvider.get());
                return fragment;
            }
        }

        public final class DownloadedLessonsFragmentSubcomponentFactory
                implements DownloadFragModule_ContributeListFragment$DownloadedLessonsFragmentSubcomponent.Factory {
            private DownloadedLessonsFragmentSubcomponentFactory() {
            }

            @Override
            public DownloadFragModule_ContributeListFragment$DownloadedLessonsFragmentSubcomponent create(
                    DownloadedLessonsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                // Each fragment instance gets its own module and subcomponent, and so its own
                // controller.
                return new DownloadedLessonsFragmentSubcomponentImpl(new DownloadedLessonsFragModule(), fragment);
            }
        }

        /**
         * Adds a fragment-scoped Context in front of the controller. The controller is built from
         * that Context plus the fragment.
         */
        public final class DownloadHomeFragmentSubcomponentImpl
                implements DownloadFragModule_ContributeHomeFragment$DownloadHomeFragmentSubcomponent {
            private Provider<DownloadHomeFragment> arg0Provider;

            private Provider<Context> provideContextProvider;

            private Provider<DownloadHomeController> provideEpoxyControllerProvider;

            private DownloadHomeFragmentSubcomponentImpl(
                    DownloadHomeFragModule module,
                    DownloadHomeFragment fragment) {
                initialize(module, fragment);
            }

            public final DownloadEvents getDownloadEvents() {
                return new DownloadEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
            }

            /**
             * Dependency order: the fragment provider, then Context (which needs the fragment),
             * then the controller (which needs both). Each must be assigned before the next
             * factory captures it.
             */
            public final void initialize(DownloadHomeFragModule module, DownloadHomeFragment fragment) {
                this.arg0Provider = InstanceFactory.create(fragment);
                // Memoized, so the controller and any later consumer in this subcomponent see one
                // Context for the fragment's lifetime.
                this.provideContextProvider =
                        DoubleCheck.provider(DownloadHomeFragModule_ProvideContextFactory.create(module, this.arg0Provider));
                this.provideEpoxyControllerProvider =
                        DoubleCheck.provider(DownloadHomeFragModule_ProvideEpoxyControllerFactory.create(
                                module,
                                this.provideContextProvider,
                                this.arg0Provider));
            }

            @Override
            public void inject(DownloadHomeFragment fragment) {
                injectDownloadHomeFragment(fragment);
            }

            /**
             * View model is injected before the controller here, unlike the courses and lessons
             * fragments. Both come from already-built providers, so the order has no effect on the
             * values.
             */
            public final DownloadHomeFragment injectDownloadHomeFragment(DownloadHomeFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                        DownloadActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(fragment,
                        DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
                DownloadHomeFragment_MembersInjector.injectViewModel(fragment,
                        DownloadActivitySubcomponentImpl.this.provideDownloadViewModelProvider.get());
                DownloadHomeFragment_MembersInjector.injectController(fragment,
                        this.provideEpoxyControllerProvider.get());
                DownloadHomeFragment_MembersInjector.injectNavigation(fragment,
                        DaggerAppComponent.this.provideNavigationHelperProvider.get());
                DownloadHomeFragment_MembersInjector.injectDownloadEvents(fragment, getDownloadEvents());
                return fragment;
            }
        }

        public final class DownloadHomeFragmentSubcomponentFactory
                implements DownloadFragModule_ContributeHomeFragment$DownloadHomeFragmentSubcomponent.Factory {
            private DownloadHomeFragmentSubcomponentFactory() {
            }

            @Override
            public DownloadFragModule_ContributeHomeFragment$DownloadHomeFragmentSubcomponent create(
                    DownloadHomeFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new DownloadHomeFragmentSubcomponentImpl(new DownloadHomeFragModule(), fragment);
            }
        }
    }

    /**
     * Entry point for DownloadActivity injection. Each activity instance gets its own subcomponent
     * and a new DownloadActivityModule.
     */
    public final class DownloadActivitySubcomponentFactory
            implements DownloadModule_ContributeDownloadActivity$DownloadActivitySubcomponent.Factory {
        private DownloadActivitySubcomponentFactory() {
        }

        @Override
        public DownloadModule_ContributeDownloadActivity$DownloadActivitySubcomponent create(
                DownloadActivity activity) {
            // Fails fast on a null activity, before any provider is built.
            Preconditions.checkNotNull(activity);
            return new DownloadActivitySubcomponentImpl(new DownloadActivityModule(), activity);
        }
    }

    /**
     * One instance per SavedActivity. It holds one factory provider per saved-screen fragment
     * type, so each fragment gets its own subcomponent when it is injected.
     */
    public final class SavedActivitySubcomponentImpl
            implements SavedModule_ContributeSavedActivity$SavedActivitySubcomponent {
        private Provider<SavedActivity> arg0Provider;

        private Provider<SavedViewModel> provideSavedViewModelProvider;

        /**
         * One entry per fragment type below; a fragment class with no factory here has no
         * subcomponent to inject it.
         */
        private Provider<SavedFragModule_ContributeReportFragment$QuestionReportFragmentSubcomponent.Factory> questionReportFragmentSubcomponentFactoryProvider;

        private Provider<SavedFragModule_ContributeSavedFilterBSFragment$SavedFilterBottomSheetSubcomponent.Factory> savedFilterBottomSheetSubcomponentFactoryProvider;

        private Provider<SavedFragModule_ContributeHomeFragment$SavedHomeFragmentSubcomponent.Factory> savedHomeFragmentSubcomponentFactoryProvider;

        private Provider<SavedFragModule_ContributeNotesFragment$SavedNotesFragmentSubcomponent.Factory> savedNotesFragmentSubcomponentFactoryProvider;

        private Provider<SavedFragModule_ContributeSavedQuestionDetailFragment$SavedQuestionDetailFragmentSubcomponent.Factory> savedQuestionDetailFragmentSubcomponentFactoryProvider;

        private Provider<SavedFragModule_ContributeQuestionFragment$SavedQuestionsFragmentSubcomponent.Factory> savedQuestionsFragmentSubcomponentFactoryProvider;

        private Provider<SavedFragModule_ContributeSessionsFragment$SavedSessionsFragmentSubcomponent.Factory> savedSessionsFragmentSubcomponentFactoryProvider;

        private Provider<SavedFragModule_ContributeTestsFragment$SavedTestFragmentSubcomponent.Factory> savedTestFragmentSubcomponentFactoryProvider;

        /**
         * Providers and fragment factories are all wired in the constructor, so they are in place
         * before any injection runs.
         */
        private SavedActivitySubcomponentImpl(
                SavedActivityModule module,
                SavedActivity activity) {
            initialize(module, activity);
        }
    }
}
