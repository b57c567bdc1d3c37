/*
 * Outcome of a goal switch: success with a goal uid, or an error.
 */
package com.quadator.web.data

sealed class GoalSwitchStates {
    class Success(val goalUid: String) : GoalSwitchStates()
    class Error : GoalSwitchStates()
}
