package com.quadator.consumption.unacademyapp.dagger;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.unacademyhome.batch.BatchDetailsActivity;
import com.quadator.unacademyhome.batch.dagger.BatchActivityModule;
import com.quadator.unacademyhome.batch.dagger.BatchDetailsFragModule_ContributeBatchDetailsFragment$BatchDetailsFragmentSubcomponent;
import com.quadator.unacademyhome.batch.dagger.BatchModule_ContributeBatchActivity$BatchDetailsActivitySubcomponent;
import com.quadator.unacademyhome.batch.dagger.TopicDetailFragModule_ContributesTopicDetailsFragment$TopicDetailsFragmentSubcomponent;
import com.quadator.unacademyhome.batch.dagger.TopicGroupFragModule_ContributedTopicGroupFragment$TopicGroupFragmentSubcomponent;
import com.quadator.unacademyhome.batch.events.BatchEvents;
import com.quadator.unacademyhome.batch.viewModel.BatchViewModel;
import com.quadator.unacademyhome.presubscription.FaqController;
import com.quadator.unacademyhome.presubscription.OffersController;
import com.quadator.unacademyhome.presubscription.dagger.FaqFragModule_ContributeOffersFragment$FaqFragmentSubcomponent;
import com.quadator.unacademyhome.presubscription.dagger.FaqFragementModule;
import com.quadator.unacademyhome.presubscription.dagger.OffersFragModule_ContributeOffersFragment$OffersFragmentSubcomponent;
import com.quadator.unacademyhome.presubscription.dagger.OffersFragementModule;
import com.quadator.unacademyhome.presubscription.dagger.OffersFragementModule_ProvidesOffersControllerFactory;
import com.quadator.unacademyhome.presubscription.dagger.SubscriptionOffersModule;
import com.quadator.unacademyhome.presubscription.dagger.SubscriptionOffersProvider_ContributeSubscriptionOfferActivity$SubscriptionOffersActivitySubcomponent;
import com.quadator.unacademyhome.presubscription.events.CommonEvents;
import com.quadator.unacademyhome.presubscription.navigation.PreSubscriptionNavigator;
import com.quadator.unacademyhome.presubscription.ui.FaqFragment;
import com.quadator.unacademyhome.presubscription.ui.FaqFragment_MembersInjector;
import com.quadator.unacademyhome.presubscription.ui.OffersFragment;
import com.quadator.unacademyhome.presubscription.ui.OffersFragment_MembersInjector;
import com.quadator.unacademyhome.presubscription.ui.SubscriptionOffersActivity;
import com.quadator.unacademyhome.presubscription.viewModel.OffersViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. App-wide providers live here and are reached by nested subcomponents through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<IAnalyticsManager> providesAnalyticsManagerProvider;

  private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;

  /**
   * Scope for one SubscriptionOffersActivity. Its offers and FAQ fragment subcomponents are inner
   * classes so they can read its providers.
   */
  public final class SubscriptionOffersActivitySubcomponentImpl implements SubscriptionOffersProvider_ContributeSubscriptionOfferActivity$SubscriptionOffersActivitySubcomponent {
    private Provider<PreSubscriptionNavigator> providesPreSubscriptionNavigatorProvider;

    private Provider<OffersViewModel> providesViewModelProvider;

    /**
     * Scope for one OffersFragment, nested inside its activity's scope.
     */
    public final class OffersFragmentSubcomponentImpl implements OffersFragModule_ContributeOffersFragment$OffersFragmentSubcomponent {
      private Provider<OffersController> providesOffersControllerProvider;

      private OffersFragmentSubcomponentImpl(OffersFragementModule module, OffersFragment fragment) {
        initialize(module, fragment);
      }

      /**
       * No caching here: each call builds a fresh CommonEvents around the app-wide analytics
       * manager, so every injection gets its own instance.
       */
      public final CommonEvents getCommonEvents() {
        return new CommonEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
      }

      public final void initialize(final OffersFragementModule module, final OffersFragment fragment) {
        // DoubleCheck wraps the factory so the controller is built lazily on first get() and then
        // reused for the life of this subcomponent. Dropping the wrapper would hand out a new
        // controller on every get().
        this.providesOffersControllerProvider = DoubleCheck.provider(OffersFragementModule_ProvidesOffersControllerFactory.create(module));
      }

      @Override
      public void inject(OffersFragment fragment) {
        injectOffersFragment(fragment);
      }

      /**
       * Fills every injected field of the fragment and returns the same instance.
       */
      public final OffersFragment injectOffersFragment(OffersFragment instance) {
        // Injection runs from base class to subclass: the DaggerFragment injector first, then the
        // UnAnalyticsFragment trace analytics, then this fragment's own fields. Keep new members
        // in the step that matches the class that declares them.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SubscriptionOffersActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
        // The view model and navigator come from the enclosing activity subcomponent, not from
        // this fragment's own module.
        OffersFragment_MembersInjector.injectViewModel(instance, providesViewModelProvider.get());
         OffersFragment_MembersInjector.injectNavigator(instance,  providesPreSubscriptionNavigatorProvider.get());
        OffersFragment_MembersInjector.injectCommonEvents(instance, getCommonEvents());
        OffersFragment_MembersInjector.injectController(instance, providesOffersControllerProvider.get());
        return instance;
      }
    }

    public final class OffersFragmentSubcomponentFactory implements OffersFragModule_ContributeOffersFragment$OffersFragmentSubcomponent.Factory {
      private OffersFragmentSubcomponentFactory() {}

      @Override
      public OffersFragModule_ContributeOffersFragment$OffersFragmentSubcomponent create(
          OffersFragment fragment) {
        // A null fragment fails here with a NullPointerException before any module or subcomponent
        // is built.
        Preconditions.checkNotNull(fragment);
        // Each create() makes a new module and subcomponent, so each fragment instance gets its
        // own scoped controller.
        return new OffersFragmentSubcomponentImpl(new OffersFragementModule(), fragment);
      }
    }

    public final class FaqFragmentSubcomponentImpl implements FaqFragModule_ContributeOffersFragment$FaqFragmentSubcomponent {
      private Provider<FaqController> providesFaqControllerProvider;

      public final FaqFragment injectFaqFragment(FaqFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SubscriptionOffersActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
        // These are read through the enclosing activity subcomponent, the same providers
        // OffersFragment uses.
        FaqFragment_MembersInjector.injectViewModel(instance, SubscriptionOffersActivitySubcomponentImpl.this.providesViewModelProvider.get());
         FaqFragment_MembersInjector.injectNavigator(instance,  SubscriptionOffersActivitySubcomponentImpl.this.providesPreSubscriptionNavigatorProvider.get());
        FaqFragment_MembersInjector.injectCommonEvents(instance, getCommonEvents());
        FaqFragment_MembersInjector.injectController(instance, providesFaqControllerProvider.get());
        return instance;
      }
    }

    public final class FaqFragmentSubcomponentFactory implements FaqFragModule_ContributeOffersFragment$FaqFragmentSubcomponent.Factory {
      private FaqFragmentSubcomponentFactory() {}

      @Override
      public FaqFragModule_ContributeOffersFragment$FaqFragmentSubcomponent create(
          FaqFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FaqFragmentSubcomponentImpl(new FaqFragementModule(), fragment);
      }
    }
  }

  public final class SubscriptionOffersActivitySubcomponentFactory implements SubscriptionOffersProvider_ContributeSubscriptionOfferActivity$SubscriptionOffersActivitySubcomponent.Factory {
    private SubscriptionOffersActivitySubcomponentFactory() {}

    @Override
    public SubscriptionOffersProvider_ContributeSubscriptionOfferActivity$SubscriptionOffersActivitySubcomponent create(
        SubscriptionOffersActivity activity) {
      // Rejects a null activity at once, before any providers are wired.
      Preconditions.checkNotNull(activity);
      // A fresh SubscriptionOffersModule per activity means nothing provided from it is shared
      // between two SubscriptionOffersActivity instances.
      return new SubscriptionOffersActivitySubcomponentImpl(new SubscriptionOffersModule(), activity);
    }
  }

  public final class BatchDetailsActivitySubcomponentImpl implements BatchModule_ContributeBatchActivity$BatchDetailsActivitySubcomponent {
    private Provider<BatchDetailsActivity> arg0Provider;

    private Provider<PreSubscriptionNavigator> providesPreSubscriptionNavigatorProvider;

    private Provider<BatchEvents> providesBatchEventsProvider;

    private Provider<BatchViewModel> providesBatchViewModelProvider;

    private Provider<BatchDetailsFragModule_ContributeBatchDetailsFragment$BatchDetailsFragmentSubcomponent.Factory> batchDetailsFragmentSubcomponentFactoryProvider;

    private Provider<TopicDetailFragModule_ContributesTopicDetailsFragment$TopicDetailsFragmentSubcomponent.Factory> topicDetailsFragmentSubcomponentFactoryProvider;

    private Provider<CommonEvents> providesCommonEventsProvider;

    private Provider<TopicGroupFragModule_ContributedTopicGroupFragment$TopicGroupFragmentSubcomponent.Factory> topicGroupFragmentSubcomponentFactoryProvider;

    /**
     * Wiring is done once, in the constructor, so every provider is set before any inject call.
     */
    private BatchDetailsActivitySubcomponentImpl(BatchActivityModule batchActivityModule, BatchDetailsActivity activity) {
      initialize(batchActivityModule, activity);
    }

  }
}
