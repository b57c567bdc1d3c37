/*
 * Provides a PreSubscriptionNavigator that SubscriptionOffersModule builds from a
 * SubscriptionOffersActivity and a NavigationInterface. The factory stores the module and two
 * providers. get() resolves the activity, then the navigator, and hands both to the static
 * providesPreSubscriptionNavigator, which calls the module and refuses a null result.
 */
package com.quadator.unacademyhome.presubscription.dagger;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.unacademyhome.presubscription.navigation.PreSubscriptionNavigator;
import com.quadator.unacademyhome.presubscription.ui.SubscriptionOffersActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionOffersModule_ProvidesPreSubscriptionNavigatorFactory implements Factory<PreSubscriptionNavigator> {
  private final SubscriptionOffersModule module;

  private final Provider<SubscriptionOffersActivity> activityProvider;

  private final Provider<NavigationInterface> navigatorProvider;

  public SubscriptionOffersModule_ProvidesPreSubscriptionNavigatorFactory(
      SubscriptionOffersModule module, Provider<SubscriptionOffersActivity> activityProvider,
      Provider<NavigationInterface> navigatorProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PreSubscriptionNavigator get() {
    // Every call goes back to the module and both providers, so callers share one navigator only
    // if the module returns the same object each time.
    return providesPreSubscriptionNavigator(module, activityProvider.get(), navigatorProvider.get());
  }

  public static SubscriptionOffersModule_ProvidesPreSubscriptionNavigatorFactory create(
      SubscriptionOffersModule module, Provider<SubscriptionOffersActivity> activityProvider,
      Provider<NavigationInterface> navigatorProvider) {
    return new SubscriptionOffersModule_ProvidesPreSubscriptionNavigatorFactory(module, activityProvider, navigatorProvider);
  }

  public static PreSubscriptionNavigator providesPreSubscriptionNavigator(
      SubscriptionOffersModule instance, SubscriptionOffersActivity activity,
      NavigationInterface navigator) {
    PreSubscriptionNavigator preSubscriptionNavigator = instance.providesPreSubscriptionNavigator(activity, navigator);
    // If the module returns null, this throws a NullPointerException with the message instead of
    // handing null to the caller.
    Preconditions.checkNotNull(preSubscriptionNavigator, "Cannot return null from a non-@Nullable @Provides method");
    return preSubscriptionNavigator;
  }
}
