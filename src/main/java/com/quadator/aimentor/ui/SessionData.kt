/*
 * Holds one session's display fields, all defaulted so it can be built with no arguments. goalUid
 * and goalName default to a single space, not null.
 */
package com.quadator.aimentor.ui

data class SessionData(
    val title: String = "",
    val topic: String = "",
    val time: String = "",
    val status: String = "",
    val educatorName: String = "",
    val sessionNumber: String = "",
    val userName: String = "",
    val classUid: String = "",
    val sessionVideoUrl: String = "",
    val isPlus: Boolean = false,
    val isSpecial: Boolean = false,
    val isOffline: Boolean = false,
    val goalUid: String? = " ",
    val goalName: String? = " "
)
