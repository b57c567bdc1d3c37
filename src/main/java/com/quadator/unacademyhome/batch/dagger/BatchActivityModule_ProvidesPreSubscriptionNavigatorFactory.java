/*
 * Supplies PreSubscriptionNavigator objects by passing a BatchDetailsActivity and a
 * NavigationInterface to BatchActivityModule. get() resolves both providers and routes the results
 * through the static providesPreSubscriptionNavigator, which calls the module and fails at once on
 * null. The static create and the constructor are equivalent ways to build the factory, and
 * callers already holding both dependencies can call the static method directly.
 */
package com.quadator.unacademyhome.batch.dagger;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.unacademyhome.batch.BatchDetailsActivity;
import com.quadator.unacademyhome.presubscription.navigation.PreSubscriptionNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchActivityModule_ProvidesPreSubscriptionNavigatorFactory implements Factory<PreSubscriptionNavigator> {
  private final BatchActivityModule module;

  /**
   * Yields the activity handed to the module; it is resolved again on every get() call rather than
   * stored.
   */
  private final Provider<BatchDetailsActivity> activityProvider;

  private final Provider<NavigationInterface> navigatorProvider;

  public BatchActivityModule_ProvidesPreSubscriptionNavigatorFactory(BatchActivityModule module,
      Provider<BatchDetailsActivity> activityProvider,
      Provider<NavigationInterface> navigatorProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PreSubscriptionNavigator get() {
    // Java evaluates arguments left to right, so the activity provider is always queried before
    // the navigator provider.
    return providesPreSubscriptionNavigator(module, activityProvider.get(), navigatorProvider.get());
  }

  public static BatchActivityModule_ProvidesPreSubscriptionNavigatorFactory create(
      BatchActivityModule module, Provider<BatchDetailsActivity> activityProvider,
      Provider<NavigationInterface> navigatorProvider) {
    return new BatchActivityModule_ProvidesPreSubscriptionNavigatorFactory(module, activityProvider, navigatorProvider);
  }

  public static PreSubscriptionNavigator providesPreSubscriptionNavigator(
      BatchActivityModule instance, BatchDetailsActivity activity,
      NavigationInterface navigator) {
    // A null from the module triggers a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesPreSubscriptionNavigator(activity, navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
