/*
 * Holds providers for every dependency of SpecialClassV2HomeFragment and offers static methods
 * that write already-resolved values straight into the fragment's fields. The constructor only
 * stores the ten javax.inject.Provider references and calls none of them, so building this object
 * creates no dependency. Each inject method takes a plain value, not a provider, so the caller
 * resolves the value first (for example with viewModelProvider.get()) and then passes it in. Each
 * method writes its own field and reads no shared state, so the order in which they are called
 * does not matter.
 */
package com.quadator.specialclass.ui.fragment;

import com.squareup.moshi.Moshi;
import com.quadator.app.legacy.api.WebEngageApi;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.specialclass.epoxy.controller.SpecialClassV2HomeController;
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation;
import com.quadator.specialclass.util.SpecialClassConsumptionLimit;
import com.quadator.specialclass.viewmodel.SpecialClassHomeV2ViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SpecialClassV2HomeFragment_MembersInjector {
  /**
   * Every provider field is final and set once in the constructor; a provider yields an instance
   * only when its get() is called, so holding one does not build the dependency.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<SpecialClassHomeV2ViewModel> viewModelProvider;

  private final Provider<SpecialClassV2HomeController> controllerProvider;

  private final Provider<SpecialClassDetailNavigation> specialClassDetailNavigationProvider;

  private final Provider<WebEngageApi> webEngageApiProvider;

  private final Provider<SpecialClassConsumptionLimit> specialClassConsumptionLimitProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<NavigationInterface> navigationProvider;

  /**
   * Each parameter has its own Provider type, so passing two arguments in the wrong order fails to
   * compile; adding a dependency means adding a field, a parameter and an assignment together.
   */
  public SpecialClassV2HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<SpecialClassHomeV2ViewModel> viewModelProvider,
      Provider<SpecialClassV2HomeController> controllerProvider,
      Provider<SpecialClassDetailNavigation> specialClassDetailNavigationProvider,
      Provider<WebEngageApi> webEngageApiProvider,
      Provider<SpecialClassConsumptionLimit> specialClassConsumptionLimitProvider,
      Provider<Moshi> moshiProvider,
      Provider<NavigationInterface> navigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
    this.specialClassDetailNavigationProvider = specialClassDetailNavigationProvider;
    this.webEngageApiProvider = webEngageApiProvider;
    this.specialClassConsumptionLimitProvider = specialClassConsumptionLimitProvider;
    this.moshiProvider = moshiProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * Writes the fragment's viewModel field directly, so this class must stay in the fragment's
   * package and the field must not be private; the value is stored as given, with no null check.
   */
  public static void injectViewModel(SpecialClassV2HomeFragment instance,
      SpecialClassHomeV2ViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Replaces whatever controller the fragment held before; passing the same instance twice just
   * rewrites the same reference.
   */
  public static void injectController(SpecialClassV2HomeFragment instance,
      SpecialClassV2HomeController controller) {
    instance.controller = controller;
  }

  /**
   * Same direct field write as the other inject methods, so renaming or hiding the fragment field
   * breaks this line at compile time.
   */
  public static void injectSpecialClassDetailNavigation(SpecialClassV2HomeFragment instance,
      SpecialClassDetailNavigation specialClassDetailNavigation) {
    instance.specialClassDetailNavigation = specialClassDetailNavigation;
  }

  public static void injectWebEngageApi(SpecialClassV2HomeFragment instance,
      WebEngageApi webEngageApi) {
    instance.webEngageApi = webEngageApi;
  }

  public static void injectSpecialClassConsumptionLimit(SpecialClassV2HomeFragment instance,
      SpecialClassConsumptionLimit specialClassConsumptionLimit) {
    instance.specialClassConsumptionLimit = specialClassConsumptionLimit;
  }

  /**
   * The fragment keeps the exact Moshi instance the caller resolved, so it shares any adapters
   * already registered on that instance.
   */
  public static void injectMoshi(SpecialClassV2HomeFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  /**
   * Last of the field writers; like the others it runs no logic, so any setup the navigation
   * object needs must be done before it is passed in.
   */
  public static void injectNavigation(SpecialClassV2HomeFragment instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }
}
