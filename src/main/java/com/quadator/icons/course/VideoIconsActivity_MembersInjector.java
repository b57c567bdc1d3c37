/*
 * Holds providers for a VideoIconsActivity's dependencies and a static helper that sets its
 * factory field. Its constructor takes the same five provider types, in the same order, as
 * CourseActivity_MembersInjector, ending with the view-model factory. The factory is the only
 * field this class offers to set.
 */
package com.quadator.icons.course;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.icons.util.ImageUtil;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoIconsActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public VideoIconsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ImageUtil> imageUtilProvider, Provider<NavigationInterface> navigationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    // Providers are stored exactly as given, one field per constructor argument.
    this.androidInjectorProvider = androidInjectorProvider;
    this.imageUtilProvider = imageUtilProvider;
    this.navigationProvider = navigationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Enable injection of additional properties.
   *
   * <p>Injected fields cannot be private.
   */
  public static void injectFactory(VideoIconsActivity instance, AppViewModelFactory factory) {
    // Direct field write with no checks, so each call replaces the activity's current factory, and
    // passing null clears it.
    instance.factory = factory;
  }
}
