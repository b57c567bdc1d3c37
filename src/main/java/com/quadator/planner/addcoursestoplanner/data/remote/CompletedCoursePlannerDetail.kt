/*
 * Holds optional schedule settings for a course planner, mapped to JSON through Moshi and carried
 * between Android components through a hand-written Parcelable. Each field is written as a
 * presence int, 0 for null and 1 otherwise, then its value if present. CREATOR reads the fields
 * back in exactly the same order, so writeToParcel and createFromParcel must change together.
 */
package com.quadator.planner.addcoursestoplanner.data.remote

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
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // days is written as a flag, then the size, then each long: [3, 5] becomes 1, 2, 3, 5, and
        // an empty list becomes 1, 0, which reads back as an empty list, not null.
        if (days == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(days.size)
            for (i in days) {
                out.writeLong(i)
            }
        }

        if (startDate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(startDate)
        }

        if (dailyItemScheduleAt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(dailyItemScheduleAt)
        }

        if (includeCompletedLessons == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean is stored as an int after its flag, so null, false and true encode as 0,
            // then 1 0, then 1 1.
            out.writeInt(if (includeCompletedLessons) 1 else 0)
        }


    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<CompletedCoursePlannerDetail> {
        override fun createFromParcel(parcel: Parcel): CompletedCoursePlannerDetail {
            val daysList: List<Long>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Long>(size)
                // Reads exactly as many longs as the size written before them, keeping the reads
                // in step with the next field.
                repeat(size) { list += parcel.readLong() }
                list
            }

            val startDate: Long? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            }

            val dailyItemScheduleAt: Long? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            }

            val includeCompletedLessons: Boolean? = if (parcel.readInt() == 0) {
                null
            } else {
                // Any non-zero int reads back as true.
                parcel.readInt() != 0
            }

            return CompletedCoursePlannerDetail(
                days = daysList,
                startDate = startDate,
                dailyItemScheduleAt = dailyItemScheduleAt,
                includeCompletedLessons = includeCompletedLessons
            )

        }

        override fun newArray(size: Int): Array<CompletedCoursePlannerDetail?> {
            return arrayOfNulls(size)
        }

    }
}
