/*
 * Converts between a JSON object and Courses.Result with Moshi, mapping each snake_case key to one
 * constructor property. fromJson matches each key to its index in the options table and hands the
 * value to a nullable adapter for that type. It also clears one bit per key in a 32-bit mask. If
 * all 25 keys were seen it calls the constructor directly; otherwise it calls the Kotlin defaults
 * constructor through reflection so that missing properties take their declared defaults. toJson
 * writes the same 25 keys in the same fixed order, and the reflected constructor is cached in a
 * volatile field shared by every call.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance must be able to supply adapters for Author, Goal, NextSession and
 * List<TopicGroup>. They are all looked up once, here at construction, and never again per call.
 */
class Courses_ResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Courses.Result>() {
    /**
     * The position of each name is the index that selectName returns, and it is also the bit that
     * fromJson clears in mask0. Inserting a key anywhere but the end means renumbering every when
     * branch and every shift amount. Changing the total count also means changing the 0xfe000000
     * check.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "author",
        "color_code",
        "course_progress",
        "cover_photo",
        "cover_photo_v1",
        "ends_at",
        "for_subscription",
        "goal",
        "goal_uid",
        "is_enrolled",
        "is_live",
        "is_special",
        "item_count",
        "language",
        "language_display",
        "name",
        "next_session",
        "opens_at",
        "permalink",
        "programme_type",
        "relative_link",
        "starts_at",
        "state",
        "topic_groups",
        "uid"
    )

    /**
     * The trailing string only labels the lookup; it does not choose which JSON key is read.
     */
    private val nullableAuthorAdapter: JsonAdapter<Author?> =
        moshi.adapter(Author::class.java, emptySet(), "author")

    /**
     * One adapter is shared by all twelve String properties, not only colorCode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "colorCode")

    /**
     * javaObjectType asks for boxed Integer, so a JSON null decodes to null instead of failing as
     * it would for a primitive int. The five Int properties (course_progress, item_count,
     * language, programme_type and state) share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "courseProgress")

    /**
     * Boxed Boolean for the same null-tolerance reason. It is shared by for_subscription,
     * is_enrolled, is_live and is_special.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "forSubscription")

    private val nullableGoalAdapter: JsonAdapter<Goal?> =
        moshi.adapter(Goal::class.java, emptySet(), "goal")

    private val nullableNextSessionAdapter: JsonAdapter<NextSession?> =
        moshi.adapter(NextSession::class.java, emptySet(), "nextSession")

    /**
     * The runtime type is List<TopicGroup>, so each element is decoded by whatever adapter Moshi
     * resolves for TopicGroup.
     */
    private val nullableListOfNullableTopicGroupAdapter: JsonAdapter<List<TopicGroup>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TopicGroup::class.java
            ), emptySet(), "topicGroups"
        )

    @Volatile
    private var constructorRef: Constructor<Courses.Result>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Courses.Result)"

    /**
     * Keys may arrive in any order. If a key repeats, the later value overwrites the earlier one.
     * An explicit JSON null stores null and still clears the bit, so that property stays null and
     * does not fall back to its default.
     */
    override fun fromJson(reader: JsonReader): Courses.Result {
        // Each read field clears its bit so absent fields fall back to the constructor defaults
        var mask0 = -1
        // These starting nulls only reach the object when their bit is cleared; a property whose
        // bit is still set is replaced by its default inside the defaults constructor.
        var author: Author? = null
        var colorCode: String? = null
        var courseProgress: Int? = null
        var coverPhoto: String? = null
        var coverPhotoV1: String? = null
        var endsAt: String? = null
        var forSubscription: Boolean? = null
        var goal: Goal? = null
        var goalUid: String? = null
        var isEnrolled: Boolean? = null
        var isLive: Boolean? = null
        var isSpecial: Boolean? = null
        var itemCount: Int? = null
        var language: Int? = null
        var languageDisplay: String? = null
        var name: String? = null
        var nextSession: NextSession? = null
        var opensAt: String? = null
        var permalink: String? = null
        var programmeType: Int? = null
        var relativeLink: String? = null
        var startsAt: String? = null
        var state: Int? = null
        var topicGroups: List<TopicGroup>? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index from options, or -1 without consuming the
            // name.
            when (reader.selectName(options)) {
                0 -> {
                    author = nullableAuthorAdapter.fromJson(reader)
                    // (1 shl 0).inv() is every bit except bit 0, so the AND marks author as
                    // present and leaves all other bits unchanged.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    colorCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    courseProgress = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    coverPhoto = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    coverPhotoV1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    endsAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    forSubscription = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    goal = nullableGoalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    isEnrolled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    isLive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    isSpecial = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    itemCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    language = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    languageDisplay = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    nextSession = nullableNextSessionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    opensAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    programmeType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    relativeLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    startsAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    topicGroups = nullableListOfNullableTopicGroupAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                -1 -> {
                    // Because -1 leaves the name unread, skipName must come before skipValue.
                    // skipValue discards the whole value, including nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfe000000 has the top 7 bits set and the low 25 clear, so it matches only when every
        // key was read. For example, a missing "uid" leaves bit 24 set, mask0 becomes 0xff000000
        // and the defaults path runs.
        if (mask0 == 0xfe000000.toInt()) {
            // Fast path with no reflection: every property came from the JSON.
            return Courses.Result(
                author = author,
                colorCode = colorCode,
                courseProgress = courseProgress,
                coverPhoto = coverPhoto,
                coverPhotoV1 = coverPhotoV1,
                endsAt = endsAt,
                forSubscription = forSubscription,
                goal = goal,
                goalUid = goalUid,
                isEnrolled = isEnrolled,
                isLive = isLive,
                isSpecial = isSpecial,
                itemCount = itemCount,
                language = language,
                languageDisplay = languageDisplay,
                name = name,
                nextSession = nextSession,
                opensAt = opensAt,
                permalink = permalink,
                programmeType = programmeType,
                relativeLink = relativeLink,
                startsAt = startsAt,
                state = state,
                topicGroups = topicGroups,
                uid = uid
            )
        }
        // Some fields were absent: use the synthetic defaults constructor
        val localConstructor: Constructor<Courses.Result> = this.constructorRef
            ?: Courses.Result::class.java.getDeclaredConstructor(
                Author::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Goal::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                NextSession::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The reflected signature is the 25 property types, then a primitive int, then Moshi's
        // marker class. mask0 fills the int slot, and the synthetic constructor swaps in the
        // declared default wherever a bit is still set. The trailing null fills the marker slot.
        // All 25 flags fit in this single int.
        return localConstructor.newInstance(
            author,
            colorCode,
            courseProgress,
            coverPhoto,
            coverPhotoV1,
            endsAt,
            forSubscription,
            goal,
            goalUid,
            isEnrolled,
            isLive,
            isSpecial,
            itemCount,
            language,
            languageDisplay,
            name,
            nextSession,
            opensAt,
            permalink,
            programmeType,
            relativeLink,
            startsAt,
            state,
            topicGroups,
            uid,
            mask0,
            null
        )
    }

    /**
     * Writes every property under the same key strings that fromJson accepts, so output reads back
     * into an equal value. Null properties go through the nullable adapters as JSON null; whether
     * a null pair is actually emitted depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: Courses.Result?
    ) {
        // A null top-level value is rejected rather than written; callers needing that should wrap
        // the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value.author)
        writer.name("color_code")
        nullableStringAdapter.toJson(writer, value.colorCode)
        writer.name("course_progress")
        nullableIntAdapter.toJson(writer, value.courseProgress)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value.coverPhoto)
        writer.name("cover_photo_v1")
        nullableStringAdapter.toJson(writer, value.coverPhotoV1)
        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, value.endsAt)
        writer.name("for_subscription")
        nullableBooleanAdapter.toJson(writer, value.forSubscription)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value.goal)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value.goalUid)
        writer.name("is_enrolled")
        nullableBooleanAdapter.toJson(writer, value.isEnrolled)
        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value.isLive)
        writer.name("is_special")
        nullableBooleanAdapter.toJson(writer, value.isSpecial)
        writer.name("item_count")
        nullableIntAdapter.toJson(writer, value.itemCount)
        writer.name("language")
        nullableIntAdapter.toJson(writer, value.language)
        writer.name("language_display")
        nullableStringAdapter.toJson(writer, value.languageDisplay)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("next_session")
        nullableNextSessionAdapter.toJson(writer, value.nextSession)
        writer.name("opens_at")
        nullableStringAdapter.toJson(writer, value.opensAt)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("programme_type")
        nullableIntAdapter.toJson(writer, value.programmeType)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value.startsAt)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value.state)
        writer.name("topic_groups")
        // The list is written element by element through the TopicGroup adapter resolved above.
        nullableListOfNullableTopicGroupAdapter.toJson(writer, value.topicGroups)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
