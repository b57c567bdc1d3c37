/*
 * Keeps providers for the five dependencies of IconsHomeActivity (the Android injector, ImageUtil,
 * navigation, CommonRepository and AppViewModelFactory) and offers a static setter that writes a
 * view-model factory straight into the activity.
 */
package com.quadator.icons.home;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.icons.util.ImageUtil;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IconsHomeActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  /**
   * Each provider is only stored here; none has get() called on it, so building this object
   * creates no dependency.
   */
  public IconsHomeActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ImageUtil> imageUtilProvider, Provider<NavigationInterface> navigationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.imageUtilProvider = imageUtilProvider;
    this.navigationProvider = navigationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Assigns the factory directly to the activity's field, which must be reachable from this
   * package; a second call replaces the earlier factory.
   */
  public static void injectFactory(IconsHomeActivity instance, AppViewModelFactory factory) {
    instance.factory = factory;
  }
}
