/*
 * Holds a course planner's scheduling choices: the selected days, a start value, a daily schedule
 * value and whether completed lessons are included. Moshi maps these from JSON keys, and the class
 * can be passed between Android components as a Parcelable. Every field is nullable, so
 * writeToParcel prefixes each one with an int flag (1 present, 0 null), and the parcel constructor
 * reads the same flags in the same order. CREATOR rebuilds instances through that constructor.
 */
package com.quadator.consumption.entitiesModule.addCoursePlanner

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompletedCoursePlannerDetail(
    @Json(name = "days")
    val days: List<Long>?,
    @Json(name = "start_date")
    val startDate: Long?,
    @Json(name = "daily_item_schedule_at")
    val dailyItemScheduleAt: Long?,
    @Json(name = "include_completed_lessons")
    val includeCompletedLessons: Boolean?

) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them, and a non-zero flag means a
     * value follows; reordering either side shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = ArrayList<Long>(size)
            // Counts down from size to 1 only to run size times; e.g. size 3 reads three longs,
            // which keep their written order.
            for (i in size downTo 1)
                list.add(parcel.readLong())
            list
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            parcel.readLong()
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            parcel.readLong()
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            // The boolean was stored as an int, 1 for true and 0 for false.
            parcel.readInt() != 0
        } else {
            null
        }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (days != null) {
            parcel.writeInt(1)
            // The count precedes the elements so the reader can size its loop; an empty list
            // writes flag 1 then count 0, unlike null.
            parcel.writeInt(days.size)
            days.forEach { parcel.writeLong(it) }
        } else {
            parcel.writeInt(0)
        }
        if (startDate != null) {
            parcel.writeInt(1)
            parcel.writeLong(startDate)
        } else {
            parcel.writeInt(0)
        }
        if (dailyItemScheduleAt != null) {
            parcel.writeInt(1)
            parcel.writeLong(dailyItemScheduleAt)
        } else {
            parcel.writeInt(0)
        }
        if (includeCompletedLessons != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (includeCompletedLessons) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<CompletedCoursePlannerDetail> {
        override fun createFromParcel(parcel: Parcel): CompletedCoursePlannerDetail {
            return CompletedCoursePlannerDetail(parcel)
        }

        override fun newArray(size: Int): Array<CompletedCoursePlannerDetail?> {
            return arrayOfNulls(size)
        }
    }

}
