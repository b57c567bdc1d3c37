/*
 * A parcelable bundle of session details and display flags. writeToParcel and the private Parcel
 * constructor must keep the same field order, because values are read back purely by position. The
 * nullable Int and Boolean fields are written as a presence flag, 0 when absent and 1 when
 * present, followed by the value only when it is present, and the reader mirrors this. Android
 * rebuilds instances through the CREATOR field.
 */
package com.quadator.batch.api.data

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
    val isLiveAtCentre: Boolean? = false
) : Parcelable {
    private constructor(
        parcel: Parcel
    ) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readSerializable() as Calendar?,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(topic)
        dest.writeString(educatorName)
        dest.writeString(educatorAvatar)
        dest.writeString(educatorSubtext)
        dest.writeInt(if (colorHash == null) 0 else 1)
        colorHash?.let(dest::writeInt)
        dest.writeString(programId)
        dest.writeSerializable(startDate)
        dest.writeString(authorUserName)
        dest.writeInt(if (isLiveClass) 1 else 0)
        dest.writeString(sessionUid)
        dest.writeInt(if (shouldReinitReact) 1 else 0)
        dest.writeInt(if (shouldShowCourses) 1 else 0)
        dest.writeString(lpss)
        dest.writeInt(if (isSellable == null) 0 else 1)
        // After the presence flag, the value is written as 1 or 0, so null, false and true become
        // 0; 1,0; and 1,1.
        isSellable?.let { dest.writeInt(if (isSellable) 1 else 0) }
        dest.writeInt(if (isLiveAtCentre == null) 0 else 1)
        isLiveAtCentre?.let { dest.writeInt(if (isLiveAtCentre) 1 else 0) }
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<BatchSessionData>  = object: Parcelable.Creator<BatchSessionData> {
            override fun createFromParcel(parcel: Parcel): BatchSessionData {
                return BatchSessionData(parcel)
            }

            override fun newArray(size: Int): Array<BatchSessionData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
