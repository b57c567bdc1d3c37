/*
 * Holds the open-house feed as three lists (upcoming sessions, live sessions and educators to
 * follow) so it can cross Android Parcel boundaries. writeToParcel writes each list as its size
 * followed by its elements. CREATOR.createFromParcel reads them back in exactly that order, so the
 * two methods must change together. Elements go through writeParcelable and readParcelable, so
 * OpenHouse and Educator must themselves be Parcelable.
 */
package com.quadator.openhouse.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.quadator.community.api.data.Educator
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse

@JsonClass(generateAdapter = true)
data class OpenHouseFeedResult(
    val upcomingSessions: List<OpenHouse>,
    val liveSessions:List<OpenHouse>,
    val topEducatorsToFollow:List<Educator>
): Parcelable {
    companion object CREATOR : Parcelable.Creator<OpenHouseFeedResult> {
        /**
         * The lists use nullable element types because readParcelable returns a nullable value.
         * They are cast to the non-null list types at the end; that cast is unchecked, hence the
         * suppression.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): OpenHouseFeedResult {
            // List of OpenHouse
            val upcomingSessionsSize = parcel.readInt()
            // The size read just before sets how many readParcelable calls follow; a size of 0
            // runs none and leaves the list empty.
            val upcomingSessions = ArrayList<OpenHouse?>(upcomingSessionsSize)
            repeat(upcomingSessionsSize) {
                // The class loader of this class resolves the element class name that
                // writeParcelable stored ahead of each element.
                val session = parcel.readParcelable<OpenHouse>(OpenHouseFeedResult::class.java.classLoader)
                upcomingSessions.add(session)
            }

            // List of OpenHouse
            val liveSessionsSize = parcel.readInt()
            val liveSessions = ArrayList<OpenHouse?>(liveSessionsSize)
            repeat(liveSessionsSize) {
                val session = parcel.readParcelable<OpenHouse>(OpenHouseFeedResult::class.java.classLoader)
                liveSessions.add(session)
            }

            // List of Educator
            val educatorsSize = parcel.readInt()
            val topEducators = ArrayList<Educator?>(educatorsSize)
            repeat(educatorsSize) {
                val educator = parcel.readParcelable<Educator>(OpenHouseFeedResult::class.java.classLoader)
                topEducators.add(educator)
            }

            return OpenHouseFeedResult(
                upcomingSessions as List<OpenHouse>,
                liveSessions as List<OpenHouse>,
                topEducators as List<Educator>
            )
        }

        override fun newArray(size: Int): Array<OpenHouseFeedResult?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // List of OpenHouse
        parcel.writeInt(upcomingSessions.size)
        upcomingSessions.forEach{
            parcel.writeParcelable(it, flags)
        }

        // List of OpenHouse
        parcel.writeInt(liveSessions.size)
        liveSessions.forEach{
            parcel.writeParcelable(it, flags)
        }

        // List of Educator
        parcel.writeInt(topEducatorsToFollow.size)
        topEducatorsToFollow.forEach{
            parcel.writeParcelable(it, flags)
        }
    }
}
