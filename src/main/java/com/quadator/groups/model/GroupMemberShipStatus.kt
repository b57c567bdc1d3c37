/*
 * Membership states carry integer type codes from 1 to 25 in steps of five, with UNKNOWN set to
 * -1.
 */
package com.quadator.groups.model

enum class GroupMemberShipStatus(val type: Int) {
    GROUP_NOT_AVAILABLE_IN_THE_GOAL(1),
    PRESENT_AND_ALLOWED_TO_CHANGE_GROUP(5),
    SHOW_GROUP_NUDGE_FOR_TRIAL(10),
    ALLOWED_TO_JOIN_GROUP(15),
    NOT_PRESENT_AND_NOT_ALLOWED_TO_CHANGE_GROUP(20),
    PRESENT_AND_NOT_ALLOWED_TO_CHANGE_GROUP(25),
    UNKNOWN(-1)
}
