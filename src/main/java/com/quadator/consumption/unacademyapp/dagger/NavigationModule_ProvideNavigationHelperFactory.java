/*
 * Builds the app's top-level NavigationInterface from ten narrower navigation objects. Each
 * dependency arrives as a Provider and is resolved only inside get(), so nothing is fetched while
 * the factory is being wired, and every get() call resolves them again. The resolved values are
 * passed in a fixed order to the static provideNavigationHelper, which forwards them to the module
 * method and rejects a null result. That static method can also be called directly with
 * already-built objects, skipping the providers.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.basestylemodule.navigation.AppNavigationInterface;
import com.quadator.consumption.basestylemodule.navigation.BatchDetailsNavigationInterface;
import com.quadator.consumption.basestylemodule.navigation.BatchGroupNavigationInterface;
import com.quadator.consumption.basestylemodule.navigation.DeviceLimitationInterface;
import com.quadator.consumption.basestylemodule.navigation.GtpTestSeriesNavigationInterface;
import com.quadator.consumption.basestylemodule.navigation.HomeNavigationInterface;
import com.quadator.consumption.basestylemodule.navigation.IconsNavigationInterface;
import com.quadator.consumption.basestylemodule.navigation.LmNavigationInterface;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.navigation.ReactNativeNavigationInterface;
import com.quadator.consumption.basestylemodule.navigation.TestSeriesNavigationInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideNavigationHelperFactory implements Provider {
  /**
   * This module instance's provideNavigationHelper does the actual construction, and this class
   * only gathers its arguments.
   */
  private final NavigationModule module;

  /**
   * Providers are held rather than the objects themselves, and get() queries them in the same
   * order as the fields are declared.
   */
  private final Provider<AppNavigationInterface> appNavigationProvider;

  private final Provider<BatchDetailsNavigationInterface> batchDetailsNavigationProvider;

  private final Provider<BatchGroupNavigationInterface> batchGroupNavigationProvider;

  private final Provider<DeviceLimitationInterface> deviceLimitationProvider;

  private final Provider<HomeNavigationInterface> homeNavigationProvider;

  private final Provider<IconsNavigationInterface> iconsNavigationProvider;

  private final Provider<LmNavigationInterface> lmNavigationProvider;

  private final Provider<ReactNativeNavigationInterface> reactNativeNavigationProvider;

  private final Provider<TestSeriesNavigationInterface> testSeriesNavigationProvider;

  private final Provider<GtpTestSeriesNavigationInterface> gtpTestSeriesNavigationProvider;

  /**
   * Stores the module and providers without calling them, so constructing this factory resolves
   * none of the navigation dependencies.
   */
  public NavigationModule_ProvideNavigationHelperFactory(NavigationModule module,
      Provider<AppNavigationInterface> appNavigationProvider,
      Provider<BatchDetailsNavigationInterface> batchDetailsNavigationProvider,
      Provider<BatchGroupNavigationInterface> batchGroupNavigationProvider,
      Provider<DeviceLimitationInterface> deviceLimitationProvider,
      Provider<HomeNavigationInterface> homeNavigationProvider,
      Provider<IconsNavigationInterface> iconsNavigationProvider,
      Provider<LmNavigationInterface> lmNavigationProvider,
      Provider<ReactNativeNavigationInterface> reactNativeNavigationProvider,
      Provider<TestSeriesNavigationInterface> testSeriesNavigationProvider,
      Provider<GtpTestSeriesNavigationInterface> gtpTestSeriesNavigationProvider) {
    this.module = module;
    this.appNavigationProvider = appNavigationProvider;
    this.batchDetailsNavigationProvider = batchDetailsNavigationProvider;
    this.batchGroupNavigationProvider = batchGroupNavigationProvider;
    this.deviceLimitationProvider = deviceLimitationProvider;
    this.homeNavigationProvider = homeNavigationProvider;
    this.iconsNavigationProvider = iconsNavigationProvider;
    this.lmNavigationProvider = lmNavigationProvider;
    this.reactNativeNavigationProvider = reactNativeNavigationProvider;
    this.testSeriesNavigationProvider = testSeriesNavigationProvider;
    this.gtpTestSeriesNavigationProvider = gtpTestSeriesNavigationProvider;
  }

  /**
   * Resolves all ten providers left to right, then builds the helper, and if any provider throws,
   * no helper is built and the exception propagates.
   */
  @Override
  public NavigationInterface get() {
    return provideNavigationHelper(module, appNavigationProvider.get(), batchDetailsNavigationProvider.get(), batchGroupNavigationProvider.get(), deviceLimitationProvider.get(), homeNavigationProvider.get(), iconsNavigationProvider.get(), lmNavigationProvider.get(), reactNativeNavigationProvider.get(), testSeriesNavigationProvider.get(), gtpTestSeriesNavigationProvider.get());
  }

  /**
   * Parameter order matches the module method's, and each argument is passed through unchanged.
   */
  public static NavigationInterface provideNavigationHelper(NavigationModule instance,
      AppNavigationInterface appNavigation, BatchDetailsNavigationInterface batchDetailsNavigation,
      BatchGroupNavigationInterface batchGroupNavigation,
      DeviceLimitationInterface deviceLimitationInterface,
      HomeNavigationInterface homeNavigation, IconsNavigationInterface iconsNavigation,
      LmNavigationInterface lmNavigation, ReactNativeNavigationInterface reactNativeNavigation,
      TestSeriesNavigationInterface testSeriesNavigation,
      GtpTestSeriesNavigationInterface gtpTestSeriesNavigation) {
    // A null helper from the module raises a NullPointerException here, so get() either returns a
    // non-null NavigationInterface or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationHelper(appNavigation, batchDetailsNavigation, batchGroupNavigation, deviceLimitationInterface, homeNavigation, iconsNavigation, lmNavigation, reactNativeNavigation, testSeriesNavigation, gtpTestSeriesNavigation));
  }
}
