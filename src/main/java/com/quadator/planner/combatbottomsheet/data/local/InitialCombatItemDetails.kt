/*
 * Holds the non-null details of a combat item and is Parcelable through @Parcelize; startDate is a
 * Date, while CombatStartEventProps keeps its start date as a Long.
 */
package com.quadator.planner.combatbottomsheet.data.local

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class InitialCombatItemDetails(
    val goalId: String,
    val id: String,
    val title: String,
    val startDate: Date,
    val duration: Int
): Parcelable
