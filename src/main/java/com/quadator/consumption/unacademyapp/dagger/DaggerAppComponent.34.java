package com.quadator.consumption.unacademyapp.dagger;
import android.content.Context;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.baseRepos.s3.imageupload.S3ViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeActivateFreeTrialFragment$ActivateFreeTrialFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLMCancelSessionConfirmFragment$LMCancelSessionConfirmFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLMCancelSessionFragment$LMCancelSessionFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLMImagePreviewFragment$ImagePreviewFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLMOnboardingFragment$LMOnboardingFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLmHomeFragment$LMHomeFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLmLoaderFragment$LMLoaderFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLmPastSessionsFragment$LMPastSessionsFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLmPreferenceSelectionFragment$LMPreferenceSelectionFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLmSessionBookingSuccessFragment$LMSessionBookingSuccessFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLmSessionConfirmationFragment$LMSessionConfirmationFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLmSlotSelectionFragment$LMSlotSelectionFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLmSubjectSelectionFragment$LMSubjectSelectionFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeTrialOnboarding$LMTrialOnboardingFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityModule;
import com.quadator.livementorship.di.LmActivityModule_ProvideLmViewModelFactory;
import com.quadator.livementorship.di.LmActivityModule_ProvideS3ViewModelFactory;
import com.quadator.livementorship.di.LmModule_ContributeLmActivity$LMActivitySubcomponent;
import com.quadator.livementorship.di.OnboardingFragModule;
import com.quadator.livementorship.event.LMEvents;
import com.quadator.livementorship.ui.ActivateFreeTrialFragment;
import com.quadator.livementorship.ui.ActivateFreeTrialFragment_MembersInjector;
import com.quadator.livementorship.ui.ImagePreviewFragment;
import com.quadator.livementorship.ui.ImagePreviewFragment_MembersInjector;
import com.quadator.livementorship.ui.LMActivity;
import com.quadator.livementorship.ui.LMActivity_MembersInjector;
import com.quadator.livementorship.ui.LMOnboardingFragment;
import com.quadator.livementorship.ui.LMTrialOnboardingFragment;
import com.quadator.livementorship.ui.LMTrialOnboardingFragment_MembersInjector;
import com.quadator.livementorship.ui.OnboardingAdapter;
import com.quadator.livementorship.viewmodels.LMViewModel;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is the root component. Its providers are app-wide and are read directly by the nested
 * activity and fragment subcomponents through the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<AppViewModelFactory> appViewModelFactoryProvider;
    private Provider<NavigationInterface> provideNavigationHelperProvider;
    private Provider<IAnalyticsManager> providesAnalyticsManagerProvider;
    private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;

    /**
     * This is the subcomponent for one LMActivity. It owns the memoized view models and the
     * factories for every fragment that activity hosts, and it lives as long as the activity's
     * injection graph.
     */
    public final class LMActivitySubcomponentImpl implements LmModule_ContributeLmActivity$LMActivitySubcomponent {
        private Provider<LmActivityFragmentsModule_ContributeLmLoaderFragment$LMLoaderFragmentSubcomponent.Factory> lMLoaderFragmentSubcomponentFactoryProvider;
        private Provider<LmActivityFragmentsModule_ContributeLmPreferenceSelectionFragment$LMPreferenceSelectionFragmentSubcomponent.Factory> lMPreferenceSelectionFragmentSubcomponentFactoryProvider;
        private Provider<LmActivityFragmentsModule_ContributeLmHomeFragment$LMHomeFragmentSubcomponent.Factory> lMHomeFragmentSubcomponentFactoryProvider;
        private Provider<LmActivityFragmentsModule_ContributeLmPastSessionsFragment$LMPastSessionsFragmentSubcomponent.Factory> lMPastSessionsFragmentSubcomponentFactoryProvider;
        private Provider<LmActivityFragmentsModule_ContributeLmSubjectSelectionFragment$LMSubjectSelectionFragmentSubcomponent.Factory> lMSubjectSelectionFragmentSubcomponentFactoryProvider;
        private Provider<LmActivityFragmentsModule_ContributeLmSlotSelectionFragment$LMSlotSelectionFragmentSubcomponent.Factory> lMSlotSelectionFragmentSubcomponentFactoryProvider;
        private Provider<LmActivityFragmentsModule_ContributeLmSessionConfirmationFragment$LMSessionConfirmationFragmentSubcomponent.Factory> lMSessionConfirmationFragmentSubcomponentFactoryProvider;
        private Provider<LmActivityFragmentsModule_ContributeLmSessionBookingSuccessFragment$LMSessionBookingSuccessFragmentSubcomponent.Factory> lMSessionBookingSuccessFragmentSubcomponentFactoryProvider;
        private Provider<LmActivityFragmentsModule_ContributeLMCancelSessionFragment$LMCancelSessionFragmentSubcomponent.Factory> lMCancelSessionFragmentSubcomponentFactoryProvider;
        private Provider<LmActivityFragmentsModule_ContributeLMCancelSessionConfirmFragment$LMCancelSessionConfirmFragmentSubcomponent.Factory> lMCancelSessionConfirmFragmentSubcomponentFactoryProvider;
        private Provider<LmActivityFragmentsModule_ContributeLMOnboardingFragment$LMOnboardingFragmentSubcomponent.Factory> lMOnboardingFragmentSubcomponentFactoryProvider;
        private Provider<LmActivityFragmentsModule_ContributeLMImagePreviewFragment$ImagePreviewFragmentSubcomponent.Factory> imagePreviewFragmentSubcomponentFactoryProvider;
        private Provider<LmActivityFragmentsModule_ContributeTrialOnboarding$LMTrialOnboardingFragmentSubcomponent.Factory> lMTrialOnboardingFragmentSubcomponentFactoryProvider;
        private Provider<LmActivityFragmentsModule_ContributeActivateFreeTrialFragment$ActivateFreeTrialFragmentSubcomponent.Factory> activateFreeTrialFragmentSubcomponentFactoryProvider;
        private Provider<LMActivity> arg0Provider;
        private Provider<LMViewModel> provideLmViewModelProvider;
        private Provider<S3ViewModel> provideS3ViewModelProvider;

        /**
         * Fills every provider field of this subcomponent and must finish before inject is called.
         * Any field still null at that point throws a NullPointerException on first get(). It also
         * reads appViewModelFactoryProvider from the root component, so that field must already be
         * set when this runs.
         */
        public final void initialize(LmActivityModule lmActivityModule, LMActivity lMActivity) {
            // Each fragment factory provider returns a new factory on every get(); nothing is
            // cached. The factories hold no fields of their own and reach shared state through
            // LMActivitySubcomponentImpl.this.
            this.lMLoaderFragmentSubcomponentFactoryProvider = new Provider<LmActivityFragmentsModule_ContributeLmLoaderFragment$LMLoaderFragmentSubcomponent.Factory>(){
                @Override
                public LmActivityFragmentsModule_ContributeLmLoaderFragment$LMLoaderFragmentSubcomponent.Factory get() {
                    return new LMLoaderFragmentSubcomponentFactory();
                }
            };
            this.lMPreferenceSelectionFragmentSubcomponentFactoryProvider = new Provider<LmActivityFragmentsModule_ContributeLmPreferenceSelectionFragment$LMPreferenceSelectionFragmentSubcomponent.Factory>(){
                @Override
                public LmActivityFragmentsModule_ContributeLmPreferenceSelectionFragment$LMPreferenceSelectionFragmentSubcomponent.Factory get() {
                    return new LMPreferenceSelectionFragmentSubcomponentFactory();
                }
            };
            this.lMHomeFragmentSubcomponentFactoryProvider = new Provider<LmActivityFragmentsModule_ContributeLmHomeFragment$LMHomeFragmentSubcomponent.Factory>(){
                @Override
                public LmActivityFragmentsModule_ContributeLmHomeFragment$LMHomeFragmentSubcomponent.Factory get() {
                    return new LMHomeFragmentSubcomponentFactory();
                }
            };
            this.lMPastSessionsFragmentSubcomponentFactoryProvider = new Provider<LmActivityFragmentsModule_ContributeLmPastSessionsFragment$LMPastSessionsFragmentSubcomponent.Factory>(){
                @Override
                public LmActivityFragmentsModule_ContributeLmPastSessionsFragment$LMPastSessionsFragmentSubcomponent.Factory get() {
                    return new LMPastSessionsFragmentSubcomponentFactory();
                }
            };
            this.lMSubjectSelectionFragmentSubcomponentFactoryProvider = new Provider<LmActivityFragmentsModule_ContributeLmSubjectSelectionFragment$LMSubjectSelectionFragmentSubcomponent.Factory>(){
                @Override
                public LmActivityFragmentsModule_ContributeLmSubjectSelectionFragment$LMSubjectSelectionFragmentSubcomponent.Factory get() {
                    return new LMSubjectSelectionFragmentSubcomponentFactory();
                }
            };
            this.lMSlotSelectionFragmentSubcomponentFactoryProvider = new Provider<LmActivityFragmentsModule_ContributeLmSlotSelectionFragment$LMSlotSelectionFragmentSubcomponent.Factory>(){
                @Override
                public LmActivityFragmentsModule_ContributeLmSlotSelectionFragment$LMSlotSelectionFragmentSubcomponent.Factory get() {
                    return new LMSlotSelectionFragmentSubcomponentFactory();
                }
            };
            this.lMSessionConfirmationFragmentSubcomponentFactoryProvider = new Provider<LmActivityFragmentsModule_ContributeLmSessionConfirmationFragment$LMSessionConfirmationFragmentSubcomponent.Factory>(){
                @Override
                public LmActivityFragmentsModule_ContributeLmSessionConfirmationFragment$LMSessionConfirmationFragmentSubcomponent.Factory get() {
                    return new LMSessionConfirmationFragmentSubcomponentFactory();
                }
            };
            this.lMSessionBookingSuccessFragmentSubcomponentFactoryProvider = new Provider<LmActivityFragmentsModule_ContributeLmSessionBookingSuccessFragment$LMSessionBookingSuccessFragmentSubcomponent.Factory>(){
                @Override
                public LmActivityFragmentsModule_ContributeLmSessionBookingSuccessFragment$LMSessionBookingSuccessFragmentSubcomponent.Factory get() {
                    return new LMSessionBookingSuccessFragmentSubcomponentFactory();
                }
            };
            this.lMCancelSessionFragmentSubcomponentFactoryProvider = new Provider<LmActivityFragmentsModule_ContributeLMCancelSessionFragment$LMCancelSessionFragmentSubcomponent.Factory>(){
                @Override
                public LmActivityFragmentsModule_ContributeLMCancelSessionFragment$LMCancelSessionFragmentSubcomponent.Factory get() {
                    return new LMCancelSessionFragmentSubcomponentFactory();
                }
            };
            this.lMCancelSessionConfirmFragmentSubcomponentFactoryProvider = new Provider<LmActivityFragmentsModule_ContributeLMCancelSessionConfirmFragment$LMCancelSessionConfirmFragmentSubcomponent.Factory>(){
                @Override
                public LmActivityFragmentsModule_ContributeLMCancelSessionConfirmFragment$LMCancelSessionConfirmFragmentSubcomponent.Factory get() {
                    return new LMCancelSessionConfirmFragmentSubcomponentFactory();
                }
            };
            this.lMOnboardingFragmentSubcomponentFactoryProvider = new Provider<LmActivityFragmentsModule_ContributeLMOnboardingFragment$LMOnboardingFragmentSubcomponent.Factory>(){
                @Override
                public LmActivityFragmentsModule_ContributeLMOnboardingFragment$LMOnboardingFragmentSubcomponent.Factory get() {
                    return new LMOnboardingFragmentSubcomponentFactory();
                }
            };
            this.imagePreviewFragmentSubcomponentFactoryProvider = new Provider<LmActivityFragmentsModule_ContributeLMImagePreviewFragment$ImagePreviewFragmentSubcomponent.Factory>(){
                @Override
                public LmActivityFragmentsModule_ContributeLMImagePreviewFragment$ImagePreviewFragmentSubcomponent.Factory get() {
                    return new ImagePreviewFragmentSubcomponentFactory();
                }
            };
            this.lMTrialOnboardingFragmentSubcomponentFactoryProvider = new Provider<LmActivityFragmentsModule_ContributeTrialOnboarding$LMTrialOnboardingFragmentSubcomponent.Factory>(){
                @Override
                public LmActivityFragmentsModule_ContributeTrialOnboarding$LMTrialOnboardingFragmentSubcomponent.Factory get() {
                    return new LMTrialOnboardingFragmentSubcomponentFactory();
                }
            };
            this.activateFreeTrialFragmentSubcomponentFactoryProvider = new Provider<LmActivityFragmentsModule_ContributeActivateFreeTrialFragment$ActivateFreeTrialFragmentSubcomponent.Factory>(){
                @Override
                public LmActivityFragmentsModule_ContributeActivateFreeTrialFragment$ActivateFreeTrialFragmentSubcomponent.Factory get() {
                    return new ActivateFreeTrialFragmentSubcomponentFactory();
                }
            };
            // This must be assigned before the two view model providers below, because their
            // create calls capture the provider object at that moment. If they run first, the
            // factories keep a null arg0Provider.
            arg0Provider = InstanceFactory.create(lMActivity);
            // DoubleCheck memoizes the view model, so there is one LMViewModel per activity
            // subcomponent. The activity and the ActivateFreeTrial, TrialOnboarding and
            // ImagePreview fragments all get that same instance. Without the wrapper, every get()
            // would call the module method again.
            this.provideLmViewModelProvider = DoubleCheck.provider(LmActivityModule_ProvideLmViewModelFactory.create(lmActivityModule, arg0Provider, appViewModelFactoryProvider));
            // The S3ViewModel is memoized per activity subcomponent in the same way as the
            // LMViewModel above. It is only held here; no injector in this class reads it.
            this.provideS3ViewModelProvider = DoubleCheck.provider(LmActivityModule_ProvideS3ViewModelFactory.create(lmActivityModule, arg0Provider, appViewModelFactoryProvider));
        }

        @Override
        public void inject(LMActivity lMActivity) {
            // The returned instance is discarded; injection works on the passed object in place.
            injectLMActivity(lMActivity);
        }

        public final LMActivity injectLMActivity(LMActivity instance) {
            // The activity gets this subcomponent's dispatching injector, which is what lets
            // fragments attached to it be injected through the factories built in initialize.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            UnAnalyticsAppCompatActivity_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
            // This is the same memoized LMViewModel the fragments below receive, so state set in
            // the activity is visible to them.
            LMActivity_MembersInjector.injectLmViewModel(instance, provideLmViewModelProvider.get());
            return instance;
        }

        public final class ActivateFreeTrialFragmentSubcomponentImpl implements LmActivityFragmentsModule_ContributeActivateFreeTrialFragment$ActivateFreeTrialFragmentSubcomponent {
            /**
             * The fragment argument is not stored. This subcomponent keeps no per-fragment state
             * and only reads the activity's and the root component's providers.
             */
            private ActivateFreeTrialFragmentSubcomponentImpl(ActivateFreeTrialFragment activateFreeTrialFragment) {
            }

            /**
             * This is not memoized: each call builds a new LMEvents, so every injected fragment
             * has its own. The analytics manager inside it comes from the root component's
             * provider.
             */
            public final LMEvents getLMEvents() {
                return new LMEvents(providesAnalyticsManagerProvider.get());
            }

            @Override
            public void inject(ActivateFreeTrialFragment activateFreeTrialFragment) {
                injectActivateFreeTrialFragment(activateFreeTrialFragment);
            }

            public final ActivateFreeTrialFragment injectActivateFreeTrialFragment(ActivateFreeTrialFragment instance) {
                // The fragment gets the activity subcomponent's dispatching injector, not one of
                // its own, so nested fragments resolve through the same set of factories.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, LMActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
                // The shared LMViewModel, the per-call LMEvents and the root navigation helper are
                // set after the base class members. The order here follows the class hierarchy,
                // base classes first.
                ActivateFreeTrialFragment_MembersInjector.injectViewModel(instance, provideLmViewModelProvider.get());
                ActivateFreeTrialFragment_MembersInjector.injectLmEvents(instance, getLMEvents());
                ActivateFreeTrialFragment_MembersInjector.injectNavigationInterface(instance, provideNavigationHelperProvider.get());
                return instance;
            }
        }

        /**
         * Each fragment injection goes through a factory like this: create checks the fragment,
         * builds a subcomponent, and inject fills the fields.
         */
        public final class ActivateFreeTrialFragmentSubcomponentFactory implements LmActivityFragmentsModule_ContributeActivateFreeTrialFragment$ActivateFreeTrialFragmentSubcomponent.Factory {
            private ActivateFreeTrialFragmentSubcomponentFactory() {
            }

            @Override
            public LmActivityFragmentsModule_ContributeActivateFreeTrialFragment$ActivateFreeTrialFragmentSubcomponent create(
                    ActivateFreeTrialFragment activateFreeTrialFragment) {
                // A null fragment fails here, before any subcomponent is built. The constructor
                // never reads the argument, so this is the only null check.
                Preconditions.checkNotNull(activateFreeTrialFragment);
                return new ActivateFreeTrialFragmentSubcomponentImpl(activateFreeTrialFragment);
            }
        }

        public final class LMTrialOnboardingFragmentSubcomponentImpl implements LmActivityFragmentsModule_ContributeTrialOnboarding$LMTrialOnboardingFragmentSubcomponent {
            /**
             * The argument is not stored, and all bindings come from enclosing scopes.
             */
            private LMTrialOnboardingFragmentSubcomponentImpl(LMTrialOnboardingFragment lMTrialOnboardingFragment) {
            }

            /**
             * This builds a new LMEvents on each call, in the same way as in
             * ActivateFreeTrialFragmentSubcomponentImpl.
             */
            public final LMEvents getLMEvents() {
                return new LMEvents(providesAnalyticsManagerProvider.get());
            }

            @Override
            public void inject(LMTrialOnboardingFragment lMTrialOnboardingFragment) {
                injectLMTrialOnboardingFragment(lMTrialOnboardingFragment);
            }

            public final LMTrialOnboardingFragment injectLMTrialOnboardingFragment(LMTrialOnboardingFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, LMActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
                // The view model is the activity-wide memoized instance, and events is a fresh
                // LMEvents.
                LMTrialOnboardingFragment_MembersInjector.injectViewModel(instance, provideLmViewModelProvider.get());
                LMTrialOnboardingFragment_MembersInjector.injectEvents(instance, getLMEvents());
                LMTrialOnboardingFragment_MembersInjector.injectNavigationInterface(instance, provideNavigationHelperProvider.get());
                return instance;
            }
        }

        public final class LMTrialOnboardingFragmentSubcomponentFactory implements LmActivityFragmentsModule_ContributeTrialOnboarding$LMTrialOnboardingFragmentSubcomponent.Factory {
            private LMTrialOnboardingFragmentSubcomponentFactory() {
            }

            @Override
            public LmActivityFragmentsModule_ContributeTrialOnboarding$LMTrialOnboardingFragmentSubcomponent create(
                    LMTrialOnboardingFragment lMTrialOnboardingFragment) {
                // A null fragment is rejected before the subcomponent exists.
                Preconditions.checkNotNull(lMTrialOnboardingFragment);
                return new LMTrialOnboardingFragmentSubcomponentImpl(lMTrialOnboardingFragment);
            }
        }

        public final class ImagePreviewFragmentSubcomponentImpl implements LmActivityFragmentsModule_ContributeLMImagePreviewFragment$ImagePreviewFragmentSubcomponent {
            /**
             * The argument is not stored, and all bindings come from enclosing scopes.
             */
            private ImagePreviewFragmentSubcomponentImpl(ImagePreviewFragment imagePreviewFragment) {
            }

            @Override
            public void inject(ImagePreviewFragment imagePreviewFragment) {
                injectImagePreviewFragment(imagePreviewFragment);
            }

            public final ImagePreviewFragment injectImagePreviewFragment(ImagePreviewFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, LMActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
                // This fragment only receives the shared LMViewModel beyond the base class
                // members; it gets no LMEvents or navigation helper.
                ImagePreviewFragment_MembersInjector.injectLmViewModel(instance, provideLmViewModelProvider.get());
                return instance;
            }
        }

        public final class ImagePreviewFragmentSubcomponentFactory implements LmActivityFragmentsModule_ContributeLMImagePreviewFragment$ImagePreviewFragmentSubcomponent.Factory {
            private ImagePreviewFragmentSubcomponentFactory() {
            }

            @Override
            public LmActivityFragmentsModule_ContributeLMImagePreviewFragment$ImagePreviewFragmentSubcomponent create(
                    ImagePreviewFragment imagePreviewFragment) {
                // A null fragment is rejected before the subcomponent exists.
                Preconditions.checkNotNull(imagePreviewFragment);
                return new ImagePreviewFragmentSubcomponentImpl(imagePreviewFragment);
            }
        }

        /**
         * Unlike the other fragment subcomponents, this one keeps per-fragment providers: the
         * fragment itself, a Context and an OnboardingAdapter. They are built from
         * OnboardingFragModule.
         */
        public final class LMOnboardingFragmentSubcomponentImpl implements LmActivityFragmentsModule_ContributeLMOnboardingFragment$LMOnboardingFragmentSubcomponent {
            private Provider<LMOnboardingFragment> arg0Provider;
            private Provider<Context> provideContextProvider;
            private Provider<OnboardingAdapter> provideOnboardingAdapterProvider;

            /**
             * The providers are set up in the constructor, so they exist before any inject call on
             * this instance.
             */
            private LMOnboardingFragmentSubcomponentImpl(OnboardingFragModule onboardingFragModule, LMOnboardingFragment lMOnboardingFragment) {
                initialize(onboardingFragModule, lMOnboardingFragment);
            }

            /**
             * This builds a new LMEvents on each call, like the other fragment subcomponents.
             */
            public final LMEvents getLMEvents() {
                return new LMEvents(providesAnalyticsManagerProvider.get());
            }
        }
    }
}
