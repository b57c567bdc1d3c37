/*
 * Keeps seven Providers tied to TopicDetailsFragment's dependencies and offers four static setters
 * that assign resolved values to the fragment's viewModel, controller, navigator and moshi fields.
 * The constructor only stores providers, and the setters ignore them, taking values as arguments
 * instead. Each setter writes one field without checks, so the fragment ends up holding exactly
 * the references passed in.
 */
package com.quadator.unacademyhome.batch;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface;
import com.quadator.unacademyhome.batch.controllers.TopicDetailsController;
import com.quadator.unacademyhome.batch.viewModel.BatchViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TopicDetailsFragment_MembersInjector {
  /**
   * Final provider fields, each set once by the constructor and never resolved inside this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<BatchViewModel> viewModelProvider;

  /**
   * The field is called controllerProvider but its type fixes it to TopicDetailsController, the
   * same type the injectController setter accepts.
   */
  private final Provider<TopicDetailsController> controllerProvider;

  private final Provider<PreSubscriptionNavigatorInterface> navigatorProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Stores all seven arguments as given; a null provider is accepted here and would only fail when
   * later resolved.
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

  public static void injectViewModel(TopicDetailsFragment instance, BatchViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Writes the controller field directly; calling it twice keeps the second controller.
   */
  public static void injectController(TopicDetailsFragment instance,
      TopicDetailsController controller) {
    instance.controller = controller;
  }

  public static void injectNavigator(TopicDetailsFragment instance,
      PreSubscriptionNavigatorInterface navigator) {
    instance.navigator = navigator;
  }

  /**
   * Assigns the Moshi instance as passed; no adapters are added to it here.
   */
  public static void injectMoshi(TopicDetailsFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
