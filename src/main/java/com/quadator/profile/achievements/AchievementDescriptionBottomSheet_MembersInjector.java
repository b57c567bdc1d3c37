/*
 * Keeps providers for the four dependencies of AchievementDescriptionBottomSheet and offers a
 * static setter for each. Each setter writes the given object straight into the sheet's field of
 * the same name. Every dependency here has a setter, and none of them checks for null.
 */
package com.quadator.profile.achievements;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.profile.analytics.ProfileEvents;

import javax.inject.Provider;

public final class AchievementDescriptionBottomSheet_MembersInjector {
  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<ProfileEvents> profileEventsProvider;

  private final Provider<AchievementsViewModel> profileViewModelProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Stores the four providers without calling them, so nothing is created until a caller asks a
   * provider for its value.
   */
  public AchievementDescriptionBottomSheet_MembersInjector(
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<ProfileEvents> profileEventsProvider,
      Provider<AchievementsViewModel> profileViewModelProvider, Provider<Moshi> moshiProvider) {
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.profileEventsProvider = profileEventsProvider;
    this.profileViewModelProvider = profileViewModelProvider;
    this.moshiProvider = moshiProvider;
  }

  public static void injectNavigationInterface(AchievementDescriptionBottomSheet instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }

  public static void injectProfileEvents(AchievementDescriptionBottomSheet instance,
      ProfileEvents profileEvents) {
    instance.profileEvents = profileEvents;
  }

  /**
   * The parameter and the field are named profileViewModel, but they hold an
   * AchievementsViewModel.
   */
  public static void injectProfileViewModel(AchievementDescriptionBottomSheet instance,
      AchievementsViewModel profileViewModel) {
    instance.profileViewModel = profileViewModel;
  }

  /**
   * Assigns the Moshi instance passed in as it is; no JSON adapter is built here.
   */
  public static void injectMoshi(AchievementDescriptionBottomSheet instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
