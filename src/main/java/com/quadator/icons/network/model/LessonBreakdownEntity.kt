/*
 * Gson-mapped question entity within a lesson breakdown that can be written to and read back from
 * an Android Parcel. Nullable numeric and nested fields are preceded by a 0/1 presence int.
 * Metadata and choices use their own parcel code, and createFromParcel reads in exactly the order
 * writeToParcel writes. question and backgroundAudio have no marker because writeString and
 * readString carry null themselves.
 */
package com.quadator.icons.network.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LessonBreakdownEntity(
    @field:SerializedName("uuid") val uuid: String,
    @field:SerializedName("question") val question: String?,
    @field:SerializedName("duration") val duration: Int?,
    @field:SerializedName("background_audio") val backgroundAudio: String?,
    @field:SerializedName("metadata") var metadata: LessonQuestionMetadata?,
    @field:SerializedName("choices") val choices: List<LessonChoicesItem>?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(question)
        if (duration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(duration)
        }
        out.writeString(backgroundAudio)
        // metadata is a var, so it is copied to a local to let Kotlin smart-cast it to non-null
        // for the call below.
        val metadata = this.metadata
        if (metadata == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            metadata.writeToParcel(out, flags)
        }
        if (choices == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The list is written as marker, count, then each choice. For example, two choices
            // write 1, 2, choice A, choice B. An empty list writes 1, 0 and reads back as an empty
            // list, not null.
            out.writeInt(choices.size)
            for (choice in choices) {
                choice.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<LessonBreakdownEntity> {
        override fun createFromParcel(parcel: Parcel): LessonBreakdownEntity {
            return LessonBreakdownEntity(
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else LessonQuestionMetadata.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<LessonChoicesItem>(size).apply {
                        for (i in 0 until size) {
                            add(LessonChoicesItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<LessonBreakdownEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LessonBreakdownEntity> = Creator()
    }
}
