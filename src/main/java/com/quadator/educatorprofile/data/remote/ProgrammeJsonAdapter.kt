/*
 * Converts between the JSON object for a programme and the Programme class, in both directions,
 * using nested adapters taken from the given Moshi. fromJson matches each key against a fixed
 * option table and hands the value to a per-type adapter. It also records in a bitmask which of
 * the 24 keys appeared. toJson writes all 24 keys back in the same order. The option table, the
 * branch numbers, the bit values, the reflective constructor signature and the write order all
 * follow one field order, so adding, removing or moving a Programme field means changing each of
 * them together.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * Needs a Moshi that can supply adapters for NextSession, Goal, Author and TopicGroups; every
 * adapter is looked up once here and reused for each read and write.
 */
class ProgrammeJsonAdapter(moshi: Moshi) : JsonAdapter<Programme>() {
    /**
     * Caches Programme's defaults constructor once reflection has found it; it stays null until
     * the first object that lacks some key. Volatile makes the stored value visible to other
     * threads; two threads racing on first use may each do the lookup, and the later write
     * replaces the earlier one with the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Programme>? = null

    /**
     * A name's position in this list is the index selectName returns, so uid maps to branch 0 and
     * bit 0x1, and is_live_class_present maps to branch 23 and bit 0x800000; reordering this list
     * alone would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid",
            "language",
            "goal_uid",
            "for_subscription",
            "next_session",
            "goal",
            "author",
            "item_count",
            "state",
            "cover_photo_v1",
            "cover_photo",
            "color_code",
            "programme_type",
            "language_display",
            "ends_at",
            "permalink",
            "name",
            "is_special",
            "relative_link",
            "is_enrolled",
            "is_live",
            "starts_at",
            "topic_groups",
            "is_live_class_present"
    )
    /**
     * One adapter per value type is shared by every field of that type; this one reads and writes
     * all eleven string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    /**
     * The boxed Integer type is requested instead of int, so a JSON null in language, item_count,
     * state or programme_type reads as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "language")

    /**
     * Boxed Boolean for the same reason, shared by the five flag fields.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "forSubscription")

    private val nullableNextSessionAdapter: JsonAdapter<NextSession?> =
        moshi.adapter(NextSession::class.java, emptySet(), "nextSession")

    private val nullableGoalAdapter: JsonAdapter<Goal?> =
        moshi.adapter(Goal::class.java, emptySet(), "goal")

    private val nullableAuthorAdapter: JsonAdapter<Author?> =
        moshi.adapter(Author::class.java, emptySet(), "author")

    /**
     * Reads a JSON array as List<TopicGroups>, with each element handled by the TopicGroups
     * adapter that this Moshi provides.
     */
    private val nullableListOfNullableTopicGroupsAdapter: JsonAdapter<List<TopicGroups>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TopicGroups::class.java
            ), emptySet(), "topicGroups"
        )

    override fun toString(): String = "GeneratedJsonAdapter(Programme)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Programme {
        // Every field starts as null; Programme's own default replaces a null only when its key
        // never appeared, which mask0 records.
        var uid: String? = null
        var language: Int? = null
        var goalUid: String? = null
        var forSubscription: Boolean? = null
        var nextSession: NextSession? = null
        var goal: Goal? = null
        var author: Author? = null
        var itemCount: Int? = null
        var state: Int? = null
        var coverPhotoV1: String? = null
        var coverPhoto: String? = null
        var colorCode: String? = null
        var programmeType: Int? = null
        var languageDisplay: String? = null
        var endsAt: String? = null
        var permalink: String? = null
        var name: String? = null
        var isSpecial: Boolean? = null
        var relativeLink: String? = null
        var isEnrolled: Boolean? = null
        var isLive: Boolean? = null
        var startsAt: String? = null
        var topicGroups: List<TopicGroups>? = null
        var isLiveClassPresent: Boolean? = null
        // Bit i set means key i of options has not been seen yet. -1 has all 32 bits set, and each
        // branch clears its own bit. After the loop the low 24 bits mark the absent keys, and the
        // top 8 bits stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Gives the option index of the next name, or -1 if the name is not listed; a repeated
            // key runs its branch again, so the last value wins and the bit stays cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, nested objects
                    // included, so extra fields in the payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A present key clears its bit even when its value is JSON null, so an
                    // explicit null reaches Programme as null instead of falling back to the
                    // default.
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    language = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    forSubscription = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    nextSession = nullableNextSessionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    goal = nullableGoalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }

                6 -> {
                    author = nullableAuthorAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }

                7 -> {
                    itemCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }

                8 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }

                9 -> {
                    coverPhotoV1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }

                10 -> {
                    coverPhoto = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }

                11 -> {
                    colorCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }

                12 -> {
                    programmeType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }

                13 -> {
                    languageDisplay = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }

                14 -> {
                    endsAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }

                15 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }

                16 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }

                17 -> {
                    isSpecial = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }

                18 -> {
                    relativeLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }

                19 -> {
                    isEnrolled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }

                20 -> {
                    isLive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }

                21 -> {
                    startsAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }

                22 -> {
                    topicGroups = nullableListOfNullableTopicGroupsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400000.inv()
                }

                23 -> {
                    isLiveClassPresent = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00800000.inv()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for the caller.
        reader.endObject()
        // 0xff000000 is -1 with its low 24 bits cleared, a state reached only when all 24 keys
        // were present; then the plain constructor is called with no reflection.
        if (mask0 == 0xff000000.toInt()) {
            return Programme(
                uid = uid,
                language = language,
                goalUid = goalUid,
                forSubscription = forSubscription,
                nextSession = nextSession,
                goal = goal,
                author = author,
                itemCount = itemCount,
                state = state,
                coverPhotoV1 = coverPhotoV1,
                coverPhoto = coverPhoto,
                colorCode = colorCode,
                programmeType = programmeType,
                languageDisplay = languageDisplay,
                endsAt = endsAt,
                permalink = permalink,
                name = name,
                isSpecial = isSpecial,
                relativeLink = relativeLink,
                isEnrolled = isEnrolled,
                isLive = isLive,
                startsAt = startsAt,
                topicGroups = topicGroups,
                isLiveClassPresent = isLiveClassPresent
            )
        } else {
            // Some key was missing, so Kotlin's defaults constructor is used. Its signature is the
            // 24 field types in declaration order, then an int mask, then the
            // DefaultConstructorMarker type. getDeclaredConstructor throws NoSuchMethodException
            // if this list no longer matches Programme's parameters.
            val localConstructor: Constructor<Programme> = this.constructorRef ?: Programme::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                NextSession::class.java,
                Goal::class.java,
                Author::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                List::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // mask0 is the defaults mask: each set bit makes Programme compute that parameter's
            // default and ignore the null passed in. Example: JSON with only uid and name clears
            // bits 0x1 and 0x10000, giving mask0 = 0xFFFEFFFE. Those two values are used, and the
            // other 22 fields take their defaults. The upper eight set bits match no parameter,
            // and the trailing null fills the marker slot.
            return localConstructor.newInstance(
                uid,
                language,
                goalUid,
                forSubscription,
                nextSession,
                goal,
                author,
                itemCount,
                state,
                coverPhotoV1,
                coverPhoto,
                colorCode,
                programmeType,
                languageDisplay,
                endsAt,
                permalink,
                name,
                isSpecial,
                relativeLink,
                isEnrolled,
                isLive,
                startsAt,
                topicGroups,
                isLiveClassPresent,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Programme?) {
        // A null Programme is rejected instead of being written as JSON null; to allow it, wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("language")
        nullableIntAdapter.toJson(writer, value_.language)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value_.goalUid)
        writer.name("for_subscription")
        nullableBooleanAdapter.toJson(writer, value_.forSubscription)
        writer.name("next_session")
        nullableNextSessionAdapter.toJson(writer, value_.nextSession)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value_.goal)
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value_.author)
        writer.name("item_count")
        nullableIntAdapter.toJson(writer, value_.itemCount)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value_.state)
        writer.name("cover_photo_v1")
        nullableStringAdapter.toJson(writer, value_.coverPhotoV1)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value_.coverPhoto)
        writer.name("color_code")
        nullableStringAdapter.toJson(writer, value_.colorCode)
        writer.name("programme_type")
        nullableIntAdapter.toJson(writer, value_.programmeType)
        writer.name("language_display")
        nullableStringAdapter.toJson(writer, value_.languageDisplay)
        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, value_.endsAt)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("is_special")
        nullableBooleanAdapter.toJson(writer, value_.isSpecial)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value_.relativeLink)
        writer.name("is_enrolled")
        nullableBooleanAdapter.toJson(writer, value_.isEnrolled)
        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value_.isLive)
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value_.startsAt)
        writer.name("topic_groups")
        // Each list element is written by the TopicGroups adapter held inside the list adapter.
        nullableListOfNullableTopicGroupsAdapter.toJson(writer, value_.topicGroups)
        writer.name("is_live_class_present")
        nullableBooleanAdapter.toJson(writer, value_.isLiveClassPresent)
        writer.endObject()
    }
}
