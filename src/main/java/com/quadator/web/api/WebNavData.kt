/*
 * Bundles a URL, a screen title, two flags and two optional nested payloads into one Parcelable,
 * which WebNavigation's openUrl calls take as input. Each nested ExtraData or EventsData is
 * written inline, after a 0/1 presence marker, into the same parcel. writeToParcel and
 * Creator.createFromParcel must therefore keep identical field order, or every later read shifts.
 */
package com.quadator.web.api

import android.os.Parcel
import android.os.Parcelable

data class WebNavData(
    val url: String?,
    val screenTitle: String = "",
    val fromReactScreen: Boolean = false,
    val enableAppRedirection: Boolean = false,
    val extraData : ExtraData? = null,
    val eventsData : EventsData? = null
) : Parcelable {

    /**
     * Two nullable strings, written in declaration order and read back by its Creator in that same
     * order.
     */
    data class EventsData (
        val entityUid: String?,
        val entityTitle: String?
    ) : Parcelable {
        class Creator : Parcelable.Creator<EventsData> {
            override fun createFromParcel(parcel: Parcel): EventsData =
                EventsData(parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<EventsData?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EventsData> = Creator()
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeString(entityUid)
                writeString(entityTitle)
            }
        }
    }

    class Creator : Parcelable.Creator<WebNavData> {
        override fun createFromParcel(parcel: Parcel): WebNavData {
            // The !! on screenTitle relies on the writer always storing the non-null screenTitle.
            // Each presence int decides whether a nested creator reads its fields from the same
            // parcel.
            return WebNavData(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ExtraData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else EventsData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<WebNavData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebNavData> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(url)
            writeString(screenTitle)
            writeInt(if (fromReactScreen) 1 else 0)
            writeInt(if (enableAppRedirection) 1 else 0)
            // For example, a null extraData writes just 0 and eventsData's marker comes next;
            // otherwise 1 is written, followed by ExtraData's own fields.
            writeInt(if (extraData == null) 0 else 1)
            extraData?.writeToParcel(this, flags)
            writeInt(if (eventsData == null) 0 else 1)
            eventsData?.writeToParcel(this, flags)
        }
    }
}
