/*
 * Holds providers for an IconsBaseFragment's dependencies and supplies static setters for its
 * factory, navigation and imageUtil fields. Each setter writes the given value directly into the
 * fragment without consulting the providers kept by the constructor, so the three calls are
 * independent and may run in any order.
 */
package com.quadator.icons.base;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.icons.util.ImageUtil;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IconsBaseFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  /**
   * The argument order differs from IconsBaseActivity_MembersInjector: here the factory provider
   * comes second, before the navigation and image providers.
   */
  public IconsBaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppViewModelFactory> factoryProvider, Provider<NavigationInterface> navigationProvider,
      Provider<ImageUtil> imageUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.navigationProvider = navigationProvider;
    this.imageUtilProvider = imageUtilProvider;
  }

  /**
   * Enable injection of additional properties.
   *
   * <p>Injected fields cannot be private.
   */
  public static void injectFactory(IconsBaseFragment instance, AppViewModelFactory factory) {
    // Plain field write with no null check; calling twice keeps only the last factory.
    instance.factory = factory;
  }

  /**
   * Enable injection of additional properties.
   *
   * <p>Injected fields cannot be private.
   */
  public static void injectNavigation(IconsBaseFragment instance, NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  /**
   * Enable injection of additional properties.
   *
   * <p>Injected fields cannot be private.
   */
  public static void injectImageUtil(IconsBaseFragment instance, ImageUtil imageUtil) {
    instance.imageUtil = imageUtil;
  }
}
