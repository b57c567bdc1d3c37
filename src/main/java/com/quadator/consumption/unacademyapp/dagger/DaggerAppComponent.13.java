package com.quadator.consumption.unacademyapp.dagger;

import android.app.Activity;
import com.squareup.moshi.Moshi;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.baseRepos.PaymentsCommonRepository;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.unacademyhome.checkout.ApplyReferralFragment;
import com.quadator.unacademyhome.checkout.ApplyReferralFragment_MembersInjector;
import com.quadator.unacademyhome.checkout.CheckoutActivity;
import com.quadator.unacademyhome.checkout.CheckoutActivity_MembersInjector;
import com.quadator.unacademyhome.checkout.ComparePlansFragment;
import com.quadator.unacademyhome.checkout.PlanSelectionFragment;
import com.quadator.unacademyhome.checkout.PlanSelectionFragment_MembersInjector;
import com.quadator.unacademyhome.checkout.RedirectionFragment;
import com.quadator.unacademyhome.checkout.RedirectionFragment_MembersInjector;
import com.quadator.unacademyhome.checkout.SelectedPlanDetailsFragment;
import com.quadator.unacademyhome.checkout.SelectedPlanDetailsFragment_MembersInjector;
import com.quadator.unacademyhome.checkout.dagger.ApplyReferralFragModule_ContributesApplyReferralFragment$ApplyReferralFragmentSubcomponent;
import com.quadator.unacademyhome.checkout.dagger.CheckoutActivityModule;
import com.quadator.unacademyhome.checkout.dagger.CheckoutActivityModule_ProvidesCheckoutEventsFactory;
import com.quadator.unacademyhome.checkout.dagger.CheckoutActivityModule_ProvidesCheckoutViewModelFactory;
import com.quadator.unacademyhome.checkout.dagger.CheckoutActivityModule_ProvidesPreSubscriptionNavigatorFactory;
import com.quadator.unacademyhome.checkout.dagger.CheckoutModule_ContributeCheckoutActivity$CheckoutActivitySubcomponent;
import com.quadator.unacademyhome.checkout.dagger.ComparePlansFragModule_ContributesComparePlansFragment$ComparePlansFragmentSubcomponent;
import com.quadator.unacademyhome.checkout.dagger.ComparePlansFragmentModule;
import com.quadator.unacademyhome.checkout.dagger.PlanSelectionFragModule_ContributesPlanSelectionFragment$PlanSelectionFragmentSubcomponent;
import com.quadator.unacademyhome.checkout.dagger.PlanSelectionFragmentModule;
import com.quadator.unacademyhome.checkout.dagger.PlanSelectionFragmentModule_ProvidesContextFactory;
import com.quadator.unacademyhome.checkout.dagger.PlanSelectionFragmentModule_ProvidesPlanSelectionControllerFactory;
import com.quadator.unacademyhome.checkout.dagger.PlanSelectionFragmentModule_ProvidesSubscriptionsControllerFactory;
import com.quadator.unacademyhome.checkout.dagger.RedirectionFragModule_ContributesRedirectionFragment$RedirectionFragmentSubcomponent;
import com.quadator.unacademyhome.checkout.dagger.SelectedPlanDetailsFragModule_ContributesSelectedPlanDetailsFragment$SelectedPlanDetailsFragmentSubcomponent;
import com.quadator.unacademyhome.checkout.dagger.SelectedPlanDetailsFragmentModule;
import com.quadator.unacademyhome.checkout.dagger.SelectedPlanDetailsFragmentModule_ProvidesCheckoutSharedPrefFactory;
import com.quadator.unacademyhome.checkout.dagger.SelectedPlanDetailsFragmentModule_ProvidesContextFactory;
import com.quadator.unacademyhome.checkout.dagger.SelectedPlanDetailsFragmentModule_ProvidesSelectedPlanControllerFactory;
import com.quadator.unacademyhome.checkout.epoxyControllers.ComparePlansController;
import com.quadator.unacademyhome.checkout.epoxyControllers.PlanSelectionController;
import com.quadator.unacademyhome.checkout.epoxyControllers.SelectedPlanController;
import com.quadator.unacademyhome.checkout.epoxyControllers.SubscriptionsController;
import com.quadator.unacademyhome.checkout.events.CheckoutEvents;
import com.quadator.unacademyhome.checkout.sharedPref.CheckoutSharedPref;
import com.quadator.unacademyhome.checkout.viewModel.CheckoutViewModel;
import com.quadator.unacademyhome.presubscription.navigation.PreSubscriptionNavigator;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Its providers are app-wide, and every nested subcomponent reads them through the
 * enclosing instance, so there is one shared copy per component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The nested initialize methods capture these provider objects when they run. They must be
   * assigned before any checkout subcomponent is built, or the nested factories would hold null.
   */
  private Provider<IAnalyticsManager> providesAnalyticsManagerProvider;

  private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;

  private Provider<Moshi> providesMoshiProvider;

  private Provider<PaymentsCommonRepository> paymentsCommonRepositoryProvider;

  private Provider<ImageLoader> getImageLoaderProvider;

  private Provider<NavigationInterface> provideNavigationHelperProvider;

  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  /**
   * Graph for one CheckoutActivity. Anything wrapped in DoubleCheck here exists once per activity
   * instance. The inner fragment subcomponents reuse those same objects, so all checkout fragments
   * share state with their host activity.
   */
  public final class CheckoutActivitySubcomponentImpl implements CheckoutModule_ContributeCheckoutActivity$CheckoutActivitySubcomponent {
    private Provider<CheckoutActivity> arg0Provider;

    private Provider<CheckoutViewModel> providesCheckoutViewModelProvider;

    private Provider<CheckoutEvents> providesCheckoutEventsProvider;

    private Provider<PreSubscriptionNavigator> providesPreSubscriptionNavigatorProvider;

    private Provider<ComparePlansFragModule_ContributesComparePlansFragment$ComparePlansFragmentSubcomponent.Factory> comparePlansFragmentSubcomponentFactoryProvider;

    private Provider<PlanSelectionFragModule_ContributesPlanSelectionFragment$PlanSelectionFragmentSubcomponent.Factory> planSelectionFragmentSubcomponentFactoryProvider;

    private Provider<SelectedPlanDetailsFragModule_ContributesSelectedPlanDetailsFragment$SelectedPlanDetailsFragmentSubcomponent.Factory> selectedPlanDetailsFragmentSubcomponentFactoryProvider;

    private Provider<ApplyReferralFragModule_ContributesApplyReferralFragment$ApplyReferralFragmentSubcomponent.Factory> applyReferralFragmentSubcomponentFactoryProvider;

    private Provider<RedirectionFragModule_ContributesRedirectionFragment$RedirectionFragmentSubcomponent.Factory> redirectionFragmentSubcomponentFactoryProvider;

    /**
     * Order matters only for providers that capture other providers. arg0Provider must be set
     * before the three DoubleCheck lines that pass it in. The fragment factory providers capture
     * nothing, so they can come first.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final CheckoutActivityModule checkoutActivityModuleParam,
        final CheckoutActivity arg0Param) {
      // Each get() returns a new factory object. The factories hold no state of their own, so
      // creating several is harmless; each create() call on them still builds a fresh fragment
      // subcomponent.
      this.comparePlansFragmentSubcomponentFactoryProvider = new Provider<ComparePlansFragModule_ContributesComparePlansFragment$ComparePlansFragmentSubcomponent.Factory>() {
        @Override
        public ComparePlansFragModule_ContributesComparePlansFragment$ComparePlansFragmentSubcomponent.Factory get(

            ) {
          return new ComparePlansFragmentSubcomponentFactory();
        }
      };
      this.planSelectionFragmentSubcomponentFactoryProvider = new Provider<PlanSelectionFragModule_ContributesPlanSelectionFragment$PlanSelectionFragmentSubcomponent.Factory>() {
        @Override
        public PlanSelectionFragModule_ContributesPlanSelectionFragment$PlanSelectionFragmentSubcomponent.Factory get(

            ) {
          return new PlanSelectionFragmentSubcomponentFactory();
        }
      };
      this.selectedPlanDetailsFragmentSubcomponentFactoryProvider = new Provider<SelectedPlanDetailsFragModule_ContributesSelectedPlanDetailsFragment$SelectedPlanDetailsFragmentSubcomponent.Factory>() {
        @Override
        public SelectedPlanDetailsFragModule_ContributesSelectedPlanDetailsFragment$SelectedPlanDetailsFragmentSubcomponent.Factory get(

            ) {
          return new SelectedPlanDetailsFragmentSubcomponentFactory();
        }
      };
      this.applyReferralFragmentSubcomponentFactoryProvider = new Provider<ApplyReferralFragModule_ContributesApplyReferralFragment$ApplyReferralFragmentSubcomponent.Factory>() {
        @Override
        public ApplyReferralFragModule_ContributesApplyReferralFragment$ApplyReferralFragmentSubcomponent.Factory get(

            ) {
          return new ApplyReferralFragmentSubcomponentFactory();
        }
      };
      this.redirectionFragmentSubcomponentFactoryProvider = new Provider<RedirectionFragModule_ContributesRedirectionFragment$RedirectionFragmentSubcomponent.Factory>() {
        @Override
        public RedirectionFragModule_ContributesRedirectionFragment$RedirectionFragmentSubcomponent.Factory get(

            ) {
          return new RedirectionFragmentSubcomponentFactory();
        }
      };
      // Wraps the activity passed to the builder. Every get() returns that same instance.
      this.arg0Provider = InstanceFactory.create(arg0Param);
      // DoubleCheck makes this memoised. The first get() builds the CheckoutViewModel, and every
      // later get(), including those from fragment subcomponents, returns that object. Removing
      // the wrapper would give each fragment its own view model, with no state shared between
      // activity and fragments.
      this.providesCheckoutViewModelProvider = DoubleCheck.provider(CheckoutActivityModule_ProvidesCheckoutViewModelFactory.create(checkoutActivityModuleParam, arg0Provider, appViewModelFactoryProvider));
      // Memoised per activity, so the activity and all its fragments send events through one
      // CheckoutEvents.
      this.providesCheckoutEventsProvider = DoubleCheck.provider(CheckoutActivityModule_ProvidesCheckoutEventsFactory.create(checkoutActivityModuleParam, providesAnalyticsManagerProvider));
      // Memoised per activity. It is bound to this activity instance through arg0Provider.
      this.providesPreSubscriptionNavigatorProvider = DoubleCheck.provider(CheckoutActivityModule_ProvidesPreSubscriptionNavigatorFactory.create(checkoutActivityModuleParam, arg0Provider, provideNavigationHelperProvider));
    }

    @Override
    public void inject(CheckoutActivity arg0Param) {
      injectCheckoutActivity(arg0Param);
    }

    /**
     * The activity's android injector is set first. dagger.android resolves the hosted fragments'
     * subcomponents through it when they attach. The view model and events then come from the
     * memoised providers above.
     */
    public final CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      CheckoutActivity_MembersInjector.injectViewModel(instance, providesCheckoutViewModelProvider.get());
      CheckoutActivity_MembersInjector.injectCheckoutEvents(instance, providesCheckoutEventsProvider.get());
      return instance;
    }

    /**
     * Entry point used when a PlanSelectionFragment is injected. Each call builds a new
     * subcomponent with a new module, so fragment-scoped objects are not reused across fragment
     * instances.
     */
    public final class PlanSelectionFragmentSubcomponentFactory implements PlanSelectionFragModule_ContributesPlanSelectionFragment$PlanSelectionFragmentSubcomponent.Factory {
      private PlanSelectionFragmentSubcomponentFactory() {
      }

      @Override
      public PlanSelectionFragModule_ContributesPlanSelectionFragment$PlanSelectionFragmentSubcomponent create(

          PlanSelectionFragment arg0Param) {
        // A null fragment fails here with NullPointerException, before any provider is built.
        Preconditions.checkNotNull(arg0Param);
        return new PlanSelectionFragmentSubcomponentImpl(new PlanSelectionFragmentModule(), arg0Param);
      }
    }

    /**
     * Per-fragment graph. Its own DoubleCheck providers are memoised per fragment instance.
     * Anything taken from the enclosing activity subcomponent stays shared with the activity.
     */
    public final class PlanSelectionFragmentSubcomponentImpl implements PlanSelectionFragModule_ContributesPlanSelectionFragment$PlanSelectionFragmentSubcomponent {
      private Provider<PlanSelectionFragment> arg0Provider;

      private Provider<Activity> providesContextProvider;

      private Provider<SubscriptionsController> providesSubscriptionsControllerProvider;

      private Provider<PlanSelectionController> providesPlanSelectionControllerProvider;

      private PlanSelectionFragmentSubcomponentImpl(PlanSelectionFragmentModule planSelectionFragmentModuleParam,
          PlanSelectionFragment arg0Param) {

        initialize(planSelectionFragmentModuleParam, arg0Param);

      }

      @SuppressWarnings("unchecked")
      public final void initialize(final PlanSelectionFragmentModule planSelectionFragmentModuleParam,
          final PlanSelectionFragment arg0Param) {
        this.arg0Provider = InstanceFactory.create(arg0Param);
        // The Activity is resolved from the fragment on first get() and then cached for the life
        // of this subcomponent.
        this.providesContextProvider = DoubleCheck.provider(PlanSelectionFragmentModule_ProvidesContextFactory.create(planSelectionFragmentModuleParam, arg0Provider));
        this.providesSubscriptionsControllerProvider = DoubleCheck.provider(PlanSelectionFragmentModule_ProvidesSubscriptionsControllerFactory.create(planSelectionFragmentModuleParam));
        // This one depends on the activity-scoped view model. The controller and the fragment's
        // own viewModel field therefore end up pointing at the same CheckoutViewModel.
        this.providesPlanSelectionControllerProvider = DoubleCheck.provider(PlanSelectionFragmentModule_ProvidesPlanSelectionControllerFactory.create(planSelectionFragmentModuleParam, providesContextProvider, arg0Provider, providesSubscriptionsControllerProvider, providesCheckoutViewModelProvider));
      }

      @Override
      public void inject(PlanSelectionFragment arg0Param) {
        injectPlanSelectionFragment(arg0Param);
      }

      /**
       * Injection order mirrors the activity's: android injector first, then analytics, then
       * fragment fields. Getting the controller before the view model is fine, because both
       * resolve to the one memoised CheckoutViewModel.
       */
      public final PlanSelectionFragment injectPlanSelectionFragment(PlanSelectionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
        PlanSelectionFragment_MembersInjector.injectController(instance, providesPlanSelectionControllerProvider.get());
        PlanSelectionFragment_MembersInjector.injectViewModel(instance, providesCheckoutViewModelProvider.get());
        PlanSelectionFragment_MembersInjector.injectCheckoutEvents(instance, providesCheckoutEventsProvider.get());
        return instance;
      }
    }

    public final class SelectedPlanDetailsFragmentSubcomponentFactory implements SelectedPlanDetailsFragModule_ContributesSelectedPlanDetailsFragment$SelectedPlanDetailsFragmentSubcomponent.Factory {
      private SelectedPlanDetailsFragmentSubcomponentFactory() {
      }

      @Override
      public SelectedPlanDetailsFragModule_ContributesSelectedPlanDetailsFragment$SelectedPlanDetailsFragmentSubcomponent create(

          SelectedPlanDetailsFragment arg0Param) {
        Preconditions.checkNotNull(arg0Param);
        return new SelectedPlanDetailsFragmentSubcomponentImpl(new SelectedPlanDetailsFragmentModule(), arg0Param);
      }
    }

    /**
     * Per-fragment graph for SelectedPlanDetailsFragment. Controller, Activity and shared-pref
     * wrapper are memoised per fragment. Moshi, the payments repository and the image loader come
     * from the root, and view model, navigator and events come from the activity.
     */
    public final class SelectedPlanDetailsFragmentSubcomponentImpl implements SelectedPlanDetailsFragModule_ContributesSelectedPlanDetailsFragment$SelectedPlanDetailsFragmentSubcomponent {
      private Provider<SelectedPlanDetailsFragment> arg0Provider;

      private Provider<Activity> providesContextProvider;

      private Provider<SelectedPlanController> providesSelectedPlanControllerProvider;

      private Provider<CheckoutSharedPref> providesCheckoutSharedPrefProvider;

      private SelectedPlanDetailsFragmentSubcomponentImpl(SelectedPlanDetailsFragmentModule selectedPlanDetailsFragmentModuleParam,
          SelectedPlanDetailsFragment arg0Param) {

        initialize(selectedPlanDetailsFragmentModuleParam, arg0Param);

      }

      @SuppressWarnings("unchecked")
      public final void initialize(final SelectedPlanDetailsFragmentModule selectedPlanDetailsFragmentModuleParam,
          final SelectedPlanDetailsFragment arg0Param) {
        this.arg0Provider = InstanceFactory.create(arg0Param);
        this.providesContextProvider = DoubleCheck.provider(SelectedPlanDetailsFragmentModule_ProvidesContextFactory.create(selectedPlanDetailsFragmentModuleParam, arg0Provider));
        // Receives the root image-loader provider. The same provider is injected directly at the
        // end of injectSelectedPlanDetailsFragment, so controller and fragment use whatever
        // instances that provider hands out.
        this.providesSelectedPlanControllerProvider = DoubleCheck.provider(SelectedPlanDetailsFragmentModule_ProvidesSelectedPlanControllerFactory.create(selectedPlanDetailsFragmentModuleParam, providesContextProvider, getImageLoaderProvider, arg0Provider, providesCheckoutViewModelProvider));
        // Depends on providesContextProvider, so it is built against the same cached Activity as
        // the controller.
        this.providesCheckoutSharedPrefProvider = DoubleCheck.provider(SelectedPlanDetailsFragmentModule_ProvidesCheckoutSharedPrefFactory.create(selectedPlanDetailsFragmentModuleParam, providesContextProvider));
      }

      @Override
      public void inject(SelectedPlanDetailsFragment arg0Param) {
        injectSelectedPlanDetailsFragment(arg0Param);
      }

      /**
       * Eight fields beyond the android injector and analytics. Each comes from a provider
       * assigned in this class's initialize or in an enclosing class, so all of those must run
       * before inject is called.
       */
      public final SelectedPlanDetailsFragment injectSelectedPlanDetailsFragment(
          SelectedPlanDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
        SelectedPlanDetailsFragment_MembersInjector.injectController(instance, providesSelectedPlanControllerProvider.get());
        SelectedPlanDetailsFragment_MembersInjector.injectViewModel(instance, providesCheckoutViewModelProvider.get());
        SelectedPlanDetailsFragment_MembersInjector.injectNavigator(instance, providesPreSubscriptionNavigatorProvider.get());
        SelectedPlanDetailsFragment_MembersInjector.injectCheckoutSharedPref(instance, providesCheckoutSharedPrefProvider.get());
        SelectedPlanDetailsFragment_MembersInjector.injectMoshi(instance, providesMoshiProvider.get());
        SelectedPlanDetailsFragment_MembersInjector.injectPaymentsCommonRepo(instance, paymentsCommonRepositoryProvider.get());
        SelectedPlanDetailsFragment_MembersInjector.injectImageLoader(instance, getImageLoaderProvider.get());
        SelectedPlanDetailsFragment_MembersInjector.injectCheckoutEvents(instance, providesCheckoutEventsProvider.get());
        return instance;
      }
    }

    /**
     * A null fragment fails in create() with NullPointerException.
     */
    public final class ApplyReferralFragmentSubcomponentFactory implements ApplyReferralFragModule_ContributesApplyReferralFragment$ApplyReferralFragmentSubcomponent.Factory {
      private ApplyReferralFragmentSubcomponentFactory() {
      }

      @Override
      public ApplyReferralFragModule_ContributesApplyReferralFragment$ApplyReferralFragmentSubcomponent create(

          ApplyReferralFragment arg0Param) {
        Preconditions.checkNotNull(arg0Param);
        return new ApplyReferralFragmentSubcomponentImpl(arg0Param);
      }
    }

    /**
     * This fragment has no bindings of its own. The argument is accepted but not kept, and every
     * injected value comes from the activity or root graph.
     */
    public final class ApplyReferralFragmentSubcomponentImpl implements ApplyReferralFragModule_ContributesApplyReferralFragment$ApplyReferralFragmentSubcomponent {
      private ApplyReferralFragmentSubcomponentImpl(ApplyReferralFragment arg0Param) {
      }

      @Override
      public void inject(ApplyReferralFragment arg0Param) {
        injectApplyReferralFragment(arg0Param);
      }

      /**
       * The view model and events are the activity's memoised instances, so referral state is
       * visible to the other checkout fragments.
       */
      public final ApplyReferralFragment injectApplyReferralFragment(ApplyReferralFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
        ApplyReferralFragment_MembersInjector.injectViewModel(instance, providesCheckoutViewModelProvider.get());
        ApplyReferralFragment_MembersInjector.injectCheckoutEvents(instance, providesCheckoutEventsProvider.get());
        return instance;
      }
    }

    public final class RedirectionFragmentSubcomponentFactory implements RedirectionFragModule_ContributesRedirectionFragment$RedirectionFragmentSubcomponent.Factory {
      private RedirectionFragmentSubcomponentFactory() {
      }

      @Override
      public RedirectionFragModule_ContributesRedirectionFragment$RedirectionFragmentSubcomponent create(

          RedirectionFragment arg0Param) {
        Preconditions.checkNotNull(arg0Param);
        return new RedirectionFragmentSubcomponentImpl(arg0Param);
      }
    }

    /**
     * Like the referral subcomponent, this keeps nothing from its argument. It only hands out
     * activity- and root-level objects.
     */
    public final class RedirectionFragmentSubcomponentImpl implements RedirectionFragModule_ContributesRedirectionFragment$RedirectionFragmentSubcomponent {
      private RedirectionFragmentSubcomponentImpl(RedirectionFragment arg0Param) {
      }

      @Override
      public void inject(RedirectionFragment arg0Param) {
        injectRedirectionFragment(arg0Param);
      }

      /**
       * The navigator here is the activity-scoped one, bound to the host CheckoutActivity rather
       * than to this fragment.
       */
      public final RedirectionFragment injectRedirectionFragment(RedirectionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
        RedirectionFragment_MembersInjector.injectViewModel(instance, providesCheckoutViewModelProvider.get());
        RedirectionFragment_MembersInjector.injectNavigator(instance, providesPreSubscriptionNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Per-fragment graph for ComparePlansFragment. It holds providers for the fragment, its
     * Activity and a ComparePlansController, set up by initialize from the constructor.
     */
    public final class ComparePlansFragmentSubcomponentImpl implements ComparePlansFragModule_ContributesComparePlansFragment$ComparePlansFragmentSubcomponent {
      private Provider<ComparePlansFragment> arg0Provider;

      private Provider<Activity> providesContextProvider;

      private Provider<ComparePlansController> providesComparePlanControllerProvider;

      private ComparePlansFragmentSubcomponentImpl(ComparePlansFragmentModule comparePlansFragmentModuleParam,
          ComparePlansFragment arg0Param) {

        initialize(comparePlansFragmentModuleParam, arg0Param);

      }
    }
  }

}
