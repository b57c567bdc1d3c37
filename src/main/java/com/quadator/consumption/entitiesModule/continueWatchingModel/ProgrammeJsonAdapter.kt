/*
 * Converts Programme to and from JSON in the same single pass. fromJson reads each key of one
 * object, uses the key's index in options to pick a typed adapter obtained from Moshi in the
 * constructor, skips unknown keys, and builds the Programme at the end. toJson writes the ten keys
 * back in the same order. Nested author, goal and topic-group values are handed to those Moshi
 * adapters and are not parsed here.
 */
package com.quadator.consumption.entitiesModule.continueWatchingModel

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
     * The indices run from 0 for author to 9 for user_progress and must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("author",
            "cover_photo", "goal", "is_special", "name", "programme_type", "slug", "uid",
            "topic_groups", "user_progress")

    private val nullableProgrammeAuthorAdapter: JsonAdapter<ProgrammeAuthor?> =
            moshi.adapter(ProgrammeAuthor::class.java, emptySet(), "author")

    /**
     * This adapter is shared by cover_photo, name, slug and uid, even though it was requested
     * under the coverPhoto name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "coverPhoto")

    private val nullableGoalAdapter: JsonAdapter<Goal?> =
            moshi.adapter(Goal::class.java, emptySet(), "goal")

    /**
     * javaObjectType asks for java.lang.Boolean, not the primitive, so the field can hold null.
     * The same holds for the Int adapter below, which serves both programme_type and
     * user_progress.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSpecial")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "programmeType")

    /**
     * Types.newParameterizedType keeps the TopicGroup element type, which a plain List class would
     * lose to erasure.
     */
    private val nullableListOfTopicGroupAdapter: JsonAdapter<List<TopicGroup>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TopicGroup::class.java), emptySet(),
            "topicGroup")

    override fun toString(): String = "GeneratedJsonAdapter(" + "Programme" + ")"

    override fun fromJson(reader: JsonReader): Programme {
        reader.beginObject()
        var author: ProgrammeAuthor? = null
        var coverPhoto: String? = null
        var goal: Goal? = null
        var isSpecial: Boolean? = null
        var name: String? = null
        var programmeType: Int? = null
        var slug: String? = null
        var uid: String? = null
        var topicGroup: List<TopicGroup>? = null
        // This variable is named after the user_progress key but is passed to the courseProgress
        // parameter when the object is built.
        var userProgress: Int? = null
        // Keys may arrive in any order, a repeated key keeps its last value, and absent keys leave
        // their field null. For example, {"slug":"x","user_progress":40} gives slug x and
        // courseProgress 40, with every other field null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> author = nullableProgrammeAuthorAdapter.fromJson(reader)
                1 -> coverPhoto = nullableStringAdapter.fromJson(reader)
                2 -> goal = nullableGoalAdapter.fromJson(reader)
                3 -> isSpecial = nullableBooleanAdapter.fromJson(reader)
                4 -> name = nullableStringAdapter.fromJson(reader)
                5 -> programmeType = nullableIntAdapter.fromJson(reader)
                6 -> slug = nullableStringAdapter.fromJson(reader)
                7 -> uid = nullableStringAdapter.fromJson(reader)
                8 -> topicGroup = nullableListOfTopicGroupAdapter.fromJson(reader)
                9 -> userProgress = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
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
            courseProgress = userProgress
        )
    }

    override fun toJson(writer: JsonWriter, value: Programme?) {
        // A null Programme is refused. Callers that need null support must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("author")
        nullableProgrammeAuthorAdapter.toJson(writer, value.author)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value.coverPhoto)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value.goal)
        writer.name("is_special")
        nullableBooleanAdapter.toJson(writer, value.isSpecial)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("programme_type")
        nullableIntAdapter.toJson(writer, value.programmeType)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("topic_groups")
        nullableListOfTopicGroupAdapter.toJson(writer, value.topicGroup)
        // courseProgress is written back under user_progress, so reading and then writing keeps
        // the key the input used.
        writer.name("user_progress")
        nullableIntAdapter.toJson(writer, value.courseProgress)
        writer.endObject()
    }
}
