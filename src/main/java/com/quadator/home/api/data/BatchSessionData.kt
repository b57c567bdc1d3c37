/*
 * Carries a batch session's display text, ids, start date and flags, and copies them through
 * Android Parcels by hand. writeToParcel writes the fields in declaration order and the Creator
 * reads them back in that same order, so both sides must change together.
 */
package com.quadator.home.api.data

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar

class BatchSessionData(
   val title: String = "",
   val topic: String = "",
   val educatorName: String = "",
   val educatorAvatar: String = "",
   val educatorSubtext: String = "",
   val colorHash: Int? = null,
   val programId: String? = null,
   val startDate: Calendar? = null,
   val authorUserName: String? = null,
   val isLiveClass: Boolean = false,
   val sessionUid: String? = null,
   val shouldReinitReact: Boolean = false,
   val shouldShowCourses: Boolean = true,
   val lpss: String? = null,
   val isSellable: Boolean? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(topic)
        parcel.writeString(educatorName)
        parcel.writeString(educatorAvatar)
        parcel.writeString(educatorSubtext)
        // A nullable Int is prefixed by a presence int: null writes just 0, while colorHash 5
        // writes 1 and then 5.
        if(colorHash == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(colorHash)
        }
        parcel.writeString(programId)
        // The Calendar is written as a Serializable, so null survives and the reader casts it back
        // to Calendar?.
        parcel.writeSerializable(startDate)
        parcel.writeString(authorUserName)
        // Booleans travel as ints, with 1 for true and 0 for false.
        parcel.writeInt(if (isLiveClass) 1 else 0)
        parcel.writeString(sessionUid)
        parcel.writeInt(if (shouldReinitReact) 1 else 0)
        parcel.writeInt(if (shouldShowCourses) 1 else 0)
        parcel.writeString(lpss)
        // The nullable Boolean uses the same presence scheme: null writes 0; false writes 1, 0;
        // true writes 1, 1.
        var bool = 0
        if(isSellable != null) {
            bool = 1
            parcel.writeInt(bool)
            parcel.writeInt(if (isSellable == true) 1 else 0)
        } else {
            parcel.writeInt(bool)
        }
    }

    class Creator : Parcelable.Creator<BatchSessionData> {
        override fun createFromParcel(parcel: Parcel): BatchSessionData {
            // Arguments map by position onto the constructor in write order. The first five
            // strings use !! because they were written from non-null properties, and each presence
            // int decides whether a second int is read.
            return BatchSessionData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readSerializable() as Calendar?,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0)
        }
        override fun newArray(size: Int) = arrayOfNulls<BatchSessionData?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BatchSessionData> = Creator()
    }
}
