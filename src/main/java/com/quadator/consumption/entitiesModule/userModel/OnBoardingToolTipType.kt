/*
 * Lists the kinds of onboarding tooltip; their declared order fixes each constant's ordinal.
 */
package com.quadator.consumption.entitiesModule.userModel

enum class OnBoardingToolTipType {
    PLANNER, PLANNER_SCROLL, GROUPS, MENU, COMMUNITY,
    ME, GOAL_CHANGE, UA_PLATFORM_BROWSE,
    UA_PLATFORM_PAID_HOME, RECORDED_HOME, LESSONS, DISCOVER_HOME,
    DISCOVER_GOAL_CHANGE, DISCOVER_PLANNER, STORE
}
