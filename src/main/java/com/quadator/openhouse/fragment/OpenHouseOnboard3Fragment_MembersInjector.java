/*
 * Keeps Dagger providers for an Android injector and an onboarding view model, and offers a static
 * method that assigns a view model directly to a fragment's field.
 */
package com.quadator.openhouse.fragment;

import com.quadator.openhouse.viewmodel.OpenHouseOnboardingViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OpenHouseOnboard3Fragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OpenHouseOnboardingViewModel> openHouseOnboardingViewModelProvider;

  public OpenHouseOnboard3Fragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OpenHouseOnboardingViewModel> openHouseOnboardingViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.openHouseOnboardingViewModelProvider = openHouseOnboardingViewModelProvider;
  }

  /**
   * Writes the given view model into the fragment as is, with no checks, so a null argument leaves
   * the field null. The fragment's openHouseOnboardingViewModel field must be visible within this
   * package for this assignment to compile.
   */
  public static void injectOpenHouseOnboardingViewModel(OpenHouseOnboard3Fragment instance,
      OpenHouseOnboardingViewModel openHouseOnboardingViewModel) {
    instance.openHouseOnboardingViewModel = openHouseOnboardingViewModel;
  }
}
