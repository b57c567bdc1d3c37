/*
 * Converts between JSON objects and Programme values with Moshi, mapping snake_case keys such as
 * user_progress and topic_groups onto Programme's properties. The constructor fetches one child
 * adapter per value type from the given Moshi once, and both fromJson and toJson reuse them, so
 * the String and Int adapters serve several fields each. Reading accepts keys in any order and
 * leaves absent ones null, while writing names the keys in one fixed order.
 */
package com.quadator.planner.data.remote.continueWatchingModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.preSubscriptionModel.TopicGroup

class ProgrammeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Programme>() {
    /**
     * Key order here fixes the indices that selectName returns in fromJson, so inserting or
     * reordering a key means renumbering the matching branches there; for example user_progress is
     * index 9 and feeds courseProgress.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("author", "cover_photo", "goal",
        "is_special", "name", "programme_type", "slug", "uid", "topic_groups", "user_progress",
        "cover_photo_v1", "language")

    private val nullableProgrammeAuthorAdapter: JsonAdapter<ProgrammeAuthor?> =
        moshi.adapter(ProgrammeAuthor::class.java, emptySet(), "author")

    /**
     * Shared by cover_photo, name, slug, uid and cover_photo_v1; the coverPhoto label only names
     * this lookup in Moshi's error messages and does not bind it to one property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "coverPhoto")

    private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java,
        emptySet(), "goal")

    /**
     * javaObjectType asks for the boxed Boolean adapter, which accepts a JSON null where the
     * primitive one would fail.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isSpecial")

    /**
     * Shared by programme_type, user_progress and language, boxed for the same reason as the
     * Boolean adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "programmeType")

    /**
     * Types.newParameterizedType builds List<TopicGroup> so Moshi resolves an element adapter for
     * TopicGroup instead of treating the list as raw.
     */
    private val nullableListOfTopicGroupAdapter: JsonAdapter<List<TopicGroup>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TopicGroup::class.java),
            emptySet(), "topicGroup")

    /**
     * Capacity 31 is the exact length of GeneratedJsonAdapter(Programme): 21 + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Programme").append(')')
    }

    /**
     * Example: {"uid":"a","extra":1,"user_progress":40} gives uid a and courseProgress 40, skips
     * extra, and leaves the other ten properties null; a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Programme {
        var author: ProgrammeAuthor? = null
        var coverPhoto: String? = null
        var goal: Goal? = null
        var isSpecial: Boolean? = null
        var name: String? = null
        var programmeType: Int? = null
        var slug: String? = null
        var uid: String? = null
        var topicGroup: List<TopicGroup>? = null
        var courseProgress: Int? = null
        var coverPhotoV1: String? = null
        var language: Int? = null
        // Throws unless the reader is positioned at the start of an object.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    author = this.nullableProgrammeAuthorAdapter.fromJson(reader)
                }
                1 -> {
                    coverPhoto = this.nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    goal = this.nullableGoalAdapter.fromJson(reader)
                }
                3 -> {
                    isSpecial = this.nullableBooleanAdapter.fromJson(reader)
                }
                4 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    programmeType = this.nullableIntAdapter.fromJson(reader)
                }
                6 -> {
                    slug = this.nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    uid = this.nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    topicGroup = this.nullableListOfTopicGroupAdapter.fromJson(reader)
                }
                9 -> {
                    courseProgress = this.nullableIntAdapter.fromJson(reader)
                }
                10 -> {
                    coverPhotoV1 = this.nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    language = this.nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName returns -1 for a key not in options; both the name and its whole
                    // value must be skipped to keep the reader aligned with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so an enclosing reader, such as a list adapter, can continue
        // after this object.
        reader.endObject()
        return Programme(
            author = author,
            coverPhoto = coverPhoto,
            goal = goal,
            isSpecial = isSpecial,
            name = name,
            programmeType = programmeType,
            slug = slug,
            uid = uid,
            topicGroup = topicGroup,
            courseProgress = courseProgress,
            coverPhotoV1 = coverPhotoV1,
            language = language
        )
    }

    /**
     * Rejects a null Programme; wrapping the adapter with nullSafe() is the way to write null.
     */
    override fun toJson(writer: JsonWriter, value_: Programme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property's name is written, but Moshi's writer drops a null value together with
        // its pending name unless serializeNulls is enabled.
        writer.name("author")
        this.nullableProgrammeAuthorAdapter.toJson(writer, value_.author)
        writer.name("cover_photo")
        this.nullableStringAdapter.toJson(writer, value_.coverPhoto)
        writer.name("goal")
        this.nullableGoalAdapter.toJson(writer, value_.goal)
        writer.name("is_special")
        this.nullableBooleanAdapter.toJson(writer, value_.isSpecial)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("programme_type")
        this.nullableIntAdapter.toJson(writer, value_.programmeType)
        writer.name("slug")
        this.nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("topic_groups")
        this.nullableListOfTopicGroupAdapter.toJson(writer, value_.topicGroup)
        writer.name("user_progress")
        this.nullableIntAdapter.toJson(writer, value_.courseProgress)
        writer.name("cover_photo_v1")
        this.nullableStringAdapter.toJson(writer, value_.coverPhotoV1)
        writer.name("language")
        this.nullableIntAdapter.toJson(writer, value_.language)
        writer.endObject()
    }
}
