/*
 * Models a flashcard record decoded from JSON through Moshi's generated adapters, along with its
 * nested item content, metadata, topic group and topology, and lets the whole tree pass through
 * Android Parcels. Each class writes its properties in a fixed order in writeToParcel, and its
 * Creator reads them back positionally in that same order. Nullable Int and nested-object
 * properties are preceded by a 0/1 presence flag. Strings and string lists are written directly
 * because Parcel records their null itself. Flashcard hands nested properties to each nested
 * class's writeToParcel and CREATOR, so every write sequence and its matching read sequence must
 * change together.
 */
package com.quadator.discover.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a JSON object missing any key still decodes, leaving that
 * property null.
 */
@JsonClass(generateAdapter = true)
data class Flashcard(
    @Json(name = "current_item_content") val currentItemContent: CurrentItemContent? = null,
    @Json(name = "current_item_number") val currentItemNumber: Int? = null,
    @Json(name = "current_item_type") val currentItemType: String? = null,
    @Json(name = "flashcard_uid") val flashcardUid: String? = null,
    @Json(name = "items_count") val itemsCount: Int? = null,
    @Json(name = "meta_data") val metaData: MetaData? = null,
    @Json(name = "topic_group") val topicGroup: TopicGroup? = null,
    val topology: Topology? = null
) : Parcelable {
    /**
     * Each nullable Int or nested object is written as a flag followed by its payload only when
     * present. For example, currentItemNumber = 3 writes 1 then 3, while null writes a single 0.
     * Flashcard.Creator must consume exactly these values in this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (currentItemContent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            currentItemContent.writeToParcel(out, flags)
        }
        if (currentItemNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(currentItemNumber)
        }
        // No flag here: writeString stores null itself, and readString returns it as null.
        out.writeString(currentItemType)
        out.writeString(flashcardUid)
        if (itemsCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(itemsCount)
        }
        if (metaData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            metaData.writeToParcel(out, flags)
        }
        if (topicGroup == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            topicGroup.writeToParcel(out, flags)
        }
        if (topology == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            topology.writeToParcel(out, flags)
        }
    }

    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents() = 0

    @JsonClass(generateAdapter = true)
    data class CurrentItemContent(
        val body: List<String>? = null,
        val header: String? = null
    ) : Parcelable {
        /**
         * A null body is recorded by writeStringList itself, and createStringArrayList reads it
         * back as null. A present body comes back as an ArrayList.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeStringList(body)
            out.writeString(header)
        }

        override fun describeContents() = 0

        /**
         * Constructs positionally, so the list must be read before the header to match
         * writeToParcel.
         */
        class Creator : Parcelable.Creator<CurrentItemContent> {
            override fun createFromParcel(parcel: Parcel) =
                CurrentItemContent(
                    parcel.createStringArrayList(),
                    parcel.readString()
                )

            /**
             * Supplies the typed array the Parcelable.Creator contract asks for, with every slot
             * null.
             */
            override fun newArray(size: Int) = arrayOfNulls<CurrentItemContent?>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CurrentItemContent> = Creator()
        }
    }

    @JsonClass(generateAdapter = true)
    data class MetaData(
        @Json(name = "coverage_time") val coverageTime: Int? = null,
        @Json(name = "start_image") val startImage: String? = null
    ) : Parcelable {
        /**
         * The same flag pattern is used for coverageTime: 1 and the value when present, a lone 0
         * when null. startImage follows with no flag.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (coverageTime == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(coverageTime)
            }
            out.writeString(startImage)
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<MetaData> {
            /**
             * Reads the flag first and then the value only when the flag is non-zero. This keeps
             * the read position aligned with writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel) =
                MetaData(
                    // coverageTime
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    // startImage
                    parcel.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<MetaData?>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MetaData> = Creator()
        }
    }

    @JsonClass(generateAdapter = true)
    data class TopicGroup(
        val color: String? = null,
        val name: String? = null,
        val uid: String? = null
    ) : Parcelable {
        /**
         * The three strings are read back positionally as color, name, uid. Reordering either the
         * writes or the constructor parameters would silently swap values.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(color)
            out.writeString(name)
            out.writeString(uid)
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<TopicGroup> {
            /**
             * Argument evaluation order left to right matches the write order in writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel) =
                TopicGroup(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<TopicGroup?>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TopicGroup> = Creator()
        }
    }

    @JsonClass(generateAdapter = true)
    data class Topology(
        val name: String? = null,
        val uid: String? = null
    ) : Parcelable {
        /**
         * Writes name before uid, and the Creator below reads them in that order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
            out.writeString(uid)
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<Topology> {
            override fun createFromParcel(parcel: Parcel) =
                Topology(parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<Topology?>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Topology> = Creator()
        }
    }

    class Creator : Parcelable.Creator<Flashcard> {
        /**
         * Mirrors Flashcard.writeToParcel step by step. Each presence flag is read before deciding
         * whether a payload follows. A nested payload is read by that class's CREATOR, which
         * consumes exactly what its writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel) =
            Flashcard(
                // currentItemContent
                if (parcel.readInt() == 0) {
                    null
                } else {
                    CurrentItemContent.CREATOR.createFromParcel(parcel)
                },
                // currentItemNumber
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                // currentItemType
                parcel.readString(),
                // flashcardUid
                parcel.readString(),
                // itemsCount
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                // metaData
                if (parcel.readInt() == 0) {
                    null
                } else {
                    MetaData.CREATOR.createFromParcel(parcel)
                },
                // topicGroup
                if (parcel.readInt() == 0) {
                    null
                } else {
                    TopicGroup.CREATOR.createFromParcel(parcel)
                },
                // topology
                if (parcel.readInt() != 0) {
                    Topology.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            )

        override fun newArray(size: Int) = arrayOfNulls<Flashcard?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Flashcard> = Creator()
    }
}
