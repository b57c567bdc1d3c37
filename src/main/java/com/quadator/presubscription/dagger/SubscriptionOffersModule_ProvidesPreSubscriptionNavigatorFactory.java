/*
 * Supplies a PreSubscriptionNavigator to Dagger's object graph by delegating to
 * SubscriptionOffersModule.providesPreSubscriptionNavigator. The graph builds the factory through
 * create or the constructor, passing one provider per dependency. Each get call then pulls a fresh
 * value from all five providers and hands them, with the module, to the static helper. The helper
 * rejects a null result from the module, so a module method that returns null fails at lookup
 * rather than later at use. No result is cached here, so every get call invokes the module method
 * again.
 */
package com.quadator.presubscription.dagger;

import com.quadator.checkout.api.CheckoutNavigation;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.payincash_api.PICNavigation;
import com.quadator.presubscription.navigation.PreSubscriptionNavigator;
import com.quadator.presubscription.ui.SubscriptionOffersActivity;
import com.quadator.specialclass.navigation.SpecialClassNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionOffersModule_ProvidesPreSubscriptionNavigatorFactory implements Factory<PreSubscriptionNavigator> {
  private final SubscriptionOffersModule module;

  private final Provider<SubscriptionOffersActivity> activityProvider;

  private final Provider<NavigationInterface> navigatorProvider;

  private final Provider<SpecialClassNavigation> specialClassNavigationProvider;

  private final Provider<CheckoutNavigation> checkoutNavigationProvider;

  private final Provider<PICNavigation> picNavigationProvider;

  public SubscriptionOffersModule_ProvidesPreSubscriptionNavigatorFactory(
      SubscriptionOffersModule module, Provider<SubscriptionOffersActivity> activityProvider,
      Provider<NavigationInterface> navigatorProvider,
      Provider<SpecialClassNavigation> specialClassNavigationProvider,
      Provider<CheckoutNavigation> checkoutNavigationProvider,
      Provider<PICNavigation> picNavigationProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.navigatorProvider = navigatorProvider;
    this.specialClassNavigationProvider = specialClassNavigationProvider;
    this.checkoutNavigationProvider = checkoutNavigationProvider;
    this.picNavigationProvider = picNavigationProvider;
  }

  @Override
  public PreSubscriptionNavigator get() {
    // Java evaluates these provider calls left to right, so the activity is resolved before the
    // navigation dependencies. A provider that throws stops the call before the module method
    // runs.
    return providesPreSubscriptionNavigator(
        module,
        activityProvider.get(),
        navigatorProvider.get(),
        specialClassNavigationProvider.get(),
        checkoutNavigationProvider.get(),
        picNavigationProvider.get());
  }

  /**
   * Static, so a caller that already holds the five dependencies can build the navigator without
   * providers. The values go straight to the module instance, which must be non-null or the call
   * throws NullPointerException.
   */
  public static PreSubscriptionNavigator providesPreSubscriptionNavigator(
      SubscriptionOffersModule instance, SubscriptionOffersActivity activity,
      NavigationInterface navigator, SpecialClassNavigation specialClassNavigation,
      CheckoutNavigation checkoutNavigation, PICNavigation picNavigation) {
    // checkNotNullFromProvides returns the navigator unchanged when it is non-null and throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.providesPreSubscriptionNavigator(activity, navigator, specialClassNavigation, checkoutNavigation, picNavigation));
  }

  /**
   * Equivalent to the constructor. The providers are stored as given, without null checks, so a
   * null provider fails only on the first get.
   */
  public static SubscriptionOffersModule_ProvidesPreSubscriptionNavigatorFactory create(SubscriptionOffersModule module, Provider<SubscriptionOffersActivity> activityProvider, Provider<NavigationInterface> navigatorProvider, Provider<SpecialClassNavigation> specialClassNavigationProvider, Provider<CheckoutNavigation> checkoutNavigationProvider, Provider<PICNavigation> picNavigationProvider) {
    return new SubscriptionOffersModule_ProvidesPreSubscriptionNavigatorFactory(module, activityProvider, navigatorProvider, specialClassNavigationProvider, checkoutNavigationProvider, picNavigationProvider);
  }
}
