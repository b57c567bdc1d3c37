package com.quadator.consumption.unacademyapp.dagger;

import android.content.Context;
import com.quadator.browse.dagger.BrowseActivityModule;
import com.quadator.browse.dagger.BrowseFragModule_ContributeBrowseHomeFragment$BrowseHomeFragmentSubcomponent;
import com.quadator.browse.dagger.BrowseFragModule_ContributeHomeBatchesFragment$HomeBatchesFragmentSubcomponent;
import com.quadator.browse.dagger.BrowseFragModule_ContributeHomeCoursesFragment$HomeCoursesFragmentSubcomponent;
import com.quadator.browse.dagger.BrowseFragModule_ContributeHomeEducatorsFragment$HomeEducatorsFragmentSubcomponent;
import com.quadator.browse.dagger.BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent;
import com.quadator.browse.dagger.HomeBatchesModule;
import com.quadator.browse.dagger.HomeBatchesModule_ProvideBrowseBatchesViewModelFactory;
import com.quadator.browse.dagger.HomeBatchesModule_ProvideHomeBatchesControllerFactory;
import com.quadator.browse.dagger.HomeBatchesModule_ProvideHomeBatchesListenerFactory;
import com.quadator.browse.dagger.HomeCoursesModule;
import com.quadator.browse.dagger.HomeCoursesModule_ProvideBrowseCoursesViewModelFactory;
import com.quadator.browse.dagger.HomeCoursesModule_ProvideHomeCoursesControllerFactory;
import com.quadator.browse.dagger.HomeCoursesModule_ProvideHomeCoursesListenerFactory;
import com.quadator.browse.dagger.HomeEducatorsModule;
import com.quadator.browse.epoxy.controller.HomeBatchesController;
import com.quadator.browse.epoxy.controller.HomeCoursesController;
import com.quadator.browse.event.BrowseEvents;
import com.quadator.browse.ui.BrowseActivity;
import com.quadator.browse.ui.adapter.BrowseHomeV1Adapter;
import com.quadator.browse.ui.fragments.BrowseHomeFragment;
import com.quadator.browse.ui.fragments.BrowseHomeFragment_MembersInjector;
import com.quadator.browse.ui.fragments.HomeBatchesFragment;
import com.quadator.browse.ui.fragments.HomeBatchesFragment_MembersInjector;
import com.quadator.browse.ui.fragments.HomeCoursesFragment;
import com.quadator.browse.ui.fragments.HomeCoursesFragment_MembersInjector;
import com.quadator.browse.ui.fragments.HomeEducatorsFragment;
import com.quadator.browse.utils.HomeBatchListener;
import com.quadator.browse.utils.HomeCourseListener;
import com.quadator.browse.viewmodel.BrowseHomeBatchesViewModel;
import com.quadator.browse.viewmodel.BrowseHomeCoursesViewModel;
import com.quadator.browse.viewmodel.BrowseViewModel;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.unacademyhome.lmp.InstantConnectActivity;
import com.quadator.unacademyhome.lmp.PostLmpFeed;
import com.quadator.unacademyhome.lmp.PostLmpFeed_MembersInjector;
import com.quadator.unacademyhome.lmp.controllers.PostLmpFeedController;
import com.quadator.unacademyhome.lmp.dagger.CounsellorsOccupiedFragModule_ContributesCounsellorsOccupiedFragment$CounsellorsOccupiedFragmentSubcomponent;
import com.quadator.unacademyhome.lmp.dagger.LmpActivityModule;
import com.quadator.unacademyhome.lmp.dagger.LmpConnectingFragModule_ContributesLmpConnectingFragment$LmpConnectingFragmentSubcomponent;
import com.quadator.unacademyhome.lmp.dagger.LmpModule_ContributeLmpActivity$InstantConnectActivitySubcomponent;
import com.quadator.unacademyhome.lmp.dagger.LmpQuestionFragModule_ContributeLmpQuestionFragment$LmpQuestionFragmentSubcomponent;
import com.quadator.unacademyhome.lmp.daggerLmpFeed.FeedActivityModule;
import com.quadator.unacademyhome.lmp.daggerLmpFeed.FeedActivityModule_ProvideContextFactory;
import com.quadator.unacademyhome.lmp.daggerLmpFeed.FeedActivityModule_ProvidesLmpFeedViewModelFactory;
import com.quadator.unacademyhome.lmp.daggerLmpFeed.FeedActivityModule_ProvidesPostLmpFeedControllerFactory;
import com.quadator.unacademyhome.lmp.daggerLmpFeed.FeedActivityModule_ProvidesPreSubscriptionNavigatorFactory;
import com.quadator.unacademyhome.lmp.daggerLmpFeed.FeedModule_ContributeLmpActivity$PostLmpFeedSubcomponent;
import com.quadator.unacademyhome.lmp.event.LmpSalesEvents;
import com.quadator.unacademyhome.lmp.viewModel.LmpFeedViewModel;
import com.quadator.unacademyhome.lmp.viewModel.LmpViewModel;
import com.quadator.unacademyhome.presubscription.events.CommonEvents;
import com.quadator.unacademyhome.presubscription.events.PreSubscriptionEvents;
import com.quadator.unacademyhome.presubscription.navigation.PreSubscriptionNavigator;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It holds the app-wide providers that every nested subcomponent below reads
 * through DaggerAppComponent.this, so those providers must be assigned before any subcomponent is
 * created.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  private Provider<ImageLoader> getImageLoaderProvider;

  private Provider<NavigationInterface> provideNavigationHelperProvider;

  private Provider<IAnalyticsManager> providesAnalyticsManagerProvider;

  private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;

  /**
   * Builds one BrowseActivity subcomponent per activity instance, each with a fresh
   * BrowseActivityModule.
   */
  public final class BrowseActivitySubcomponentFactory implements BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent.Factory {
    private BrowseActivitySubcomponentFactory() {
    }

    @Override
    public BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent create(
        BrowseActivity activity) {
      // A null activity fails here with a NullPointerException instead of failing later inside a
      // binding.
      Preconditions.checkNotNull(activity);
      return new BrowseActivitySubcomponentImpl(new BrowseActivityModule(), activity);
    }
  }

  /**
   * Scope for one BrowseActivity. Its fragment subcomponents read arg0Provider and
   * provideBrowseViewModelProvider from here, so all fragments of one activity share the same
   * BrowseViewModel provider.
   */
  public final class BrowseActivitySubcomponentImpl implements BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent {
    private Provider<BrowseActivity> arg0Provider;

    private Provider<BrowseViewModel> provideBrowseViewModelProvider;

    /**
     * Scope for one HomeCoursesFragment. Every DoubleCheck provider here caches its first result,
     * so repeated get() calls within this subcomponent return the same listener, controller and
     * view model.
     */
    public final class HomeCoursesFragmentSubcomponentImpl implements BrowseFragModule_ContributeHomeCoursesFragment$HomeCoursesFragmentSubcomponent {
      private Provider<HomeCourseListener> provideHomeCoursesListenerProvider;

      private Provider<HomeCoursesController> provideHomeCoursesControllerProvider;

      private Provider<BrowseHomeCoursesViewModel> provideBrowseCoursesViewModelProvider;

      private Provider<HomeCoursesFragment> arg0Provider;

      private HomeCoursesFragmentSubcomponentImpl(HomeCoursesModule homeCoursesModule,
          HomeCoursesFragment fragment) {
        initialize(homeCoursesModule, fragment);
      }

      /**
       * Order matters: each factory captures the provider fields as they are when create() runs. A
       * field read before it is assigned would be captured as null.
       */
      public final void initialize(final HomeCoursesModule homeCoursesModule,
          final HomeCoursesFragment fragment) {
        // The fragment provider is shared by the listener and view model bindings
        this.arg0Provider = InstanceFactory.<HomeCoursesFragment>create(fragment);
        // Must be assigned before the controller provider, which takes this listener provider as
        // an input.
        this.provideHomeCoursesListenerProvider = DoubleCheck.provider(HomeCoursesModule_ProvideHomeCoursesListenerFactory.create(homeCoursesModule, arg0Provider));
        // The controller receives the enclosing activity's provider, not this fragment's
        // arg0Provider. Both have the same field name, so the qualifier decides which one is used.
        this.provideHomeCoursesControllerProvider = DoubleCheck.provider(HomeCoursesModule_ProvideHomeCoursesControllerFactory.create(homeCoursesModule, BrowseActivitySubcomponentImpl.this.arg0Provider, provideHomeCoursesListenerProvider));
        // The view model is built from the fragment and the app-wide AppViewModelFactory provider.
        this.provideBrowseCoursesViewModelProvider = DoubleCheck.provider(HomeCoursesModule_ProvideBrowseCoursesViewModelFactory.create(homeCoursesModule, arg0Provider, DaggerAppComponent.this.appViewModelFactoryProvider));
      }

      @Override
      public void inject(HomeCoursesFragment fragment) {
        injectHomeCoursesFragment(fragment);
      }

      /**
       * Injection runs base-class members first (android injector, then user trace analytics),
       * then this fragment's own fields. Every get() here returns a cached instance except
       * getBrowseEvents().
       */
      public final HomeCoursesFragment injectHomeCoursesFragment(HomeCoursesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, BrowseActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UnAnalyticsTabFragment_MembersInjector.injectUserTraceAnalytics(instance, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
        HomeCoursesFragment_MembersInjector.injectController(instance, provideHomeCoursesControllerProvider.get());
        HomeCoursesFragment_MembersInjector.injectViewModel(instance, provideBrowseCoursesViewModelProvider.get());
        HomeCoursesFragment_MembersInjector.injectBrowseViewModel(instance, BrowseActivitySubcomponentImpl.this.provideBrowseViewModelProvider.get());
        HomeCoursesFragment_MembersInjector.injectNavigationHelper(instance, DaggerAppComponent.this.provideNavigationHelperProvider.get());
        HomeCoursesFragment_MembersInjector.injectBrowseEvents(instance, getBrowseEvents());
        return instance;
      }

      /**
       * Unscoped: each call builds a new BrowseEvents around whatever the analytics manager
       * provider returns.
       */
      public final BrowseEvents getBrowseEvents() {
        return new BrowseEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
      }
    }

    /**
     * Same structure as the courses scope. The listener is built from the fragment, and the
     * controller is built from the activity plus that listener.
     */
    public final class HomeBatchesFragmentSubcomponentImpl implements BrowseFragModule_ContributeHomeBatchesFragment$HomeBatchesFragmentSubcomponent {
      private Provider<HomeBatchesController> provideHomeBatchesControllerProvider;

      private Provider<BrowseHomeBatchesViewModel> provideBrowseBatchesViewModelProvider;

      private Provider<HomeBatchesFragment> arg0Provider;

      private Provider<HomeBatchListener> provideHomeBatchesListenerProvider;

      private HomeBatchesFragmentSubcomponentImpl(HomeBatchesModule homeBatchesModule,
          HomeBatchesFragment fragment) {
        initialize(homeBatchesModule, fragment);
      }

      public final void initialize(final HomeBatchesModule homeBatchesModule,
          final HomeBatchesFragment fragment) {
        // The fragment provider is shared by the listener and view model bindings
        this.arg0Provider = InstanceFactory.<HomeBatchesFragment>create(fragment);
        // Must be assigned before the controller provider that consumes it.
        this.provideHomeBatchesListenerProvider = DoubleCheck.provider(HomeBatchesModule_ProvideHomeBatchesListenerFactory.create(homeBatchesModule, arg0Provider));
        // The controller uses the enclosing activity's arg0Provider, not this fragment's.
        this.provideHomeBatchesControllerProvider = DoubleCheck.provider(HomeBatchesModule_ProvideHomeBatchesControllerFactory.create(homeBatchesModule, BrowseActivitySubcomponentImpl.this.arg0Provider, provideHomeBatchesListenerProvider));
        this.provideBrowseBatchesViewModelProvider = DoubleCheck.provider(HomeBatchesModule_ProvideBrowseBatchesViewModelFactory.create(homeBatchesModule, arg0Provider, DaggerAppComponent.this.appViewModelFactoryProvider));
      }

      @Override
      public void inject(HomeBatchesFragment fragment) {
        injectHomeBatchesFragment(fragment);
      }

      /**
       * Base-class members are injected first, then the batch fragment's own fields. Only the
       * BrowseEvents instance is new on each call.
       */
      public final HomeBatchesFragment injectHomeBatchesFragment(HomeBatchesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, BrowseActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UnAnalyticsTabFragment_MembersInjector.injectUserTraceAnalytics(instance, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
        HomeBatchesFragment_MembersInjector.injectController(instance, provideHomeBatchesControllerProvider.get());
        HomeBatchesFragment_MembersInjector.injectViewModel(instance, provideBrowseBatchesViewModelProvider.get());
        HomeBatchesFragment_MembersInjector.injectBrowseViewModel(instance, BrowseActivitySubcomponentImpl.this.provideBrowseViewModelProvider.get());
        HomeBatchesFragment_MembersInjector.injectNavigationHelper(instance, DaggerAppComponent.this.provideNavigationHelperProvider.get());
        HomeBatchesFragment_MembersInjector.injectBrowseEvent(instance, getBrowseEvents());
        return instance;
      }

      public final BrowseEvents getBrowseEvents() {
        return new BrowseEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
      }
    }

    /**
     * Holds the fragment directly instead of through a provider, because its only consumer is the
     * adapter built below.
     */
    public final class BrowseHomeFragmentSubcomponentImpl implements BrowseFragModule_ContributeBrowseHomeFragment$BrowseHomeFragmentSubcomponent {
      private final BrowseHomeFragment arg0;

      private BrowseHomeFragmentSubcomponentImpl(BrowseHomeFragment fragment) {
        this.arg0 = fragment;
      }

      @Override
      public void inject(BrowseHomeFragment fragment) {
        injectBrowseHomeFragment(fragment);
      }

      /**
       * The view model comes from the activity scope, so it is shared with the sibling fragments
       * of the same activity.
       */
      public final BrowseHomeFragment injectBrowseHomeFragment(BrowseHomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, BrowseActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
        BrowseHomeFragment_MembersInjector.injectViewModel(instance, BrowseActivitySubcomponentImpl.this.provideBrowseViewModelProvider.get());
        BrowseHomeFragment_MembersInjector.injectAdapterV1(instance, getBrowseHomeV1Adapter());
        return instance;
      }

      /**
       * A new adapter on every call, always bound to the fragment given at create() time, not to
       * the instance passed to inject().
       */
      public final BrowseHomeV1Adapter getBrowseHomeV1Adapter() {
        return new BrowseHomeV1Adapter(arg0);
      }
    }

    /**
     * Each created subcomponent gets its own HomeCoursesModule, so cached bindings never leak
     * between fragment instances.
     */
    public final class HomeCoursesFragmentSubcomponentFactory implements BrowseFragModule_ContributeHomeCoursesFragment$HomeCoursesFragmentSubcomponent.Factory {
      private HomeCoursesFragmentSubcomponentFactory() {
      }

      @Override
      public BrowseFragModule_ContributeHomeCoursesFragment$HomeCoursesFragmentSubcomponent create(
          HomeCoursesFragment fragment) {
        // Rejects a null fragment with a NullPointerException before any binding captures it.
        Preconditions.checkNotNull(fragment);
        return new HomeCoursesFragmentSubcomponentImpl(new HomeCoursesModule(), fragment);
      }
    }

    public final class HomeBatchesFragmentSubcomponentFactory implements BrowseFragModule_ContributeHomeBatchesFragment$HomeBatchesFragmentSubcomponent.Factory {
      private HomeBatchesFragmentSubcomponentFactory() {
      }

      @Override
      public BrowseFragModule_ContributeHomeBatchesFragment$HomeBatchesFragmentSubcomponent create(
          HomeBatchesFragment fragment) {
        // Rejects a null fragment with a NullPointerException before any binding captures it.
        Preconditions.checkNotNull(fragment);
        return new HomeBatchesFragmentSubcomponentImpl(new HomeBatchesModule(), fragment);
      }
    }

    public final class HomeEducatorsFragmentSubcomponentFactory implements BrowseFragModule_ContributeHomeEducatorsFragment$HomeEducatorsFragmentSubcomponent.Factory {
      @Override
      public BrowseFragModule_ContributeHomeEducatorsFragment$HomeEducatorsFragmentSubcomponent create(
          HomeEducatorsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeEducatorsFragmentSubcomponentImpl(new HomeEducatorsModule(), fragment);
      }
    }

    public final class BrowseHomeFragmentSubcomponentFactory implements BrowseFragModule_ContributeBrowseHomeFragment$BrowseHomeFragmentSubcomponent.Factory {
      private BrowseHomeFragmentSubcomponentFactory() {
      }

      @Override
      public BrowseFragModule_ContributeBrowseHomeFragment$BrowseHomeFragmentSubcomponent create(
          BrowseHomeFragment fragment) {
        // Rejects a null fragment with a NullPointerException. This subcomponent stores the
        // fragment as given.
        Preconditions.checkNotNull(fragment);
        return new BrowseHomeFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Builds one PostLmpFeed subcomponent per feed instance, each with a fresh FeedActivityModule.
   */
  public final class PostLmpFeedSubcomponentFactory implements FeedModule_ContributeLmpActivity$PostLmpFeedSubcomponent.Factory {
    private PostLmpFeedSubcomponentFactory() {
    }

    @Override
    public FeedModule_ContributeLmpActivity$PostLmpFeedSubcomponent create(PostLmpFeed feed) {
      // A null feed fails here with a NullPointerException.
      Preconditions.checkNotNull(feed);
      return new PostLmpFeedSubcomponentImpl(new FeedActivityModule(), feed);
    }
  }

  /**
   * Scope for one PostLmpFeed. Its DoubleCheck providers cache one view model, Context, controller
   * and navigator per feed instance.
   */
  public final class PostLmpFeedSubcomponentImpl implements FeedModule_ContributeLmpActivity$PostLmpFeedSubcomponent {
    private Provider<LmpFeedViewModel> providesLmpFeedViewModelProvider;

    private Provider<PreSubscriptionNavigator> providesPreSubscriptionNavigatorProvider;

    private Provider<Context> provideContextProvider;

    private Provider<PostLmpFeed> arg0Provider;

    private Provider<PostLmpFeedController> providesPostLmpFeedControllerProvider;

    private PostLmpFeedSubcomponentImpl(FeedActivityModule feedActivityModule,
        PostLmpFeed feed) {
      initialize(feedActivityModule, feed);
    }

    /**
     * The assignment order follows the dependencies. arg0Provider comes first, and
     * provideContextProvider must exist before the controller and navigator providers, which both
     * capture it.
     */
    public final void initialize(final FeedActivityModule feedActivityModule,
        final PostLmpFeed feed) {
      this.arg0Provider = InstanceFactory.<PostLmpFeed>create(feed);
      this.providesLmpFeedViewModelProvider = DoubleCheck.provider(FeedActivityModule_ProvidesLmpFeedViewModelFactory.create(feedActivityModule, arg0Provider, DaggerAppComponent.this.appViewModelFactoryProvider));
      // The single cached Context is shared by the controller and the navigator.
      this.provideContextProvider = DoubleCheck.provider(FeedActivityModule_ProvideContextFactory.create(feedActivityModule, arg0Provider));
      // The controller depends on the Context, the app-wide image loader provider and the feed
      // itself.
      this.providesPostLmpFeedControllerProvider = DoubleCheck.provider(FeedActivityModule_ProvidesPostLmpFeedControllerFactory.create(feedActivityModule, provideContextProvider, DaggerAppComponent.this.getImageLoaderProvider, arg0Provider));
      // The navigator wraps the shared Context together with the app-wide navigation helper
      // provider.
      this.providesPreSubscriptionNavigatorProvider = DoubleCheck.provider(FeedActivityModule_ProvidesPreSubscriptionNavigatorFactory.create(feedActivityModule, provideContextProvider, DaggerAppComponent.this.provideNavigationHelperProvider));
    }

    @Override
    public void inject(PostLmpFeed feed) {
      injectPostLmpFeed(feed);
    }

    /**
     * The android injector comes from the root component, not from this subcomponent. The three
     * event objects are new on every call, and each one gets its own get() on the analytics
     * manager provider.
     */
    public final PostLmpFeed injectPostLmpFeed(PostLmpFeed instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      PostLmpFeed_MembersInjector.injectViewModel(instance, providesLmpFeedViewModelProvider.get());
      PostLmpFeed_MembersInjector.injectController(instance, providesPostLmpFeedControllerProvider.get());
      PostLmpFeed_MembersInjector.injectPreSubNavigator(instance, providesPreSubscriptionNavigatorProvider.get());
      PostLmpFeed_MembersInjector.injectNavigation(instance, DaggerAppComponent.this.provideNavigationHelperProvider.get());
      PostLmpFeed_MembersInjector.injectLmpSalesEvents(instance, getLmpSalesEvents());
      PostLmpFeed_MembersInjector.injectCommonEvents(instance, getCommonEvents());
      PostLmpFeed_MembersInjector.injectPreSubEvents(instance, getPreSubscriptionEvents());
      return instance;
    }

    /**
     * Unscoped: a new LmpSalesEvents is built on every call.
     */
    public final LmpSalesEvents getLmpSalesEvents() {
      return new LmpSalesEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
    }

    /**
     * Unscoped: a new CommonEvents is built on every call.
     */
    public final CommonEvents getCommonEvents() {
      return new CommonEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
    }

    /**
     * Unscoped: a new PreSubscriptionEvents is built on every call.
     */
    public final PreSubscriptionEvents getPreSubscriptionEvents() {
      return new PreSubscriptionEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
    }
  }

  /**
   * Scope for one InstantConnectActivity. It keeps the providers for the factories of its three
   * fragment subcomponents, so those fragments can be injected from this activity's scope.
   */
  public final class InstantConnectActivitySubcomponentImpl implements LmpModule_ContributeLmpActivity$InstantConnectActivitySubcomponent {
    private Provider<LmpViewModel> providesLmpViewModelProvider;

    private Provider<Context> provideContextProvider;

    private Provider<InstantConnectActivity> arg0Provider;

    private Provider<PreSubscriptionNavigator> providesPreSubscriptionNavigatorProvider;

    private Provider<LmpQuestionFragModule_ContributeLmpQuestionFragment$LmpQuestionFragmentSubcomponent.Factory> lmpQuestionFragmentSubcomponentFactoryProvider;

    private Provider<LmpConnectingFragModule_ContributesLmpConnectingFragment$LmpConnectingFragmentSubcomponent.Factory> lmpConnectingFragmentSubcomponentFactoryProvider;

    private Provider<CounsellorsOccupiedFragModule_ContributesCounsellorsOccupiedFragment$CounsellorsOccupiedFragmentSubcomponent.Factory> counsellorsOccupiedFragmentSubcomponentFactoryProvider;

    private InstantConnectActivitySubcomponentImpl(LmpActivityModule lmpActivityModule,
        InstantConnectActivity activity) {
      initialize(lmpActivityModule, activity);
    }
  }
}
