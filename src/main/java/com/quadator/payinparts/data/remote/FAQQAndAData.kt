/*
 * Holds an optional list of question-and-answer entries that Moshi can parse and Android can pass
 * through a Parcel. The outer writeToParcel writes a presence flag, then a count, then each entry
 * through FAQData.writeToParcel. The outer CREATOR reads that same sequence back in the same
 * order. FAQData writes answer before question, and its creator reads them back by position.
 */
package com.quadator.payinparts.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

class FAQQAndAData(val faqData: List<FAQData>? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the list is null
        if (faqData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count is written before the entries so that createFromParcel knows how many
            // entries to read back.
            out.writeInt(faqData.size)
            for (i in faqData) {
                i.writeToParcel(out, flags)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class FAQData(
        var answer: String? = null,
        var question: String? = null
    ): Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(answer)
            parcel.writeString(question)
        }

        companion object CREATOR : Parcelable.Creator<FAQData> {
            override fun createFromParcel(parcel: Parcel): FAQData {
                // Arguments are read positionally, answer first and then question, matching
                // writeToParcel; reordering either side would swap the two fields.
                return FAQData(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<FAQData?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FAQQAndAData> {
        override fun createFromParcel(parcel: Parcel): FAQQAndAData {
            val list: ArrayList<FAQData>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    // Entries carry no per-item null flag, so a two-item list is parcelled as ints
                    // 1 and 2 followed by four strings.
                    list.add(FAQData.CREATOR.createFromParcel(parcel))
                }
            }
            return FAQQAndAData(list)
        }

        override fun newArray(size: Int): Array<FAQQAndAData?> {
            return arrayOfNulls(size)
        }
    }
}
