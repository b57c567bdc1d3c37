/*
 * Fills the search controller, view model and event fields of a CommunityTopEducatorSearchFragment
 * through three static setters, one per field. Six providers are captured in final fields at
 * construction. Three of them match the setters' types, and three have types that no setter here
 * takes. The setters depend neither on one another nor on those providers, so they can run in any
 * order, and each one only overwrites its own target field.
 */
package com.quadator.community.fragment;

import com.quadator.community.analytics.CommunityEvents;
import com.quadator.community.epoxy.controller.CommunityTopEducatorSearchController;
import com.quadator.community.viewmodel.CommunityTopEducatorSearchViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommunityTopEducatorSearchFragment_MembersInjector {
  public CommunityTopEducatorSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<CommunityTopEducatorSearchController> searchControllerProvider,
      Provider<CommunityTopEducatorSearchViewModel> viewmodelProvider,
      Provider<CommunityEvents> eventProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.searchControllerProvider = searchControllerProvider;
    this.viewmodelProvider = viewmodelProvider;
    this.eventProvider = eventProvider;
  }

  /**
   * Direct assignment, so searchController must be a non-private field reachable from this
   * package. The value is stored without a null check.
   */
  public static void injectSearchController(CommunityTopEducatorSearchFragment instance,
      CommunityTopEducatorSearchController searchController) {
    instance.searchController = searchController;
  }

  /**
   * The fragment's field is named viewmodel in lowercase, and this assignment compiles only while
   * that name matches exactly.
   */
  public static void injectViewmodel(CommunityTopEducatorSearchFragment instance,
      CommunityTopEducatorSearchViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }

  public static void injectEvent(CommunityTopEducatorSearchFragment instance, CommunityEvents event) {
    instance.event = event;
  }

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<CommunityTopEducatorSearchController> searchControllerProvider;

  private final Provider<CommunityTopEducatorSearchViewModel> viewmodelProvider;

  private final Provider<CommunityEvents> eventProvider;
}
