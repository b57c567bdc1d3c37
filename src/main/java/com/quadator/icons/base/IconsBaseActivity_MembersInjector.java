/*
 * Holds providers for an IconsBaseActivity's dependencies. It also offers static helpers that
 * write an ImageUtil, a NavigationInterface and a CommonRepository straight into the matching
 * fields of a given activity. The helpers take each value as an argument instead of reading the
 * stored providers, so a caller can set each field on its own and in any order.
 */
package com.quadator.icons.base;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.icons.util.ImageUtil;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IconsBaseActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Keeps the four providers in the order passed; no null check is made, so a null provider is
   * stored as is.
   */
  public IconsBaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ImageUtil> imageUtilProvider, Provider<NavigationInterface> navigationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.imageUtilProvider = imageUtilProvider;
    this.navigationProvider = navigationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  /**
   * Enable injection of additional properties.
   *
   * <p>Injected fields cannot be private.
   */
  public static void injectImageUtil(IconsBaseActivity instance, ImageUtil imageUtil) {
    // Overwrites any earlier value, and a null argument leaves the field null.
    instance.imageUtil = imageUtil;
  }

  /**
   * Enable injection of additional properties.
   *
   * <p>Injected fields cannot be private.
   */
  public static void injectNavigation(IconsBaseActivity instance, NavigationInterface navigation) {
    // Same direct write for the navigation field; calling twice keeps only the second value.
    instance.navigation = navigation;
  }

  /**
   * Enable injection of additional properties.
   *
   * <p>Injected fields cannot be private.
   */
  public static void injectCommonRepository(IconsBaseActivity instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }
}
