/*
 * Builds a PreSubscriptionNavigator by passing five collaborators to
 * ActivationBsFragmentModule.providesPreSubscriptionNavigator: a Context, a NavigationInterface,
 * and the SpecialClassNavigation, CheckoutNavigation and PICNavigation entry points. Each provider
 * stays unresolved until get() runs, so building this factory triggers no lookups. get() resolves
 * all five and forwards them to the static method. Callers that already hold the values can call
 * that method directly.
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

public final class ActivationBsFragmentModule_ProvidesPreSubscriptionNavigatorFactory implements Factory<PreSubscriptionNavigator> {
  private final ActivationBsFragmentModule module;

  /**
   * Resolved only inside get(), where it becomes the first argument to the module method.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NavigationInterface> navigatorProvider;

  private final Provider<SpecialClassNavigation> specialClassNavigationProvider;

  private final Provider<CheckoutNavigation> checkoutNavigationProvider;

  private final Provider<PICNavigation> picNavigationProvider;

  /**
   * The constructor only stores references and calls no provider. A dependency that is not yet
   * usable does no harm until get() is invoked.
   */
  public ActivationBsFragmentModule_ProvidesPreSubscriptionNavigatorFactory(
      ActivationBsFragmentModule module, Provider<Context> contextProvider,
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
    // Java evaluates arguments left to right, so the providers are consulted in this order:
    // context, navigator, special class, checkout, PIC. If one of them throws, the later providers
    // are not called and the module method never runs.
    return providesPreSubscriptionNavigator(module, contextProvider.get(), navigatorProvider.get(), specialClassNavigationProvider.get(), checkoutNavigationProvider.get(), picNavigationProvider.get());
  }

  public static PreSubscriptionNavigator providesPreSubscriptionNavigator(
      ActivationBsFragmentModule instance, Context context, NavigationInterface navigator,
      SpecialClassNavigation specialClassNavigation, CheckoutNavigation checkoutNavigation,
      PICNavigation picNavigation) {
    // If the module returns a null navigator, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesPreSubscriptionNavigator(context, navigator, specialClassNavigation, checkoutNavigation, picNavigation));
  }

  /**
   * create forwards to the constructor with the arguments in the same order. Like the constructor,
   * it resolves nothing.
   */
  public static ActivationBsFragmentModule_ProvidesPreSubscriptionNavigatorFactory create(ActivationBsFragmentModule module, Provider<Context> contextProvider, Provider<NavigationInterface> navigatorProvider, Provider<SpecialClassNavigation> specialClassNavigationProvider, Provider<CheckoutNavigation> checkoutNavigationProvider, Provider<PICNavigation> picNavigationProvider) {
    return new ActivationBsFragmentModule_ProvidesPreSubscriptionNavigatorFactory(module, contextProvider, navigatorProvider, specialClassNavigationProvider, checkoutNavigationProvider, picNavigationProvider);
  }
}
