/*
 * Carries nullable details about a test being started, such as the goal, enrolment, reattempt
 * status and test series identifiers, as a Parcelable value that can be passed between Android
 * components.
 */
package com.quadator.unacademyhome.planner.ui.testBottomSheet

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TestStartEventProps(
    val goalName: String?,
    val goalId: String?,
    val isEnrolled: Boolean?,
    val isReattempt: Boolean?,
    val programmeType: String?,
    val testType: String?,
    val testUid: String?,
    val testSeriesUid: String?,
    val testSeriesTitle: String?,
    val isLive: Boolean?,
    val isSpecial: Boolean?,
) : Parcelable
