/*
 * Holds nine providers for a SelectedPlanDetailsFragment, covering its Android injector, tracing,
 * controller, view model, navigator, Moshi instance, image loader and checkout events. Six static
 * setters each put one of those dependencies into the fragment. Every setter writes a distinct
 * field and reads none of the providers, so their order does not matter and any subset can be
 * applied. The constructor calls get on no provider, so no dependency is built until a caller
 * obtains one itself.
 */
package com.quadator.checkout;

import com.squareup.moshi.Moshi;
import com.quadator.checkout.epoxycontrollers.SelectedPlanController;
import com.quadator.checkout.events.CheckoutEvents;
import com.quadator.checkout.navigationhelpers.PreSubscriptionNavigator;
import com.quadator.checkout.viewmodel.CheckoutViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.applicationHelpers.AppPerformanceTraceInterface;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectedPlanDetailsFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<SelectedPlanController> controllerProvider;

  private final Provider<CheckoutViewModel> viewModelProvider;

  private final Provider<PreSubscriptionNavigator> navigatorProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CheckoutEvents> checkoutEventsProvider;

  /**
   * Fields mirror the parameters one to one and are final, so the providers cannot be swapped
   * after construction.
   */
  public SelectedPlanDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<SelectedPlanController> controllerProvider,
      Provider<CheckoutViewModel> viewModelProvider,
      Provider<PreSubscriptionNavigator> navigatorProvider, Provider<Moshi> moshiProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CheckoutEvents> checkoutEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.moshiProvider = moshiProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.checkoutEventsProvider = checkoutEventsProvider;
  }

  /**
   * Writes the field directly, so controller and the other five target fields must stay
   * non-private and the fragment must stay in this package.
   */
  public static void injectController(SelectedPlanDetailsFragment instance,
      SelectedPlanController controller) {
    instance.controller = controller;
  }

  public static void injectViewModel(SelectedPlanDetailsFragment instance,
      CheckoutViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigator(SelectedPlanDetailsFragment instance,
      PreSubscriptionNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * The fragment receives the very Moshi object passed in, with no copy made here; passing null
   * leaves the field null.
   */
  public static void injectMoshi(SelectedPlanDetailsFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectImageLoader(SelectedPlanDetailsFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Like the other five setters, this one is static, performs no check and overwrites whatever
   * checkoutEvents held before.
   */
  public static void injectCheckoutEvents(SelectedPlanDetailsFragment instance,
      CheckoutEvents checkoutEvents) {
    instance.checkoutEvents = checkoutEvents;
  }
}
