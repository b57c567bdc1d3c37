/*
 * Supplies the dependencies of a TopicDetailsFragment: a BatchViewModel, a TopicDetailsController,
 * a navigator and a Moshi instance. The constructor keeps seven providers and calls none of them.
 * Four static setters each assign one value from the caller to its own fragment field, so they can
 * run in any order, and a repeated call replaces the earlier value.
 */
package com.quadator.batch;

import com.squareup.moshi.Moshi;
import com.quadator.batch.controllers.TopicDetailsController;
import com.quadator.batch.viewModel.BatchViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TopicDetailsFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<BatchViewModel> viewModelProvider;

  private final Provider<TopicDetailsController> controllerProvider;

  private final Provider<PreSubscriptionNavigatorInterface> navigatorProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * viewModelProvider comes before controllerProvider in this constructor, the reverse of the
   * recorded-schedule injector, so a positional caller must follow this order.
   */
  public TopicDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<BatchViewModel> viewModelProvider,
      Provider<TopicDetailsController> controllerProvider,
      Provider<PreSubscriptionNavigatorInterface> navigatorProvider, Provider<Moshi> moshiProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.moshiProvider = moshiProvider;
  }

  /**
   * Same direct write as the other setters: only the reference is assigned, with no null check.
   */
  public static void injectViewModel(TopicDetailsFragment instance, BatchViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectController(TopicDetailsFragment instance,
      TopicDetailsController controller) {
    instance.controller = controller;
  }

  public static void injectNavigator(TopicDetailsFragment instance,
      PreSubscriptionNavigatorInterface navigator) {
    instance.navigator = navigator;
  }

  /**
   * The Moshi instance is stored as given; nothing here configures it or checks it for null.
   */
  public static void injectMoshi(TopicDetailsFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
