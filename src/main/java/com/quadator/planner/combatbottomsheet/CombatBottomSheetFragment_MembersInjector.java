/*
 * Sets the three dependencies of a CombatBottomSheetFragment by writing straight into its fields,
 * with one static method per field. The constructor only keeps providers for the view model, image
 * loader and event tracker. The static inject methods take ready instances, so a caller can fill
 * the fields without building this object.
 */
package com.quadator.planner.combatbottomsheet;

import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.planner.combatbottomsheet.analytics.CombatEvents;

import javax.inject.Provider;

public final class CombatBottomSheetFragment_MembersInjector {
  private final Provider<CombatBottomSheetViewModel> viewModelProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CombatEvents> combatEventsProvider;

  public CombatBottomSheetFragment_MembersInjector(Provider<CombatBottomSheetViewModel> viewModelProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<CombatEvents> combatEventsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.combatEventsProvider = combatEventsProvider;
  }

  /**
   * The fragment's viewModel field must not be private, because this class assigns it directly
   * rather than through a setter.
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
