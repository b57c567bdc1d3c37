/*
 * Converts SyllabusCourses.Result.Programme to and from a JSON object with twenty-two snake_case
 * keys, mapping each one to its camelCase property. Nested author, goal, next-session and
 * topic-group objects go through their own Moshi adapters, while the string, integer and boolean
 * fields share one adapter per type. fromJson tracks the twenty-one optional keys in a bit mask
 * and treats topic_group as required, throwing when it is null or absent. toJson writes every key
 * back in the order of the options list.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated adapter for model class SyllabusCourses.Result.Programme
 */
class SyllabusCourses_Result_ProgrammeJsonAdapter(moshi: Moshi) : JsonAdapter<SyllabusCourses.Result.Programme>() {

    /**
     * selectName returns each name's position in this list, and fromJson uses that position both
     * as the when branch and as the mask bit (index n clears 2^n). Inserting or reordering a name
     * therefore means renumbering the branches, the bits and the full-mask constant.
     */
    private val options = JsonReader.Options.of(
        "author",
        "cover_photo",
        "cover_photo_v1",
        "description",
        "ends_at",
        "goal",
        "is_enrolled",
        "is_live",
        "item_count",
        "language_display",
        "language",
        "lessons_completed",
        "name",
        "next_session",
        "opens_at",
        "permalink",
        "programme_type",
        "relative_link",
        "starts_at",
        "state",
        "uid",
        "topic_group"
    )

    private val nullableAuthorAdapter = moshi.adapter<SyllabusCourses.Result.Programme.Author?>(SyllabusCourses.Result.Programme.Author::class.java, emptySet(), "author")
    /**
     * This one adapter reads and writes every String property, from cover_photo through uid.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "coverPhoto")
    private val nullableGoalAdapter = moshi.adapter<SyllabusCourses.Result.Programme.Goal?>(SyllabusCourses.Result.Programme.Goal::class.java, emptySet(), "goal")
    /**
     * Shared by is_enrolled and is_live.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isEnrolled")
    /**
     * Shared by every Int field: item_count, language, lessons_completed, programme_type and
     * state; language is a number here, while language_display is a string.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "itemCount")
    private val nullableNextSessionAdapter = moshi.adapter<SyllabusCourses.Result.Programme.NextSession?>(SyllabusCourses.Result.Programme.NextSession::class.java, emptySet(), "nextSession")
    /**
     * Unlike the other adapters, this one has a non-null type, because topicGroup has no default
     * and cannot be null.
     */
    private val topicGroupAdapter = moshi.adapter<TopicGroup>(TopicGroup::class.java, emptySet(), "topicGroup")

    @Volatile
    private var constructorRef: Constructor<SyllabusCourses.Result.Programme>? = null

    override fun toString(): String {
        return buildString(54) {
            append("GeneratedJsonAdapter(SyllabusCourses.Result.Programme)")
        }
    }

    override fun fromJson(reader: JsonReader): SyllabusCourses.Result.Programme {
        var author: SyllabusCourses.Result.Programme.Author? = null
        var coverPhoto: String? = null
        var coverPhotoV1: String? = null
        var description: String? = null
        var endsAt: String? = null
        var goal: SyllabusCourses.Result.Programme.Goal? = null
        var isEnrolled: Boolean? = null
        var isLive: Boolean? = null
        var itemCount: Int? = null
        var languageDisplay: String? = null
        var language: Int? = null
        var lessonsCompleted: Int? = null
        var name: String? = null
        var nextSession: SyllabusCourses.Result.Programme.NextSession? = null
        var opensAt: String? = null
        var permalink: String? = null
        var programmeType: Int? = null
        var relativeLink: String? = null
        var startsAt: String? = null
        var state: Int? = null
        var uid: String? = null
        var topicGroup: TopicGroup? = null
        // Bits 0 through 20 belong to the optional keys, from author to uid, and each read clears
        // its bit; topicGroup has no bit because it must always be supplied.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    author = nullableAuthorAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    coverPhoto = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    coverPhotoV1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    endsAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    goal = nullableGoalAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    // is_enrolled and is_live use bits 64 and 128; a JSON null is stored as null
                    // and still clears the bit, so it overrides any default.
                    isEnrolled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    isLive = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    itemCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    languageDisplay = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    // language is parsed as an integer, so a string value here makes the Int
                    // adapter throw rather than being skipped.
                    language = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    lessonsCompleted = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
                13 -> {
                    nextSession = nullableNextSessionAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }
                14 -> {
                    opensAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }
                15 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32768.inv()
                }
                16 -> {
                    programmeType = nullableIntAdapter.fromJson(reader)
                    mask = mask and 65536.inv()
                }
                17 -> {
                    relativeLink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 131072.inv()
                }
                18 -> {
                    startsAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 262144.inv()
                }
                19 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    mask = mask and 524288.inv()
                }
                20 -> {
                    // uid is the last optional key, so its bit, 1048576, is the highest one
                    // cleared; there are twenty-one optional bits in all.
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1048576.inv()
                }
                21 -> {
                    // A JSON null for topic_group fails at once with a message naming both the
                    // property and the JSON key.
                    topicGroup = topicGroupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topicGroup", "topic_group", reader)
                }
                -1 -> {
                    // Keys that are not in the options list are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -2097152 is -1 with the low 21 bits cleared, so all optional keys were present and the
        // plain constructor runs. If goal is missing, bit 32 stays set and mask is -2097120, so
        // the reflective branch runs and goal gets its default; in both branches a missing
        // topic_group throws.
        return if (mask == -2097152) {
            SyllabusCourses.Result.Programme(
                author = author,
                coverPhoto = coverPhoto,
                coverPhotoV1 = coverPhotoV1,
                description = description,
                endsAt = endsAt,
                goal = goal,
                isEnrolled = isEnrolled,
                isLive = isLive,
                itemCount = itemCount,
                languageDisplay = languageDisplay,
                language = language,
                lessonsCompleted = lessonsCompleted,
                name = name,
                nextSession = nextSession,
                opensAt = opensAt,
                permalink = permalink,
                programmeType = programmeType,
                relativeLink = relativeLink,
                startsAt = startsAt,
                state = state,
                uid = uid,
                topicGroup = topicGroup ?: throw Util.missingProperty("topicGroup", "topic_group", reader)
            )
        } else {
            // The parameter types follow the property order, then the Int mask and the marker;
            // adding a property means updating this list, the arguments below and the mask
            // constant.
            val localConstructor = constructorRef ?:
                SyllabusCourses.Result.Programme::class.java.getDeclaredConstructor(SyllabusCourses.Result.Programme.Author::class.java, String::class.java, String::class.java, String::class.java, String::class.java, SyllabusCourses.Result.Programme.Goal::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, SyllabusCourses.Result.Programme.NextSession::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, TopicGroup::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // The mask decides which of these arguments are ignored in favour of defaults, and the
            // final null fills the marker parameter.
            localConstructor.newInstance(
                author,
                coverPhoto,
                coverPhotoV1,
                description,
                endsAt,
                goal,
                isEnrolled,
                isLive,
                itemCount,
                languageDisplay,
                language,
                lessonsCompleted,
                name,
                nextSession,
                opensAt,
                permalink,
                programmeType,
                relativeLink,
                startsAt,
                state,
                uid,
                topicGroup ?: throw Util.missingProperty("topicGroup", "topic_group", reader),
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SyllabusCourses.Result.Programme?) {
        // Writing a null Programme throws; use nullSafe when the value may be null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in the same order as the options list, and whether null values appear
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value_.author)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value_.coverPhoto)
        writer.name("cover_photo_v1")
        nullableStringAdapter.toJson(writer, value_.coverPhotoV1)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, value_.endsAt)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value_.goal)
        writer.name("is_enrolled")
        nullableBooleanAdapter.toJson(writer, value_.isEnrolled)
        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value_.isLive)
        writer.name("item_count")
        nullableIntAdapter.toJson(writer, value_.itemCount)
        writer.name("language_display")
        nullableStringAdapter.toJson(writer, value_.languageDisplay)
        writer.name("language")
        nullableIntAdapter.toJson(writer, value_.language)
        writer.name("lessons_completed")
        nullableIntAdapter.toJson(writer, value_.lessonsCompleted)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("next_session")
        nullableNextSessionAdapter.toJson(writer, value_.nextSession)
        writer.name("opens_at")
        nullableStringAdapter.toJson(writer, value_.opensAt)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("programme_type")
        nullableIntAdapter.toJson(writer, value_.programmeType)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value_.relativeLink)
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value_.startsAt)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value_.state)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("topic_group")
        // topicGroup is non-null, so this key always carries an object value.
        topicGroupAdapter.toJson(writer, value_.topicGroup)
        writer.endObject()
    }
}
