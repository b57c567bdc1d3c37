/*
 * Holds an experiment name, an optional subscription goal uid and a shared-preferences flag.
 */
package com.quadator.consumption.baseRepos

data class ExperimentInitParams(
    val experimentName: String,
    val checkForSubscriptionGoalUid: String?,
    val fetchFromSharedPref: Boolean
)
