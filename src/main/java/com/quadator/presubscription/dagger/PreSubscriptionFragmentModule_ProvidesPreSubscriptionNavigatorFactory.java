/*
 * Builds the PreSubscriptionNavigator from a Context, the general NavigationInterface and three
 * feature navigations: SpecialClassNavigation, CheckoutNavigation and PICNavigation. get()
 * resolves the five providers in order and passes their values to the module's
 * providesPreSubscriptionNavigator. The module's result must be non-null, or a
 * NullPointerException is thrown. Each call repeats the resolution, so the factory holds no
 * navigator of its own.
 */
package com.quadator.presubscription.dagger;

import android.content.Context;

import com.quadator.checkout.api.CheckoutNavigation;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.payincash_api.PICNavigation;
import com.quadator.presubscription.navigation.PreSubscriptionNavigator;
import com.quadator.specialclass.navigation.SpecialClassNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionFragmentModule_ProvidesPreSubscriptionNavigatorFactory implements Factory<PreSubscriptionNavigator> {
  private final PreSubscriptionFragmentModule module;

  private final Provider<Context> contextProvider;

  /**
   * The general-purpose navigator. The three typed navigations below are separate dependencies
   * that the module receives alongside it.
   */
  private final Provider<NavigationInterface> navigatorProvider;

  private final Provider<SpecialClassNavigation> specialClassNavigationProvider;

  private final Provider<CheckoutNavigation> checkoutNavigationProvider;

  private final Provider<PICNavigation> picNavigationProvider;

  public PreSubscriptionFragmentModule_ProvidesPreSubscriptionNavigatorFactory(
      PreSubscriptionFragmentModule module, Provider<Context> contextProvider,
      Provider<NavigationInterface> navigatorProvider,
      Provider<SpecialClassNavigation> specialClassNavigationProvider,
      Provider<CheckoutNavigation> checkoutNavigationProvider,
      Provider<PICNavigation> picNavigationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.specialClassNavigationProvider = specialClassNavigationProvider;
    this.checkoutNavigationProvider = checkoutNavigationProvider;
    this.picNavigationProvider = picNavigationProvider;
  }

  @Override
  public PreSubscriptionNavigator get() {
    // The Context is resolved first. If any of the five providers throws, the module is never
    // called and no navigator is created.
    return providesPreSubscriptionNavigator(module, contextProvider.get(), navigatorProvider.get(), specialClassNavigationProvider.get(), checkoutNavigationProvider.get(), picNavigationProvider.get());
  }

  /**
   * The second parameter is named navigatorInterface here but is fed from navigatorProvider. The
   * five dependency parameters all have different types, so a misordered call fails to compile.
   */
  public static PreSubscriptionNavigator providesPreSubscriptionNavigator(
      PreSubscriptionFragmentModule module, Context context, NavigationInterface navigatorInterface,
      SpecialClassNavigation specialClassNavigation, CheckoutNavigation checkoutNavigation,
      PICNavigation picNavigation) {
    return Preconditions.checkNotNullFromProvides(module.providesPreSubscriptionNavigator(context, navigatorInterface, specialClassNavigation, checkoutNavigation, picNavigation));
  }

  /**
   * Equivalent to the constructor, with the same six arguments in the same order.
   */
  public static PreSubscriptionFragmentModule_ProvidesPreSubscriptionNavigatorFactory create(PreSubscriptionFragmentModule module, Provider<Context> contextProvider, Provider<NavigationInterface> navigatorProvider, Provider<SpecialClassNavigation> specialClassNavigationProvider, Provider<CheckoutNavigation> checkoutNavigationProvider, Provider<PICNavigation> picNavigationProvider) {
    return new PreSubscriptionFragmentModule_ProvidesPreSubscriptionNavigatorFactory(module, contextProvider, navigatorProvider, specialClassNavigationProvider, checkoutNavigationProvider, picNavigationProvider);
  }
}
