/*
 * Converts a RecommendedCourseData.RecommendedCourse to and from a JSON object with thirteen known
 * keys, delegating nested values to per-type adapters from the supplied Moshi instance. The same
 * String, Int and Long adapters serve several keys, and the nested author and topic_groups values
 * go through the Author adapter and a List adapter. fromJson records which keys were present in a
 * bit mask. A complete object uses the primary constructor, and an incomplete one uses a reflected
 * defaults constructor cached in constructorRef. toJson emits all thirteen keys in the same order
 * as the options list.
 */
package com.quadator.askadoubt.data_models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecommendedCourseData_RecommendedCourseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecommendedCourseData.RecommendedCourse>() {
    /**
     * selectName returns the position in this list (0 author to 12 recommendation_reason), and
     * that index picks both the when branch and the mask bit 1 shl index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "author", "cover_photo", "cover_photo_v1", "live_at", "is_live",
        "language", "name", "topic_groups", "total_views", "uid", "user_progress", "duration",
        "recommendation_reason"
    )

    /**
     * Adapters are resolved once in the constructor, so each parse reuses them instead of asking
     * Moshi again.
     */
    private val nullableAuthorAdapter: JsonAdapter<RecommendedCourseData.Author?> =
        moshi.adapter(RecommendedCourseData.Author::class.java, emptySet(), "author")

    /**
     * Shared by cover_photo, cover_photo_v1, live_at, name and uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "coverPhoto")

    /**
     * The boxed Boolean type lets a JSON null come back as null instead of failing on a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(), "isLive"
        )

    /**
     * Shared by language and recommendation_reason, both read as boxed, nullable Ints.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "language")

    /**
     * Built for MutableList<TopicGroup>; each element is read and written through whatever adapter
     * this Moshi instance supplies for TopicGroup.
     */
    private val nullableListOfNullableTopicGroupAdapter:
            JsonAdapter<List<RecommendedCourseData.TopicGroup>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                RecommendedCourseData.TopicGroup::class.java
            ), emptySet(), "topicGroups"
        )

    /**
     * Shared by total_views, user_progress and duration.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "totalViews")

    @Volatile
    private var constructorRef: Constructor<RecommendedCourseData.RecommendedCourse>? = null

    /**
     * 61 is the exact length: 21 chars of "GeneratedJsonAdapter(", 39 of the type name and 1 for
     * ')'.
     */
    override fun toString(): String = buildString(
        capacity =
            61
    ) {
        append("GeneratedJsonAdapter(").append("RecommendedCourseData.RecommendedCourse")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): RecommendedCourseData.RecommendedCourse {
        var author: RecommendedCourseData.Author? = null
        var coverPhoto: String? = null
        var coverPhotoV1: String? = null
        var liveAt: String? = null
        var isLive: Boolean? = null
        var language: Int? = null
        var name: String? = null
        var topicGroups: List<RecommendedCourseData.TopicGroup>? = null
        var totalViews: Long? = null
        var uid: String? = null
        var userProgress: Long? = null
        var duration: Long? = null
        var recommendationReason: Int? = null
        // One Int is enough because only bits 0 to 12 are used. A key present with a JSON null
        // still clears its bit, and a repeated key keeps its last value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    author = nullableAuthorAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }

                1 -> {
                    coverPhoto = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }

                2 -> {
                    coverPhotoV1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }

                3 -> {
                    liveAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }

                4 -> {
                    isLive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    language = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    topicGroups = nullableListOfNullableTopicGroupAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    totalViews = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    userProgress = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    duration = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    recommendationReason = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
            }
        }
        reader.endObject()

        // Clearing bits 0 to 12 leaves 0xffffe000. Example: an object with only name and uid
        // clears 0x40 and 0x200, giving 0xfffffdbf, so the other eleven properties take their
        // defaults.
        val result = if (mask0 == 0xffffe000.toInt()) {
            // Every parameter was read, so the primary constructor is called directly.
            @Suppress("UNCHECKED_CAST") RecommendedCourseData.RecommendedCourse(
                author = author,
                coverPhoto = coverPhoto, coverPhotoV1 = coverPhotoV1, liveAt = liveAt,
                isLive = isLive, language = language, name = name, topicGroups = topicGroups,
                totalViews = totalViews, uid = uid, userProgress = userProgress,
                duration = duration, recommendationReason = recommendationReason
            )
        } else {
            // Some parameters are missing: use the synthetic defaults constructor so their defaults apply.
            val localConstructor: Constructor<RecommendedCourseData.RecommendedCourse> =
                this.constructorRef ?: RecommendedCourseData.RecommendedCourse::class.java.getDeclaredConstructor(
                    RecommendedCourseData.Author::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    List::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The order of arguments must match the reflected signature; mask0 marks which of them
            // get defaults, and the final null fills the marker slot.
            localConstructor.newInstance(
                author, coverPhoto, coverPhotoV1, liveAt, isLive, language, name, topicGroups,
                totalViews, uid, userProgress, duration, recommendationReason, mask0, null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: RecommendedCourseData.RecommendedCourse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable " + "values."
            )
        }
        // All thirteen names are written on every call, and null properties are handed to the
        // matching adapter to encode.
        writer.beginObject()
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value_.author)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value_.coverPhoto)
        writer.name("cover_photo_v1")
        nullableStringAdapter.toJson(writer, value_.coverPhotoV1)
        writer.name("live_at")
        nullableStringAdapter.toJson(writer, value_.liveAt)
        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value_.isLive)
        writer.name("language")
        nullableIntAdapter.toJson(writer, value_.language)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("topic_groups")
        nullableListOfNullableTopicGroupAdapter.toJson(writer, value_.topicGroups)
        writer.name("total_views")
        nullableLongAdapter.toJson(writer, value_.totalViews)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("user_progress")
        nullableLongAdapter.toJson(writer, value_.userProgress)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value_.duration)
        writer.name("recommendation_reason")
        nullableIntAdapter.toJson(writer, value_.recommendationReason)
        writer.endObject()
    }
}
