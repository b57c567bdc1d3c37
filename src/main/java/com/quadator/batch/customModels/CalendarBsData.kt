/*
 * Parcelable pair of start and end Calendar values, which Parcelize writes through Calendar's
 * Serializable form.
 */
package com.quadator.batch.customModels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Calendar

@Parcelize
data class CalendarBsData(
    val startAt: Calendar,
    val endAt: Calendar
) : Parcelable
