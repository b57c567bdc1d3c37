/*
 * Writes the planner event into an AddCoursePlannerViewModel by direct field assignment.
 */
package com.quadator.planner.addcoursestoplanner.viewmodel;

import com.quadator.planner.addcoursestoplanner.events.AddCourseToPlannerEvent;

import javax.inject.Provider;

public final class AddCoursePlannerViewModel_MembersInjector {
    private final Provider<AddCourseToPlannerEvent> plannerEventProvider;

    public AddCoursePlannerViewModel_MembersInjector(Provider<AddCourseToPlannerEvent> plannerEventProvider) {
        this.plannerEventProvider = plannerEventProvider;
    }

    /**
     * Static, so it needs no injector instance. The assignment needs plannerEvent to be reachable
     * from this package, and it replaces any event already set.
     */
    public static void injectPlannerEvent(AddCoursePlannerViewModel addCoursePlannerViewModel, AddCourseToPlannerEvent addCourseToPlannerEvent) {
        addCoursePlannerViewModel.plannerEvent = addCourseToPlannerEvent;
    }
}
