/*
 * Writes the miscHelperInterface field of an already constructed PlannerViewModel.
 */
package com.quadator.unacademyhome.planner.ui;

import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;

import javax.inject.Provider;

public final class PlannerViewModel_MembersInjector {
  private final Provider<MiscHelperInterface> miscHelperInterfaceProvider;

  public PlannerViewModel_MembersInjector(
      Provider<MiscHelperInterface> miscHelperInterfaceProvider) {
    this.miscHelperInterfaceProvider = miscHelperInterfaceProvider;
  }

  /**
   * Assigns the field directly, overwriting any earlier value, and does not check for null.
   */
  public static void injectMiscHelperInterface(PlannerViewModel instance,
      MiscHelperInterface miscHelperInterface) {
    instance.miscHelperInterface = miscHelperInterface;
  }
}
