/*
 * Holds providers for a CourseActivity's dependencies and a static helper that sets its factory
 * field. The first four providers match, type for type and in the same order, those held by
 * IconsBaseActivity_MembersInjector, with the view-model factory provider appended last. Only the
 * factory has a setter in this class.
 */
package com.quadator.icons.course;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.icons.util.ImageUtil;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CourseActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public CourseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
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
   * Enable injection of additional properties.
   *
   * <p>Injected fields cannot be private.
   */
  public static void injectFactory(CourseActivity instance, AppViewModelFactory factory) {
    // Assigns the given factory to the activity directly; the stored factoryProvider is not read,
    // and a null argument is written as is.
    instance.factory = factory;
  }
}
