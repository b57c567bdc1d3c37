/*
 * Holds one provider for each of the four dependencies of ActivationBsFragment. Its static methods
 * write a navigator, a view model and two event objects straight into the fragment's fields. The
 * constructor fixes the providers in final fields. The static methods need no injector instance
 * and take a value the caller has already resolved. Each one touches a single field, so they can
 * run in any order.
 */
package com.quadator.presubscription.ui;

import com.quadator.presubscription.events.CommonEvents;
import com.quadator.presubscription.events.PreSubscriptionEvents;
import com.quadator.presubscription.navigation.PreSubscriptionNavigator;
import com.quadator.presubscription.viewModel.ActivationBsViewModel;

import javax.inject.Provider;

public final class ActivationBsFragment_MembersInjector {
  private final Provider<PreSubscriptionNavigator> navigatorProvider;

  private final Provider<ActivationBsViewModel> viewModelProvider;

  private final Provider<CommonEvents> commonEventsProvider;

  private final Provider<PreSubscriptionEvents> preSubEventsProvider;

  /**
   * Each argument has a distinct Provider type, so swapping two arguments fails to compile rather
   * than wiring the wrong dependency.
   */
  public ActivationBsFragment_MembersInjector(
      Provider<PreSubscriptionNavigator> navigatorProvider,
      Provider<ActivationBsViewModel> viewModelProvider,
      Provider<CommonEvents> commonEventsProvider,
      Provider<PreSubscriptionEvents> preSubEventsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.commonEventsProvider = commonEventsProvider;
    this.preSubEventsProvider = preSubEventsProvider;
  }

  public static void injectNavigator(ActivationBsFragment instance,
      PreSubscriptionNavigator navigator) {
    // This is a plain field write with no null check, so passing null leaves the fragment's
    // navigator null, and a second call replaces the first value. The field must be visible within
    // this package for the assignment to compile.
    instance.navigator = navigator;
  }

  public static void injectViewModel(ActivationBsFragment instance, ActivationBsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectCommonEvents(ActivationBsFragment instance, CommonEvents commonEvents) {
    instance.commonEvents = commonEvents;
  }

  public static void injectPreSubEvents(ActivationBsFragment instance,
      PreSubscriptionEvents preSubEvents) {
    instance.preSubEvents = preSubEvents;
  }
}
