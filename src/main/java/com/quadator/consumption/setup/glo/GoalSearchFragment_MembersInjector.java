/*
 * Holds Provider handles for six dependencies of GoalSearchFragment and offers five static
 * setters, one for each dependency except the android injector. Each setter is a single field
 * write with no shared state, so call order does not matter. The constructor keeps the handles but
 * does not use them.
 */
package com.quadator.consumption.setup.glo;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.networkingModule.interfaces.ISocketManager;
import com.quadator.consumption.setup.glo.events.OnboardingEvents;
import com.quadator.consumption.setup.glo.viewmodels.GoalSelectionViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GoalSearchFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GoalSelectionViewModel> viewModelProvider;

  private final Provider<GloEvents> gloEventsProvider;

  private final Provider<OnboardingEvents> onboardingEventsProvider;

  private final Provider<ISocketManager> socketManagerProvider;

  private final Provider<NavigationInterface> navigationProvider;

  /**
   * The six parameter types are all different, so arguments passed out of order are caught by the
   * compiler.
   */
  public GoalSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoalSelectionViewModel> viewModelProvider, Provider<GloEvents> gloEventsProvider,
      Provider<OnboardingEvents> onboardingEventsProvider,
      Provider<ISocketManager> socketManagerProvider,
      Provider<NavigationInterface> navigationProvider) {
    // Only references are stored; no provider is resolved at this point.
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.gloEventsProvider = gloEventsProvider;
    this.onboardingEventsProvider = onboardingEventsProvider;
    this.socketManagerProvider = socketManagerProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * GoalSelectionFragment takes the same view model type. Each fragment gets whatever instance its
   * caller passes, so whether the two share one is up to the caller.
   */
  public static void injectViewModel(GoalSearchFragment instance,
      GoalSelectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The value is assigned without a check; null is stored as given.
   */
  public static void injectGloEvents(GoalSearchFragment instance, GloEvents gloEvents) {
    instance.gloEvents = gloEvents;
  }

  public static void injectOnboardingEvents(GoalSearchFragment instance,
      OnboardingEvents onboardingEvents) {
    instance.onboardingEvents = onboardingEvents;
  }

  /**
   * The socket manager is only assigned; this class neither opens nor closes anything on it.
   */
  public static void injectSocketManager(GoalSearchFragment instance, ISocketManager socketManager) {
    instance.socketManager = socketManager;
  }

  public static void injectNavigation(GoalSearchFragment instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }
}
