/*
 * Models a preference question that Moshi decodes from JSON: an id, its text, a multi-select flag,
 * the options offered, the options the user submitted, and a name. writeToParcel flattens it field
 * by field, and Creator.createFromParcel reads the same sequence back, so the two must change
 * together. A nullable Boolean or list is preceded by an int flag, 1 for present and 0 for null.
 * Each PreferenceOption in the lists is written and read through the Parcelize code of that nested
 * class.
 */
package com.quadator.consumption.entitiesModule.gloModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.parcelableCreator

data class Preference(

    @Json(name = "uid")
    val uid: String? = null,

    @Json(name = "q_content")
    val qContent: String? = null,

    @Json(name = "multi_select")
    var multiSelect: Boolean? = null,

    @Json(name = "user_submitted_preferences")
    val userSubmittedPreferences: List<PreferenceOption>? = null,

    @Json(name = "preference_options")
    val preferenceOptions: List<PreferenceOption>? = null,

    @Json(name = "name")
    val name: String? = null
) : Parcelable {

    class Creator : Parcelable.Creator<Preference> {
        override fun createFromParcel(source: Parcel): Preference {
            return Preference(
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) source.readInt() != 0 else null,
                // Each list is written as a presence flag, then its size, then its items
                if (source.readInt() != 0) run {
                    val size = source.readInt()
                    ArrayList<PreferenceOption>(size).apply {
                        // parcelableCreator returns the creator that Parcelize generates for
                        // PreferenceOption, which matches the writeToParcel calls used when the
                        // list was written.
                        repeat(size) { add(parcelableCreator<PreferenceOption>().createFromParcel(source)) }
                    }
                } else null,
                if (source.readInt() != 0) run {
                    val size = source.readInt()
                    ArrayList<PreferenceOption>(size).apply {
                        repeat(size) { add(parcelableCreator<PreferenceOption>().createFromParcel(source)) }
                    }
                } else null,
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<Preference?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Preference> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(uid)
            writeString(qContent)
            if (multiSelect != null) {
                writeInt(1)
                writeInt((if (multiSelect == true) 1 else 0))
            } else {
                writeInt(0)
            }
            if (userSubmittedPreferences != null) {
                writeInt(1)
                writeInt(userSubmittedPreferences.size)
                // An empty list still writes 1 and then size 0, so it reads back as an empty list,
                // not null.
                userSubmittedPreferences.forEach { it.writeToParcel(this, 0) }
            } else {
                writeInt(0)
            }
            if (preferenceOptions != null) {
                writeInt(1)
                writeInt(preferenceOptions.size)
                preferenceOptions.forEach { it.writeToParcel(this, 0) }
            } else {
                writeInt(0)
            }
            writeString(name)
        }
    }

    @Parcelize
    data class PreferenceOption(

        @Json(name = "uid")
        var uid: String? = null,

        @Json(name = "options_content")
        var optionsContent: String? = null
    ) : Parcelable
}
