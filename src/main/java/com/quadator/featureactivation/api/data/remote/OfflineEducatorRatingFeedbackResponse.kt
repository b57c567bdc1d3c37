/*
 * Models a JSON response, read by Moshi's generated adapters, that carries a rating prompt's
 * texts, banner texts, start and end time strings, choice ids, choices with options, educators
 * with topic groups, a center name and classes with authors, and lets the whole tree be written to
 * and rebuilt from an Android Parcel. Each class writes its fields in a fixed order in
 * writeToParcel, and its CREATOR reads them back in exactly that order. Nested objects are written
 * inline by the child's writeToParcel and read back through the child's CREATOR. Nullable ints,
 * booleans, objects and lists are preceded by a 0/1 presence flag, while strings rely on Parcel's
 * own null handling. Any change to a field's order, type or presence must be made on the write and
 * read sides together, or every field after it is misread.
 */
package com.quadator.featureactivation.api.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with a null default, so JSON with missing keys still parses and
 * leaves those fields null. The same nullability is why the Parcel code below needs presence flags
 * for each non-string field.
 */
@JsonClass(generateAdapter = true)
data class OfflineEducatorRatingFeedbackResponse(
    @Json(name = "uid") val uid: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "sub_text") val subText: String? = null,
    @Json(name = "skippable") val skippable: Boolean? = null,
    @Json(name = "mandatory_banner_title") val mandatoryBannerTitle: String? = null,
    @Json(name = "mandatory_banner_description") val mandatoryBannerDescription: String? = null,
    @Json(name = "start_time") val startTime: String? = null,
    @Json(name = "end_time") val endTime: String? = null,
    @Json(name = "positive_choice_id") val positiveChoiceId: Int? = null,
    @Json(name = "negative_choice_id") val negativeChoiceId: Int? = null,
    @Json(name = "choices") val choices: List<Choice?>? = null,
    @Json(name = "educators") val educators: List<Educator?>? = null,
    @Json(name = "center_name") val centerName: String? = null,
    @Json(name = "classes") val classes: List<Class?>? = null,
    @Json(name = "absent_choice_id") val absentChoiceId: Int? = null
) : Parcelable {

    @JsonClass(generateAdapter = true)
    data class Author(
        @Json(name = "avatar") val avatar: String? = null,
        @Json(name = "avatar_v2") val avatarV1: String? = null,
        @Json(name = "avatar_v1") val avatarWithoutBg: String? = null,
        @Json(name = "first_name") val firstName: String? = null,
        @Json(name = "last_name") val lastName: String? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0;
        }

        /**
         * Writes only five nullable strings. They need no flags because writeString and readString
         * carry null themselves, and createFromParcel reads them back in the same positional order
         * as the constructor parameters.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(avatar)
            out.writeString(avatarV1)
            out.writeString(avatarWithoutBg)
            out.writeString(firstName)
            out.writeString(lastName)
        }

        companion object CREATOR : Parcelable.Creator<Author> {
            override fun createFromParcel(parcel: Parcel): Author {
                return Author(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Author?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds an educator and that educator's topic groups. Its parcel layout is the five name and
     * avatar strings, then the flagged topic group list, then uid and username.
     */
    @JsonClass(generateAdapter = true)
    data class Educator(
        @Json(name = "avatar") val avatar: String? = null,
        @Json(name = "avatar_v2") val avatarV1: String? = null,
        @Json(name = "avatar_v1") val avatarWithoutBg: String? = null,
        @Json(name = "first_name") val firstName: String? = null,
        @Json(name = "last_name") val lastName: String? = null,
        @Json(name = "topic_groups") val topicGroups: List<TopicGroup?>? = null,
        @Json(name = "uid") val uid: String? = null,
        @Json(name = "username") val username: String? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0;
        }

        /**
         * The list is encoded as a presence flag, then the size, then a flag and inline payload
         * for each element. For example, [TopicGroup, null] is written as 1, 2, 1, <three
         * strings>, 0.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(avatar)
            out.writeString(avatarV1)
            out.writeString(avatarWithoutBg)
            out.writeString(firstName)
            out.writeString(lastName)
            // A flag of 0 marks a null list. The reader then skips the size entirely, so a null
            // list and an empty list (1, 0) stay distinct after a round trip.
            if (topicGroups == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(topicGroups.size)
                topicGroups.forEach {
                    if (it == null) {
                        out.writeInt(0)
                    } else {
                        out.writeInt(1)
                        it.writeToParcel(out, flags)
                    }
                }
            }
            // uid and username come after the variable-length list, so the reader can only reach
            // them once it has consumed every topic group.
            out.writeString(uid)
            out.writeString(username)
        }

        /**
         * Names a topic group. classesCount is declared as a String, not a number, and keeps
         * whatever text the JSON "classes_count" value holds.
         */
        @JsonClass(generateAdapter = true)
        data class TopicGroup(
            @Json(name = "name") val name: String? = null,
            @Json(name = "uid") val uid: String? = null,
            @Json(name = "classes_count") val classesCount: String? = null
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0;
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(name)
                out.writeString(uid)
                out.writeString(classesCount)
            }

            /**
             * Called directly by Educator's reader rather than through Parcel's class-name lookup.
             * The group's three strings therefore sit inline with no type header, and only this
             * creator can decode them.
             */
            companion object CREATOR : Parcelable.Creator<TopicGroup> {
                override fun createFromParcel(parcel: Parcel): TopicGroup {
                    return TopicGroup(parcel.readString(), parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<TopicGroup?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<Educator> {
            override fun createFromParcel(parcel: Parcel): Educator {
                val avatar = parcel.readString()
                val avatarV1 = parcel.readString()
                val avatarWithoutBg = parcel.readString()
                val firstName = parcel.readString()
                val lastName = parcel.readString()
                // Mirrors the writer: it reads the presence flag, then the size, then for each
                // slot a flag and either null or an inline TopicGroup.
                val topicGroups: ArrayList<TopicGroup?>?
                if (parcel.readInt() == 0) {
                    topicGroups = null
                } else {
                    val size = parcel.readInt()
                    // The ArrayList is created with the size read from the parcel as its initial
                    // capacity. repeat then adds exactly that many elements, so the list ends with
                    // one entry per slot that was written.
                    topicGroups = ArrayList(size)
                    repeat(size) {
                        topicGroups.add(if (parcel.readInt() == 0) null else TopicGroup.createFromParcel(parcel))
                    }
                }
                val uid = parcel.readString()
                val username = parcel.readString()
                return Educator(avatar, avatarV1, avatarWithoutBg, firstName, lastName, topicGroups, uid, username)
            }

            override fun newArray(size: Int): Array<Educator?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds one selectable choice with its options. id is an Int? and so gets its own presence
     * flag, unlike the two strings before it.
     */
    @JsonClass(generateAdapter = true)
    data class Choice(
        @Json(name = "description") val description: String? = null,
        @Json(name = "header_text") val headerText: String? = null,
        @Json(name = "id") val id: Int? = null,
        @Json(name = "options") val options: List<Option?>? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0;
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(description)
            out.writeString(headerText)
            // Writing id as 1 then the value, or as a lone 0, lets the reader tell null from the
            // value 0. Writing a bare int would collapse both to 0.
            if (id == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(id)
            }
            if (options == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(options.size)
                options.forEach {
                    if (it == null) {
                        out.writeInt(0)
                    } else {
                        out.writeInt(1)
                        it.writeToParcel(out, flags)
                    }
                }
            }
        }

        /**
         * Reads description, headerText, the flagged id, then the flagged option list, in the
         * order writeToParcel used.
         */
        companion object CREATOR : Parcelable.Creator<Choice> {
            override fun createFromParcel(parcel: Parcel): Choice {
                val description = parcel.readString()
                val headerText = parcel.readString()
                // The first readInt is the presence flag, and the second readInt runs only when
                // the flag is non-zero, because the value was written only in that case.
                val id = if (parcel.readInt() == 0) null else parcel.readInt()
                // options starts as null and is assigned only when the flag is non-zero. It has
                // the same effect as the if/else form used in the other creators.
                var options: ArrayList<Option?>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<Option?>(size)
                    repeat(size) {
                        list.add(if (parcel.readInt() == 0) null else Option.createFromParcel(parcel))
                    }
                    options = list
                }
                return Choice(description, headerText, id, options)
            }

            override fun newArray(size: Int): Array<Choice?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Holds one option of a choice. value is the only var in the file, so it can be changed
         * after parsing, and the changed value is what gets parcelled.
         */
        @JsonClass(generateAdapter = true)
        data class Option(
            @Json(name = "id") val id: Int? = null,
            @Json(name = "name") val name: String? = null,
            @Json(name = "rank") val rank: Int? = null,
            @Json(name = "value") var value: Int? = null
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0;
            }

            /**
             * All three Int? fields are flagged. For example, Option(id = 3, name = "x", rank =
             * null, value = 5) is written as 1, 3, "x", 0, 1, 5.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                if (id == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(id)
                }
                out.writeString(name)
                if (rank == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(rank)
                }
                // value is mutable, so read it once before writing
                val value = this.value
                if (value == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(value)
                }
            }

            companion object CREATOR : Parcelable.Creator<Option> {
                override fun createFromParcel(parcel: Parcel): Option {
                    // The constructor arguments are evaluated left to right, so the reads happen
                    // in writing order: id flag and value, name, rank flag and value, then value's
                    // flag and value.
                    return Option(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() != 0) parcel.readInt() else null
                    )
                }

                override fun newArray(size: Int): Array<Option?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Holds one class entry. startTime is filled from the "started_at" key, not "start_time" as on
     * the outer response.
     */
    @JsonClass(generateAdapter = true)
    data class Class(
        @Json(name = "author") val author: Author? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "started_at") val startTime: String? = null,
        @Json(name = "uid") val uid: String? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0;
        }

        /**
         * The author is a nested object, so it gets a presence flag and is then written inline.
         * Class's creator reads it back with Author.createFromParcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (author == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                author.writeToParcel(out, flags)
            }
            out.writeString(name)
            out.writeString(startTime)
            out.writeString(uid)
        }

        companion object CREATOR : Parcelable.Creator<Class> {
            override fun createFromParcel(parcel: Parcel): Class {
                return Class(
                    if (parcel.readInt() == 0) null else Author.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Class?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because nothing here writes file descriptors. Each nested class returns 0 for the
     * same reason.
     */
    override fun describeContents(): Int {
        return 0;
    }

    /**
     * The top-level layout is three strings, flagged skippable, four strings, two flagged ids, the
     * choices list, the educators list, centerName, the classes list, then the flagged
     * absentChoiceId.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uid)
        out.writeString(description)
        out.writeString(subText)
        // The Boolean? takes two ints when present: the flag, then 1 for true or 0 for false. A
        // null value takes only the single 0.
        if (skippable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (skippable) 1 else 0)
        }
        out.writeString(mandatoryBannerTitle)
        out.writeString(mandatoryBannerDescription)
        out.writeString(startTime)
        out.writeString(endTime)
        if (positiveChoiceId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(positiveChoiceId)
        }
        if (negativeChoiceId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(negativeChoiceId)
        }
        // The choices, educators and classes lists all use the same encoding: presence flag, size,
        // then a flag and inline payload per element. Each element's own writeToParcel must leave
        // the parcel positioned at the next slot.
        if (choices == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(choices.size)
            choices.forEach {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
        }
        if (educators == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(educators.size)
            educators.forEach {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
        }
        // centerName sits between the educators and classes lists, so the reader must consume
        // every educator before it can read this string.
        out.writeString(centerName)
        if (classes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(classes.size)
            classes.forEach {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
        }
        // absentChoiceId is written last and read last. Moving it would shift every read position
        // after its old slot.
        if (absentChoiceId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(absentChoiceId)
        }
    }

    /**
     * Rebuilds the response strictly in the order writeToParcel wrote it. Each list and nested
     * object is delegated to the matching child CREATOR, which reads exactly its own fields.
     */
    companion object CREATOR : Parcelable.Creator<OfflineEducatorRatingFeedbackResponse> {
        override fun createFromParcel(parcel: Parcel): OfflineEducatorRatingFeedbackResponse {
            val uid = parcel.readString()
            val description = parcel.readString()
            val subText = parcel.readString()
            // The first int is the presence flag, and any non-zero second int becomes true. For
            // example, the ints 1, 0 give false, and a lone 0 gives null.
            val skippable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val mandatoryBannerTitle = parcel.readString()
            val mandatoryBannerDescription = parcel.readString()
            val startTime = parcel.readString()
            val endTime = parcel.readString()
            val positiveChoiceId = if (parcel.readInt() == 0) null else parcel.readInt()
            val negativeChoiceId = if (parcel.readInt() == 0) null else parcel.readInt()
            // The choices list is rebuilt with the same null, empty and element handling as the
            // topic group list in Educator.
            val choices: ArrayList<Choice?>?
            if (parcel.readInt() == 0) {
                choices = null
            } else {
                val size = parcel.readInt()
                choices = ArrayList(size)
                repeat(size) {
                    choices.add(if (parcel.readInt() == 0) null else Choice.createFromParcel(parcel))
                }
            }
            // Each educator slot is read by Educator.createFromParcel, which itself walks that
            // educator's nested topic group list before the next slot.
            val educators: ArrayList<Educator?>?
            if (parcel.readInt() == 0) {
                educators = null
            } else {
                val size = parcel.readInt()
                educators = ArrayList(size)
                repeat(size) {
                    educators.add(if (parcel.readInt() == 0) null else Educator.createFromParcel(parcel))
                }
            }
            val centerName = parcel.readString()
            val classes: ArrayList<Class?>?
            if (parcel.readInt() == 0) {
                classes = null
            } else {
                val size = parcel.readInt()
                classes = ArrayList(size)
                repeat(size) {
                    classes.add(if (parcel.readInt() == 0) null else Class.createFromParcel(parcel))
                }
            }
            // This is the last value in the parcel. It is read with the same flag-then-value
            // pattern as the other choice ids.
            val absentChoiceId = if (parcel.readInt() == 0) null else parcel.readInt()
            return OfflineEducatorRatingFeedbackResponse(
                uid,
                description,
                subText,
                skippable,
                mandatoryBannerTitle,
                mandatoryBannerDescription,
                startTime,
                endTime,
                positiveChoiceId,
                negativeChoiceId,
                choices,
                educators,
                centerName,
                classes,
                absentChoiceId
            )
        }

        /**
         * newArray returns an array of nulls of the requested size, as Parcel fills in the
         * elements itself.
         */
        override fun newArray(size: Int): Array<OfflineEducatorRatingFeedbackResponse?> {
            return arrayOfNulls(size)
        }
    }
}
