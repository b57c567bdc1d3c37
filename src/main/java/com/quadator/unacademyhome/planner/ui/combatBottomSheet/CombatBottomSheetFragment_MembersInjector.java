/*
 * Sets three fields of an existing CombatBottomSheetFragment: its view model, image loader and
 * combat events. Each static inject method assigns one field directly, so the calls are
 * independent of one another and may run in any order.
 */
package com.quadator.unacademyhome.planner.ui.combatBottomSheet;

import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.unacademyhome.planner.events.CombatEvents;

import javax.inject.Provider;

public final class CombatBottomSheetFragment_MembersInjector {
  private final Provider<CombatBottomSheetViewModel> viewModelProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CombatEvents> combatEventsProvider;

  public CombatBottomSheetFragment_MembersInjector(
      Provider<CombatBottomSheetViewModel> viewModelProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<CombatEvents> combatEventsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.combatEventsProvider = combatEventsProvider;
  }

  /**
   * The value is stored as given, with no null check, and any previous view model is replaced.
   */
  public static void injectViewModel(CombatBottomSheetFragment instance,
      CombatBottomSheetViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectImageLoader(CombatBottomSheetFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectCombatEvents(CombatBottomSheetFragment instance,
      CombatEvents combatEvents) {
    instance.combatEvents = combatEvents;
  }
}
