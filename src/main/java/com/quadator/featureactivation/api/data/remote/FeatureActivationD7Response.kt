/*
 * Models a feature-activation response that Moshi builds from JSON through generated adapters, and
 * makes it and its nested types Parcelable so Android can pass it through a Parcel. The response
 * holds a nullable list of Content items, a Progress and a SelfStudyContent, and both Content and
 * SelfStudyContent embed an Assets. Each type's writeToParcel writes its fields in a fixed order,
 * and its Parcel constructor reads them back in that same order, so the two must always be changed
 * together. Nullable nested objects and nullable Ints get a leading int flag, 0 for null and 1 for
 * present, while strings and the string list use Parcel's own null encoding.
 */
package com.quadator.featureactivation.api.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a JSON key that is absent or null leaves the property null.
 */
@JsonClass(generateAdapter = true)
data class FeatureActivationD7Response(
    val contents: List<Content?>? = null,
    val progress: Progress? = null,
    @Json(name = "self_study_content")
    val selfStudyContent: SelfStudyContent? = null
) : Parcelable {
    @JsonClass(generateAdapter = true)
    data class Content(
        val assets: Assets? = null,
        val state: Int? = null,
        val tag: String? = null,
        val type: String? = null
    ) : Parcelable {
        // Nullable values are preceded by a 0/1 presence flag.
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Assets.createFromParcel(parcel),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Writes, for example, Content(null, 5, "a", null) as 0, 1, 5, "a", null, which the Parcel
         * constructor above reads back in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (assets == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Assets is written inline, with no class name before it, so the reader must call
                // Assets.createFromParcel directly rather than a generic readParcelable.
                assets.writeToParcel(parcel, flags)
            }
            if (state == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(state)
            }
            parcel.writeString(tag)
            parcel.writeString(type)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds the creator through the field named CREATOR, so this companion object's
         * name is required; newArray returns an array of nulls for the caller to fill.
         */
        companion object CREATOR : Parcelable.Creator<Content> {
            override fun createFromParcel(parcel: Parcel): Content {
                return Content(parcel)
            }

            override fun newArray(size: Int): Array<Content?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Assets(
        @Json(name = "banner_image")
        val bannerImage: String? = null,
        val checklist: List<String>? = null,
        @Json(name = "cta_message")
        val ctaMessage: String? = null,
        val description: String? = null,
        val title: String? = null,
        @Json(name = "learners_count")
        val learnersCount: String? = null,
        @Json(name = "onboarding_time")
        val onBoardingTime: String? = null
    ) : Parcelable {
        /**
         * Reads the seven values in exactly the order writeToParcel writes them;
         * createStringArrayList gives null when writeStringList was given a null list.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(bannerImage)
            parcel.writeStringList(checklist)
            parcel.writeString(ctaMessage)
            parcel.writeString(description)
            parcel.writeString(title)
            parcel.writeString(learnersCount)
            parcel.writeString(onBoardingTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Assets> {
            override fun createFromParcel(parcel: Parcel): Assets {
                return Assets(parcel)
            }

            override fun newArray(size: Int): Array<Assets?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Progress(
        val display: String? = null,
        @Json(name = "self_study_display")
        val selfStudyDisplay: String? = null,
        val value: Int? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        /**
         * A value of 0 is written as 1 then 0, so zero stays distinct from null, which is written
         * as a single 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(display)
            parcel.writeString(selfStudyDisplay)
            if (value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(value)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Progress> {
            override fun createFromParcel(parcel: Parcel): Progress {
                return Progress(parcel)
            }

            override fun newArray(size: Int): Array<Progress?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class SelfStudyContent(
        val assets: Assets? = null,
        val type: String? = null
    ) : Parcelable {
        /**
         * A flag of 0 means no Assets follows, so the next value read is the type string.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Assets.createFromParcel(parcel),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (assets == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                assets.writeToParcel(parcel, flags)
            }
            parcel.writeString(type)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SelfStudyContent> {
            override fun createFromParcel(parcel: Parcel): SelfStudyContent {
                return SelfStudyContent(parcel)
            }

            override fun newArray(size: Int): Array<SelfStudyContent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * For example, contents = [c, null] was written as 1, 2, 1, then c's fields, then 0, and this
     * rebuilds a two-element list with null as its second item.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // List calls the lambda once per index in ascending order, so each element's flag and
            // fields are read in sequence.
            List(parcel.readInt()) {
                if (parcel.readInt() == 0) null else Content.createFromParcel(parcel)
            }
        },
        if (parcel.readInt() == 0) null else Progress.createFromParcel(parcel),
        if (parcel.readInt() != 0) SelfStudyContent.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (contents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many flag-and-content
            // entries to read.
            parcel.writeInt(contents.size)
            for (content in contents) {
                if (content == null) {
                    parcel.writeInt(0)
                    // A null item gets only its 0 flag, with no fields after it, which matches the
                    // reader returning null for that slot.
                    continue
                }
                parcel.writeInt(1)
                content.writeToParcel(parcel, flags)
            }
        }
        // Progress and then selfStudyContent must follow the contents block in this order, because
        // the constructor reads them in that sequence.
        if (progress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            progress.writeToParcel(parcel, flags)
        }
        if (selfStudyContent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selfStudyContent.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because none of these types write file descriptors into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeatureActivationD7Response> {
        override fun createFromParcel(parcel: Parcel): FeatureActivationD7Response {
            return FeatureActivationD7Response(parcel)
        }

        override fun newArray(size: Int): Array<FeatureActivationD7Response?> {
            return arrayOfNulls(size)
        }
    }
}
