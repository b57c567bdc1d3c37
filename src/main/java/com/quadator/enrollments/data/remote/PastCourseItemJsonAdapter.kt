/*
 * Converts one past-course JSON object into a PastCourseItem and back, mapping snake_case keys to
 * camel-case constructor arguments. The constructor builds one delegate adapter per value type
 * from the given Moshi instance. fromJson matches each key to its index in options, reads the
 * value with the matching delegate, and builds the item once the object closes. Only goal is
 * mandatory, and every other property stays null when its key is absent. toJson writes the keys
 * back in the same order through the same delegates.
 */
package com.quadator.enrollments.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PastCourseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PastCourseItem>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson switch
     * on that position, so the order must stay in step with them: "goal" sits at index 22, so
     * inserting a key before it would shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "author", "uid", "cover_photo",
        "cover_photo_v1", "permalink", "relative_link", "opens_at", "starts_at", "ends_at",
        "item_count", "topic_groups", "is_live", "is_enrolled", "next_session", "for_subscription",
        "language_display", "state", "is_special", "programme_type", "color_code", "goal_uid",
        "goal", "course_progress", "user_progress", "language")

    /**
     * One nullable String adapter serves every string key; the last argument only names a property
     * for Moshi's error messages, so "name" does not limit where it is used.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableAuthorAdapter: JsonAdapter<Author?> =
        moshi.adapter(Author::class.java, emptySet(), "author")

    /**
     * javaObjectType asks for the boxed Integer, whose adapter passes a JSON null through as null
     * instead of rejecting it the way a primitive int adapter would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "itemCount")

    private val nullableListOfNullableTopicGroupAdapter: JsonAdapter<List<TopicGroup>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TopicGroup::class.java),
            emptySet(), "topicGroups")

    /**
     * Boxed Boolean for the same reason as the Int adapter, so is_live, is_enrolled,
     * for_subscription and is_special can each be null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLive")

    private val nullableSessionAdapter: JsonAdapter<Session?> =
        moshi.adapter(Session::class.java, emptySet(), "nextSession")

    /**
     * Unlike the other delegates this one is typed non-null to match the required goal property,
     * and fromJson enforces that with two separate null checks.
     */
    private val goalAdapter: JsonAdapter<Goal> =
        moshi.adapter(Goal::class.java, emptySet(), "goal")

    /**
     * Capacity 36 is the exact length of the result: 21 characters for the prefix, 14 for
     * PastCourseItem and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PastCourseItem").append(')')
    }

    /**
     * Every local starts as null, so a missing key leaves its property null; if a key appears
     * twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): PastCourseItem {
        var name: String? = null
        var author: Author? = null
        var uid: String? = null
        var coverPhoto: String? = null
        var coverPhotoV1: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var opensAt: String? = null
        // Holds the starts_at value, which is passed to the constructor as startsAt.
        var itemCourseStartsAtCount: String? = null
        var endsAt: String? = null
        var itemCount: Int? = null
        var topicGroups: List<TopicGroup>? = null
        var isLive: Boolean? = null
        var isEnrolled: Boolean? = null
        var nextSession: Session? = null
        var forSubscription: Boolean? = null
        var languageDisplay: String? = null
        var state: Int? = null
        var isSpecial: Boolean? = null
        var programmeType: Int? = null
        var colorCode: String? = null
        var goalUid: String? = null
        var goal: Goal? = null
        var courseProgress: String? = null
        var userProgress: Int? = null
        var language: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The result is the matched key's index in options, or -1 for any key not listed
            // there.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // The name and value are consumed together so the reader stays positioned at
                    // the next key, and extra fields in the payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> name = this.nullableStringAdapter.fromJson(reader)
                1 -> author = this.nullableAuthorAdapter.fromJson(reader)
                2 -> uid = this.nullableStringAdapter.fromJson(reader)
                3 -> coverPhoto = this.nullableStringAdapter.fromJson(reader)
                4 -> coverPhotoV1 = this.nullableStringAdapter.fromJson(reader)
                5 -> permalink = this.nullableStringAdapter.fromJson(reader)
                6 -> relativeLink = this.nullableStringAdapter.fromJson(reader)
                7 -> opensAt = this.nullableStringAdapter.fromJson(reader)
                8 -> itemCourseStartsAtCount = this.nullableStringAdapter.fromJson(reader)
                9 -> endsAt = this.nullableStringAdapter.fromJson(reader)
                10 -> itemCount = this.nullableIntAdapter.fromJson(reader)
                11 -> topicGroups =
                    this.nullableListOfNullableTopicGroupAdapter.fromJson(reader)

                12 -> isLive = this.nullableBooleanAdapter.fromJson(reader)
                13 -> isEnrolled = this.nullableBooleanAdapter.fromJson(reader)
                14 -> nextSession = this.nullableSessionAdapter.fromJson(reader)
                15 -> forSubscription = this.nullableBooleanAdapter.fromJson(reader)
                // The language_display value is stored here and passed on as displayLang.
                16 -> languageDisplay = this.nullableStringAdapter.fromJson(reader)
                17 -> state = this.nullableIntAdapter.fromJson(reader)
                18 -> isSpecial = this.nullableBooleanAdapter.fromJson(reader)
                19 -> programmeType = this.nullableIntAdapter.fromJson(reader)
                20 -> colorCode = this.nullableStringAdapter.fromJson(reader)
                21 -> goalUid = this.nullableStringAdapter.fromJson(reader)
                // goal is the only key that rejects an explicit JSON null; Util.unexpectedNull
                // builds an exception naming the property and the reader's path.
                22 -> {
                    goal = this.goalAdapter.fromJson(reader)
                    if (goal == null) {
                        throw Util.unexpectedNull("goal", "goal", reader)
                    }
                }

                23 -> courseProgress = this.nullableStringAdapter.fromJson(reader)
                24 -> userProgress = this.nullableIntAdapter.fromJson(reader)
                25 -> language = this.nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // This check covers goal never appearing at all: for example, {"name":"x"} gets through
        // the loop but fails here with missingProperty.
        if (goal == null) {
            throw Util.missingProperty("goal", "goal", reader)
        }
        return PastCourseItem(
            name = name,
            author = author,
            uid = uid,
            coverPhoto = coverPhoto,
            coverPhotoV1 = coverPhotoV1,
            permalink = permalink,
            relativeLink = relativeLink,
            opensAt = opensAt,
            startsAt = itemCourseStartsAtCount,
            endsAt = endsAt,
            itemCount = itemCount,
            topicGroups = topicGroups,
            isLive = isLive,
            isEnrolled = isEnrolled,
            nextSession = nextSession,
            forSubscription = forSubscription,
            displayLang = languageDisplay,
            state = state,
            isSpecial = isSpecial,
            programmeType = programmeType,
            colorCode = colorCode,
            goalUid = goalUid,
            goal = goal,
            courseProgress = courseProgress,
            userProgress = userProgress,
            language = language
        )
    }

    /**
     * A null value is refused rather than written as JSON null, and the message points callers to
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PastCourseItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and each value, null or not, is handed to
        // its delegate adapter.
        writer.beginObject()
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("author")
        this.nullableAuthorAdapter.toJson(writer, value.author)
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value.uid)
        writer.name("cover_photo")
        this.nullableStringAdapter.toJson(writer, value.coverPhoto)
        writer.name("cover_photo_v1")
        this.nullableStringAdapter.toJson(writer, value.coverPhotoV1)
        writer.name("permalink")
        this.nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("relative_link")
        this.nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("opens_at")
        this.nullableStringAdapter.toJson(writer, value.opensAt)
        writer.name("starts_at")
        this.nullableStringAdapter.toJson(writer, value.startsAt)
        writer.name("ends_at")
        this.nullableStringAdapter.toJson(writer, value.endsAt)
        writer.name("item_count")
        this.nullableIntAdapter.toJson(writer, value.itemCount)
        writer.name("topic_groups")
        this.nullableListOfNullableTopicGroupAdapter.toJson(writer, value.topicGroups)
        writer.name("is_live")
        this.nullableBooleanAdapter.toJson(writer, value.isLive)
        writer.name("is_enrolled")
        this.nullableBooleanAdapter.toJson(writer, value.isEnrolled)
        writer.name("next_session")
        this.nullableSessionAdapter.toJson(writer, value.nextSession)
        writer.name("for_subscription")
        this.nullableBooleanAdapter.toJson(writer, value.forSubscription)
        writer.name("language_display")
        this.nullableStringAdapter.toJson(writer, value.displayLang)
        writer.name("state")
        this.nullableIntAdapter.toJson(writer, value.state)
        writer.name("is_special")
        this.nullableBooleanAdapter.toJson(writer, value.isSpecial)
        writer.name("programme_type")
        this.nullableIntAdapter.toJson(writer, value.programmeType)
        writer.name("color_code")
        this.nullableStringAdapter.toJson(writer, value.colorCode)
        writer.name("goal_uid")
        this.nullableStringAdapter.toJson(writer, value.goalUid)
        writer.name("goal")
        this.goalAdapter.toJson(writer, value.goal)
        writer.name("course_progress")
        this.nullableStringAdapter.toJson(writer, value.courseProgress)
        writer.name("user_progress")
        this.nullableIntAdapter.toJson(writer, value.userProgress)
        writer.name("language")
        this.nullableIntAdapter.toJson(writer, value.language)
        writer.endObject()
    }
}
