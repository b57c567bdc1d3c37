/*
 * Builds a PreSubscriptionNavigator for the free-trial expiry screen by passing five values to
 * FreeTrialExpiryInfoActivityModule.providesPreSubscriptionNavigator. The first value is the
 * FreeTrialExpiryInfoActivity itself. The others are a NavigationInterface, a
 * SpecialClassNavigation, a CheckoutNavigation and a PICNavigation. Providers are stored
 * unresolved, so nothing is looked up until get() runs. get() fetches all five and forwards them
 * to the static method, which calls the module and rejects a null result.
 */
package com.quadator.presubscription.dagger;

import com.quadator.checkout.api.CheckoutNavigation;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.payincash_api.PICNavigation;
import com.quadator.presubscription.navigation.PreSubscriptionNavigator;
import com.quadator.presubscription.ui.FreeTrialExpiryInfoActivity;
import com.quadator.specialclass.navigation.SpecialClassNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreeTrialExpiryInfoActivityModule_ProvidesPreSubscriptionNavigatorFactory implements Factory<PreSubscriptionNavigator> {
  private final FreeTrialExpiryInfoActivityModule module;

  /**
   * Supplies the activity itself. The module receives it where the other navigator factory in this
   * package receives a Context.
   */
  private final Provider<FreeTrialExpiryInfoActivity> activityProvider;

  private final Provider<NavigationInterface> navigatorProvider;

  private final Provider<SpecialClassNavigation> specialClassNavigationProvider;

  private final Provider<CheckoutNavigation> checkoutNavigationProvider;

  private final Provider<PICNavigation> picNavigationProvider;

  /**
   * The constructor only records the module and the five providers. It calls none of them.
   */
  public FreeTrialExpiryInfoActivityModule_ProvidesPreSubscriptionNavigatorFactory(
      FreeTrialExpiryInfoActivityModule module,
      Provider<FreeTrialExpiryInfoActivity> activityProvider,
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
    // Arguments are evaluated left to right: activity, navigator, special class, checkout, PIC. If
    // a provider throws, the remaining providers and the module call are skipped.
    return providesPreSubscriptionNavigator(module, activityProvider.get(), navigatorProvider.get(), specialClassNavigationProvider.get(), checkoutNavigationProvider.get(), picNavigationProvider.get());
  }

  public static PreSubscriptionNavigator providesPreSubscriptionNavigator(
      FreeTrialExpiryInfoActivityModule instance,
      FreeTrialExpiryInfoActivity freeTrialExpiryInfoActivity, NavigationInterface navigator,
      SpecialClassNavigation specialClassNavigation, CheckoutNavigation checkoutNavigation,
      PICNavigation picNavigation) {
    // If the module returns null, a NullPointerException is raised here, so no injection site
    // receives a null navigator.
    return Preconditions.checkNotNullFromProvides(instance.providesPreSubscriptionNavigator(freeTrialExpiryInfoActivity, navigator, specialClassNavigation, checkoutNavigation, picNavigation));
  }

  /**
   * A static equivalent of the constructor. It takes the same six arguments in the same order and
   * resolves none of them.
   */
  public static FreeTrialExpiryInfoActivityModule_ProvidesPreSubscriptionNavigatorFactory create(FreeTrialExpiryInfoActivityModule module, Provider<FreeTrialExpiryInfoActivity> activityProvider, Provider<NavigationInterface> navigatorProvider, Provider<SpecialClassNavigation> specialClassNavigationProvider, Provider<CheckoutNavigation> checkoutNavigationProvider, Provider<PICNavigation> picNavigationProvider) {
    return new FreeTrialExpiryInfoActivityModule_ProvidesPreSubscriptionNavigatorFactory(module, activityProvider, navigatorProvider, specialClassNavigationProvider, checkoutNavigationProvider, picNavigationProvider);
  }
}
