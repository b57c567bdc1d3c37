/*
 * Sets the dependencies of EnterParentMobileNumberFragment by writing directly into its fields.
 * The constructor only stores four providers. Each static inject method takes an already-resolved
 * value and assigns it to the matching field of the given fragment, so those fields cannot be
 * private to the fragment.
 */
package com.quadator.consumption.unacademyapp.parentawareness.view;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.unacademyapp.parentawareness.viewmodel.EnterParentMobileNumberViewModel;
import com.quadator.consumption.unacademyapp.segment.GetParentAppLinkEvents;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EnterParentMobileNumberFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<EnterParentMobileNumberViewModel> enterParentMobileNumberViewModelProvider;

  private final Provider<GetParentAppLinkEvents> getParentAppLinkEventsProvider;

  public EnterParentMobileNumberFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<NavigationInterface> navigationProvider,
      Provider<EnterParentMobileNumberViewModel> enterParentMobileNumberViewModelProvider,
      Provider<GetParentAppLinkEvents> getParentAppLinkEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationProvider = navigationProvider;
    this.enterParentMobileNumberViewModelProvider = enterParentMobileNumberViewModelProvider;
    this.getParentAppLinkEventsProvider = getParentAppLinkEventsProvider;
  }

  /**
   * Each inject method overwrites its field unconditionally, even with null, and does no checking.
   * Calling one twice keeps the last value.
   */
  public static void injectNavigation(EnterParentMobileNumberFragment instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectEnterParentMobileNumberViewModel(
      EnterParentMobileNumberFragment instance,
      EnterParentMobileNumberViewModel enterParentMobileNumberViewModel) {
    instance.enterParentMobileNumberViewModel = enterParentMobileNumberViewModel;
  }

  /**
   * The events object is assigned the same way. The three setters touch different fields and can
   * run in any order.
   */
  public static void injectGetParentAppLinkEvents(EnterParentMobileNumberFragment instance,
      GetParentAppLinkEvents getParentAppLinkEvents) {
    instance.getParentAppLinkEvents = getParentAppLinkEvents;
  }
}
