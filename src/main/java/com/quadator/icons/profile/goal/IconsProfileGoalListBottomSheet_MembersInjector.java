/*
 * Holds six javax.inject Provider references for the goal-list bottom sheet's dependencies, and
 * offers static methods that each write one dependency straight into a field of a given
 * IconsProfileGoalListBottomSheet. The constructor only stores the providers, and the static
 * setters never read them, so the two can be used independently of each other.
 */
package com.quadator.icons.profile.goal;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.consumption.networkingModule.interfaces.ISocketManager;
import com.quadator.setup.api.SetupNavigation;

import javax.inject.Provider;

public final class IconsProfileGoalListBottomSheet_MembersInjector {
  /**
   * The providers are stored without being resolved; nothing here calls get() on any of them.
   */
  private final Provider<AppViewModelFactory> factoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<SetupNavigation> setupNavigationProvider;

  private final Provider<ISocketManager> socketManagerProvider;

  private final Provider<MiscHelperInterface> miscHelperProvider;

  /**
   * Takes the providers in the same order as the fields and keeps each one as given, including
   * null, with no checks.
   */
  public IconsProfileGoalListBottomSheet_MembersInjector(Provider<AppViewModelFactory> factoryProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<NavigationInterface> navigationProvider,
      Provider<SetupNavigation> setupNavigationProvider,
      Provider<ISocketManager> socketManagerProvider,
      Provider<MiscHelperInterface> miscHelperProvider) {
    this.factoryProvider = factoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.navigationProvider = navigationProvider;
    this.setupNavigationProvider = setupNavigationProvider;
    this.socketManagerProvider = socketManagerProvider;
    this.miscHelperProvider = miscHelperProvider;
  }

  /**
   * Static and independent of the stored providers: it assigns the passed value directly,
   * replacing any earlier one. This only compiles because the target field is visible from this
   * package.
   */
  public static void injectImageLoader(IconsProfileGoalListBottomSheet instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectNavigation(IconsProfileGoalListBottomSheet instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectSetupNavigation(IconsProfileGoalListBottomSheet instance,
      SetupNavigation setupNavigation) {
    instance.setupNavigation = setupNavigation;
  }

  /**
   * Like the other setters, it accepts null and simply stores it, leaving the field empty.
   */
  public static void injectSocketManager(IconsProfileGoalListBottomSheet instance,
      ISocketManager socketManager) {
    instance.socketManager = socketManager;
  }

  public static void injectMiscHelper(IconsProfileGoalListBottomSheet instance,
      MiscHelperInterface miscHelper) {
    instance.miscHelper = miscHelper;
  }
}
