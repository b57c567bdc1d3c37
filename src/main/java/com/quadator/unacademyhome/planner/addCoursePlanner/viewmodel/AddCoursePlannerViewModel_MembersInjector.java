/*
 * Sets the plannerEvent field on an AddCoursePlannerViewModel. The factory in this package calls
 * injectPlannerEvent immediately after constructing the view model.
 */
package com.quadator.unacademyhome.planner.addCoursePlanner.viewmodel;

import com.quadator.unacademyhome.planner.addCoursePlanner.events.AddCourseToPlannerEvent;

import javax.inject.Provider;

public final class AddCoursePlannerViewModel_MembersInjector {
  private final Provider<AddCourseToPlannerEvent> plannerEventProvider;

  public AddCoursePlannerViewModel_MembersInjector(
      Provider<AddCourseToPlannerEvent> plannerEventProvider) {
    this.plannerEventProvider = plannerEventProvider;
  }

  public static void injectPlannerEvent(AddCoursePlannerViewModel instance,
      AddCourseToPlannerEvent plannerEvent) {
    // Overwrites the field with the given event, null included.
    instance.plannerEvent = plannerEvent;
  }
}
