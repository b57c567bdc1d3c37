/*
 * Holds the report options for a practice question, with Moshi adapters generated from the
 * annotations and manual Parcel support. Each class writes its own fields to a Parcel, and its
 * nested Creator reads them back in exactly the same order. The outer class delegates each Choice
 * to Choice's own methods, and Choice delegates each option to ReportOption's. Every nullable list
 * or number is preceded by an int flag, 0 for null and 1 for present, so the write and read sides
 * must always change together.
 */
package com.quadator.practice.data.models.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.practice.data.models.request.ReportOption

@JsonClass(generateAdapter = true)
data class PracticeQuestionReportOptions(
    @Json(name = "choices") val choices: List<Choice>? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "uid") val uid: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The layout is the flag, then the size, then each Choice's fields back to back; two
        // choices start as 1, 2.
        if (choices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(choices.size)
            for (i in choices) {
                i.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(description)
        parcel.writeString(uid)
    }

    /**
     * 0 means the parcel contains no file descriptors.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PracticeQuestionReportOptions> {
        override fun createFromParcel(parcel: Parcel): PracticeQuestionReportOptions {
            return PracticeQuestionReportOptions(
                        choices = if (parcel.readInt() == 0) null
                        else ArrayList<Choice>().also {
                            // The range end is evaluated once, so the size int is read a single
                            // time, and then one Choice is read per element.
                            for (i in 0 until parcel.readInt()) {
                                it.add(Choice.CREATOR.createFromParcel(parcel))
                            }
                        },
                        description = parcel.readString(),
                        uid = parcel.readString()
                    )
        }

        override fun newArray(size: Int): Array<PracticeQuestionReportOptions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PracticeQuestionReportOptions> = Creator()
    }

    @JsonClass(generateAdapter = true)
    data class Choice(
        @Json(name = "description") val description: String? = null,
        @Json(name = "id") val id: Int? = null,
        @Json(name = "options") val options: List<ReportOption>? = null
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(description)
            // An id of 5 writes 1 then 5. A null id writes only 0, which createFromParcel reads
            // back as null without reading a second int.
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            // Options use the same flag, size and elements layout as choices, and each element is
            // written by ReportOption itself.
            if (options == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(options.size)
                for (i in options) {
                    i.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<Choice> {
            override fun createFromParcel(parcel: Parcel): Choice {
                return Choice(
                        description = parcel.readString(),
                        id = if (parcel.readInt() == 0) null
                        else parcel.readInt(),
                        options = if (parcel.readInt() == 0) null
                        else ArrayList<ReportOption>().also {
                            for (i in 0 until parcel.readInt()) {
                                it.add(ReportOption.CREATOR.createFromParcel(parcel))
                            }
                        }
                    )
            }

            /**
             * Returns an array of the requested size filled with nulls.
             */
            override fun newArray(size: Int): Array<Choice?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Choice> = Creator()
        }
    }
}
