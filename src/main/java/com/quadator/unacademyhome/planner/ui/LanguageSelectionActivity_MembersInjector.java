/*
 * Holds the providers that a LanguageSelectionActivity depends on and offers static setters for
 * its view model and its two event helpers, CombatEvents and TestEvents. Each setter assigns one
 * field directly on the activity, and none reads another's value, so they can run in any order. A
 * null argument goes straight into the field.
 */
package com.quadator.unacademyhome.planner.ui;

import com.quadator.unacademyhome.planner.events.CombatEvents;
import com.quadator.unacademyhome.planner.events.TestEvents;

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
    // Writes the view model reference into the activity without checks.
    instance.viewModel = viewModel;
  }

  public static void injectCombatEvents(LanguageSelectionActivity instance,
      CombatEvents combatEvents) {
    // Sets the CombatEvents field, replacing any earlier instance.
    instance.combatEvents = combatEvents;
  }

  public static void injectTestEvents(LanguageSelectionActivity instance, TestEvents testEvents) {
    // Sets the TestEvents field; only the last value passed is kept.
    instance.testEvents = testEvents;
  }
}
