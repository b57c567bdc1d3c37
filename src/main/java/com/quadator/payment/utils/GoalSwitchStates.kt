/*
 * Result of a goal switch: Success carries the goal uid, and Error carries nothing.
 */
package com.quadator.payment.utils

sealed class GoalSwitchStates {
    class Success(val goalUid: String): GoalSwitchStates()
    class Error : GoalSwitchStates()
}
