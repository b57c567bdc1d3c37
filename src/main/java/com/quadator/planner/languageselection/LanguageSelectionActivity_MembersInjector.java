/*
 * Sets the view model and the two event trackers on a LanguageSelectionActivity by writing its
 * fields directly. The constructor keeps four providers, one of them for a
 * DispatchingAndroidInjector. The static setters cover only viewModel, combatEvents and
 * testEvents, and each takes a value the caller has already taken from its provider.
 */
package com.quadator.planner.languageselection;

import com.quadator.planner.combatbottomsheet.analytics.CombatEvents;
import com.quadator.planner.testbottomsheet.analytics.TestEvents;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LanguageSelectionActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LanguageSelectionViewModel> viewModelProvider;

  private final Provider<CombatEvents> combatEventsProvider;

  private final Provider<TestEvents> testEventsProvider;

  public LanguageSelectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LanguageSelectionViewModel> viewModelProvider,
      Provider<CombatEvents> combatEventsProvider, Provider<TestEvents> testEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.combatEventsProvider = combatEventsProvider;
    this.testEventsProvider = testEventsProvider;
  }

  public static void injectViewModel(LanguageSelectionActivity instance,
      LanguageSelectionViewModel viewModel) {
    // No checks: a null argument is stored, and a null instance throws NullPointerException.
    instance.viewModel = viewModel;
  }

  public static void injectCombatEvents(LanguageSelectionActivity instance,
      CombatEvents combatEvents) {
    instance.combatEvents = combatEvents;
  }

  public static void injectTestEvents(LanguageSelectionActivity instance, TestEvents testEvents) {
    // The three setters may run in any order, since each touches its own field.
    instance.testEvents = testEvents;
  }
}
