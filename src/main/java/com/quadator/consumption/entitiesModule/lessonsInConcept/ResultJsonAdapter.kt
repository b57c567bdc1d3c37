/*
 * Converts Result objects to and from JSON objects for Moshi. fromJson reads each key once and
 * matches it against a fixed name table. The match picks a per-type delegate adapter, and the
 * parsed values are held in locals. toJson writes all fifteen keys in declaration order through
 * the same delegates. A bitmask records which of the two defaulted properties appeared, and that
 * picks either the plain constructor or Kotlin's synthetic defaults constructor, which is found
 * reflectively and cached.
 */
package com.quadator.consumption.entitiesModule.lessonsInConcept

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResultJsonAdapter(moshi: Moshi) : JsonAdapter<Result>() {
    /**
     * The positions in this table are the indices that selectName returns, so the when branches in
     * fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "authors", "uid", "slug", "permalink", "relative_link", "starts_at", "ends_at",
        "language_display", "description", "cover_photo", "live_classes", "lesson_count", "topic_groups", "goal"
    )
    /**
     * One delegate serves all ten String properties. The last argument is only the property name
     * Moshi reports in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Types.newParameterizedType builds List<Author> so that Moshi resolves an element adapter for
     * Author, not a raw List.
     */
    private val nullableListOfAuthorAdapter: JsonAdapter<List<Author>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Author::class.java),
            emptySet(),
            "authors"
        )
    private val nullableListOfLiveClassAdapter: JsonAdapter<List<LiveClass>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LiveClass::class.java),
            emptySet(),
            "liveClasses"
        )
    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null for lesson_count becomes
     * null instead of failing as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "lessonCount")
    private val nullableListOfTopicGroupAdapter: JsonAdapter<List<TopicGroup>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TopicGroup::class.java),
            emptySet(),
            "topicGroups"
        )
    private val nullableGoalAdapter: JsonAdapter<Goal?> =
        moshi.adapter(Goal::class.java, emptySet(), "goal")

    /**
     * The capacity of 28 is exactly the length of GeneratedJsonAdapter(Result): 21 + 6 + 1
     * characters.
     */
    override fun toString(): String {
        return buildString(28) {
            append("GeneratedJsonAdapter(").append("Result").append(')')
        }
    }

    /**
     * Keys may come in any order. A missing key leaves its local as null, and a repeated key
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): Result {
        reader.beginObject()
        var name: String? = null
        var authors: List<Author>? = null
        var uid: String? = null
        var slug: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var startsAt: String? = null
        var endsAt: String? = null
        var languageDisplay: String? = null
        var description: String? = null
        var coverPhoto: String? = null
        var liveClasses: List<LiveClass>? = null
        var lessonCount: Int? = null
        var topicGroups: List<TopicGroup>? = null
        var goal: Goal? = null
        // A set bit i means parameter i takes its default in the synthetic constructor. Starting
        // from -1 marks every parameter as defaulted, and only bits 13 and 14 (topicGroups and
        // goal) are ever cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the reader would still sit
                    // on a value when hasNext loops back for the next name.
                    reader.skipValue()
                }
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> authors = nullableListOfAuthorAdapter.fromJson(reader)
                2 -> uid = nullableStringAdapter.fromJson(reader)
                3 -> slug = nullableStringAdapter.fromJson(reader)
                4 -> permalink = nullableStringAdapter.fromJson(reader)
                5 -> relativeLink = nullableStringAdapter.fromJson(reader)
                6 -> startsAt = nullableStringAdapter.fromJson(reader)
                7 -> endsAt = nullableStringAdapter.fromJson(reader)
                8 -> languageDisplay = nullableStringAdapter.fromJson(reader)
                9 -> description = nullableStringAdapter.fromJson(reader)
                10 -> coverPhoto = nullableStringAdapter.fromJson(reader)
                11 -> liveClasses = nullableListOfLiveClassAdapter.fromJson(reader)
                12 -> lessonCount = nullableIntAdapter.fromJson(reader)
                13 -> {
                    topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader)
                    // 0xffffdfff clears bit 13 (0x2000), recording that topic_groups was present,
                    // even when its value was a JSON null.
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    goal = nullableGoalAdapter.fromJson(reader)
                    // 0xffffbfff clears bit 14 (0x4000) for goal.
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffff9fff is -1 with bits 13 and 14 cleared, which means both defaulted keys appeared.
        // For example, a body with topic_groups but no goal leaves mask0 = 0xffffdfff and takes
        // the reflective path.
        return if (mask0 == 0xffff9fff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            Result(
                name,
                authors,
                uid,
                slug,
                permalink,
                relativeLink,
                startsAt,
                endsAt,
                languageDisplay,
                description,
                coverPhoto,
                liveClasses,
                lessonCount,
                topicGroups,
                goal
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: Result::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaObjectType,
                List::class.java,
                Goal::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The synthetic constructor takes the fifteen properties, then the mask and a marker.
            // With mask0 = 0xffffdfff, bit 14 is still set, so goal gets its declared default of
            // null while topicGroups keeps the parsed value.
            localConstructor.newInstance(
                name,
                authors,
                uid,
                slug,
                permalink,
                relativeLink,
                startsAt,
                endsAt,
                languageDisplay,
                description,
                coverPhoto,
                liveClasses,
                lessonCount,
                topicGroups,
                goal,
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    /**
     * Every key is written, null values included. Whether the nulls reach the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Result?) {
        if (value == null) {
            // The adapter does not write a top-level null itself, so callers must wrap it with
            // nullSafe() to allow one.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("authors")
        nullableListOfAuthorAdapter.toJson(writer, value.authors)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value.startsAt)
        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, value.endsAt)
        writer.name("language_display")
        nullableStringAdapter.toJson(writer, value.languageDisplay)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value.coverPhoto)
        writer.name("live_classes")
        nullableListOfLiveClassAdapter.toJson(writer, value.liveClasses)
        writer.name("lesson_count")
        nullableIntAdapter.toJson(writer, value.lessonCount)
        writer.name("topic_groups")
        nullableListOfTopicGroupAdapter.toJson(writer, value.topicGroups)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value.goal)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<Result>? = null
}
