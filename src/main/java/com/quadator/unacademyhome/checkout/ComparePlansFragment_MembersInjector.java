/*
 * Keeps the providers a ComparePlansFragment depends on. One static setter writes a ready
 * ComparePlansController into the fragment's field. The fragment must expose that field to this
 * package for the assignment to compile.
 */
package com.quadator.unacademyhome.checkout;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.unacademyhome.checkout.epoxyControllers.ComparePlansController;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ComparePlansFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<ComparePlansController> controllerProvider;

  public ComparePlansFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<ComparePlansController> controllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Replaces any controller set before; passing null leaves the field null.
   */
  public static void injectController(ComparePlansFragment instance,
      ComparePlansController controller) {
    instance.controller = controller;
  }
}
