/*
 * Assigns dependencies onto a HeroBatchFloatingDialogFragment's fields. The constructor keeps one
 * javax.inject Provider per dependency. Each static inject method takes an already-resolved value
 * and writes it straight into the matching field, so those fields must be visible from this
 * package and non-final for the code to compile. The setters touch no shared state and write
 * distinct fields, so they may run in any order.
 */
package com.quadator.askadoubt.ui.dialogs;

import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;

import javax.inject.Provider;

public final class HeroBatchFloatingDialogFragment_MembersInjector {
  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<AskADoubtEvents> aadEventsProvider;

  private final Provider<AadViewModel> aadViewModelProvider;

  private final Provider<NavigationInterface> navigationHelperProvider;

  /**
   * Stores the four providers as given; there is no null check, so a null provider is kept as is.
   */
  public HeroBatchFloatingDialogFragment_MembersInjector(
      Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<AskADoubtEvents> aadEventsProvider,
      Provider<AadViewModel> aadViewModelProvider,
      Provider<NavigationInterface> navigationHelperProvider) {
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.aadEventsProvider = aadEventsProvider;
    this.aadViewModelProvider = aadViewModelProvider;
    this.navigationHelperProvider = navigationHelperProvider;
  }

  public static void injectAppSharedPreference(HeroBatchFloatingDialogFragment instance,
      AppSharedPreference appSharedPreference) {
    // The value is written unchecked, so null clears the field; a null instance throws
    // NullPointerException.
    instance.appSharedPreference = appSharedPreference;
  }

  public static void injectAadEvents(HeroBatchFloatingDialogFragment instance,
      AskADoubtEvents aadEvents) {
    instance.aadEvents = aadEvents;
  }

  public static void injectAadViewModel(HeroBatchFloatingDialogFragment instance,
      AadViewModel aadViewModel) {
    instance.aadViewModel = aadViewModel;
  }

  public static void injectNavigationHelper(HeroBatchFloatingDialogFragment instance,
      NavigationInterface navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }
}
