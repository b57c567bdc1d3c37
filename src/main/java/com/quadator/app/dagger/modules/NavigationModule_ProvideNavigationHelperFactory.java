/*
 * Builds the top-level NavigationInterface by handing ten feature navigation objects to
 * NavigationModule.provideNavigationHelper. Each of the ten parameter types is also the return
 * type of another NavigationModule factory in this package, such as AppNavigationInterface and
 * HomeNavigationInterface, so this factory sits above them in the object graph. Construction only
 * stores the module and the providers. Each get() resolves all ten providers, passes the values
 * through the static provideNavigationHelper, and rejects a null result.
 */
package com.quadator.app.dagger.modules;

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

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideNavigationHelperFactory implements Factory<NavigationInterface> {
  /**
   * Module whose provideNavigationHelper combines the ten navigation objects into one
   * NavigationInterface.
   */
  private final NavigationModule module;

  /**
   * The ten providers follow one fixed order, which the constructor, create and
   * provideNavigationHelper parameters all match. Because all ten types differ, the compiler
   * rejects a misordered argument, but any new provider must be added at the matching position in
   * all four places.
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
   * Stores the references only; no provider is called here, so building this factory creates no
   * navigation objects.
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

  @Override
  public NavigationInterface get() {
    // All ten providers are called on every get(), left to right from appNavigationProvider to
    // gtpTestSeriesNavigationProvider. If one throws, the later ones are not called and no
    // NavigationInterface is built. Nothing is cached here, so a provider that builds a new object
    // per call yields fresh objects each time.
    return provideNavigationHelper(module, appNavigationProvider.get(), batchDetailsNavigationProvider.get(), batchGroupNavigationProvider.get(), deviceLimitationProvider.get(), homeNavigationProvider.get(), iconsNavigationProvider.get(), lmNavigationProvider.get(), reactNativeNavigationProvider.get(), testSeriesNavigationProvider.get(), gtpTestSeriesNavigationProvider.get());
  }

  /**
   * Static form lets callers that already hold the ten navigation objects build the helper without
   * providers; its parameter names differ from the field names, but the positions correspond one
   * to one.
   */
  public static NavigationInterface provideNavigationHelper(NavigationModule instance,
      AppNavigationInterface appNavigation,
      BatchDetailsNavigationInterface batchDetailsNavigationInterface,
      BatchGroupNavigationInterface batchGroupNavigation,
      DeviceLimitationInterface deviceLimitationInterface,
      HomeNavigationInterface homeNavigationInterface,
      IconsNavigationInterface iconsNavigationInterface,
      LmNavigationInterface lmNavigationInterface,
      ReactNativeNavigationInterface reactNativeNavigation,
      TestSeriesNavigationInterface testSeriesNavigation,
      GtpTestSeriesNavigationInterface gtpTestSeriesNavigation) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // code that injects NavigationInterface.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationHelper(appNavigation, batchDetailsNavigationInterface, batchGroupNavigation, deviceLimitationInterface, homeNavigationInterface, iconsNavigationInterface, lmNavigationInterface, reactNativeNavigation, testSeriesNavigation, gtpTestSeriesNavigation));
  }

  /**
   * Takes the same argument order as the constructor; nothing is resolved until get() is called.
   */
  public static NavigationModule_ProvideNavigationHelperFactory create(NavigationModule module, Provider<AppNavigationInterface> appNavigationProvider, Provider<BatchDetailsNavigationInterface> batchDetailsNavigationProvider, Provider<BatchGroupNavigationInterface> batchGroupNavigationProvider, Provider<DeviceLimitationInterface> deviceLimitationProvider, Provider<HomeNavigationInterface> homeNavigationProvider, Provider<IconsNavigationInterface> iconsNavigationProvider, Provider<LmNavigationInterface> lmNavigationProvider, Provider<ReactNativeNavigationInterface> reactNativeNavigationProvider, Provider<TestSeriesNavigationInterface> testSeriesNavigationProvider, Provider<GtpTestSeriesNavigationInterface> gtpTestSeriesNavigationProvider) {
    return new NavigationModule_ProvideNavigationHelperFactory(module, appNavigationProvider, batchDetailsNavigationProvider, batchGroupNavigationProvider, deviceLimitationProvider, homeNavigationProvider, iconsNavigationProvider, lmNavigationProvider, reactNativeNavigationProvider, testSeriesNavigationProvider, gtpTestSeriesNavigationProvider);
  }
}
