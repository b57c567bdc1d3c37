/*
 * Holds the providers for WebViewActivity's injected dependencies and offers static methods that
 * write values into its fields. Eleven providers are stored in the constructor, and seven static
 * methods each assign one field: view model, redirection helper, app navigation, PIC navigation,
 * payment navigation, misc helper and subscriptions navigation. These methods write the activity's
 * fields directly, so those fields cannot be private; this class sits in the same package,
 * com.quadator.web.ui. Each method touches only its own field, so they can run in any order, and
 * none of them reads the stored providers.
 */
package com.quadator.web.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.AppNavigationInterface;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payincash_api.PICNavigation;
import com.quadator.payment.api.navigation.PaymentNavigation;
import com.quadator.subscriptions.api.SubscriptionsNavigation;
import com.quadator.web.helper.WebViewRedirectionHelper;
import com.quadator.web.viewmodel.WebViewViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  /**
   * The trace interface is typed with Long, and the provider keeps that type argument.
   */
  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<WebViewViewModel> viewModelProvider;

  private final Provider<WebViewRedirectionHelper> webViewRedirectionHelperProvider;

  private final Provider<AppNavigationInterface> appNavigationInterfaceProvider;

  private final Provider<PICNavigation> picNavigationProvider;

  private final Provider<PaymentNavigation> paymentNavigationProvider;

  private final Provider<MiscHelperInterface> miscHelperInterfaceProvider;

  private final Provider<SubscriptionsNavigation> subscriptionsNavigationProvider;

  /**
   * Only stores the providers; none is invoked here, so building this object creates no
   * dependency.
   */
  public WebViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<WebViewViewModel> viewModelProvider,
      Provider<WebViewRedirectionHelper> webViewRedirectionHelperProvider,
      Provider<AppNavigationInterface> appNavigationInterfaceProvider,
      Provider<PICNavigation> picNavigationProvider,
      Provider<PaymentNavigation> paymentNavigationProvider,
      Provider<MiscHelperInterface> miscHelperInterfaceProvider,
      Provider<SubscriptionsNavigation> subscriptionsNavigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.viewModelProvider = viewModelProvider;
    this.webViewRedirectionHelperProvider = webViewRedirectionHelperProvider;
    this.appNavigationInterfaceProvider = appNavigationInterfaceProvider;
    this.picNavigationProvider = picNavigationProvider;
    this.paymentNavigationProvider = paymentNavigationProvider;
    this.miscHelperInterfaceProvider = miscHelperInterfaceProvider;
    this.subscriptionsNavigationProvider = subscriptionsNavigationProvider;
  }

  /**
   * Assigns the value as given with no null check, replacing whatever the field held before; the
   * same holds for each inject method below.
   */
  public static void injectViewModel(WebViewActivity instance, WebViewViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Sets the redirection helper that WebViewActivityModule_ProvidesWebViewRedirectionHelperFactory
   * can produce.
   */
  public static void injectWebViewRedirectionHelper(WebViewActivity instance,
      WebViewRedirectionHelper webViewRedirectionHelper) {
    instance.webViewRedirectionHelper = webViewRedirectionHelper;
  }

  public static void injectAppNavigationInterface(WebViewActivity instance,
      AppNavigationInterface appNavigationInterface) {
    instance.appNavigationInterface = appNavigationInterface;
  }

  public static void injectPicNavigation(WebViewActivity instance, PICNavigation picNavigation) {
    instance.picNavigation = picNavigation;
  }

  public static void injectPaymentNavigation(WebViewActivity instance,
      PaymentNavigation paymentNavigation) {
    instance.paymentNavigation = paymentNavigation;
  }

  public static void injectMiscHelperInterface(WebViewActivity instance,
      MiscHelperInterface miscHelperInterface) {
    instance.miscHelperInterface = miscHelperInterface;
  }

  public static void injectSubscriptionsNavigation(WebViewActivity instance,
      SubscriptionsNavigation subscriptionsNavigation) {
    // The last of the seven setters; like the others, it writes one field and returns nothing.
    instance.subscriptionsNavigation = subscriptionsNavigation;
  }
}
