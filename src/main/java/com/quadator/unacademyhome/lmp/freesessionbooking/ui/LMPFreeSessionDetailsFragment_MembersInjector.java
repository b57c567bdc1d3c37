/*
 * Injects dependencies into LMPFreeSessionDetailsFragment and holds eight providers, from the
 * Android injector and trace analytics to Moshi and navigation. Five static methods each write one
 * dependency into the fragment field of the same name. The Android injector, user-trace analytics
 * and performance-trace providers have no matching inject method in this class. Every method is a
 * single assignment with no null check, so calls may come in any order and a repeated call just
 * replaces the stored reference.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.ui;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.livementorship.api.LivementorshipApi;
import com.quadator.unacademyhome.lmp.freesessionbooking.viewmodel.LMPFreeSessionViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LMPFreeSessionDetailsFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<LMPFreeSessionViewModel> viewModelProvider;

  private final Provider<LivementorshipApi> livementorshipApiProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<MiscHelperInterface> miscHelperProvider;

  /**
   * Each of the eight providers is kept as passed and none is resolved, so building the injector
   * creates none of the dependencies.
   */
  public LMPFreeSessionDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<LMPFreeSessionViewModel> viewModelProvider,
      Provider<LivementorshipApi> livementorshipApiProvider,
      Provider<NavigationInterface> navigationInterfaceProvider, Provider<Moshi> moshiProvider,
      Provider<MiscHelperInterface> miscHelperProvider) {

    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.livementorshipApiProvider = livementorshipApiProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.moshiProvider = moshiProvider;
    this.miscHelperProvider = miscHelperProvider;
  }

  public static void injectViewModel(LMPFreeSessionDetailsFragment instance,
      LMPFreeSessionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectLivementorshipApi(LMPFreeSessionDetailsFragment instance,
      LivementorshipApi livementorshipApi) {
    instance.livementorshipApi = livementorshipApi;
  }

  public static void injectNavigationInterface(LMPFreeSessionDetailsFragment instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }

  /**
   * Assigns the caller's Moshi instance as is; no adapter is built or registered here.
   */
  public static void injectMoshi(LMPFreeSessionDetailsFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  /**
   * The fragment field written is miscHelper, typed as MiscHelperInterface, matching the
   * miscHelperProvider field above.
   */
  public static void injectMiscHelper(LMPFreeSessionDetailsFragment instance,
      MiscHelperInterface miscHelper) {
    instance.miscHelper = miscHelper;
  }
}
