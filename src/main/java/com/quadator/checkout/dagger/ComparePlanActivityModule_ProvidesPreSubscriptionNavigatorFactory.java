/*
 * Supplies a PreSubscriptionNavigator for the compare-plans screen. get() resolves the activity, a
 * general NavigationInterface and a SpecialClassNavigation from their providers, in that order. It
 * then passes all three to ComparePlanActivityModule.providesPreSubscriptionNavigator. The factory
 * only forwards these dependencies; the module builds the navigator, and no result is cached
 * between calls.
 */
package com.quadator.checkout.dagger;

import com.quadator.checkout.ComparePlansActivity;
import com.quadator.checkout.navigationhelpers.PreSubscriptionNavigator;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.specialclass.navigation.SpecialClassNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComparePlanActivityModule_ProvidesPreSubscriptionNavigatorFactory implements Factory<PreSubscriptionNavigator> {
  private final ComparePlanActivityModule module;

  private final Provider<ComparePlansActivity> activityProvider;

  /**
   * General navigation dependency, resolved on each get() alongside the activity.
   */
  private final Provider<NavigationInterface> navigatorProvider;

  private final Provider<SpecialClassNavigation> specialClassNavigationProvider;

  public ComparePlanActivityModule_ProvidesPreSubscriptionNavigatorFactory(
      ComparePlanActivityModule module, Provider<ComparePlansActivity> activityProvider,
      Provider<NavigationInterface> navigatorProvider,
      Provider<SpecialClassNavigation> specialClassNavigationProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.navigatorProvider = navigatorProvider;
    this.specialClassNavigationProvider = specialClassNavigationProvider;
  }

  @Override
  public PreSubscriptionNavigator get() {
    // The three providers are queried left to right on every call, so each navigator gets freshly
    // resolved dependencies.
    return providesPreSubscriptionNavigator(module, activityProvider.get(), navigatorProvider.get(), specialClassNavigationProvider.get());
  }

  public static PreSubscriptionNavigator providesPreSubscriptionNavigator(
      ComparePlanActivityModule instance, ComparePlansActivity activity,
      NavigationInterface navigator, SpecialClassNavigation specialClassNavigation) {
    // Rejects a null navigator from the module with a NullPointerException instead of passing it
    // on.
    return Preconditions.checkNotNullFromProvides(instance.providesPreSubscriptionNavigator(activity, navigator, specialClassNavigation));
  }

  /**
   * Stores the module and three providers without resolving any of them.
   */
  public static ComparePlanActivityModule_ProvidesPreSubscriptionNavigatorFactory create(ComparePlanActivityModule module, Provider<ComparePlansActivity> activityProvider, Provider<NavigationInterface> navigatorProvider, Provider<SpecialClassNavigation> specialClassNavigationProvider) {
    return new ComparePlanActivityModule_ProvidesPreSubscriptionNavigatorFactory(module, activityProvider, navigatorProvider, specialClassNavigationProvider);
  }
}
