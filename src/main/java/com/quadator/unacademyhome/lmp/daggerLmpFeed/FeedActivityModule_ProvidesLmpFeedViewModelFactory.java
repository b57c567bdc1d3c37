/*
 * Builds the LmpFeedViewModel for the PostLmpFeed screen by passing the activity and an
 * AppViewModelFactory to FeedActivityModule.providesLmpFeedViewModel. Both providers are resolved
 * on every get() and no result is kept here. Whether repeated calls share one view model therefore
 * depends on the module and the factory it uses.
 */
package com.quadator.unacademyhome.lmp.daggerLmpFeed;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.unacademyhome.lmp.PostLmpFeed;
import com.quadator.unacademyhome.lmp.viewModel.LmpFeedViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedActivityModule_ProvidesLmpFeedViewModelFactory implements Factory<LmpFeedViewModel> {
  private final FeedActivityModule module;

  private final Provider<PostLmpFeed> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public FeedActivityModule_ProvidesLmpFeedViewModelFactory(FeedActivityModule module,
      Provider<PostLmpFeed> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LmpFeedViewModel get() {
    // Java evaluates arguments left to right, so the activity is fetched before the factory; if
    // the activity provider throws, the factory is never requested.
    return providesLmpFeedViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static LmpFeedViewModel providesLmpFeedViewModel(FeedActivityModule instance,
      PostLmpFeed activity, AppViewModelFactory factory) {
    // A null from the module becomes a NullPointerException here instead of reaching the screen's
    // field.
    return Preconditions.checkNotNullFromProvides(instance.providesLmpFeedViewModel(activity, factory));
  }

  /**
   * Only wraps the arguments; no provider is touched until get() runs.
   */
  public static FeedActivityModule_ProvidesLmpFeedViewModelFactory create(FeedActivityModule module, Provider<PostLmpFeed> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new FeedActivityModule_ProvidesLmpFeedViewModelFactory(module, activityProvider, factoryProvider);
  }
}
