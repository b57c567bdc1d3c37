package com.quadator.consumption.unacademyapp.dagger;
import android.content.Context;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.saved.SavedEvents;
import com.quadator.saved.dagger.QuestionReportFragModule;
import com.quadator.saved.dagger.QuestionReportFragModule_ProvideContextFactory;
import com.quadator.saved.dagger.QuestionReportFragModule_ProvideEpoxyControllerFactory;
import com.quadator.saved.dagger.QuestionReportFragModule_ProvideViewModelFactory;
import com.quadator.saved.dagger.SavedActivityModule;
import com.quadator.saved.dagger.SavedActivityModule_ProvideSavedViewModelFactory;
import com.quadator.saved.dagger.SavedFragModule_ContributeHomeFragment$SavedHomeFragmentSubcomponent;
import com.quadator.saved.dagger.SavedFragModule_ContributeNotesFragment$SavedNotesFragmentSubcomponent;
import com.quadator.saved.dagger.SavedFragModule_ContributeQuestionFragment$SavedQuestionsFragmentSubcomponent;
import com.quadator.saved.dagger.SavedFragModule_ContributeReportFragment$QuestionReportFragmentSubcomponent;
import com.quadator.saved.dagger.SavedFragModule_ContributeSavedFilterBSFragment$SavedFilterBottomSheetSubcomponent;
import com.quadator.saved.dagger.SavedFragModule_ContributeSavedQuestionDetailFragment$SavedQuestionDetailFragmentSubcomponent;
import com.quadator.saved.dagger.SavedFragModule_ContributeSessionsFragment$SavedSessionsFragmentSubcomponent;
import com.quadator.saved.dagger.SavedFragModule_ContributeTestsFragment$SavedTestFragmentSubcomponent;
import com.quadator.saved.dagger.SavedModule_ContributeSavedActivity$SavedActivitySubcomponent;
import com.quadator.saved.dagger.SavedQuestionDetailFragModule;
import com.quadator.saved.dagger.SavedQuestionDetailFragModule_ProvideEpoxyControllerFactory;
import com.quadator.saved.dagger.SavedQuestionDetailFragModule_ProvideSavedQuestionViewModelFactory;
import com.quadator.saved.dagger.SavedQuestionFragModule;
import com.quadator.saved.dagger.SavedQuestionFragModule_ProvideEpoxyControllerFactory;
import com.quadator.saved.dagger.SavedQuestionFragModule_ProvideSavedQuestionViewModelFactory;
import com.quadator.saved.dagger.SavedTestsFragModule;
import com.quadator.saved.dagger.SavedTestsFragModule_ProvideEpoxyControllerFactory;
import com.quadator.saved.dagger.SavedTestsFragModule_ProvideSavedTestViewModelFactory;
import com.quadator.saved.epoxy.controller.ReportController;
import com.quadator.saved.epoxy.controller.SavedQuestionController;
import com.quadator.saved.epoxy.controller.SavedQuestionDetailController;
import com.quadator.saved.epoxy.controller.SavedTestController;
import com.quadator.saved.ui.SavedActivity;
import com.quadator.saved.ui.SavedActivity_MembersInjector;
import com.quadator.saved.ui.fragments.QuestionReportFragment;
import com.quadator.saved.ui.fragments.QuestionReportFragment_MembersInjector;
import com.quadator.saved.ui.fragments.SavedQuestionDetailFragment;
import com.quadator.saved.ui.fragments.SavedQuestionDetailFragment_MembersInjector;
import com.quadator.saved.ui.fragments.SavedQuestionsFragment;
import com.quadator.saved.ui.fragments.SavedQuestionsFragment_MembersInjector;
import com.quadator.saved.ui.fragments.SavedTestFragment;
import com.quadator.saved.ui.fragments.SavedTestFragment_MembersInjector;
import com.quadator.saved.viewmodel.QuestionReportViewModel;
import com.quadator.saved.viewmodel.SavedQuestionDetailViewModel;
import com.quadator.saved.viewmodel.SavedQuestionViewModel;
import com.quadator.saved.viewmodel.SavedTestViewModel;
import com.quadator.saved.viewmodel.SavedViewModel;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * appViewModelFactoryProvider and provideColorUtilsProvider are handed to factories while a
 * subcomponent initializes, so they must be assigned before any SavedActivitySubcomponentImpl is
 * initialized. The analytics, navigation and user-trace providers are read only when an injection
 * runs.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<AppViewModelFactory> appViewModelFactoryProvider;
    private Provider<ColorUtils> provideColorUtilsProvider;
    private Provider<NavigationInterface> provideNavigationHelperProvider;
    private Provider<IAnalyticsManager> providesAnalyticsManagerProvider;
    private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;

    // Wiring for the saved activity and the fragments it hosts.
    public final class SavedActivitySubcomponentImpl implements SavedModule_ContributeSavedActivity$SavedActivitySubcomponent {
        private Provider<SavedActivity> arg0Provider;
        private Provider<SavedFragModule_ContributeHomeFragment$SavedHomeFragmentSubcomponent.Factory> savedHomeFragmentSubcomponentFactoryProvider;
        private Provider<SavedViewModel> provideSavedViewModelProvider;
        private Provider<SavedFragModule_ContributeNotesFragment$SavedNotesFragmentSubcomponent.Factory> savedNotesFragmentSubcomponentFactoryProvider;
        private Provider<SavedFragModule_ContributeSessionsFragment$SavedSessionsFragmentSubcomponent.Factory> savedSessionsFragmentSubcomponentFactoryProvider;
        private Provider<SavedFragModule_ContributeSavedFilterBSFragment$SavedFilterBottomSheetSubcomponent.Factory> savedFilterBottomSheetSubcomponentFactoryProvider;
        private Provider<SavedFragModule_ContributeTestsFragment$SavedTestFragmentSubcomponent.Factory> savedTestFragmentSubcomponentFactoryProvider;
        private Provider<SavedFragModule_ContributeQuestionFragment$SavedQuestionsFragmentSubcomponent.Factory> savedQuestionsFragmentSubcomponentFactoryProvider;
        private Provider<SavedFragModule_ContributeSavedQuestionDetailFragment$SavedQuestionDetailFragmentSubcomponent.Factory> savedQuestionDetailFragmentSubcomponentFactoryProvider;
        private Provider<SavedFragModule_ContributeReportFragment$QuestionReportFragmentSubcomponent.Factory> questionReportFragmentSubcomponentFactoryProvider;

        public final void initialize(SavedActivityModule savedActivityModuleParam, SavedActivity savedActivityParam) {
            // Each get() returns a new factory object with no state of its own; state lives only
            // in the subcomponents those factories create. None of the later providers in this
            // method depend on these, so their position here is free.
            this.savedHomeFragmentSubcomponentFactoryProvider = new Provider<SavedFragModule_ContributeHomeFragment$SavedHomeFragmentSubcomponent.Factory>() {
                @Override
                public SavedFragModule_ContributeHomeFragment$SavedHomeFragmentSubcomponent.Factory get() {
                    return new SavedHomeFragmentSubcomponentFactory();
                }
            };
            this.savedNotesFragmentSubcomponentFactoryProvider = new Provider<SavedFragModule_ContributeNotesFragment$SavedNotesFragmentSubcomponent.Factory>() {
                @Override
                public SavedFragModule_ContributeNotesFragment$SavedNotesFragmentSubcomponent.Factory get() {
                    return new SavedNotesFragmentSubcomponentFactory();
                }
            };
            this.savedSessionsFragmentSubcomponentFactoryProvider = new Provider<SavedFragModule_ContributeSessionsFragment$SavedSessionsFragmentSubcomponent.Factory>() {
                @Override
                public SavedFragModule_ContributeSessionsFragment$SavedSessionsFragmentSubcomponent.Factory get() {
                    return new SavedSessionsFragmentSubcomponentFactory();
                }
            };
            this.savedFilterBottomSheetSubcomponentFactoryProvider = new Provider<SavedFragModule_ContributeSavedFilterBSFragment$SavedFilterBottomSheetSubcomponent.Factory>() {
                @Override
                public SavedFragModule_ContributeSavedFilterBSFragment$SavedFilterBottomSheetSubcomponent.Factory get() {
                    return new SavedFilterBottomSheetSubcomponentFactory();
                }
            };
            this.savedTestFragmentSubcomponentFactoryProvider = new Provider<SavedFragModule_ContributeTestsFragment$SavedTestFragmentSubcomponent.Factory>() {
                @Override
                public SavedFragModule_ContributeTestsFragment$SavedTestFragmentSubcomponent.Factory get() {
                    return new SavedTestFragmentSubcomponentFactory();
                }
            };
            this.savedQuestionsFragmentSubcomponentFactoryProvider = new Provider<SavedFragModule_ContributeQuestionFragment$SavedQuestionsFragmentSubcomponent.Factory>() {
                @Override
                public SavedFragModule_ContributeQuestionFragment$SavedQuestionsFragmentSubcomponent.Factory get() {
                    return new SavedQuestionsFragmentSubcomponentFactory();
                }
            };
            this.savedQuestionDetailFragmentSubcomponentFactoryProvider = new Provider<SavedFragModule_ContributeSavedQuestionDetailFragment$SavedQuestionDetailFragmentSubcomponent.Factory>() {
                @Override
                public SavedFragModule_ContributeSavedQuestionDetailFragment$SavedQuestionDetailFragmentSubcomponent.Factory get() {
                    return new SavedQuestionDetailFragmentSubcomponentFactory();
                }
            };
            this.questionReportFragmentSubcomponentFactoryProvider = new Provider<SavedFragModule_ContributeReportFragment$QuestionReportFragmentSubcomponent.Factory>() {
                @Override
                public SavedFragModule_ContributeReportFragment$QuestionReportFragmentSubcomponent.Factory get() {
                    return new QuestionReportFragmentSubcomponentFactory();
                }
            };
            // InstanceFactory rejects a null activity, so a missing activity fails here rather
            // than at first use.
            this.arg0Provider = InstanceFactory.create(savedActivityParam);
            // DoubleCheck builds the SavedViewModel once per activity subcomponent. The activity
            // and every fragment subcomponent below read this provider, so they all get that one
            // object: three fragments injected into one activity share a single SavedViewModel.
            // This line must stay after arg0Provider is assigned, because create captures the
            // provider value now, and reordering would pass null on.
            this.provideSavedViewModelProvider = DoubleCheck.provider(SavedActivityModule_ProvideSavedViewModelFactory.create(savedActivityModuleParam, this.arg0Provider, DaggerAppComponent.this.appViewModelFactoryProvider));
        }

        @Override
        public void inject(SavedActivity savedActivity) {
            injectSavedActivity(savedActivity);
        }

        /**
         * The android injector is set before the view model. Calling get() here makes this the
         * latest point at which the shared SavedViewModel is built. The same activity instance is
         * returned.
         */
        public final SavedActivity injectSavedActivity(SavedActivity savedActivity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(savedActivity, getDispatchingAndroidInjectorOfObject());
            SavedActivity_MembersInjector.injectViewModel(savedActivity, this.provideSavedViewModelProvider.get());
            return savedActivity;
        }

        /**
         * Only the enclosing activity subcomponent can construct this, as the constructor is
         * private. create rejects a null fragment and pairs each fragment with a fresh module and
         * subcomponent, so every create call yields its own controller and view model.
         */
        public final class SavedQuestionsFragmentSubcomponentFactory implements SavedFragModule_ContributeQuestionFragment$SavedQuestionsFragmentSubcomponent.Factory {
            private SavedQuestionsFragmentSubcomponentFactory() {
            }

            @Override
            public SavedFragModule_ContributeQuestionFragment$SavedQuestionsFragmentSubcomponent create(SavedQuestionsFragment instance) {
                Preconditions.checkNotNull(instance);
                return new SavedQuestionsFragmentSubcomponentImpl(new SavedQuestionFragModule(), instance);
            }
        }

        /**
         * Private constructor; create rejects a null fragment and builds a fresh module and
         * subcomponent per call.
         */
        public final class SavedQuestionDetailFragmentSubcomponentFactory implements SavedFragModule_ContributeSavedQuestionDetailFragment$SavedQuestionDetailFragmentSubcomponent.Factory {
            private SavedQuestionDetailFragmentSubcomponentFactory() {
            }

            @Override
            public SavedFragModule_ContributeSavedQuestionDetailFragment$SavedQuestionDetailFragmentSubcomponent create(SavedQuestionDetailFragment instance) {
                Preconditions.checkNotNull(instance);
                return new SavedQuestionDetailFragmentSubcomponentImpl(new SavedQuestionDetailFragModule(), instance);
            }
        }

        /**
         * Private constructor; create rejects a null fragment and builds a fresh module and
         * subcomponent per call.
         */
        public final class QuestionReportFragmentSubcomponentFactory implements SavedFragModule_ContributeReportFragment$QuestionReportFragmentSubcomponent.Factory {
            private QuestionReportFragmentSubcomponentFactory() {
            }

            @Override
            public SavedFragModule_ContributeReportFragment$QuestionReportFragmentSubcomponent create(QuestionReportFragment instance) {
                Preconditions.checkNotNull(instance);
                return new QuestionReportFragmentSubcomponentImpl(new QuestionReportFragModule(), instance);
            }
        }

        /**
         * Per-fragment graph for SavedTestFragment, created once per create call on its factory.
         */
        public final class SavedTestFragmentSubcomponentImpl implements SavedFragModule_ContributeTestsFragment$SavedTestFragmentSubcomponent {
            private Provider<SavedTestFragment> arg0Provider;
            private Provider<SavedTestViewModel> provideSavedTestViewModelProvider;
            private Provider<SavedTestController> provideEpoxyControllerProvider;

            private SavedTestFragmentSubcomponentImpl(SavedTestsFragModule savedTestsFragModuleParam, SavedTestFragment savedTestFragmentParam) {
                initialize(savedTestsFragModuleParam, savedTestFragmentParam);
            }

            /**
             * Not cached: every call builds a new SavedEvents around the analytics manager the
             * app-level provider returns at that moment. Three injections give three SavedEvents
             * objects.
             */
            public final SavedEvents getSavedEvents() {
                return new SavedEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
            }

            public final void initialize(SavedTestsFragModule savedTestsFragModuleParam, SavedTestFragment savedTestFragmentParam) {
                this.arg0Provider = InstanceFactory.create(savedTestFragmentParam);
                // Both this and the next factory capture arg0Provider, so it has to be assigned
                // first. Controller and view model are memoized, so one subcomponent yields one of
                // each however often inject runs.
                this.provideEpoxyControllerProvider = DoubleCheck.provider(SavedTestsFragModule_ProvideEpoxyControllerFactory.create(savedTestsFragModuleParam, this.arg0Provider));
                this.provideSavedTestViewModelProvider = DoubleCheck.provider(SavedTestsFragModule_ProvideSavedTestViewModelFactory.create(savedTestsFragModuleParam, this.arg0Provider, DaggerAppComponent.this.appViewModelFactoryProvider));
            }

            @Override
            public void inject(SavedTestFragment savedTestFragment) {
                injectSavedTestFragment(savedTestFragment);
            }

            /**
             * Fills fields in a fixed order: android injector, user-trace analytics, then fragment
             * members. Returns the same fragment instance.
             */
            public final SavedTestFragment injectSavedTestFragment(SavedTestFragment savedTestFragment) {
                // Fragments get their android injector from the activity subcomponent, the same
                // source the activity itself is given in injectSavedActivity.
                DaggerFragment_MembersInjector.injectAndroidInjector(savedTestFragment, SavedActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(savedTestFragment, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
                SavedTestFragment_MembersInjector.injectController(savedTestFragment, this.provideEpoxyControllerProvider.get());
                SavedTestFragment_MembersInjector.injectNavigationInterface(savedTestFragment, (NavigationInterface) DaggerAppComponent.this.provideNavigationHelperProvider.get());
                SavedTestFragment_MembersInjector.injectSavedEvents(savedTestFragment, getSavedEvents());
                SavedTestFragment_MembersInjector.injectViewModel(savedTestFragment, this.provideSavedTestViewModelProvider.get());
                // This is the activity-wide SavedViewModel, the same instance the activity and
                // sibling fragments hold. The fragment's own SavedTestViewModel is a separate,
                // per-fragment object.
                SavedTestFragment_MembersInjector.injectSavedViewModel(savedTestFragment, (SavedViewModel) SavedActivitySubcomponentImpl.this.provideSavedViewModelProvider.get());
                return savedTestFragment;
            }
        }

        /**
         * Per-fragment graph for SavedQuestionsFragment, created once per create call on its
         * factory.
         */
        public final class SavedQuestionsFragmentSubcomponentImpl implements SavedFragModule_ContributeQuestionFragment$SavedQuestionsFragmentSubcomponent {
            private Provider<SavedQuestionViewModel> provideSavedQuestionViewModelProvider;
            private Provider<SavedQuestionsFragment> arg0Provider;
            private Provider<SavedQuestionController> provideEpoxyControllerProvider;

            private SavedQuestionsFragmentSubcomponentImpl(SavedQuestionFragModule savedQuestionFragModuleParam, SavedQuestionsFragment savedQuestionsFragmentParam) {
                initialize(savedQuestionFragModuleParam, savedQuestionsFragmentParam);
            }

            /**
             * New SavedEvents on every call, not shared with sibling fragments.
             */
            public final SavedEvents getSavedEvents() {
                return new SavedEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
            }

            public final void initialize(SavedQuestionFragModule savedQuestionFragModuleParam, SavedQuestionsFragment savedQuestionsFragmentParam) {
                this.arg0Provider = InstanceFactory.create(savedQuestionsFragmentParam);
                // This controller takes two different fragment-side inputs: the hosting activity's
                // provider from the enclosing subcomponent and this fragment's own provider.
                // this.arg0Provider is assigned just above because create captures its current
                // value.
                this.provideEpoxyControllerProvider = DoubleCheck.provider(SavedQuestionFragModule_ProvideEpoxyControllerFactory.create(savedQuestionFragModuleParam, SavedActivitySubcomponentImpl.this.arg0Provider, DaggerAppComponent.this.provideColorUtilsProvider, this.arg0Provider));
                this.provideSavedQuestionViewModelProvider = DoubleCheck.provider(SavedQuestionFragModule_ProvideSavedQuestionViewModelFactory.create(savedQuestionFragModuleParam, this.arg0Provider, DaggerAppComponent.this.appViewModelFactoryProvider));
            }

            @Override
            public void inject(SavedQuestionsFragment savedQuestionsFragment) {
                injectSavedQuestionsFragment(savedQuestionsFragment);
            }

            /**
             * Fills fields in a fixed order: android injector, user-trace analytics, then fragment
             * members. Returns the same fragment instance.
             */
            public final SavedQuestionsFragment injectSavedQuestionsFragment(SavedQuestionsFragment savedQuestionsFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(savedQuestionsFragment, SavedActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(savedQuestionsFragment, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
                SavedQuestionsFragment_MembersInjector.injectController(savedQuestionsFragment, this.provideEpoxyControllerProvider.get());
                // Shared activity-level SavedViewModel; the per-fragment SavedQuestionViewModel
                // follows.
                SavedQuestionsFragment_MembersInjector.injectSavedHomeViewModel(savedQuestionsFragment, (SavedViewModel) SavedActivitySubcomponentImpl.this.provideSavedViewModelProvider.get());
                SavedQuestionsFragment_MembersInjector.injectViewModel(savedQuestionsFragment, this.provideSavedQuestionViewModelProvider.get());
                SavedQuestionsFragment_MembersInjector.injectNavigationInterface(savedQuestionsFragment, (NavigationInterface) DaggerAppComponent.this.provideNavigationHelperProvider.get());
                SavedQuestionsFragment_MembersInjector.injectColorUtils(savedQuestionsFragment, (ColorUtils) DaggerAppComponent.this.provideColorUtilsProvider.get());
                SavedQuestionsFragment_MembersInjector.injectSavedEvents(savedQuestionsFragment, getSavedEvents());
                return savedQuestionsFragment;
            }
        }

        /**
         * Per-fragment graph for SavedQuestionDetailFragment, created once per create call on its
         * factory.
         */
        public final class SavedQuestionDetailFragmentSubcomponentImpl implements SavedFragModule_ContributeSavedQuestionDetailFragment$SavedQuestionDetailFragmentSubcomponent {
            private Provider<SavedQuestionDetailController> provideEpoxyControllerProvider;
            private Provider<SavedQuestionDetailViewModel> provideSavedQuestionViewModelProvider;
            private Provider<SavedQuestionDetailFragment> arg0Provider;

            private SavedQuestionDetailFragmentSubcomponentImpl(SavedQuestionDetailFragModule savedQuestionDetailFragModuleParam, SavedQuestionDetailFragment savedQuestionDetailFragmentParam) {
                initialize(savedQuestionDetailFragModuleParam, savedQuestionDetailFragmentParam);
            }

            /**
             * New SavedEvents on every call, not shared with sibling fragments.
             */
            public final SavedEvents getSavedEvents() {
                return new SavedEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
            }

            public final void initialize(SavedQuestionDetailFragModule savedQuestionDetailFragModuleParam, SavedQuestionDetailFragment savedQuestionDetailFragmentParam) {
                this.arg0Provider = InstanceFactory.create(savedQuestionDetailFragmentParam);
                // This controller takes colour utilities and this fragment's provider, but not the
                // activity provider the questions-list controller uses.
                this.provideEpoxyControllerProvider = DoubleCheck.provider(SavedQuestionDetailFragModule_ProvideEpoxyControllerFactory.create(savedQuestionDetailFragModuleParam, DaggerAppComponent.this.provideColorUtilsProvider, this.arg0Provider));
                this.provideSavedQuestionViewModelProvider = DoubleCheck.provider(SavedQuestionDetailFragModule_ProvideSavedQuestionViewModelFactory.create(savedQuestionDetailFragModuleParam, this.arg0Provider, DaggerAppComponent.this.appViewModelFactoryProvider));
            }

            @Override
            public void inject(SavedQuestionDetailFragment savedQuestionDetailFragment) {
                injectSavedQuestionDetailFragment(savedQuestionDetailFragment);
            }

            /**
             * Fills fields in a fixed order: android injector, user-trace analytics, then fragment
             * members. Returns the same fragment instance.
             */
            public final SavedQuestionDetailFragment injectSavedQuestionDetailFragment(SavedQuestionDetailFragment savedQuestionDetailFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(savedQuestionDetailFragment, SavedActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(savedQuestionDetailFragment, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
                SavedQuestionDetailFragment_MembersInjector.injectController(savedQuestionDetailFragment, this.provideEpoxyControllerProvider.get());
                SavedQuestionDetailFragment_MembersInjector.injectViewModel(savedQuestionDetailFragment, this.provideSavedQuestionViewModelProvider.get());
                // Shared activity-level SavedViewModel, same instance as in the activity and
                // sibling fragments.
                SavedQuestionDetailFragment_MembersInjector.injectSavedViewModel(savedQuestionDetailFragment, (SavedViewModel) SavedActivitySubcomponentImpl.this.provideSavedViewModelProvider.get());
                SavedQuestionDetailFragment_MembersInjector.injectSavedEvents(savedQuestionDetailFragment, getSavedEvents());
                return savedQuestionDetailFragment;
            }
        }

        /**
         * Per-fragment graph for QuestionReportFragment, created once per create call on its
         * factory.
         */
        public final class QuestionReportFragmentSubcomponentImpl implements SavedFragModule_ContributeReportFragment$QuestionReportFragmentSubcomponent {
            private Provider<ReportController> provideEpoxyControllerProvider;
            private Provider<QuestionReportViewModel> provideViewModelProvider;
            private Provider<QuestionReportFragment> arg0Provider;
            private Provider<Context> provideContextProvider;

            private QuestionReportFragmentSubcomponentImpl(QuestionReportFragModule questionReportFragModuleParam, QuestionReportFragment questionReportFragmentParam) {
                initialize(questionReportFragModuleParam, questionReportFragmentParam);
            }

            public final void initialize(QuestionReportFragModule questionReportFragModuleParam, QuestionReportFragment questionReportFragmentParam) {
                this.arg0Provider = InstanceFactory.create(questionReportFragmentParam);
                // The view model depends only on the fragment provider and the app-level view
                // model factory, so its place relative to the context provider does not matter.
                this.provideViewModelProvider = DoubleCheck.provider(QuestionReportFragModule_ProvideViewModelFactory.create(questionReportFragModuleParam, this.arg0Provider, DaggerAppComponent.this.appViewModelFactoryProvider));
                // The context provider is built before the controller provider because the
                // controller factory takes it as input. The local variable and
                // provideContextProvider hold the same memoized provider, so this fragment
                // subcomponent has one Context.
                Provider<Context> provider = DoubleCheck.provider(QuestionReportFragModule_ProvideContextFactory.create(questionReportFragModuleParam, this.arg0Provider));
                this.provideContextProvider = provider;
                this.provideEpoxyControllerProvider = DoubleCheck.provider(QuestionReportFragModule_ProvideEpoxyControllerFactory.create(questionReportFragModuleParam, provider));
            }

            @Override
            public void inject(QuestionReportFragment questionReportFragment) {
                injectQuestionReportFragment(questionReportFragment);
            }

            /**
             * Sets the android injector, then both view models, then the controller, whose Context
             * comes from the module's context provider with this fragment as input.
             */
            public final QuestionReportFragment injectQuestionReportFragment(QuestionReportFragment questionReportFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(questionReportFragment, SavedActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                QuestionReportFragment_MembersInjector.injectViewModel(questionReportFragment, this.provideViewModelProvider.get());
                // Shared activity-level SavedViewModel, same instance as in the activity and
                // sibling fragments.
                QuestionReportFragment_MembersInjector.injectSavedViewModel(questionReportFragment, (SavedViewModel) SavedActivitySubcomponentImpl.this.provideSavedViewModelProvider.get());
                QuestionReportFragment_MembersInjector.injectEpoxyController(questionReportFragment, this.provideEpoxyControllerProvider.get());
                return questionReportFragment;
            }
        }
    }
}
