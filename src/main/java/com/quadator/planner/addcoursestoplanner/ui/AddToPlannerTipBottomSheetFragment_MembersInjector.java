/*
 * Holds providers for the add-course event object and the common repository, and uses static
 * methods to write resolved instances into the bottom sheet's events and commonRepository fields.
 */
package com.quadator.planner.addcoursestoplanner.ui;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.planner.addcoursestoplanner.events.AddCourseToPlannerEvent;

import javax.inject.Provider;

public final class AddToPlannerTipBottomSheetFragment_MembersInjector {
  private final Provider<AddCourseToPlannerEvent> eventsProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public AddToPlannerTipBottomSheetFragment_MembersInjector(
      Provider<AddCourseToPlannerEvent> eventsProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.eventsProvider = eventsProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  /**
   * Direct field write, so events must stay visible to this package; null is stored as given.
   */
  public static void injectEvents(AddToPlannerTipBottomSheetFragment instance,
      AddCourseToPlannerEvent events) {
    instance.events = events;
  }

  /**
   * Replaces any repository already set on the fragment.
   */
  public static void injectCommonRepository(AddToPlannerTipBottomSheetFragment instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }
}
