/*
 * Keeps the providers a RedirectionFragment depends on and offers static setters for its checkout
 * view model and its pre-subscription navigator. Each setter is a single assignment to a field
 * visible in this package, so order does not matter and repeated calls overwrite.
 */
package com.quadator.unacademyhome.checkout;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.unacademyhome.checkout.viewModel.CheckoutViewModel;
import com.quadator.unacademyhome.presubscription.navigation.PreSubscriptionNavigator;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RedirectionFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<CheckoutViewModel> viewModelProvider;

  private final Provider<PreSubscriptionNavigator> navigatorProvider;

  public RedirectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<CheckoutViewModel> viewModelProvider,
      Provider<PreSubscriptionNavigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Writes the view model field directly; no lifecycle or scope check takes place here.
   */
  public static void injectViewModel(RedirectionFragment instance, CheckoutViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Stores the navigator reference; a null argument leaves the fragment with no navigator.
   */
  public static void injectNavigator(RedirectionFragment instance,
      PreSubscriptionNavigator navigator) {
    instance.navigator = navigator;
  }
}
