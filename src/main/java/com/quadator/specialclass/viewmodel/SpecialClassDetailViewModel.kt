package com.quadator.specialclass.viewmodel

/**
 * Goal uids for the class exit experiment; listOf gives a read-only list.
 */
val CLASS_EXIT_EXPERIMENT_GOAL_IDS = listOf(
    "PESHE",
    "RTPSX",
    "TMUVD",
    "YOTUH",
    "KSCGY",
    "XNDUS",
    "VLEMN",
    "QJEJG",
    "TEWDQ"
)

val initialFollowData = EducatorFollow("", null, false)
