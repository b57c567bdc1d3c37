/*
 * Injects four dependencies into ProfileGoalListBottomSheet: its view model, image loader,
 * navigation and helper. The constructor stores one Provider for each without calling get. Each
 * static method writes a single ready value into the matching field of the given sheet. The
 * methods are independent, so they can run in any order, and each overwrites the field it sets.
 */
package com.quadator.unacademyhome.profile.fragment;

import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.unacademyhome.profile.viewmodel.ProfileViewModel;

import javax.inject.Provider;

public final class ProfileGoalListBottomSheet_MembersInjector {
  private final Provider<ProfileViewModel> viewModelProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<MiscHelperInterface> miscHelperProvider;

  /**
   * All four Provider types differ, so arguments in the wrong order fail to compile.
   */
  public ProfileGoalListBottomSheet_MembersInjector(Provider<ProfileViewModel> viewModelProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<MiscHelperInterface> miscHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.navigationProvider = navigationProvider;
    this.miscHelperProvider = miscHelperProvider;
  }

  public static void injectViewModel(ProfileGoalListBottomSheet instance,
      ProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectImageLoader(ProfileGoalListBottomSheet instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectNavigation(ProfileGoalListBottomSheet instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  /**
   * The field is typed as MiscHelperInterface, so any implementation of it can be supplied.
   */
  public static void injectMiscHelper(ProfileGoalListBottomSheet instance,
      MiscHelperInterface miscHelper) {
    instance.miscHelper = miscHelper;
  }
}
