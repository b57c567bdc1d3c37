/*
 * Holds providers for the Android injector, view-model factory, navigation, ImageUtil and
 * UserRepository used by NameHeaderFragment, plus a static setter that places a UserRepository
 * into the fragment.
 */
package com.quadator.icons.home;

import com.quadator.consumption.baseRepos.UserRepository;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.icons.util.ImageUtil;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NameHeaderFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Providers are kept exactly as passed in; nothing is requested from them here, so no dependency
   * is built at construction time.
   */
  public NameHeaderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppViewModelFactory> factoryProvider, Provider<NavigationInterface> navigationProvider,
      Provider<ImageUtil> imageUtilProvider, Provider<UserRepository> userRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.navigationProvider = navigationProvider;
    this.imageUtilProvider = imageUtilProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Writes the repository into the fragment's field without any check, so whatever is passed,
   * including a different instance on a later call, becomes the fragment's repository.
   */
  public static void injectUserRepository(NameHeaderFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
