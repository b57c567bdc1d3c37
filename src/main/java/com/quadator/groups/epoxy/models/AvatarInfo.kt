/*
 * Display data for one learner avatar; every field is nullable.
 */
package com.quadator.groups.epoxy.models

data class AvatarInfo(
    val uid: String?,
    val url: String?,
    val name: String?,
    val activity: String?,
    val status: String?,
    val watchMinsFraction: Float?,
    val quesAttemptedFraction: Float?,
)
