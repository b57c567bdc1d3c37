package com.quadator.consumption.unacademyapp.dagger;

import android.content.Context;
import com.squareup.moshi.Moshi;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.consumption.databaseModule.dagger.ApplicationSharedPrefProvider;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLmHomeFragment$LMHomeFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLmLoaderFragment$LMLoaderFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLmPastSessionsFragment$LMPastSessionsFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLmPreferenceSelectionFragment$LMPreferenceSelectionFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLmSubjectSelectionFragment$LMSubjectSelectionFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityModule;
import com.quadator.livementorship.di.LmModule_ContributeLmActivity$LMActivitySubcomponent;
import com.quadator.livementorship.event.LMEvents;
import com.quadator.livementorship.ui.LMActivity;
import com.quadator.livementorship.ui.LMHomeFragment;
import com.quadator.livementorship.ui.LMHomeFragment_MembersInjector;
import com.quadator.livementorship.ui.LMLoaderFragment;
import com.quadator.livementorship.ui.LMLoaderFragment_MembersInjector;
import com.quadator.livementorship.ui.LMPastSessionsFragment;
import com.quadator.livementorship.ui.LMPastSessionsFragment_MembersInjector;
import com.quadator.livementorship.ui.LMPreferenceSelectionFragment;
import com.quadator.livementorship.ui.LMPreferenceSelectionFragment_MembersInjector;
import com.quadator.livementorship.ui.LMSubjectSelectionFragment;
import com.quadator.livementorship.viewmodels.LMViewModel;
import com.quadator.unacademyhome.lmp.event.LmpSalesEvents;
import com.quadator.unacademyhome.presubscription.dagger.FaqFragModule_ContributeOffersFragment$FaqFragmentSubcomponent;
import com.quadator.unacademyhome.presubscription.dagger.OffersFragModule_ContributeOffersFragment$OffersFragmentSubcomponent;
import com.quadator.unacademyhome.presubscription.dagger.SubscriptionOffersModule;
import com.quadator.unacademyhome.presubscription.dagger.SubscriptionOffersProvider_ContributeSubscriptionOfferActivity$SubscriptionOffersActivitySubcomponent;
import com.quadator.unacademyhome.presubscription.dagger.WelcomeActivityModule;
import com.quadator.unacademyhome.presubscription.dagger.WelcomeActivityModule_ProvideContextFactory;
import com.quadator.unacademyhome.presubscription.dagger.WelcomeActivityModule_ProvidesWelcomeNavigatorFactory;
import com.quadator.unacademyhome.presubscription.dagger.WelcomeActivityModule_ProvidesWelcomeViewModelFactory;
import com.quadator.unacademyhome.presubscription.dagger.WelcomeModule_ContributeWelcomeHome$WelcomeHomeActivitySubcomponent;
import com.quadator.unacademyhome.presubscription.events.CommonEvents;
import com.quadator.unacademyhome.presubscription.events.WelcomeEvents;
import com.quadator.unacademyhome.presubscription.navigation.PreSubscriptionNavigator;
import com.quadator.unacademyhome.presubscription.navigation.WelcomeNavigator;
import com.quadator.unacademyhome.presubscription.ui.SubscriptionOffersActivity;
import com.quadator.unacademyhome.presubscription.ui.WelcomeHomeActivity;
import com.quadator.unacademyhome.presubscription.ui.WelcomeHomeActivity_MembersInjector;
import com.quadator.unacademyhome.presubscription.viewModel.OffersViewModel;
import com.quadator.unacademyhome.presubscription.viewModel.WelcomeViewModel;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. The activity and fragment subcomponents are inner, non-static classes, so they
 * read the provider fields below directly instead of receiving copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are shared by every subcomponent created from this component. They must be
   * assigned before the first create or inject call, or the get() calls below will throw
   * NullPointerException.
   */
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  private Provider<IAnalyticsManager> providesAnalyticsManagerProvider;

  private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;

  private Provider<ColorUtils> provideColorUtilsProvider;

  private Provider<NavigationInterface> provideNavigationHelperProvider;

  private Provider<ApplicationSharedPrefProvider> getApplicationSharedPrefProvider;

  private Provider<Moshi> providesMoshiProvider;

  /**
   * Builds one LMActivity subcomponent per create call. Each call gets its own new
   * LmActivityModule, so no module state is shared between two activity instances.
   */
  public final class LMActivitySubcomponentFactory implements LmModule_ContributeLmActivity$LMActivitySubcomponent.Factory {
    private LMActivitySubcomponentFactory() {
    }

    @Override
    public LmModule_ContributeLmActivity$LMActivitySubcomponent create(LMActivity activity) {
      // Rejects a null activity with NullPointerException before any subcomponent or module is
      // built.
      Preconditions.checkNotNull(activity);
      return new LMActivitySubcomponentImpl(new LmActivityModule(), activity);
    }
  }

  /**
   * Holds the LMViewModel provider for one LMActivity. Every fragment subcomponent below is a
   * non-static inner class of this one, so they all read this single provider field.
   */
  public final class LMActivitySubcomponentImpl implements LmModule_ContributeLmActivity$LMActivitySubcomponent {
    private Provider<LMViewModel> provideLmViewModelProvider;

    public final class LMSubjectSelectionFragmentSubcomponentFactory implements LmActivityFragmentsModule_ContributeLmSubjectSelectionFragment$LMSubjectSelectionFragmentSubcomponent.Factory {
      public LMSubjectSelectionFragmentSubcomponentFactory() {
      }

      @Override
      public LmActivityFragmentsModule_ContributeLmSubjectSelectionFragment$LMSubjectSelectionFragmentSubcomponent create(
          LMSubjectSelectionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LMSubjectSelectionFragmentSubcomponentImpl(fragment);
      }
    }

    public final class LMPastSessionsFragmentSubcomponentFactory implements LmActivityFragmentsModule_ContributeLmPastSessionsFragment$LMPastSessionsFragmentSubcomponent.Factory {
      private LMPastSessionsFragmentSubcomponentFactory() {
      }

      @Override
      public LmActivityFragmentsModule_ContributeLmPastSessionsFragment$LMPastSessionsFragmentSubcomponent create(LMPastSessionsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LMPastSessionsFragmentSubcomponentImpl(fragment);
      }
    }

    public final class LMPastSessionsFragmentSubcomponentImpl implements LmActivityFragmentsModule_ContributeLmPastSessionsFragment$LMPastSessionsFragmentSubcomponent {
      /**
       * The fragment is not stored. All work happens in inject, on whatever instance is passed
       * there.
       */
      private LMPastSessionsFragmentSubcomponentImpl(LMPastSessionsFragment fragment) {
      }

      @Override
      public void inject(LMPastSessionsFragment fragment) {
        injectLMPastSessionsFragment(fragment);
      }

      /**
       * Returns the same instance it was given, after filling its fields, so callers can chain.
       */
      public final LMPastSessionsFragment injectLMPastSessionsFragment(LMPastSessionsFragment instance) {
        // Sets the fragment's AndroidInjector first, so fragments nested inside this one can be
        // injected through it.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
        // This reads the enclosing activity subcomponent's provider, not a per-fragment one.
        // Whether home, loader, past-sessions and preference fragments share one LMViewModel
        // depends on how that provider was built.
        LMPastSessionsFragment_MembersInjector.injectLmViewModel(instance, LMActivitySubcomponentImpl.this.provideLmViewModelProvider.get());
        return instance;
      }
    }

    public final class LMHomeFragmentSubcomponentFactory implements LmActivityFragmentsModule_ContributeLmHomeFragment$LMHomeFragmentSubcomponent.Factory {
      private LMHomeFragmentSubcomponentFactory() {
      }

      @Override
      public LmActivityFragmentsModule_ContributeLmHomeFragment$LMHomeFragmentSubcomponent create(LMHomeFragment fragment) {
        // Same null rule as the activity factories: a null fragment throws before any subcomponent
        // exists.
        Preconditions.checkNotNull(fragment);
        return new LMHomeFragmentSubcomponentImpl(fragment);
      }
    }

    public final class LMHomeFragmentSubcomponentImpl implements LmActivityFragmentsModule_ContributeLmHomeFragment$LMHomeFragmentSubcomponent {
      private LMHomeFragmentSubcomponentImpl(LMHomeFragment fragment) {
      }

      @Override
      public void inject(LMHomeFragment fragment) {
        injectLMHomeFragment(fragment);
      }

      /**
       * Of the LM fragments, this one takes the most dependencies: navigation, Moshi, colour utils
       * and a fresh LMEvents besides the shared view model.
       */
      public final LMHomeFragment injectLMHomeFragment(LMHomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
        LMHomeFragment_MembersInjector.injectLmViewModel(instance, LMActivitySubcomponentImpl.this.provideLmViewModelProvider.get());
        LMHomeFragment_MembersInjector.injectNavigationInterface(instance, provideNavigationHelperProvider.get());
        LMHomeFragment_MembersInjector.injectMoshi(instance, providesMoshiProvider.get());
        LMHomeFragment_MembersInjector.injectLmEvents(instance, getLMEvents());
        LMHomeFragment_MembersInjector.injectColorUtils(instance, provideColorUtilsProvider.get());
        return instance;
      }

      /**
       * Each call builds a new LMEvents around the analytics manager. Two injections therefore get
       * two separate LMEvents instances, even if they share one analytics manager.
       */
      public final LMEvents getLMEvents() {
        return new LMEvents(providesAnalyticsManagerProvider.get());
      }
    }

    public final class LMLoaderFragmentSubcomponentFactory implements LmActivityFragmentsModule_ContributeLmLoaderFragment$LMLoaderFragmentSubcomponent.Factory {
      private LMLoaderFragmentSubcomponentFactory() {
      }

      @Override
      public LmActivityFragmentsModule_ContributeLmLoaderFragment$LMLoaderFragmentSubcomponent create(LMLoaderFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LMLoaderFragmentSubcomponentImpl(fragment);
      }
    }

    public final class LMLoaderFragmentSubcomponentImpl implements LmActivityFragmentsModule_ContributeLmLoaderFragment$LMLoaderFragmentSubcomponent {
      private LMLoaderFragmentSubcomponentImpl(LMLoaderFragment fragment) {
      }

      @Override
      public void inject(LMLoaderFragment fragment) {
        injectLMLoaderFragment(fragment);
      }

      public final LMLoaderFragment injectLMLoaderFragment(LMLoaderFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
        LMLoaderFragment_MembersInjector.injectLmViewModel(instance, LMActivitySubcomponentImpl.this.provideLmViewModelProvider.get());
        return instance;
      }
    }

    public final class LMPreferenceSelectionFragmentSubcomponentFactory implements LmActivityFragmentsModule_ContributeLmPreferenceSelectionFragment$LMPreferenceSelectionFragmentSubcomponent.Factory {
      private LMPreferenceSelectionFragmentSubcomponentFactory() {
      }

      @Override
      public LmActivityFragmentsModule_ContributeLmPreferenceSelectionFragment$LMPreferenceSelectionFragmentSubcomponent create(
          LMPreferenceSelectionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LMPreferenceSelectionFragmentSubcomponentImpl(fragment);
      }
    }

    public final class LMPreferenceSelectionFragmentSubcomponentImpl implements LmActivityFragmentsModule_ContributeLmPreferenceSelectionFragment$LMPreferenceSelectionFragmentSubcomponent {
      private LMPreferenceSelectionFragmentSubcomponentImpl(LMPreferenceSelectionFragment fragment) {
      }

      @Override
      public void inject(LMPreferenceSelectionFragment fragment) {
        injectLMPreferenceSelectionFragment(fragment);
      }

      /**
       * Gets its own LMEvents from the local getLMEvents, separate from the one the home fragment
       * receives.
       */
      public final LMPreferenceSelectionFragment injectLMPreferenceSelectionFragment(LMPreferenceSelectionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
        LMPreferenceSelectionFragment_MembersInjector.injectLmViewModel(instance, LMActivitySubcomponentImpl.this.provideLmViewModelProvider.get());
        LMPreferenceSelectionFragment_MembersInjector.injectLmEvents(instance, getLMEvents());
        return instance;
      }

      public final LMEvents getLMEvents() {
        return new LMEvents(providesAnalyticsManagerProvider.get());
      }
    }
  }

  public final class SubscriptionOffersActivitySubcomponentImpl implements SubscriptionOffersProvider_ContributeSubscriptionOfferActivity$SubscriptionOffersActivitySubcomponent {
    private Provider<SubscriptionOffersActivity> arg0Provider;

    private Provider<FaqFragModule_ContributeOffersFragment$FaqFragmentSubcomponent.Factory> faqFragmentSubcomponentFactoryProvider;

    private Provider<PreSubscriptionNavigator> providesPreSubscriptionNavigatorProvider;

    private Provider<OffersFragModule_ContributeOffersFragment$OffersFragmentSubcomponent.Factory> offersFragmentSubcomponentFactoryProvider;

    private Provider<OffersViewModel> providesViewModelProvider;

    private SubscriptionOffersActivitySubcomponentImpl(SubscriptionOffersModule module,
        SubscriptionOffersActivity subscriptionOffersActivity) {
      initialize(module, subscriptionOffersActivity);
    }
  }

  public final class WelcomeHomeActivitySubcomponentFactory implements WelcomeModule_ContributeWelcomeHome$WelcomeHomeActivitySubcomponent.Factory {
    private WelcomeHomeActivitySubcomponentFactory() {
    }

    @Override
    public WelcomeModule_ContributeWelcomeHome$WelcomeHomeActivitySubcomponent create(WelcomeHomeActivity activity) {
      Preconditions.checkNotNull(activity);
      // A fresh WelcomeActivityModule per activity, as with the LM factory above.
      return new WelcomeHomeActivitySubcomponentImpl(new WelcomeActivityModule(), activity);
    }
  }

  public final class WelcomeHomeActivitySubcomponentImpl implements WelcomeModule_ContributeWelcomeHome$WelcomeHomeActivitySubcomponent {
    /**
     * The activity passed to the factory. The view model and context below come from this
     * instance, not from the one passed to inject, so inject must receive the same activity the
     * factory was created with.
     */
    private final WelcomeHomeActivity arg0;

    private final WelcomeActivityModule welcomeActivityModule;

    private WelcomeHomeActivitySubcomponentImpl(WelcomeActivityModule welcomeHomeActivitySubcomponent,
        WelcomeHomeActivity activity) {
	        this.arg0 = activity;
	        this.welcomeActivityModule = welcomeHomeActivitySubcomponent;
    }

    /**
     * Delegates to injectWelcomeHomeActivity. The returned instance is discarded here.
     */
    @Override
    public void inject(WelcomeHomeActivity activity) {
      injectWelcomeHomeActivity(activity);
    }

    public final WelcomeHomeActivity injectWelcomeHomeActivity(WelcomeHomeActivity instance) {
      // Injection order: the members of DaggerAppCompatActivity and UnAnalyticsAppCompatActivity
      // are set first, then WelcomeHomeActivity's own. The activity's AndroidInjector is what
      // later injects its fragments.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      UnAnalyticsAppCompatActivity_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
      WelcomeHomeActivity_MembersInjector.injectViewModel(instance, getWelcomeViewModel());
      WelcomeHomeActivity_MembersInjector.injectNavigator(instance, getWelcomeNavigator());
      WelcomeHomeActivity_MembersInjector.injectNavigationInterface(instance, provideNavigationHelperProvider.get());
      WelcomeHomeActivity_MembersInjector.injectWelcomeEvents(instance, getWelcomeEvents());
      WelcomeHomeActivity_MembersInjector.injectCommonEvents(instance, getCommonEvents());
      WelcomeHomeActivity_MembersInjector.injectFreeTrialEvents(instance, getFreeTrialEvents());
      WelcomeHomeActivity_MembersInjector.injectLmpSalesEvents(instance, getLmpSalesEvents());
      return instance;
    }

    /**
     * Called once per injection. Each call goes back through the module method with the bound
     * activity and the app-wide AppViewModelFactory.
     */
    public final WelcomeViewModel getWelcomeViewModel() {
      return WelcomeActivityModule_ProvidesWelcomeViewModelFactory.providesWelcomeViewModel(welcomeActivityModule, arg0, DaggerAppComponent.this.appViewModelFactoryProvider.get());
    }

    public final WelcomeNavigator getWelcomeNavigator() {
      // The context comes from getContext(), which is derived from the factory-bound activity, so
      // the navigator is tied to that activity.
      return WelcomeActivityModule_ProvidesWelcomeNavigatorFactory.providesWelcomeNavigator(welcomeActivityModule, getContext(), provideNavigationHelperProvider.get());
    }

    /**
     * Derived only from the bound activity through the module. It is rebuilt on each call, and
     * each navigator request triggers one call.
     */
    public final Context getContext() {
      return WelcomeActivityModule_ProvideContextFactory.provideContext(welcomeActivityModule, arg0);
    }

    public final WelcomeEvents getWelcomeEvents() {
      // Unlike CommonEvents and LmpSalesEvents, this also needs the application shared-preferences
      // provider. Both providers must be set on the root component before any injection.
      return new WelcomeEvents(providesAnalyticsManagerProvider.get(), getApplicationSharedPrefProvider.get());
    }

    public final CommonEvents getCommonEvents() {
      return new CommonEvents(providesAnalyticsManagerProvider.get());
    }

    public final LmpSalesEvents getLmpSalesEvents() {
      return new LmpSalesEvents(providesAnalyticsManagerProvider.get());
    }
  }
}
