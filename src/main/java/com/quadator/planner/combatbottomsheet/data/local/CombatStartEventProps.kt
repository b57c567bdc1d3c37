/*
 * Carries the values logged when a combat starts. Every field is nullable, so CombatEvents still
 * sends an event when some values are missing.
 */
package com.quadator.planner.combatbottomsheet.data.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CombatStartEventProps(
    val goalName: String?,
    val goalId: String?,
    val isEnrolled: Boolean?,
    val isResumed: Boolean?,
    val joinTimeDelay: Int?,
    val combatUserState: String?,
    val combatUserLevel: String?,
    val creditsApplied: Int?,
    val combatClass: String?,
    val combatUid: String?,
    val combatStartDate: Long?,
    val combatTitle: String?,
    val combatDuration: Int?,
) : Parcelable
