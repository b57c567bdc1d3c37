package com.quadator.consumption.unacademyapp.dagger;

import android.app.Activity;
import android.content.Context;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeAadHomeFragment$AadHomeFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeAadHomeFragmentVersion1$AadHomeVersion1FragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributePaperSetTopicsFragment$PaperSetTopicsFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributePaperSetsFragment$PaperSetsFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeTextBooksFragment$TextBooksFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityModule;
import com.quadator.askadoubt.di.AadHomeFragModule;
import com.quadator.askadoubt.di.AadHomeFragModule_ProvideContextFactory;
import com.quadator.askadoubt.di.AadHomeFragModule_ProvideEpoxyControllerFactory;
import com.quadator.askadoubt.di.AadHomeVersion1FragModule;
import com.quadator.askadoubt.di.AadHomeVersion1FragModule_ProvideContextFactory;
import com.quadator.askadoubt.di.AadHomeVersion1FragModule_ProvideEpoxyControllerFactory;
import com.quadator.askadoubt.di.aadmodules.AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent;
import com.quadator.askadoubt.di.paperset.PaperSetTopicsFragModule;
import com.quadator.askadoubt.di.paperset.PaperSetTopicsFragModule_ProvideEpoxyControllerFactory;
import com.quadator.askadoubt.di.paperset.PaperSetsFragModule;
import com.quadator.askadoubt.di.paperset.PaperSetsFragModule_ProvideEpoxyControllerFactory;
import com.quadator.askadoubt.di.textbook.TextBooksFragModule;
import com.quadator.askadoubt.di.textbook.TextBooksFragModule_ProvideEpoxyControllerFactory;
import com.quadator.askadoubt.epoxy.controllers.AadHomeItemController;
import com.quadator.askadoubt.epoxy.controllers.AadHomeItemVersion1Controller;
import com.quadator.askadoubt.epoxy.controllers.paperset.PaperSetTopicsController;
import com.quadator.askadoubt.epoxy.controllers.paperset.PaperSetsController;
import com.quadator.askadoubt.epoxy.controllers.textbook.TextBooksController;
import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.ui.AskADoubtActivity;
import com.quadator.askadoubt.ui.fragments.AadBaseFragment_MembersInjector;
import com.quadator.askadoubt.ui.fragments.AadHomeFragment;
import com.quadator.askadoubt.ui.fragments.AadHomeFragment_MembersInjector;
import com.quadator.askadoubt.ui.fragments.AadHomeVersion1Fragment;
import com.quadator.askadoubt.ui.fragments.AadHomeVersion1Fragment_MembersInjector;
import com.quadator.askadoubt.ui.fragments.paperset.PaperSetTopicsFragment;
import com.quadator.askadoubt.ui.fragments.paperset.PaperSetTopicsFragment_MembersInjector;
import com.quadator.askadoubt.ui.fragments.paperset.PaperSetsFragment;
import com.quadator.askadoubt.ui.fragments.paperset.PaperSetsFragment_MembersInjector;
import com.quadator.askadoubt.ui.fragments.textbook.TextBooksFragment;
import com.quadator.askadoubt.ui.fragments.textbook.TextBooksFragment_MembersInjector;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.notes.NotesErrorActivity;
import com.quadator.notes.NotesErrorViewModel;
import com.quadator.notes.dagger.NotesErrorActivityFragmentsModule_ContributeNotesErrorFragment$NotesErrorFragmentSubcomponent;
import com.quadator.notes.dagger.NotesErrorActivityModule;
import com.quadator.notes.dagger.NotesModule_ContributeNotesErrorActivity$NotesErrorActivitySubcomponent;
import com.quadator.notes.dagger.NotesModule_ContributeNotesErrorBottomSheetFragment$NotesErrorBottomSheetSubcomponent;
import com.quadator.notes.ui.NotesErrorBottomSheet;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Top-level injector. Its providers are shared by every nested subcomponent, which can read them
 * because the inner classes are non-static.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Read by each fragment's getAskADoubtEvents, so all events objects report through this one
     * provider.
     */
    private Provider<IAnalyticsManager> providesAnalyticsManagerProvider;
    private Provider<ColorUtils> provideColorUtilsProvider;
    /**
     * Passed to every fragment controller factory, together with provideColorUtilsProvider.
     */
    private Provider<ImageLoader> getImageLoaderProvider;
    /**
     * Injected into every fragment through UnAnalyticsFragment before any fragment-specific
     * members.
     */
    private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;

    /**
     * Activity-scoped bindings for NotesErrorActivity: the activity itself, its view model and the
     * factory for its fragment subcomponent.
     */
    public final class NotesErrorActivitySubcomponentImpl implements NotesModule_ContributeNotesErrorActivity$NotesErrorActivitySubcomponent {

        private Provider<NotesErrorActivity> arg0Provider;

        private Provider<NotesErrorViewModel> provideViewModelProvider;

        private Provider<NotesErrorActivityFragmentsModule_ContributeNotesErrorFragment$NotesErrorFragmentSubcomponent.Factory> notesErrorFragmentSubcomponentFactoryProvider;

        private NotesErrorActivitySubcomponentImpl(NotesErrorActivityModule notesErrorActivityModule, NotesErrorActivity notesErrorActivity)
        {
            initialize(notesErrorActivityModule, notesErrorActivity);
        }

    }

    /**
     * Builds a bottom sheet subcomponent per instance. It has no module and nothing to configure.
     */
    public final class NotesErrorBottomSheetSubcomponentFactory implements NotesModule_ContributeNotesErrorBottomSheetFragment$NotesErrorBottomSheetSubcomponent.Factory {

        private NotesErrorBottomSheetSubcomponentFactory()
        {
        }

        @Override
        public NotesModule_ContributeNotesErrorBottomSheetFragment$NotesErrorBottomSheetSubcomponent create(NotesErrorBottomSheet instance) {
            // A null fragment fails here with NullPointerException, before any subcomponent is
            // built.
            Preconditions.checkNotNull(instance);
            return new NotesErrorBottomSheetSubcomponentImpl(instance);
        }

    }

    public final class NotesErrorBottomSheetSubcomponentImpl implements NotesModule_ContributeNotesErrorBottomSheetFragment$NotesErrorBottomSheetSubcomponent {

        /**
         * The bottom sheet argument is not stored, so this subcomponent holds no state.
         */
        private NotesErrorBottomSheetSubcomponentImpl(NotesErrorBottomSheet notesErrorBottomSheet)
        {
        }

        /**
         * The bottom sheet receives no members: this method leaves the instance unchanged.
         */
        @Override
        public void inject(NotesErrorBottomSheet notesErrorBottomSheet)
        {
        }

    }

    public final class AskADoubtActivitySubcomponentFactory implements AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent.Factory {

        private AskADoubtActivitySubcomponentFactory()
        {
        }

        @Override
        public AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent create(AskADoubtActivity instance) {
            // Rejects a null activity. Each create call uses a fresh AadActivityModule, so module
            // state is never shared between activities.
            Preconditions.checkNotNull(instance);
            return new AskADoubtActivitySubcomponentImpl(new AadActivityModule(), instance);
        }

    }

    /**
     * Activity-level subcomponent. Its view model provider is visible to and shared by all
     * fragment subcomponents nested below it.
     */
    public final class AskADoubtActivitySubcomponentImpl implements AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent {

        private Provider<AskADoubtActivity> arg0Provider;

        private Provider<AadViewModel> provideAadViewModelProvider;

        /**
         * One factory per fragment type. Each call yields a separate subcomponent bound to a
         * single fragment instance.
         */
        public final class AadHomeVersion1FragmentSubcomponentFactory implements AadActivityFragmentsModule_ContributeAadHomeFragmentVersion1$AadHomeVersion1FragmentSubcomponent.Factory {

            private AadHomeVersion1FragmentSubcomponentFactory()
            {
            }

            @Override
            public AadActivityFragmentsModule_ContributeAadHomeFragmentVersion1$AadHomeVersion1FragmentSubcomponent create(AadHomeVersion1Fragment instance) {
                Preconditions.checkNotNull(instance);
                // A new module per fragment means each fragment's context and controller bindings
                // are independent.
                return new AadHomeVersion1FragmentSubcomponentImpl(new AadHomeVersion1FragModule(), instance);
            }

        }

        /**
         * Holds bindings for one AadHomeVersion1Fragment. The fragment, its Context and its
         * controller live as long as this object.
         */
        public final class AadHomeVersion1FragmentSubcomponentImpl implements AadActivityFragmentsModule_ContributeAadHomeFragmentVersion1$AadHomeVersion1FragmentSubcomponent {

            private Provider<Context> provideContextProvider;

            private Provider<AadHomeVersion1Fragment> arg0Provider;

            private Provider<AadHomeItemVersion1Controller> provideEpoxyControllerProvider;

            private AadHomeVersion1FragmentSubcomponentImpl(AadHomeVersion1FragModule aadHomeVersion1FragModule, AadHomeVersion1Fragment aadHomeVersion1Fragment)
            {
                initialize(aadHomeVersion1FragModule, aadHomeVersion1Fragment);
            }

            /**
             * Called once from the constructor. The provider fields stay null until it runs.
             */
            public final void initialize(AadHomeVersion1FragModule aadHomeVersion1FragModule, AadHomeVersion1Fragment aadHomeVersion1Fragment)
            {
                // This must run before the context provider is built, because that factory
                // captures arg0Provider as it is at that moment. Swapping the two lines would hand
                // it a null provider.
                arg0Provider = InstanceFactory.create(aadHomeVersion1Fragment);
                // DoubleCheck memoizes, so every get() on this subcomponent returns the first
                // Context built. A new fragment gets a new subcomponent and so a new value.
                provideContextProvider = DoubleCheck.provider(AadHomeVersion1FragModule_ProvideContextFactory.create(aadHomeVersion1FragModule, arg0Provider));
                // The controller is cached per subcomponent. It reuses the cached context plus the
                // component-wide color utils and image loader providers.
                provideEpoxyControllerProvider = DoubleCheck.provider(AadHomeVersion1FragModule_ProvideEpoxyControllerFactory.create(aadHomeVersion1FragModule, provideContextProvider, provideColorUtilsProvider, getImageLoaderProvider));
            }

            @Override
            public void inject(AadHomeVersion1Fragment instance)
            {
                injectAadHomeVersion1Fragment(instance);
            }

            /**
             * Returns the same instance so callers can chain. The order of the calls matters only
             * in that base class fields are set before subclass fields.
             */
            public final AadHomeVersion1Fragment injectAadHomeVersion1Fragment(AadHomeVersion1Fragment aadHomeVersion1Fragment)
            {
                // Members are set from the base class down: the dagger.android injector first,
                // then UnAnalyticsFragment, then the fragment's own fields. This lets child
                // fragments of this fragment inject through the dispatching injector.
                DaggerFragment_MembersInjector.injectAndroidInjector(aadHomeVersion1Fragment, getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(aadHomeVersion1Fragment, (UserTraceAnalytics) providesUserNavigationAnalyticsProvider.get());
                // The view model comes from the enclosing activity subcomponent's provider, not
                // from a per-fragment binding. Every fragment type here reads the same provider.
                AadHomeVersion1Fragment_MembersInjector.injectViewModel(aadHomeVersion1Fragment, (AadViewModel) provideAadViewModelProvider.get());
                AadHomeVersion1Fragment_MembersInjector.injectController(aadHomeVersion1Fragment, provideEpoxyControllerProvider.get());
                // Each injection builds a fresh AskADoubtEvents instead of a shared one. Only the
                // analytics manager behind it comes from the component-wide provider.
                AadHomeVersion1Fragment_MembersInjector.injectAadEvents(aadHomeVersion1Fragment, getAskADoubtEvents());
                return aadHomeVersion1Fragment;
            }

            /**
             * This is not cached: each call wraps the current analytics manager in a new
             * AskADoubtEvents.
             */
            public final AskADoubtEvents getAskADoubtEvents()
            {
                return new AskADoubtEvents((IAnalyticsManager) providesAnalyticsManagerProvider.get());
            }

        }

        public final class AadHomeFragmentSubcomponentFactory implements AadActivityFragmentsModule_ContributeAadHomeFragment$AadHomeFragmentSubcomponent.Factory {

            private AadHomeFragmentSubcomponentFactory()
            {
            }

            @Override
            public AadActivityFragmentsModule_ContributeAadHomeFragment$AadHomeFragmentSubcomponent create(AadHomeFragment instance) {
                Preconditions.checkNotNull(instance);
                return new AadHomeFragmentSubcomponentImpl(new AadHomeFragModule(), instance);
            }

        }

        public final class AadHomeFragmentSubcomponentImpl implements AadActivityFragmentsModule_ContributeAadHomeFragment$AadHomeFragmentSubcomponent {

            /**
             * The name says context, but the type is Activity, so the home fragment's context is
             * bound as an Activity here.
             */
            private Provider<Activity> provideContextProvider;

            private Provider<AadHomeFragment> arg0Provider;

            private Provider<AadHomeItemController> provideEpoxyControllerProvider;

            private AadHomeFragmentSubcomponentImpl(AadHomeFragModule aadHomeFragModule, AadHomeFragment aadHomeFragment)
            {
                initialize(aadHomeFragModule, aadHomeFragment);
            }

            public final void initialize(AadHomeFragModule aadHomeFragModule, AadHomeFragment aadHomeFragment)
            {
                // Same ordering rule as the version-1 fragment: arg0Provider has to exist before
                // the context factory reads it.
                arg0Provider = InstanceFactory.create(aadHomeFragment);
                provideContextProvider = DoubleCheck.provider(AadHomeFragModule_ProvideContextFactory.create(aadHomeFragModule, arg0Provider));
                // One AadHomeItemController per injected fragment. Repeated get() calls inside
                // this subcomponent return the same object.
                provideEpoxyControllerProvider = DoubleCheck.provider(AadHomeFragModule_ProvideEpoxyControllerFactory.create(aadHomeFragModule, provideContextProvider, provideColorUtilsProvider, getImageLoaderProvider));
            }

            @Override
            public void inject(AadHomeFragment instance)
            {
                injectAadHomeFragment(instance);
            }

            /**
             * Unlike the text book and paper set fragments, this one sets its view model and
             * events through AadHomeFragment's own injector, not through AadBaseFragment.
             */
            public final AadHomeFragment injectAadHomeFragment(AadHomeFragment aadHomeFragment)
            {
                DaggerFragment_MembersInjector.injectAndroidInjector(aadHomeFragment, getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(aadHomeFragment, (UserTraceAnalytics) providesUserNavigationAnalyticsProvider.get());
                AadHomeFragment_MembersInjector.injectViewModel(aadHomeFragment, (AadViewModel) provideAadViewModelProvider.get());
                AadHomeFragment_MembersInjector.injectController(aadHomeFragment, provideEpoxyControllerProvider.get());
                AadHomeFragment_MembersInjector.injectAadEvents(aadHomeFragment, getAskADoubtEvents());
                return aadHomeFragment;
            }

            public final AskADoubtEvents getAskADoubtEvents()
            {
                return new AskADoubtEvents((IAnalyticsManager) providesAnalyticsManagerProvider.get());
            }

        }

        public final class TextBooksFragmentSubcomponentFactory implements AadActivityFragmentsModule_ContributeTextBooksFragment$TextBooksFragmentSubcomponent.Factory {

            private TextBooksFragmentSubcomponentFactory()
            {
            }

            @Override
            public AadActivityFragmentsModule_ContributeTextBooksFragment$TextBooksFragmentSubcomponent create(TextBooksFragment instance) {
                Preconditions.checkNotNull(instance);
                return new TextBooksFragmentSubcomponentImpl(new TextBooksFragModule(), instance);
            }

        }

        public final class TextBooksFragmentSubcomponentImpl implements AadActivityFragmentsModule_ContributeTextBooksFragment$TextBooksFragmentSubcomponent {

            private Provider<TextBooksController> provideEpoxyControllerProvider;

            private TextBooksFragmentSubcomponentImpl(TextBooksFragModule textBooksFragModule, TextBooksFragment textBooksFragment)
            {
                initialize(textBooksFragModule, textBooksFragment);
            }

            public final void initialize(TextBooksFragModule textBooksFragModule, TextBooksFragment textBooksFragment)
            {
                // The fragment argument is not used. The controller depends only on the color
                // utils and image loader providers, and it is memoized per subcomponent.
                provideEpoxyControllerProvider = DoubleCheck.provider(TextBooksFragModule_ProvideEpoxyControllerFactory.create(textBooksFragModule, provideColorUtilsProvider, getImageLoaderProvider));
            }

            @Override
            public void inject(TextBooksFragment instance)
            {
                injectTextBooksFragment(instance);
            }

            /**
             * Order: the dagger.android injector, then analytics, then AadBaseFragment fields,
             * then this fragment's controller.
             */
            public final TextBooksFragment injectTextBooksFragment(TextBooksFragment textBooksFragment)
            {
                DaggerFragment_MembersInjector.injectAndroidInjector(textBooksFragment, getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(textBooksFragment, (UserTraceAnalytics) providesUserNavigationAnalyticsProvider.get());
                // The view model and events are set through AadBaseFragment's injector, so they
                // land on the base class fields. The fragment's own controller is set afterwards.
                AadBaseFragment_MembersInjector.injectViewModel(textBooksFragment, (AadViewModel) provideAadViewModelProvider.get());
                AadBaseFragment_MembersInjector.injectAadEvents(textBooksFragment, getAskADoubtEvents());
                TextBooksFragment_MembersInjector.injectController(textBooksFragment, provideEpoxyControllerProvider.get());
                return textBooksFragment;
            }

            public final AskADoubtEvents getAskADoubtEvents()
            {
                return new AskADoubtEvents((IAnalyticsManager) providesAnalyticsManagerProvider.get());
            }

        }

        public final class PaperSetsFragmentSubcomponentFactory implements AadActivityFragmentsModule_ContributePaperSetsFragment$PaperSetsFragmentSubcomponent.Factory {

            private PaperSetsFragmentSubcomponentFactory()
            {
            }

            @Override
            public AadActivityFragmentsModule_ContributePaperSetsFragment$PaperSetsFragmentSubcomponent create(PaperSetsFragment instance) {
                Preconditions.checkNotNull(instance);
                return new PaperSetsFragmentSubcomponentImpl(new PaperSetsFragModule(), instance);
            }

        }

        public final class PaperSetsFragmentSubcomponentImpl implements AadActivityFragmentsModule_ContributePaperSetsFragment$PaperSetsFragmentSubcomponent {

            private Provider<PaperSetsController> provideEpoxyControllerProvider;

            private PaperSetsFragmentSubcomponentImpl(PaperSetsFragModule paperSetsFragModule, PaperSetsFragment paperSetsFragment)
            {
                initialize(paperSetsFragModule, paperSetsFragment);
            }

            public final AskADoubtEvents getAskADoubtEvents()
            {
                return new AskADoubtEvents((IAnalyticsManager) providesAnalyticsManagerProvider.get());
            }

            public final void initialize(PaperSetsFragModule paperSetsFragModule, PaperSetsFragment paperSetsFragment)
            {
                // As with text books, the controller ignores the fragment instance and is cached
                // for this subcomponent's lifetime.
                provideEpoxyControllerProvider = DoubleCheck.provider(PaperSetsFragModule_ProvideEpoxyControllerFactory.create(paperSetsFragModule, provideColorUtilsProvider, getImageLoaderProvider));
            }

            @Override
            public void inject(PaperSetsFragment instance)
            {
                injectPaperSetsFragment(instance);
            }

            /**
             * Same order as the text books fragment. Base class fields are filled before the paper
             * sets controller.
             */
            public final PaperSetsFragment injectPaperSetsFragment(PaperSetsFragment paperSetsFragment)
            {
                DaggerFragment_MembersInjector.injectAndroidInjector(paperSetsFragment, getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(paperSetsFragment, (UserTraceAnalytics) providesUserNavigationAnalyticsProvider.get());
                AadBaseFragment_MembersInjector.injectViewModel(paperSetsFragment, (AadViewModel) provideAadViewModelProvider.get());
                AadBaseFragment_MembersInjector.injectAadEvents(paperSetsFragment, getAskADoubtEvents());
                PaperSetsFragment_MembersInjector.injectController(paperSetsFragment, provideEpoxyControllerProvider.get());
                return paperSetsFragment;
            }

        }

        public final class PaperSetTopicsFragmentSubcomponentFactory implements AadActivityFragmentsModule_ContributePaperSetTopicsFragment$PaperSetTopicsFragmentSubcomponent.Factory {

            private PaperSetTopicsFragmentSubcomponentFactory()
            {
            }

            @Override
            public AadActivityFragmentsModule_ContributePaperSetTopicsFragment$PaperSetTopicsFragmentSubcomponent create(PaperSetTopicsFragment instance) {
                Preconditions.checkNotNull(instance);
                return new PaperSetTopicsFragmentSubcomponentImpl(new PaperSetTopicsFragModule(), instance);
            }

        }

        /**
         * Bindings for one PaperSetTopicsFragment. Only the controller is held here. Everything
         * else comes from the activity subcomponent or the root component.
         */
        public final class PaperSetTopicsFragmentSubcomponentImpl implements AadActivityFragmentsModule_ContributePaperSetTopicsFragment$PaperSetTopicsFragmentSubcomponent {

            private Provider<PaperSetTopicsController> provideEpoxyControllerProvider;

            private PaperSetTopicsFragmentSubcomponentImpl(PaperSetTopicsFragModule paperSetTopicsFragModule, PaperSetTopicsFragment paperSetTopicsFragment)
            {
                initialize(paperSetTopicsFragModule, paperSetTopicsFragment);
            }

            public final AskADoubtEvents getAskADoubtEvents()
            {
                return new AskADoubtEvents((IAnalyticsManager) providesAnalyticsManagerProvider.get());
            }

            public final void initialize(PaperSetTopicsFragModule paperSetTopicsFragModule, PaperSetTopicsFragment paperSetTopicsFragment)
            {
                // The controller is built from the module plus color utils and image loader only,
                // and one instance is kept per subcomponent.
                provideEpoxyControllerProvider = DoubleCheck.provider(PaperSetTopicsFragModule_ProvideEpoxyControllerFactory.create(paperSetTopicsFragModule, provideColorUtilsProvider, getImageLoaderProvider));
            }

            @Override
            public void inject(PaperSetTopicsFragment instance)
            {
                injectPaperSetTopicsFragment(instance);
            }

            /**
             * Base class members first, then the topics controller, which is cached per
             * subcomponent.
             */
            public final PaperSetTopicsFragment injectPaperSetTopicsFragment(PaperSetTopicsFragment paperSetTopicsFragment)
            {
                DaggerFragment_MembersInjector.injectAndroidInjector(paperSetTopicsFragment, getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(paperSetTopicsFragment, (UserTraceAnalytics) providesUserNavigationAnalyticsProvider.get());
                AadBaseFragment_MembersInjector.injectViewModel(paperSetTopicsFragment, (AadViewModel) provideAadViewModelProvider.get());
                AadBaseFragment_MembersInjector.injectAadEvents(paperSetTopicsFragment, getAskADoubtEvents());
                PaperSetTopicsFragment_MembersInjector.injectController(paperSetTopicsFragment, provideEpoxyControllerProvider.get());
                return paperSetTopicsFragment;
            }

        }

    }
}
