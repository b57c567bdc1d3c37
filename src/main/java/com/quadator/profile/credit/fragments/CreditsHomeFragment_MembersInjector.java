/*
 * Fills a CreditsHomeFragment's view model, navigation interface and credits home events through
 * static methods that assign each value directly to the fragment's field. The constructor keeps
 * four providers without calling them. No method depends on another, so the three assignments can
 * run in any order.
 */
package com.quadator.profile.credit.fragments;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.profile.credit.event.CreditsHomeEvents;
import com.quadator.profile.credit.viewmodel.CreditsHomeViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreditsHomeFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CreditsHomeViewModel> viewModelProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<CreditsHomeEvents> creditsRewardHomeEventsProvider;

  /**
   * Only stores the providers; nothing is requested from them at this point.
   */
  public CreditsHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CreditsHomeViewModel> viewModelProvider,
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<CreditsHomeEvents> creditsRewardHomeEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.creditsRewardHomeEventsProvider = creditsRewardHomeEventsProvider;
  }

  public static void injectViewModel(CreditsHomeFragment instance, CreditsHomeViewModel viewModel) {
    // Direct assignment with no checks: null is stored as given and a second call overwrites the
    // first.
    instance.viewModel = viewModel;
  }

  public static void injectNavigationInterface(CreditsHomeFragment instance,
      NavigationInterface navigationInterface) {
    // The fragment's field must be visible from this package for this write to compile.
    instance.navigationInterface = navigationInterface;
  }

  public static void injectCreditsRewardHomeEvents(CreditsHomeFragment instance,
      CreditsHomeEvents creditsRewardHomeEvents) {
    // Accepts the same CreditsHomeEvents type that the history and reward fragments receive.
    instance.creditsRewardHomeEvents = creditsRewardHomeEvents;
  }
}
