/*
 * Carries language-selection redirect details between Android components by writing them to a
 * Parcel and rebuilding them through CREATOR. writeToParcel and createFromParcel must handle the
 * fields in the same order.
 */
package com.quadator.testfeature.util

import android.os.Parcel
import android.os.Parcelable

class TestLanguageSelectionRedirectionData(
    val screenName: String?,
    val comingFromSection: String? = null,
    val filterComponentId: String? = null,
    val selectedFilterItemId: String? = null,
    val showDefaultLanguageResults: Boolean = false
) : Parcelable {
    class Creator : Parcelable.Creator<TestLanguageSelectionRedirectionData> {
        override fun createFromParcel(parcel: Parcel): TestLanguageSelectionRedirectionData {
            // Reads in the order writeToParcel writes, with the boolean rebuilt from an int where
            // any nonzero value means true.
            return TestLanguageSelectionRedirectionData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TestLanguageSelectionRedirectionData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screenName)
        parcel.writeString(comingFromSection)
        parcel.writeString(filterComponentId)
        parcel.writeString(selectedFilterItemId)
        parcel.writeInt(if (showDefaultLanguageResults) 1 else 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TestLanguageSelectionRedirectionData> = Creator()
    }
}
