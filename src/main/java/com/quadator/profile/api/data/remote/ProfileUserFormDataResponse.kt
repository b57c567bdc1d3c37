/*
 * Models a profile form response that Moshi builds from JSON and that Android can pass between
 * components as a Parcelable. The root holds a show flag and a Data block, and Data holds a Meta
 * header with an optional Banner, a FormInfo with a list of questions, and a deep link string.
 * Each type writes its fields to a Parcel in declaration order and reads them back in that same
 * order in its Parcel constructor, so a type's writer and constructor must always change together.
 * Nullable objects and Ints get an int flag first: 0 means null, 1 means a value follows.
 */
package com.quadator.profile.api.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileUserFormDataResponse(
    val show: Boolean? = null,
    val data: Data? = null
): Parcelable {

    /**
     * The JSON key "data" inside this block maps to formInfo, so the questions sit at
     * data.data.questions in the payload.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        val meta: Meta? = null,
        @Json(name = "data") val formInfo: FormInfo? = null,
        @Json(name = "terms_cond_deep_link") val termsCondDeepLink: String? = null
    ) : Parcelable {

        /**
         * Arguments are evaluated left to right, which keeps the reads in step with writeToParcel.
         * The two flag tests use opposite comparisons but both treat 0 as null.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Meta.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) FormInfo.CREATOR.createFromParcel(parcel) else null,
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (meta == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Meta writes its fields inline with no length prefix, so a reader must consume
                // exactly the fields Meta wrote before reading the next flag.
                meta.writeToParcel(parcel, flags)
            }
            if (formInfo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                formInfo.writeToParcel(parcel, flags)
            }
            // Strings need no flag here because Parcel's own string methods already carry null.
            parcel.writeString(termsCondDeepLink)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR produces the static CREATOR field that Android's Parcelable
         * lookup expects.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            /**
             * Returns a null-filled array of the requested size for the framework to fill.
             */
            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Meta(
        val banner: Banner? = null,
        val title: String? = null,
        val subtitle: String? = null
    ) : Parcelable {

        /**
         * Reads the Banner flag and Banner, then title, then subtitle, matching writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Banner.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (banner == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                banner.writeToParcel(parcel, flags)
            }
            parcel.writeString(title)
            parcel.writeString(subtitle)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Meta> {
            override fun createFromParcel(parcel: Parcel): Meta {
                return Meta(parcel)
            }

            override fun newArray(size: Int): Array<Meta?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Banner(
        @Json(name = "image_url") val imageUrl: String? = null,
        @Json(name = "sub_title") val subTitle: String? = null,
        val title: String? = null
    ) : Parcelable {

        /**
         * All three fields are strings, so if the read order and the write order stopped matching,
         * the values would come back swapped with no error.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(imageUrl)
            parcel.writeString(subTitle)
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Banner> {
            override fun createFromParcel(parcel: Parcel): Banner {
                return Banner(parcel)
            }

            override fun newArray(size: Int): Array<Banner?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class FormInfo(
        val questions: List<Question?>? = null
    ) : Parcelable {

        // Null flag, then size, then a null flag before each question
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) {
                null
            } else {
                // Example: questions [q, null] is written as 1, 2, 1, q's fields, 0, and this loop
                // reads size 2, then flag 1 with q, then flag 0 giving null.
                val size = parcel.readInt()
                val list = ArrayList<Question?>(size)
                for (i in 0 until size) {
                    list.add(if (parcel.readInt() == 0) null else Question.CREATOR.createFromParcel(parcel))
                }
                list
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (questions == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // An empty list is written as 1, 0 and reads back as an empty list, not null.
                parcel.writeInt(questions.size)
                for (question in questions) {
                    if (question == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        question.writeToParcel(parcel, flags)
                    }
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FormInfo> {
            override fun createFromParcel(parcel: Parcel): FormInfo {
                return FormInfo(parcel)
            }

            override fun newArray(size: Int): Array<FormInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Question(
        @Json(name = "error_message") val errorMessage: String? = null,
        val id: Int? = null,
        val placeholder: String? = null,
        val question: String? = null,
        @Json(name = "question_type") val questionType: Int? = null,
        val rank: Int? = null,
        val regex: String? = null,
        val answer: String? = null
    ) : Parcelable {

        /**
         * Order is errorMessage, flagged id, placeholder, question, flagged questionType, flagged
         * rank, regex, answer. For id = 5 the parcel holds 1 then 5, and for a null id it holds
         * only 0, so the value is read only when the flag is nonzero.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(errorMessage)
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The value is written only after the 1 flag, so a 0 id stays distinct from a null
                // one.
                parcel.writeInt(id)
            }
            parcel.writeString(placeholder)
            parcel.writeString(question)
            if (questionType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(questionType)
            }
            if (rank == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(rank)
            }
            parcel.writeString(regex)
            parcel.writeString(answer)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Question> {
            override fun createFromParcel(parcel: Parcel): Question {
                return Question(parcel)
            }

            override fun newArray(size: Int): Array<Question?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * show takes two ints: a presence flag, then 1 or 0. Example: show = false writes 1, 0 and
     * reads back as readInt() != 0, which is false; a null show writes only 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) Data.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (show == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (show) 1 else 0)
        }
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Data writes its nested Meta and FormInfo right after this flag, so the whole tree
            // goes into one Parcel in a depth-first order.
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework uses this CREATOR to rebuild the root, and that rebuild in turn calls each
     * nested type's CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<ProfileUserFormDataResponse> {
        override fun createFromParcel(parcel: Parcel): ProfileUserFormDataResponse {
            return ProfileUserFormDataResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProfileUserFormDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
