/*
 * Six info states: NONE is the empty case, and INACTIVE_AND_NO_POST combines two others.
 */
package com.quadator.community.viewmodel

enum class InfoState {
    FEATURE_DISABLED,
    INACTIVE_EDUCATOR,
    GOAL_NOT_ADDED,
    NO_POSTS,
    INACTIVE_AND_NO_POST,
    NONE
}
