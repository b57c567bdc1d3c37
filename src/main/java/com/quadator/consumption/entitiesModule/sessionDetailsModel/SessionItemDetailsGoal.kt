/*
 * Holds a goal with a required uid and an optional name and title.
 */
package com.quadator.consumption.entitiesModule.sessionDetailsModel

public data class SessionItemDetailsGoal(
    val name: String?,
    val uid: String,
    val title: String?,
)
