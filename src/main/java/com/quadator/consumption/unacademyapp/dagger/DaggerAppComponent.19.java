package com.quadator.consumption.unacademyapp.dagger;

import androidx.fragment.app.FragmentActivity;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeAadCameraFragment$AadCameraFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeAadCropDoubtPhotoFragment$AadCropDoubtPhotoFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeAadDoubtSubmissionFragment$AadDoubtSubmissionFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeAadHomeFragment$AadHomeFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeAadHomeFragmentVersion1$AadHomeVersion1FragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeAadImagePreviewFragment$AadImagePreviewFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeAadLoaderFragment$AadLoaderFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeAadMyDoubtsFragment$AadMyDoubtsFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeAadSubmitToEducatorFragment$AadSubmitToEducatorFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeAadWelcomeFragment$AadWelcomeFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeDoubtSolutionFragment$AadDoubtSolutionFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeFeedbackOptionsFragment$FeedbackOptionsFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributePaperSetQuestionsFragment$PaperSetQuestionsFragmentSubcomponent;
import com.quadator.askadoubt.di.aadmodules.AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent;
import com.quadator.askadoubt.ui.AskADoubtActivity;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.basestylemodule.epoxy.controller.FilterBSController;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.saved.SavedEvents;
import com.quadator.saved.dagger.SavedActivityModule;
import com.quadator.saved.dagger.SavedFilterBSFragModule;
import com.quadator.saved.dagger.SavedFilterBSFragModule_ProvideEpoxyControllerFactory;
import com.quadator.saved.dagger.SavedFragModule_ContributeHomeFragment$SavedHomeFragmentSubcomponent;
import com.quadator.saved.dagger.SavedFragModule_ContributeNotesFragment$SavedNotesFragmentSubcomponent;
import com.quadator.saved.dagger.SavedFragModule_ContributeSavedFilterBSFragment$SavedFilterBottomSheetSubcomponent;
import com.quadator.saved.dagger.SavedFragModule_ContributeSessionsFragment$SavedSessionsFragmentSubcomponent;
import com.quadator.saved.dagger.SavedFragModule_ContributeTestsFragment$SavedTestFragmentSubcomponent;
import com.quadator.saved.dagger.SavedHomeFragModule;
import com.quadator.saved.dagger.SavedHomeFragModule_ProvideContextFactory;
import com.quadator.saved.dagger.SavedHomeFragModule_ProvideEpoxyControllerFactory;
import com.quadator.saved.dagger.SavedModule_ContributeSavedActivity$SavedActivitySubcomponent;
import com.quadator.saved.dagger.SavedNotesFragModule;
import com.quadator.saved.dagger.SavedNotesFragModule_ProvideEpoxyControllerFactory;
import com.quadator.saved.dagger.SavedNotesFragModule_ProvideSavedNotesViewModelFactory;
import com.quadator.saved.dagger.SavedSessionsFragModule;
import com.quadator.saved.dagger.SavedSessionsFragModule_ProvideEpoxyControllerFactory;
import com.quadator.saved.dagger.SavedSessionsFragModule_ProvidesSavedSessionViewModelFactory;
import com.quadator.saved.dagger.SavedTestsFragModule;
import com.quadator.saved.epoxy.controller.SavedHomeController;
import com.quadator.saved.epoxy.controller.SavedNotesController;
import com.quadator.saved.epoxy.controller.SavedSessionsController;
import com.quadator.saved.ui.SavedActivity;
import com.quadator.saved.ui.fragments.SavedFilterBottomSheet;
import com.quadator.saved.ui.fragments.SavedFilterBottomSheet_MembersInjector;
import com.quadator.saved.ui.fragments.SavedHomeFragment;
import com.quadator.saved.ui.fragments.SavedHomeFragment_MembersInjector;
import com.quadator.saved.ui.fragments.SavedNotesFragment;
import com.quadator.saved.ui.fragments.SavedNotesFragment_MembersInjector;
import com.quadator.saved.ui.fragments.SavedSessionsFragment;
import com.quadator.saved.ui.fragments.SavedSessionsFragment_MembersInjector;
import com.quadator.saved.ui.fragments.SavedTestFragment;
import com.quadator.saved.viewmodel.SavedNotesViewModel;
import com.quadator.saved.viewmodel.SavedSessionViewModel;
import com.quadator.saved.viewmodel.SavedViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the graph. The providers below are held here and read by the nested subcomponents
 * through DaggerAppComponent.this, so every activity and fragment subcomponent draws these
 * bindings from one shared set of providers.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<AppViewModelFactory> appViewModelFactoryProvider;
    private Provider<ImageLoader> getImageLoaderProvider;
    private Provider<ColorUtils> provideColorUtilsProvider;
    private Provider<NavigationInterface> provideNavigationHelperProvider;
    private Provider<IAnalyticsManager> providesAnalyticsManagerProvider;
    private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;

    /**
     * One instance per SavedActivity injection. Its fragment subcomponents reach back into it for
     * the activity's arg0Provider, provideSavedViewModelProvider and dispatching injector, so it
     * has to be fully initialized before any of them is created.
     */
    public final class SavedActivitySubcomponentImpl implements SavedModule_ContributeSavedActivity$SavedActivitySubcomponent {
        private Provider<SavedActivity> arg0Provider;
        private Provider<SavedViewModel> provideSavedViewModelProvider;

        public final class SavedTestFragmentSubcomponentFactory implements SavedFragModule_ContributeTestsFragment$SavedTestFragmentSubcomponent.Factory {
            private SavedTestFragmentSubcomponentFactory() {

            }

            @Override
            public SavedFragModule_ContributeTestsFragment$SavedTestFragmentSubcomponent create(SavedTestFragment savedTestFragment) {
                // Throws NullPointerException on a null fragment before any module or subcomponent
                // is built.
                Preconditions.checkNotNull(savedTestFragment);
                return new SavedTestFragmentSubcomponentImpl(new SavedTestsFragModule(), savedTestFragment);
            }
        }

        public final class SavedFilterBottomSheetSubcomponentImpl implements SavedFragModule_ContributeSavedFilterBSFragment$SavedFilterBottomSheetSubcomponent {
            private Provider<FilterBSController> provideEpoxyControllerProvider;

            /**
             * The bottom sheet instance is passed in but not bound. Only the controller is built
             * here, and the view model comes from the activity subcomponent.
             */
            private SavedFilterBottomSheetSubcomponentImpl(SavedFilterBSFragModule savedFilterBSFragModule, SavedFilterBottomSheet savedFilterBottomSheet) {
                initialize(savedFilterBSFragModule, savedFilterBottomSheet);
            }

            public final void initialize(SavedFilterBSFragModule savedFilterBSFragModule, SavedFilterBottomSheet savedFilterBottomSheet) {
                // DoubleCheck memoizes, so repeated get() calls on this subcomponent return one
                // controller. A new subcomponent, and so a new controller, is made for each
                // create() call.
                this.provideEpoxyControllerProvider = DoubleCheck.provider(SavedFilterBSFragModule_ProvideEpoxyControllerFactory.create(savedFilterBSFragModule, DaggerAppComponent.this.getImageLoaderProvider));
            }

            @Override
            public void inject(SavedFilterBottomSheet savedFilterBottomSheet) {
                injectSavedFilterBottomSheet(savedFilterBottomSheet);
            }

            /**
             * Unlike the other fragments, the sheet gets no android injector, analytics or
             * navigation. It only receives the view model and the controller.
             */
            public final SavedFilterBottomSheet injectSavedFilterBottomSheet(SavedFilterBottomSheet savedFilterBottomSheet) {
                // The view model is taken from the enclosing activity subcomponent's provider, so
                // the sheet and the fragments of the same activity all read it from one provider.
                SavedFilterBottomSheet_MembersInjector.injectViewModel(savedFilterBottomSheet, (SavedViewModel) SavedActivitySubcomponentImpl.this.provideSavedViewModelProvider.get());
                SavedFilterBottomSheet_MembersInjector.injectController(savedFilterBottomSheet, this.provideEpoxyControllerProvider.get());
                return savedFilterBottomSheet;
            }
        }

        /**
         * Private constructor: only the enclosing activity subcomponent can create this factory.
         */
        public final class SavedFilterBottomSheetSubcomponentFactory implements SavedFragModule_ContributeSavedFilterBSFragment$SavedFilterBottomSheetSubcomponent.Factory {
            private SavedFilterBottomSheetSubcomponentFactory() {

            }

            @Override
            public SavedFragModule_ContributeSavedFilterBSFragment$SavedFilterBottomSheetSubcomponent create(SavedFilterBottomSheet savedFilterBottomSheet) {
                Preconditions.checkNotNull(savedFilterBottomSheet);
                // A fresh module per call means no state is shared between two bottom sheet
                // injections.
                return new SavedFilterBottomSheetSubcomponentImpl(new SavedFilterBSFragModule(), savedFilterBottomSheet);
            }
        }

        /**
         * Holds the bindings for one SavedSessionsFragment. The controller and view model are
         * memoized for the life of this subcomponent.
         */
        public final class SavedSessionsFragmentSubcomponentImpl implements SavedFragModule_ContributeSessionsFragment$SavedSessionsFragmentSubcomponent {
            private Provider<SavedSessionsFragment> arg0Provider;
            private Provider<SavedSessionsController> provideEpoxyControllerProvider;
            private Provider<SavedSessionViewModel> providesSavedSessionViewModelProvider;

            private SavedSessionsFragmentSubcomponentImpl(SavedSessionsFragModule savedSessionsFragModule, SavedSessionsFragment savedSessionsFragment) {
                initialize(savedSessionsFragModule, savedSessionsFragment);
            }

            /**
             * Builds a new SavedEvents on every call. Only the analytics manager inside it comes
             * from the app-level provider.
             */
            public final SavedEvents getSavedEvents() {
                return new SavedEvents((IAnalyticsManager) DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
            }

            /**
             * Order matters. arg0Provider must be assigned first because both factories below
             * capture the provider reference at creation time, and a later assignment would leave
             * them holding null.
             */
            public final void initialize(SavedSessionsFragModule savedSessionsFragModule, SavedSessionsFragment savedSessionsFragment) {
                this.arg0Provider = InstanceFactory.create(savedSessionsFragment);
                // The controller receives two different arg0Providers: the activity's, from the
                // enclosing subcomponent, and this fragment's own.
                this.provideEpoxyControllerProvider = DoubleCheck.provider(SavedSessionsFragModule_ProvideEpoxyControllerFactory.create(savedSessionsFragModule, SavedActivitySubcomponentImpl.this.arg0Provider, DaggerAppComponent.this.provideColorUtilsProvider, this.arg0Provider));
                // The session view model is built from this fragment plus the app-level view model
                // factory, so it is separate from the activity-wide SavedViewModel.
                this.providesSavedSessionViewModelProvider = DoubleCheck.provider(SavedSessionsFragModule_ProvidesSavedSessionViewModelFactory.create(savedSessionsFragModule, this.arg0Provider, DaggerAppComponent.this.appViewModelFactoryProvider));
            }

            @Override
            public void inject(SavedSessionsFragment savedSessionsFragment) {
                injectSavedSessionsFragment(savedSessionsFragment);
            }

            /**
             * The DaggerFragment and UnAnalyticsFragment members are set before the fragment's own
             * fields, following the supertype-first order of member injection.
             */
            public final SavedSessionsFragment injectSavedSessionsFragment(SavedSessionsFragment savedSessionsFragment) {
                // The activity's dispatching injector is handed to the fragment so that its child
                // fragments can be injected through the activity's bindings.
                DaggerFragment_MembersInjector.injectAndroidInjector(savedSessionsFragment, SavedActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(savedSessionsFragment, (UserTraceAnalytics) DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
                SavedSessionsFragment_MembersInjector.injectController(savedSessionsFragment, this.provideEpoxyControllerProvider.get());
                SavedSessionsFragment_MembersInjector.injectViewModel(savedSessionsFragment, this.providesSavedSessionViewModelProvider.get());
                SavedSessionsFragment_MembersInjector.injectSavedViewModel(savedSessionsFragment, (SavedViewModel) SavedActivitySubcomponentImpl.this.provideSavedViewModelProvider.get());
                SavedSessionsFragment_MembersInjector.injectNavigationInterface(savedSessionsFragment, (NavigationInterface) DaggerAppComponent.this.provideNavigationHelperProvider.get());
                SavedSessionsFragment_MembersInjector.injectColorUtils(savedSessionsFragment, (ColorUtils) DaggerAppComponent.this.provideColorUtilsProvider.get());
                // Each injection gets its own SavedEvents instance, since getSavedEvents() is not
                // memoized.
                SavedSessionsFragment_MembersInjector.injectSavedEvents(savedSessionsFragment, getSavedEvents());
                return savedSessionsFragment;
            }
        }

        public final class SavedSessionsFragmentSubcomponentFactory implements SavedFragModule_ContributeSessionsFragment$SavedSessionsFragmentSubcomponent.Factory {
            private SavedSessionsFragmentSubcomponentFactory() {

            }

            @Override
            public SavedFragModule_ContributeSessionsFragment$SavedSessionsFragmentSubcomponent create(SavedSessionsFragment savedSessionsFragment) {
                Preconditions.checkNotNull(savedSessionsFragment);
                // Throws on a null fragment, then builds a fresh module and subcomponent per
                // fragment instance.
                return new SavedSessionsFragmentSubcomponentImpl(new SavedSessionsFragModule(), savedSessionsFragment);
            }
        }

        /**
         * Same layout as the sessions subcomponent, but for notes. The controller and notes view
         * model are memoized per fragment injection.
         */
        public final class SavedNotesFragmentSubcomponentImpl implements SavedFragModule_ContributeNotesFragment$SavedNotesFragmentSubcomponent {
            private Provider<SavedNotesFragment> arg0Provider;
            private Provider<SavedNotesController> provideEpoxyControllerProvider;
            private Provider<SavedNotesViewModel> provideSavedNotesViewModelProvider;

            private SavedNotesFragmentSubcomponentImpl(SavedNotesFragModule savedNotesFragModule, SavedNotesFragment savedNotesFragment) {
                initialize(savedNotesFragModule, savedNotesFragment);
            }

            /**
             * A new SavedEvents is made on each call, wrapping the app-level analytics manager.
             */
            public final SavedEvents getSavedEvents() {
                return new SavedEvents((IAnalyticsManager) DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
            }

            /**
             * arg0Provider must be set before the two factories that capture it are created.
             */
            public final void initialize(SavedNotesFragModule savedNotesFragModule, SavedNotesFragment savedNotesFragment) {
                this.arg0Provider = InstanceFactory.create(savedNotesFragment);
                // The first fragment-independent input is the activity's arg0Provider. The last is
                // this fragment's.
                this.provideEpoxyControllerProvider = DoubleCheck.provider(SavedNotesFragModule_ProvideEpoxyControllerFactory.create(savedNotesFragModule, SavedActivitySubcomponentImpl.this.arg0Provider, DaggerAppComponent.this.provideColorUtilsProvider, this.arg0Provider));
                this.provideSavedNotesViewModelProvider = DoubleCheck.provider(SavedNotesFragModule_ProvideSavedNotesViewModelFactory.create(savedNotesFragModule, this.arg0Provider, DaggerAppComponent.this.appViewModelFactoryProvider));
            }

            @Override
            public void inject(SavedNotesFragment savedNotesFragment) {
                injectSavedNotesFragment(savedNotesFragment);
            }

            /**
             * Supertype members are injected first, then the notes fragment's own fields.
             */
            public final SavedNotesFragment injectSavedNotesFragment(SavedNotesFragment savedNotesFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(savedNotesFragment, SavedActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(savedNotesFragment, (UserTraceAnalytics) DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
                SavedNotesFragment_MembersInjector.injectController(savedNotesFragment, this.provideEpoxyControllerProvider.get());
                SavedNotesFragment_MembersInjector.injectSavedViewModel(savedNotesFragment, (SavedViewModel) SavedActivitySubcomponentImpl.this.provideSavedViewModelProvider.get());
                SavedNotesFragment_MembersInjector.injectViewModel(savedNotesFragment, this.provideSavedNotesViewModelProvider.get());
                SavedNotesFragment_MembersInjector.injectNavigationInterface(savedNotesFragment, (NavigationInterface) DaggerAppComponent.this.provideNavigationHelperProvider.get());
                SavedNotesFragment_MembersInjector.injectColorUtils(savedNotesFragment, (ColorUtils) DaggerAppComponent.this.provideColorUtilsProvider.get());
                SavedNotesFragment_MembersInjector.injectSavedEvents(savedNotesFragment, getSavedEvents());
                return savedNotesFragment;
            }
        }

        public final class SavedNotesFragmentSubcomponentFactory implements SavedFragModule_ContributeNotesFragment$SavedNotesFragmentSubcomponent.Factory {
            private SavedNotesFragmentSubcomponentFactory() {

            }

            @Override
            public SavedFragModule_ContributeNotesFragment$SavedNotesFragmentSubcomponent create(SavedNotesFragment savedNotesFragment) {
                Preconditions.checkNotNull(savedNotesFragment);
                // Throws on a null fragment and creates a separate module and subcomponent for
                // each fragment.
                return new SavedNotesFragmentSubcomponentImpl(new SavedNotesFragModule(), savedNotesFragment);
            }
        }

        /**
         * The home fragment gets no fragment-level view model. It uses the activity's
         * SavedViewModel directly.
         */
        public final class SavedHomeFragmentSubcomponentImpl implements SavedFragModule_ContributeHomeFragment$SavedHomeFragmentSubcomponent {
            private Provider<SavedHomeFragment> arg0Provider;
            private Provider<FragmentActivity> provideContextProvider;
            private Provider<SavedHomeController> provideEpoxyControllerProvider;

            private SavedHomeFragmentSubcomponentImpl(SavedHomeFragModule savedHomeFragModule, SavedHomeFragment savedHomeFragment) {
                initialize(savedHomeFragModule, savedHomeFragment);
            }

            /**
             * A new instance is built per call. Only the analytics manager is shared.
             */
            public final SavedEvents getSavedEvents() {
                return new SavedEvents((IAnalyticsManager) DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
            }

            /**
             * The steps form a dependency chain: the fragment provider, then the FragmentActivity
             * derived from it, then the controller that needs both. Reordering would pass null
             * providers into the factories.
             */
            public final void initialize(SavedHomeFragModule savedHomeFragModule, SavedHomeFragment savedHomeFragment) {
                this.arg0Provider = InstanceFactory.create(savedHomeFragment);
                // Memoized, so the FragmentActivity is resolved from the fragment once per
                // subcomponent.
                this.provideContextProvider = DoubleCheck.provider(SavedHomeFragModule_ProvideContextFactory.create(savedHomeFragModule, this.arg0Provider));
                this.provideEpoxyControllerProvider = DoubleCheck.provider(SavedHomeFragModule_ProvideEpoxyControllerFactory.create(savedHomeFragModule, this.provideContextProvider, this.arg0Provider));
            }

            @Override
            public void inject(SavedHomeFragment savedHomeFragment) {
                injectSavedHomeFragment(savedHomeFragment);
            }

            /**
             * The android injector and user trace analytics are set first, then the home
             * fragment's own fields.
             */
            public final SavedHomeFragment injectSavedHomeFragment(SavedHomeFragment savedHomeFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(savedHomeFragment, SavedActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(savedHomeFragment, (UserTraceAnalytics) DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
                SavedHomeFragment_MembersInjector.injectViewModel(savedHomeFragment, (SavedViewModel) SavedActivitySubcomponentImpl.this.provideSavedViewModelProvider.get());
                SavedHomeFragment_MembersInjector.injectController(savedHomeFragment, this.provideEpoxyControllerProvider.get());
                SavedHomeFragment_MembersInjector.injectNavigation(savedHomeFragment, (NavigationInterface) DaggerAppComponent.this.provideNavigationHelperProvider.get());
                SavedHomeFragment_MembersInjector.injectSavedEvents(savedHomeFragment, getSavedEvents());
                return savedHomeFragment;
            }
        }

        public final class SavedHomeFragmentSubcomponentFactory implements SavedFragModule_ContributeHomeFragment$SavedHomeFragmentSubcomponent.Factory {
            private SavedHomeFragmentSubcomponentFactory() {

            }

            @Override
            public SavedFragModule_ContributeHomeFragment$SavedHomeFragmentSubcomponent create(SavedHomeFragment savedHomeFragment) {
                Preconditions.checkNotNull(savedHomeFragment);
                // Throws on a null fragment. Each home fragment gets its own module and
                // subcomponent.
                return new SavedHomeFragmentSubcomponentImpl(new SavedHomeFragModule(), savedHomeFragment);
            }
        }
    }

    /**
     * Private constructor: only DaggerAppComponent creates this factory.
     */
    public final class SavedActivitySubcomponentFactory implements SavedModule_ContributeSavedActivity$SavedActivitySubcomponent.Factory {
        private SavedActivitySubcomponentFactory() {
        }

        @Override
        public SavedModule_ContributeSavedActivity$SavedActivitySubcomponent create(SavedActivity instance) {
            // Rejects a null activity with NullPointerException before the activity module is
            // built.
            Preconditions.checkNotNull(instance);
            // A fresh SavedActivityModule per activity, so no activity-scoped state carries over
            // between two SavedActivity instances.
            return new SavedActivitySubcomponentImpl(new SavedActivityModule(), instance);
        }
    }

    /**
     * Holds one provider per fragment subcomponent factory contributed for AskADoubtActivity, plus
     * the activity itself as arg0Provider.
     */
    public final class AskADoubtActivitySubcomponentImpl implements AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent {
        private Provider<AadActivityFragmentsModule_ContributeAadCameraFragment$AadCameraFragmentSubcomponent.Factory> aadCameraFragmentSubcomponentFactoryProvider;
        private Provider<AadActivityFragmentsModule_ContributeAadCropDoubtPhotoFragment$AadCropDoubtPhotoFragmentSubcomponent.Factory> aadCropDoubtPhotoFragmentSubcomponentFactoryProvider;
        private Provider<AadActivityFragmentsModule_ContributeDoubtSolutionFragment$AadDoubtSolutionFragmentSubcomponent.Factory> aadDoubtSolutionFragmentSubcomponentFactoryProvider;
        private Provider<AadActivityFragmentsModule_ContributeAadDoubtSubmissionFragment$AadDoubtSubmissionFragmentSubcomponent.Factory> aadDoubtSubmissionFragmentSubcomponentFactoryProvider;
        private Provider<AadActivityFragmentsModule_ContributeAadHomeFragment$AadHomeFragmentSubcomponent.Factory> aadHomeFragmentSubcomponentFactoryProvider;
        private Provider<AadActivityFragmentsModule_ContributeAadHomeFragmentVersion1$AadHomeVersion1FragmentSubcomponent.Factory> aadHomeVersion1FragmentSubcomponentFactoryProvider;
        private Provider<AadActivityFragmentsModule_ContributeAadImagePreviewFragment$AadImagePreviewFragmentSubcomponent.Factory> aadImagePreviewFragmentSubcomponentFactoryProvider;
        private Provider<AadActivityFragmentsModule_ContributeAadLoaderFragment$AadLoaderFragmentSubcomponent.Factory> aadLoaderFragmentSubcomponentFactoryProvider;
        private Provider<AadActivityFragmentsModule_ContributeAadMyDoubtsFragment$AadMyDoubtsFragmentSubcomponent.Factory> aadMyDoubtsFragmentSubcomponentFactoryProvider;
        private Provider<AadActivityFragmentsModule_ContributeAadSubmitToEducatorFragment$AadSubmitToEducatorFragmentSubcomponent.Factory> aadSubmitToEducatorFragmentSubcomponentFactoryProvider;
        private Provider<AadActivityFragmentsModule_ContributeAadWelcomeFragment$AadWelcomeFragmentSubcomponent.Factory> aadWelcomeFragmentSubcomponentFactoryProvider;
        private Provider<AskADoubtActivity> arg0Provider;
        private Provider<AadActivityFragmentsModule_ContributeFeedbackOptionsFragment$FeedbackOptionsFragmentSubcomponent.Factory> feedbackOptionsFragmentSubcomponentFactoryProvider;
        private Provider<AadActivityFragmentsModule_ContributePaperSetQuestionsFragment$PaperSetQuestionsFragmentSubcomponent.Factory> paperSetQuestionsFragmentSubcomponentFactoryProvider;
    }
}
