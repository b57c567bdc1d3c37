/*
 * Reads and writes the Programme nested inside WatchingData as a JSON object, using Moshi. It has
 * the same shape as the WatchingData adapter: delegate adapters are resolved once in the
 * constructor, fromJson maps each known key by its index in options to a local variable, and
 * toJson emits all 12 keys in a fixed order. Author, goal and topic group values are delegated to
 * whatever adapters Moshi supplies for those curriculum types.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.curriculumModel.Goal
import com.quadator.consumption.entitiesModule.curriculumModel.TopicGroup

public class WatchingData_ProgrammeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WatchingData.Programme>() {
    /**
     * Positions 0 to 11 are the selectName results matched in fromJson, so this list and those
     * branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("author",
            "cover_photo", "cover_photo_v1", "goal", "is_special", "language", "name",
            "programme_type", "slug", "topic_groups", "uid", "user_progress")

    /**
     * Written fully qualified so that it names the curriculumModel Author, which is not imported
     * here by its short name.
     */
    private val nullableAuthorAdapter:
            JsonAdapter<com.quadator.consumption.entitiesModule.curriculumModel.Author?> =
            moshi.adapter(com.quadator.consumption.entitiesModule.curriculumModel.Author::class.java,
            emptySet(), "author")

    /**
     * Shared by coverPhoto, coverPhotoV1, name, slug and uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "coverPhoto")

    private val nullableGoalAdapter: JsonAdapter<Goal?> =
            moshi.adapter(Goal::class.java, emptySet(), "goal")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSpecial")

    /**
     * Shared by language, programmeType and userProgress; the name given is only the first of
     * them.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "language")

    /**
     * Types.newParameterizedType builds the List<TopicGroup> type at runtime, because
     * List::class.java alone carries no element type and Moshi would not know how to read each
     * element.
     */
    private val nullableListOfTopicGroupAdapter: JsonAdapter<List<TopicGroup?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TopicGroup::class.java),
            emptySet(), "topicGroups")

    /**
     * 44 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 22 for
     * "WatchingData.Programme" and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("WatchingData.Programme").append(')')
    }


    /**
     * Keys that are absent stay null, and a key that is repeated keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): WatchingData.Programme {
        var author: com.quadator.consumption.entitiesModule.curriculumModel.Author? = null
        var coverPhoto: String? = null
        var coverPhotoV1: String? = null
        var goal: Goal? = null
        var isSpecial: Boolean? = null
        var language: Int? = null
        var name: String? = null
        var programmeType: Int? = null
        var slug: String? = null
        var topicGroups: List<TopicGroup?>? = null
        var uid: String? = null
        var userProgress: Int? = null


        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> author = nullableAuthorAdapter.fromJson(reader)
                1 -> coverPhoto = nullableStringAdapter.fromJson(reader)
                2 -> coverPhotoV1 = nullableStringAdapter.fromJson(reader)
                3 -> goal = nullableGoalAdapter.fromJson(reader)
                4 -> isSpecial = nullableBooleanAdapter.fromJson(reader)
                5 -> language = nullableIntAdapter.fromJson(reader)
                6 -> name = nullableStringAdapter.fromJson(reader)
                7 -> programmeType = nullableIntAdapter.fromJson(reader)
                8 -> slug = nullableStringAdapter.fromJson(reader)
                9 -> topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader)
                10 -> uid = nullableStringAdapter.fromJson(reader)
                11 -> userProgress = nullableIntAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name has to be skipped before its value, because selectName
                    // leaves that name unconsumed.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader of the enclosing WatchingData continues with
        // the next key.
        reader.endObject()
        return WatchingData.Programme(
                author = author,
                coverPhoto = coverPhoto,
                coverPhotoV1 = coverPhotoV1,
                goal = goal,
                isSpecial = isSpecial,
                language = language,
                name = name,
                programmeType = programmeType,
                slug = slug,
                topicGroups = topicGroups,
                uid = uid,
                userProgress = userProgress
        )
    }

    /**
     * Writes every key even when its value is null. Whether null pairs survive follows the
     * writer's serializeNulls setting. These key strings must match those in options for the
     * output to read back.
     */
    override fun toJson(writer: JsonWriter, value_: WatchingData.Programme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value_.author)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value_.coverPhoto)
        writer.name("cover_photo_v1")
        nullableStringAdapter.toJson(writer, value_.coverPhotoV1)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value_.goal)
        writer.name("is_special")
        nullableBooleanAdapter.toJson(writer, value_.isSpecial)
        writer.name("language")
        nullableIntAdapter.toJson(writer, value_.language)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("programme_type")
        nullableIntAdapter.toJson(writer, value_.programmeType)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("topic_groups")
        nullableListOfTopicGroupAdapter.toJson(writer, value_.topicGroups)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("user_progress")
        nullableIntAdapter.toJson(writer, value_.userProgress)
        writer.endObject()
    }
}
