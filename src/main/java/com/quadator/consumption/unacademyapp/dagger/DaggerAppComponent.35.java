package com.quadator.consumption.unacademyapp.dagger;

import android.content.Context;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.baseRepos.s3.imageupload.S3ViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.livementorship.di.CancelSessionFragModule;
import com.quadator.livementorship.di.CancelSessionFragModule_ProvideCancelSessionEpoxyControllerFactory;
import com.quadator.livementorship.di.LMSlotSelectionFragModule;
import com.quadator.livementorship.di.LMSlotSelectionFragModule_ProvideContextFactory;
import com.quadator.livementorship.di.LMSlotSelectionFragModule_ProvideDaySlotsItemControllerFactory;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLMCancelSessionConfirmFragment$LMCancelSessionConfirmFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLMCancelSessionFragment$LMCancelSessionFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLMOnboardingFragment$LMOnboardingFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLmSessionBookingSuccessFragment$LMSessionBookingSuccessFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLmSessionConfirmationFragment$LMSessionConfirmationFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLmSlotSelectionFragment$LMSlotSelectionFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLmSubjectSelectionFragment$LMSubjectSelectionFragmentSubcomponent;
import com.quadator.livementorship.di.LmModule_ContributeLmActivity$LMActivitySubcomponent;
import com.quadator.livementorship.di.LmSessionConfirmationFragModule;
import com.quadator.livementorship.di.LmSessionConfirmationFragModule_ProvideImageUploadControllerFactory;
import com.quadator.livementorship.di.OnboardingFragModule;
import com.quadator.livementorship.di.OnboardingFragModule_ProvideContextFactory;
import com.quadator.livementorship.di.OnboardingFragModule_ProvideOnboardingAdapterFactory;
import com.quadator.livementorship.epoxy_models.CancelSessionController;
import com.quadator.livementorship.epoxy_models.DaySlotsItemController;
import com.quadator.livementorship.epoxy_models.imageupload.ImageUploadController;
import com.quadator.livementorship.event.LMEvents;
import com.quadator.livementorship.ui.LMActivity;
import com.quadator.livementorship.ui.LMCancelSessionConfirmFragment;
import com.quadator.livementorship.ui.LMCancelSessionConfirmFragment_MembersInjector;
import com.quadator.livementorship.ui.LMCancelSessionFragment;
import com.quadator.livementorship.ui.LMCancelSessionFragment_MembersInjector;
import com.quadator.livementorship.ui.LMOnboardingFragment;
import com.quadator.livementorship.ui.LMOnboardingFragment_MembersInjector;
import com.quadator.livementorship.ui.LMSessionBookingSuccessFragment;
import com.quadator.livementorship.ui.LMSessionBookingSuccessFragment_MembersInjector;
import com.quadator.livementorship.ui.LMSessionConfirmationFragment;
import com.quadator.livementorship.ui.LMSessionConfirmationFragment_MembersInjector;
import com.quadator.livementorship.ui.LMSlotSelectionFragment;
import com.quadator.livementorship.ui.LMSlotSelectionFragment_MembersInjector;
import com.quadator.livementorship.ui.LMSubjectSelectionFragment;
import com.quadator.livementorship.ui.LMSubjectSelectionFragment_MembersInjector;
import com.quadator.livementorship.ui.OnboardingAdapter;
import com.quadator.livementorship.viewmodels.LMViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It holds the application-wide providers that every fragment subcomponent below
 * reads through DaggerAppComponent.this. Each inner instance is therefore tied to one
 * DaggerAppComponent and sees the same four providers.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ColorUtils> provideColorUtilsProvider;
  private Provider<IAnalyticsManager> providesAnalyticsManagerProvider;
  private Provider<NavigationInterface> provideNavigationHelperProvider;
  private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;

  /**
   * Activity-level subcomponent for LMActivity. Fragment subcomponents are inner classes of this
   * one, so they can reach its view-model providers and its Android injector. Every fragment
   * created through it draws LMViewModel and S3ViewModel from the same two provider fields.
   */
  public final class LMActivitySubcomponentImpl implements LmModule_ContributeLmActivity$LMActivitySubcomponent {
    private Provider<LMViewModel> provideLmViewModelProvider;

    private Provider<S3ViewModel> provideS3ViewModelProvider;

    private Provider<LMActivity> arg0Provider;

    /**
     * Each factory builds one fragment subcomponent per create call. A fragment that is injected
     * twice gets two separate subcomponents, each with its own module-scoped objects.
     */
    public final class LMCancelSessionConfirmFragmentSubcomponentFactory implements LmActivityFragmentsModule_ContributeLMCancelSessionConfirmFragment$LMCancelSessionConfirmFragmentSubcomponent.Factory {
      /**
       * The private constructor limits instantiation to code nested in DaggerAppComponent. Callers
       * reach these factories only through the component, never by new.
       */
      private LMCancelSessionConfirmFragmentSubcomponentFactory() {}

      @Override
      public LmActivityFragmentsModule_ContributeLMCancelSessionConfirmFragment$LMCancelSessionConfirmFragmentSubcomponent create(LMCancelSessionConfirmFragment fragment) {
        // A null fragment fails here with a NullPointerException before any subcomponent or module
        // is built.
        Preconditions.checkNotNull(fragment);
        return new LMCancelSessionConfirmFragmentSubcomponentImpl(fragment);
      }
    }

    public final class LMCancelSessionFragmentSubcomponentFactory implements LmActivityFragmentsModule_ContributeLMCancelSessionFragment$LMCancelSessionFragmentSubcomponent.Factory {
      private LMCancelSessionFragmentSubcomponentFactory() {}

      @Override
      public LmActivityFragmentsModule_ContributeLMCancelSessionFragment$LMCancelSessionFragmentSubcomponent create(LMCancelSessionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A fresh CancelSessionFragModule is made for every fragment, so module state is never
        // shared between two fragment instances.
        return new LMCancelSessionFragmentSubcomponentImpl(new CancelSessionFragModule(), fragment);
      }
    }

    public final class LMOnboardingFragmentSubcomponentFactory implements LmActivityFragmentsModule_ContributeLMOnboardingFragment$LMOnboardingFragmentSubcomponent.Factory {
      private LMOnboardingFragmentSubcomponentFactory() {}

      @Override
      public LmActivityFragmentsModule_ContributeLMOnboardingFragment$LMOnboardingFragmentSubcomponent create(LMOnboardingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LMOnboardingFragmentSubcomponentImpl(new OnboardingFragModule(), fragment);
      }
    }

    public final class LMSessionBookingSuccessFragmentSubcomponentFactory implements LmActivityFragmentsModule_ContributeLmSessionBookingSuccessFragment$LMSessionBookingSuccessFragmentSubcomponent.Factory {
      private LMSessionBookingSuccessFragmentSubcomponentFactory() {}

      @Override
      public LmActivityFragmentsModule_ContributeLmSessionBookingSuccessFragment$LMSessionBookingSuccessFragmentSubcomponent create(LMSessionBookingSuccessFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LMSessionBookingSuccessFragmentSubcomponentImpl(fragment);
      }
    }

    public final class LMSessionConfirmationFragmentSubcomponentFactory implements LmActivityFragmentsModule_ContributeLmSessionConfirmationFragment$LMSessionConfirmationFragmentSubcomponent.Factory {
      private LMSessionConfirmationFragmentSubcomponentFactory() {}

      @Override
      public LmActivityFragmentsModule_ContributeLmSessionConfirmationFragment$LMSessionConfirmationFragmentSubcomponent create(LMSessionConfirmationFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LMSessionConfirmationFragmentSubcomponentImpl(new LmSessionConfirmationFragModule(), fragment);
      }
    }

    public final class LMSlotSelectionFragmentSubcomponentFactory implements LmActivityFragmentsModule_ContributeLmSlotSelectionFragment$LMSlotSelectionFragmentSubcomponent.Factory {
      private LMSlotSelectionFragmentSubcomponentFactory() {}

      @Override
      public LmActivityFragmentsModule_ContributeLmSlotSelectionFragment$LMSlotSelectionFragmentSubcomponent create(LMSlotSelectionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LMSlotSelectionFragmentSubcomponentImpl(new LMSlotSelectionFragModule(), fragment);
      }
    }

    public final class LMSubjectSelectionFragmentSubcomponentFactory implements LmActivityFragmentsModule_ContributeLmSubjectSelectionFragment$LMSubjectSelectionFragmentSubcomponent.Factory {
      private LMSubjectSelectionFragmentSubcomponentFactory() {}

      @Override
      public LmActivityFragmentsModule_ContributeLmSubjectSelectionFragment$LMSubjectSelectionFragmentSubcomponent create(LMSubjectSelectionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LMSubjectSelectionFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * This subcomponent needs no module and no stored state. Every dependency comes from the
     * activity or root component.
     */
    public final class LMCancelSessionConfirmFragmentSubcomponentImpl implements LmActivityFragmentsModule_ContributeLMCancelSessionConfirmFragment$LMCancelSessionConfirmFragmentSubcomponent {
      /**
       * The fragment argument is accepted but not kept. Injection uses the instance passed to
       * inject instead.
       */
      private LMCancelSessionConfirmFragmentSubcomponentImpl(LMCancelSessionConfirmFragment fragment) {
      }

      @Override
      public void inject(LMCancelSessionConfirmFragment fragment) {
        injectLMCancelSessionConfirmFragment(fragment);
      }

      /**
       * Members are set from the most general class down. The DaggerFragment injector comes first,
       * then the UnAnalyticsFragment trace analytics, then the fragment's own fields. The same
       * instance is returned so the caller can chain calls.
       */
      public final LMCancelSessionConfirmFragment injectLMCancelSessionConfirmFragment(LMCancelSessionConfirmFragment instance) {
        // The dispatching injector comes from the activity subcomponent. Children of this fragment
        // are then resolved against the same activity graph.
        DaggerFragment_MembersInjector.<LMCancelSessionConfirmFragment>injectAndroidInjector(instance, LMActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
        LMCancelSessionConfirmFragment_MembersInjector.injectLmViewModel(instance, LMActivitySubcomponentImpl.this.provideLmViewModelProvider.get());
        LMCancelSessionConfirmFragment_MembersInjector.injectNavigationInterface(instance, DaggerAppComponent.this.provideNavigationHelperProvider.get());
        return instance;
      }
    }

    public final class LMCancelSessionFragmentSubcomponentImpl implements LmActivityFragmentsModule_ContributeLMCancelSessionFragment$LMCancelSessionFragmentSubcomponent {
      private Provider<CancelSessionController> provideCancelSessionEpoxyControllerProvider;

      private LMCancelSessionFragmentSubcomponentImpl(CancelSessionFragModule module, LMCancelSessionFragment fragment) {
        initialize(module, fragment);
      }

      public final void initialize(final CancelSessionFragModule module, final LMCancelSessionFragment fragment) {
        // DoubleCheck caches the first CancelSessionController produced. Every get within this
        // subcomponent, and so for this one fragment, returns that same controller. Another
        // fragment instance gets a new one.
        this.provideCancelSessionEpoxyControllerProvider = DoubleCheck.<CancelSessionController>provider(CancelSessionFragModule_ProvideCancelSessionEpoxyControllerFactory.create(module));
      }

      @Override
      public void inject(LMCancelSessionFragment fragment) {
        injectLMCancelSessionFragment(fragment);
      }

      public final LMCancelSessionFragment injectLMCancelSessionFragment(LMCancelSessionFragment instance) {
        DaggerFragment_MembersInjector.<LMCancelSessionFragment>injectAndroidInjector(instance, LMActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
        LMCancelSessionFragment_MembersInjector.injectLmViewModel(instance, LMActivitySubcomponentImpl.this.provideLmViewModelProvider.get());
        LMCancelSessionFragment_MembersInjector.injectNavigationInterface(instance, DaggerAppComponent.this.provideNavigationHelperProvider.get());
        LMCancelSessionFragment_MembersInjector.injectCancelSessionController(instance, provideCancelSessionEpoxyControllerProvider.get());
        return instance;
      }
    }

    /**
     * Onboarding builds a small per-fragment graph: fragment, then Context, then
     * OnboardingAdapter. Unlike the other fragments, it is not given UserTraceAnalytics or a
     * NavigationInterface.
     */
    public final class LMOnboardingFragmentSubcomponentImpl implements LmActivityFragmentsModule_ContributeLMOnboardingFragment$LMOnboardingFragmentSubcomponent {
      private Provider<OnboardingAdapter> provideOnboardingAdapterProvider;

      private Provider<Context> provideContextProvider;

      private Provider<LMOnboardingFragment> arg0Provider;

      private LMOnboardingFragmentSubcomponentImpl(OnboardingFragModule module, LMOnboardingFragment fragment) {
        initialize(module, fragment);
      }

      public final void initialize(final OnboardingFragModule module, final LMOnboardingFragment fragment) {
        // The fragment is wrapped as a provider so the module can derive a Context from it. The
        // wrapped fragment is the one passed to create, not the one later passed to inject.
        this.arg0Provider = InstanceFactory.<LMOnboardingFragment>create(fragment);
        // This line must run after arg0Provider is assigned. The factory captures the provider
        // reference at creation time, so swapping the two lines would hand it null.
        this.provideContextProvider = DoubleCheck.<Context>provider(OnboardingFragModule_ProvideContextFactory.create(module, arg0Provider));
        // This depends on provideContextProvider already being set on the line above. Both are
        // cached, so the adapter and its Context are each built at most once per subcomponent.
        this.provideOnboardingAdapterProvider = DoubleCheck.<OnboardingAdapter>provider(OnboardingFragModule_ProvideOnboardingAdapterFactory.create(module, provideContextProvider));
      }

      @Override
      public void inject(LMOnboardingFragment fragment) {
        injectLMOnboardingFragment(fragment);
      }

      /**
       * No UserTraceAnalytics is injected here, so the onboarding fragment has no trace-analytics
       * dependency of its own.
       */
      public final LMOnboardingFragment injectLMOnboardingFragment(LMOnboardingFragment instance) {
        DaggerFragment_MembersInjector.<LMOnboardingFragment>injectAndroidInjector(instance, LMActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        LMOnboardingFragment_MembersInjector.injectLmViewModel(instance, LMActivitySubcomponentImpl.this.provideLmViewModelProvider.get());
        LMOnboardingFragment_MembersInjector.injectLmEvents(instance, getLMEvents());
        LMOnboardingFragment_MembersInjector.injectAdapter(instance, provideOnboardingAdapterProvider.get());
        return instance;
      }
    }

    public final class LMSessionBookingSuccessFragmentSubcomponentImpl implements LmActivityFragmentsModule_ContributeLmSessionBookingSuccessFragment$LMSessionBookingSuccessFragmentSubcomponent {
      private LMSessionBookingSuccessFragmentSubcomponentImpl(LMSessionBookingSuccessFragment fragment) {
      }

      @Override
      public void inject(LMSessionBookingSuccessFragment fragment) {
        injectLMSessionBookingSuccessFragment(fragment);
      }

      public final LMSessionBookingSuccessFragment injectLMSessionBookingSuccessFragment(LMSessionBookingSuccessFragment instance) {
        DaggerFragment_MembersInjector.<LMSessionBookingSuccessFragment>injectAndroidInjector(instance, LMActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
        LMSessionBookingSuccessFragment_MembersInjector.injectLmViewModel(instance, LMActivitySubcomponentImpl.this.provideLmViewModelProvider.get());
        LMSessionBookingSuccessFragment_MembersInjector.injectNavigationInterface(instance, DaggerAppComponent.this.provideNavigationHelperProvider.get());
        return instance;
      }
    }

    public final class LMSessionConfirmationFragmentSubcomponentImpl implements LmActivityFragmentsModule_ContributeLmSessionConfirmationFragment$LMSessionConfirmationFragmentSubcomponent {
      private Provider<ImageUploadController> provideImageUploadControllerProvider;

      private LMSessionConfirmationFragmentSubcomponentImpl(LmSessionConfirmationFragModule module, LMSessionConfirmationFragment fragment) {
        initialize(module, fragment);
      }

      /**
       * A new LMEvents is built on every call and is never cached. Only the IAnalyticsManager
       * inside it is whatever the root provider returns.
       */
      public final LMEvents getLMEvents() {
        return new LMEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
      }

      public final void initialize(final LmSessionConfirmationFragModule module, final LMSessionConfirmationFragment fragment) {
        // The image-upload controller is cached per subcomponent. Repeated gets for one
        // confirmation fragment return the same controller.
        this.provideImageUploadControllerProvider = DoubleCheck.<ImageUploadController>provider(LmSessionConfirmationFragModule_ProvideImageUploadControllerFactory.create(module));
      }

      @Override
      public void inject(LMSessionConfirmationFragment fragment) {
        injectLMSessionConfirmationFragment(fragment);
      }

      /**
       * This fragment receives both LMViewModel and S3ViewModel from the activity subcomponent. It
       * therefore shares them with the slot-selection fragment under the same activity.
       */
      public final LMSessionConfirmationFragment injectLMSessionConfirmationFragment(LMSessionConfirmationFragment instance) {
        DaggerFragment_MembersInjector.<LMSessionConfirmationFragment>injectAndroidInjector(instance, LMActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
        LMSessionConfirmationFragment_MembersInjector.injectLmViewModel(instance, LMActivitySubcomponentImpl.this.provideLmViewModelProvider.get());
        LMSessionConfirmationFragment_MembersInjector.injectS3ViewModel(instance, LMActivitySubcomponentImpl.this.provideS3ViewModelProvider.get());
        // getLMEvents creates a new LMEvents here. The LMEvents held by this fragment is distinct
        // from the ones held by sibling fragments.
        LMSessionConfirmationFragment_MembersInjector.injectLmEvents(instance, getLMEvents());
        LMSessionConfirmationFragment_MembersInjector.injectColorUtils(instance, DaggerAppComponent.this.provideColorUtilsProvider.get());
        LMSessionConfirmationFragment_MembersInjector.injectImageUploadController(instance, provideImageUploadControllerProvider.get());
        return instance;
      }
    }

    public final class LMSlotSelectionFragmentSubcomponentImpl implements LmActivityFragmentsModule_ContributeLmSlotSelectionFragment$LMSlotSelectionFragmentSubcomponent {
      private Provider<DaySlotsItemController> provideDaySlotsItemControllerProvider;

      private Provider<Context> provideContextProvider;

      private Provider<LMSlotSelectionFragment> arg0Provider;

      private LMSlotSelectionFragmentSubcomponentImpl(LMSlotSelectionFragModule module, LMSlotSelectionFragment fragment) {
        initialize(module, fragment);
      }

      public final LMEvents getLMEvents() {
        return new LMEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
      }

      public final void initialize(final LMSlotSelectionFragModule module, final LMSlotSelectionFragment fragment) {
        // Same ordering rule as in onboarding. The fragment provider must exist before the Context
        // factory captures it, and the Context provider before the controller factory captures
        // that.
        this.arg0Provider = InstanceFactory.<LMSlotSelectionFragment>create(fragment);
        this.provideContextProvider = DoubleCheck.<Context>provider(LMSlotSelectionFragModule_ProvideContextFactory.create(module, arg0Provider));
        // DaySlotsItemController is built from the fragment-derived Context and cached. One
        // fragment gets exactly one controller for the life of its subcomponent.
        this.provideDaySlotsItemControllerProvider = DoubleCheck.<DaySlotsItemController>provider(LMSlotSelectionFragModule_ProvideDaySlotsItemControllerFactory.create(module, provideContextProvider));
      }

      @Override
      public void inject(LMSlotSelectionFragment fragment) {
        injectLMSlotSelectionFragment(fragment);
      }

      /**
       * The injection order is base-class members first, then the fragment's own. Both view models
       * come from the activity subcomponent, and the events object is freshly built.
       */
      public final LMSlotSelectionFragment injectLMSlotSelectionFragment(LMSlotSelectionFragment instance) {
        DaggerFragment_MembersInjector.<LMSlotSelectionFragment>injectAndroidInjector(instance, LMActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
        LMSlotSelectionFragment_MembersInjector.injectLmViewModel(instance, LMActivitySubcomponentImpl.this.provideLmViewModelProvider.get());
        LMSlotSelectionFragment_MembersInjector.injectS3ViewModel(instance, LMActivitySubcomponentImpl.this.provideS3ViewModelProvider.get());
        LMSlotSelectionFragment_MembersInjector.injectLmEvents(instance, getLMEvents());
        LMSlotSelectionFragment_MembersInjector.injectNavigationInterface(instance, DaggerAppComponent.this.provideNavigationHelperProvider.get());
        LMSlotSelectionFragment_MembersInjector.injectDaySlotsItemController(instance, provideDaySlotsItemControllerProvider.get());
        return instance;
      }
    }

    /**
     * No module and no cached providers are needed. Everything is taken from the enclosing
     * components, except LMEvents, which is created per call.
     */
    public final class LMSubjectSelectionFragmentSubcomponentImpl implements LmActivityFragmentsModule_ContributeLmSubjectSelectionFragment$LMSubjectSelectionFragmentSubcomponent {
      private LMSubjectSelectionFragmentSubcomponentImpl(LMSubjectSelectionFragment fragment) {
      }

      /**
       * Each call yields a new LMEvents wrapping the root analytics manager, so two injections
       * never share an LMEvents instance.
       */
      public final LMEvents getLMEvents() {
        return new LMEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
      }

      @Override
      public void inject(LMSubjectSelectionFragment fragment) {
        injectLMSubjectSelectionFragment(fragment);
      }

      /**
       * This fragment receives ColorUtils from the root component, so it shares that provider with
       * the session confirmation fragment.
       */
      public final LMSubjectSelectionFragment injectLMSubjectSelectionFragment(LMSubjectSelectionFragment instance) {
        DaggerFragment_MembersInjector.<LMSubjectSelectionFragment>injectAndroidInjector(instance, LMActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
        LMSubjectSelectionFragment_MembersInjector.injectLmViewModel(instance, LMActivitySubcomponentImpl.this.provideLmViewModelProvider.get());
        LMSubjectSelectionFragment_MembersInjector.injectNavigationInterface(instance, DaggerAppComponent.this.provideNavigationHelperProvider.get());
        LMSubjectSelectionFragment_MembersInjector.injectLmEvents(instance, getLMEvents());
        LMSubjectSelectionFragment_MembersInjector.injectColorUtils(instance, DaggerAppComponent.this.provideColorUtilsProvider.get());
        return instance;
      }
    }
  }
}
