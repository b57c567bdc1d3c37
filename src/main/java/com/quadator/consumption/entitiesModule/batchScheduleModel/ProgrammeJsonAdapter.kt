/*
 * Converts Programme to and from JSON objects with Moshi, matching keys by their position in one
 * options table. fromJson walks the object key by key and hands each recognised value to a
 * delegate adapter for its type. It keeps each result in a local and builds the Programme only
 * after the object ends. toJson writes all twelve keys in a fixed order through the same
 * delegates, which are fetched from the Moshi instance once at construction and shared by every
 * call.
 */
package com.quadator.consumption.entitiesModule.batchScheduleModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION")
internal class ProgrammeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Programme>() {

    /**
     * Key order here sets the indices that selectName returns, and each index must match its
     * branch in fromJson. For example, "goal" is index 7, so inserting a key earlier would shift
     * every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "uid",
            "cover_photo",
            "programme_type",
            "author",
            "is_special",
            "slug",
            "goal",
            "topic_groups",
            "cover_photo_v1",
            "language",
            "user_progress")

    /**
     * Only the type picks the adapter, so this one instance serves all five String fields. The
     * last argument is just the property name passed along with the lookup.
     */
    @Suppress("DEPRECATION")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * javaObjectType asks for boxed Integer so null can be carried. This adapter is shared by
     * programmeType, language and userProgress.
     */
    @Suppress("DEPRECATION")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "programmeType")

    @Suppress("DEPRECATION")
    private val nullableAuthorAdapter: JsonAdapter<Author?> =
        moshi.adapter(Author::class.java, emptySet(), "author")

    @Suppress("DEPRECATION")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSpecial")

    @Suppress("DEPRECATION")
    private val nullableGoalAdapter: JsonAdapter<Goal?> =
        moshi.adapter(Goal::class.java, emptySet(), "goal")

    /**
     * Built for List<TopicGroup>, and the Kotlin type allows both null entries and a null list.
     */
    @Suppress("DEPRECATION")
    private val nullableListOfTopicGroupAdapter: JsonAdapter<List<TopicGroup?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TopicGroup::class.java),
            emptySet(), "topicGroups")

    override fun toString(): String {
        // A capacity of 31 is the exact length of GeneratedJsonAdapter(Programme): 21 + 9 + 1
        // characters.
        val s = StringBuilder(31)
        s.append("GeneratedJsonAdapter(").append("Programme").append(')')
        return s.toString()
    }

    /**
     * A key absent from the input leaves its local null, so missing fields never cause a failure.
     * If a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): Programme {
        var name: String? = null
        var uid: String? = null
        var coverPhoto: String? = null
        var programmeType: Int? = null
        var author: Author? = null
        var isSpecial: Boolean? = null
        var slug: String? = null
        var goal: Goal? = null
        var topicGroups: List<TopicGroup?>? = null
        var coverPhotoV1: String? = null
        var language: Int? = null
        var userProgress: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a matched name and returns its index in options. When nothing
            // matches, it returns -1 without consuming the name.
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    coverPhoto = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    programmeType = nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    author = nullableAuthorAdapter.fromJson(reader)
                }
                5 -> {
                    isSpecial = nullableBooleanAdapter.fromJson(reader)
                }
                6 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    goal = nullableGoalAdapter.fromJson(reader)
                }
                8 -> {
                    topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader)
                }
                9 -> {
                    coverPhotoV1 = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    language = nullableIntAdapter.fromJson(reader)
                }
                11 -> {
                    userProgress = nullableIntAdapter.fromJson(reader)
                }
                else -> {
// Unknown name, skip it.
                    reader.skipName()
                    // skipName has already dropped the unmatched name, and this call drops its
                    // value of any shape, so extra keys, even nested objects, are ignored.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before the result is built, so the caller's reader sits just
        // past this object.
        reader.endObject()
        return Programme(
                name = name,
                uid = uid,
                coverPhoto = coverPhoto,
                programmeType = programmeType,
                author = author,
                isSpecial = isSpecial,
                slug = slug,
                goal = goal,
                topicGroups = topicGroups,
                coverPhotoV1 = coverPhotoV1,
                language = language,
                userProgress = userProgress)
    }

    override fun toJson(writer: JsonWriter, value_: Programme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in options order, whether its value is null or not. Whether
        // null-valued keys appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value_.coverPhoto)
        writer.name("programme_type")
        nullableIntAdapter.toJson(writer, value_.programmeType)
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value_.author)
        writer.name("is_special")
        nullableBooleanAdapter.toJson(writer, value_.isSpecial)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value_.goal)
        writer.name("topic_groups")
        nullableListOfTopicGroupAdapter.toJson(writer, value_.topicGroups)
        writer.name("cover_photo_v1")
        nullableStringAdapter.toJson(writer, value_.coverPhotoV1)
        writer.name("language")
        nullableIntAdapter.toJson(writer, value_.language)
        writer.name("user_progress")
        nullableIntAdapter.toJson(writer, value_.userProgress)
        writer.endObject()
    }
}
