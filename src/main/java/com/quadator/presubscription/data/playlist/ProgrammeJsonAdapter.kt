/*
 * Converts Programme objects to and from JSON with Moshi. fromJson walks the object key by key,
 * matches names against the options table and dispatches by index to one of six member adapters.
 * It builds the Programme once endObject closes the object. toJson writes all thirteen keys back
 * in the table's order. Nested Author, NextSession and TopicGroup values are handled by whatever
 * adapters Moshi supplies for those types.
 */
package com.quadator.presubscription.data.playlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProgrammeJsonAdapter(moshi: Moshi) : JsonAdapter<Programme>() {
    /**
     * These thirteen keys sit at positions 0 to 12, which are the numbers matched in fromJson; for
     * example, "next_session" at 9 goes to nextSession. Adding a key means appending it here,
     * adding a matching branch and adding a name call in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "author",
        "cover_photo",
        "cover_photo_v1",
        "ends_at",
        "is_enrolled",
        "is_special",
        "language",
        "learner_watch_progress",
        "name",
        "next_session",
        "starts_at",
        "topic_groups",
        "uid"
    )
    private val nullableAuthorAdapter: JsonAdapter<Author?> =
        moshi.adapter(Author::class.java, emptySet(), "author")
    /**
     * Shared by the six string fields: coverPhoto, coverPhotoV1, endsAt, name, startsAt and uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "coverPhoto")
    /**
     * Uses the boxed Boolean type so a JSON null maps to null. It is used for isEnrolled and
     * isSpecial.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnrolled")
    /**
     * Uses the boxed Integer type and is shared by language and learnerWatchProgress.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "language")
    private val nullableNextSessionAdapter: JsonAdapter<NextSession?> =
        moshi.adapter(NextSession::class.java, emptySet(), "nextSession")
    /**
     * Uses the parameterized List<TopicGroup> type, so each element is converted by Moshi's
     * TopicGroup adapter.
     */
    private val nullableListOfTopicGroupAdapter:
        JsonAdapter<List<TopicGroup>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            TopicGroup::class.java), emptySet(), "topicGroups")
    /**
     * Capacity 31 is 21 prefix characters, 9 for Programme and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Programme").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Programme {
        // All locals start null, so a key absent from the input leaves its property null. A
        // repeated key keeps its last value.
        var author: Author? = null
        var coverPhoto: String? = null
        var coverPhotoV1: String? = null
        var endsAt: String? = null
        var isEnrolled: Boolean? = null
        var isSpecial: Boolean? = null
        var language: Int? = null
        var learnerWatchProgress: Int? = null
        var name: String? = null
        var nextSession: NextSession? = null
        var startsAt: String? = null
        var topicGroups: List<TopicGroup>? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> author = nullableAuthorAdapter.fromJson(reader)
                1 -> coverPhoto = nullableStringAdapter.fromJson(reader)
                2 -> coverPhotoV1 = nullableStringAdapter.fromJson(reader)
                3 -> endsAt = nullableStringAdapter.fromJson(reader)
                4 -> isEnrolled = nullableBooleanAdapter.fromJson(reader)
                5 -> isSpecial = nullableBooleanAdapter.fromJson(reader)
                6 -> language = nullableIntAdapter.fromJson(reader)
                7 -> learnerWatchProgress = nullableIntAdapter.fromJson(reader)
                8 -> name = nullableStringAdapter.fromJson(reader)
                9 -> nextSession = nullableNextSessionAdapter.fromJson(reader)
                10 -> startsAt = nullableStringAdapter.fromJson(reader)
                11 -> topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader)
                12 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped as name and value together, so extra fields in the
                    // input do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Programme(
            author = author,
            coverPhoto = coverPhoto,
            coverPhotoV1 = coverPhotoV1,
            endsAt = endsAt,
            isEnrolled = isEnrolled,
            isSpecial = isSpecial,
            language = language,
            learnerWatchProgress = learnerWatchProgress,
            name = name,
            nextSession = nextSession,
            startsAt = startsAt,
            topicGroups = topicGroups,
            uid = uid
        )
    }

    override fun toJson(writer: JsonWriter, value_: Programme?) {
        // Null input throws instead of emitting JSON null; the nullSafe wrapper is what handles
        // nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written even when null. Moshi's writer then omits null pairs unless
        // serializeNulls is on.
        writer.beginObject()
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value_.author)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value_.coverPhoto)
        writer.name("cover_photo_v1")
        nullableStringAdapter.toJson(writer, value_.coverPhotoV1)
        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, value_.endsAt)
        writer.name("is_enrolled")
        nullableBooleanAdapter.toJson(writer, value_.isEnrolled)
        writer.name("is_special")
        nullableBooleanAdapter.toJson(writer, value_.isSpecial)
        writer.name("language")
        nullableIntAdapter.toJson(writer, value_.language)
        writer.name("learner_watch_progress")
        nullableIntAdapter.toJson(writer, value_.learnerWatchProgress)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("next_session")
        nullableNextSessionAdapter.toJson(writer, value_.nextSession)
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value_.startsAt)
        writer.name("topic_groups")
        nullableListOfTopicGroupAdapter.toJson(writer, value_.topicGroups)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
