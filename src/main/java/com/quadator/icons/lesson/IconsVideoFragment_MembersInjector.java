/*
 * Holds six providers for IconsVideoFragment (Android injector, view-model factory, navigation,
 * ImageUtil, CommonRepository and IconsWatchTimeAnalyticsManager) and two static setters that
 * write the repository and the watch-time analytics manager into the fragment. The two setters
 * touch separate fields, so they can be called in either order.
 */
package com.quadator.icons.lesson;

import com.quadator.consumption.analyticsmodule.IconsWatchTimeAnalyticsManager;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.icons.util.ImageUtil;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IconsVideoFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<IconsWatchTimeAnalyticsManager> analyticsManagerProvider;

  /**
   * The six providers are stored as given; none is asked for an instance here, so creating this
   * object builds no dependency.
   */
  public IconsVideoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppViewModelFactory> factoryProvider, Provider<NavigationInterface> navigationProvider,
      Provider<ImageUtil> imageUtilProvider, Provider<CommonRepository> commonRepositoryProvider,
      Provider<IconsWatchTimeAnalyticsManager> analyticsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.navigationProvider = navigationProvider;
    this.imageUtilProvider = imageUtilProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Assigns the repository directly to the fragment's field, which must be reachable from this
   * package; a later call replaces it.
   */
  public static void injectCommonRepository(IconsVideoFragment instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  /**
   * Sets the analytics manager field the same direct way, independent of the repository setter,
   * with no null or duplicate check.
   */
  public static void injectAnalyticsManager(IconsVideoFragment instance,
      IconsWatchTimeAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
