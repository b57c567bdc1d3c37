/*
 * Holds a syllabus tree of subjects, each with a list of topics, which Moshi reads from JSON and
 * Android can pass between components as a Parcelable. The subjects come from the "data" key, and
 * a subject's topics come from "children". Each of the three classes writes its fields to a Parcel
 * in a fixed order, and its Parcel constructor reads them back in that same order, so the two must
 * always change together. Nullable lists and nullable primitives are preceded by an int flag, 0
 * for null and 1 for present, while strings rely on the Parcel's own string handling. Outer
 * objects delegate to the nested CREATOR and writeToParcel for each list item.
 */
package com.quadator.consumption.entitiesModule.batchSyllabusModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyllabusHomeData(
    @Json(name = "data") val subjects: List<Subject>? = null
) : Parcelable {
    // A list is written as a presence flag, then its size and its items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Subject.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * Mirrors the Parcel constructor above: a null list writes only the 0 flag, while an empty
     * list writes 1 and then size 0, so it reads back as an empty list rather than null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (subjects == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subjects.size)
            for (subject in subjects) {
                subject.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel layout is the topics flag, size and items, then a level flag followed by the long,
     * then title, uid and color as strings; the Parcel constructor reads in exactly this order.
     */
    @JsonClass(generateAdapter = true)
    data class Subject(
        @Json(name = "children") val topics: List<Topic>? = null,
        val level: Long? = null,
        val title: String? = null,
        val uid: String? = null,
        val color: String? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { Topic.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (topics == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(topics.size)
                for (topic in topics) {
                    topic.writeToParcel(parcel, flags)
                }
            }
            // A null boxed Long cannot be passed to writeLong, so a 0 flag stands for null, and a
            // 1 flag is followed by the value.
            if (level == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(level)
            }
            parcel.writeString(title)
            parcel.writeString(uid)
            parcel.writeString(color)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Subject> {
            override fun createFromParcel(parcel: Parcel): Subject {
                return Subject(parcel)
            }

            override fun newArray(size: Int): Array<Subject?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Topic(
        @Json(name = "has_courses") val coursesAvailable: Boolean? = null,
        val level: Long? = null,
        val title: String? = null,
        val uid: String? = null,
        val color: String? = null
    ) : Parcelable {
        /**
         * The Boolean takes two ints, the presence flag and then 1 for true or 0 for false, so
         * true is written as 1, 1 and is read back as true by the != 0 test.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (coursesAvailable == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (coursesAvailable) 1 else 0)
            }
            if (level == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(level)
            }
            parcel.writeString(title)
            parcel.writeString(uid)
            parcel.writeString(color)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Topic> {
            override fun createFromParcel(parcel: Parcel): Topic {
                return Topic(parcel)
            }

            override fun newArray(size: Int): Array<Topic?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Android uses this to rebuild the outer object, while the nested CREATORs rebuild each list
     * item.
     */
    companion object CREATOR : Parcelable.Creator<SyllabusHomeData> {
        override fun createFromParcel(parcel: Parcel): SyllabusHomeData {
            return SyllabusHomeData(parcel)
        }

        override fun newArray(size: Int): Array<SyllabusHomeData?> {
            return arrayOfNulls(size)
        }
    }
}
