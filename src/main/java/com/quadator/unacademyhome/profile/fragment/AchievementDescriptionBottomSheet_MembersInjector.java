/*
 * Sets the four dependencies of AchievementDescriptionBottomSheet by writing its fields directly.
 * The constructor only stores one Provider per dependency. Each static inject method takes a ready
 * value and assigns it to the matching field of the given instance, so those fields must be
 * reachable from this package and keep their prior value until these methods are called.
 */
package com.quadator.unacademyhome.profile.fragment;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.unacademyhome.profile.analytics.ProfileEvents;
import com.quadator.unacademyhome.profile.viewmodel.ProfileViewModel;

import javax.inject.Provider;

public final class AchievementDescriptionBottomSheet_MembersInjector {
  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<ProfileEvents> profileEventsProvider;

  private final Provider<ProfileViewModel> profileViewModelProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Keeps the providers without calling get on them, so building this object creates none of the
   * dependencies.
   */
  public AchievementDescriptionBottomSheet_MembersInjector(
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<ProfileEvents> profileEventsProvider,
      Provider<ProfileViewModel> profileViewModelProvider, Provider<Moshi> moshiProvider) {
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.profileEventsProvider = profileEventsProvider;
    this.profileViewModelProvider = profileViewModelProvider;
    this.moshiProvider = moshiProvider;
  }

  /**
   * Each inject method overwrites its field, so calling one twice leaves the last value in place.
   */
  public static void injectNavigationInterface(AchievementDescriptionBottomSheet instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }

  public static void injectProfileEvents(AchievementDescriptionBottomSheet instance,
      ProfileEvents profileEvents) {
    instance.profileEvents = profileEvents;
  }

  public static void injectProfileViewModel(AchievementDescriptionBottomSheet instance,
      ProfileViewModel profileViewModel) {
    instance.profileViewModel = profileViewModel;
  }

  public static void injectMoshi(AchievementDescriptionBottomSheet instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
