/*
 * Converts LessonBannerDetails to and from a JSON object with Moshi. The constructor gets one
 * delegate adapter per value type, and each delegate is shared by every property of that type.
 * fromJson walks the object's keys, matches each key against options by its position, and fills
 * local variables before calling the constructor once. toJson writes all eighteen keys in a fixed
 * order. Both directions must use the same key strings as the Json annotations on the data class.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.consumption.entitiesModule.coursemodel.Course

class LessonBannerDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<LessonBannerDetails>() {
    /**
     * Order matters here: selectName returns the index of the matched string, and fromJson's
     * branches expect uid at 0 through content_type_item_rank at 17, so inserting a key shifts
     * every later branch.
     */
    private val options = JsonReader.Options.of("uid", "name", "start_time", "is_active",
        "author", "type", "seconds_before_live", "quiz_over_in", "state", "is_timed", "has_attended",
        "slug", "duration", "permalink", "relative_link", "course_info", "rank", "content_type_item_rank")

    /**
     * The last argument is only a property name that Moshi uses in error messages; this one String
     * adapter serves all seven string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uid")
    /**
     * javaObjectType asks for the boxed Boolean, whose standard adapter reads a JSON null as null;
     * the Int adapter below works the same way.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")
    private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter(Author::class.java, emptySet(), "author")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "secondsBeforeGoLive")
    private val nullableCourseAdapter: JsonAdapter<Course?> = moshi.adapter(Course::class.java, emptySet(), "course")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"LessonBannerDetails"})"
    }

    /**
     * Keys that are absent stay null, and a repeated key overwrites the earlier value, so the last
     * occurrence wins.
     */
    override fun fromJson(reader: JsonReader): LessonBannerDetails {
        reader.beginObject()

        var uid: String? = null
        var name: String? = null
        var startTime: String? = null
        var isActive: Boolean? = null
        var author: Author? = null
        var type: String? = null
        var secondsBeforeGoLive: Int? = null
        var quizOverIn: Int? = null
        var state: Int? = null
        var isTimed: Boolean? = null
        var hasAttended: Boolean? = null
        var slug: String? = null
        var duration: Int? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var course: Course? = null
        var rank: Int? = null
        var contentTypeItemRank: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                }
                4 -> {
                    author = nullableAuthorAdapter.fromJson(reader)
                }
                5 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    secondsBeforeGoLive = nullableIntAdapter.fromJson(reader)
                }
                7 -> {
                    quizOverIn = nullableIntAdapter.fromJson(reader)
                }
                8 -> {
                    state = nullableIntAdapter.fromJson(reader)
                }
                9 -> {
                    isTimed = nullableBooleanAdapter.fromJson(reader)
                }
                10 -> {
                    hasAttended = nullableBooleanAdapter.fromJson(reader)
                }
                11 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                }
                13 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    relativeLink = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    course = nullableCourseAdapter.fromJson(reader)
                }
                16 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                }
                17 -> {
                    contentTypeItemRank = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the value that follows the skipped name; without it the
                    // loop would read that value as the next key.
                    reader.skipValue()
                }
            }
        }
        // endObject expects every name to have been consumed, which holds because the loop only
        // exits once hasNext is false.
        reader.endObject()

        // Arguments are positional and must follow the constructor order of LessonBannerDetails,
        // for example rank in seventeenth place and contentTypeItemRank in eighteenth.
        return LessonBannerDetails(uid, name, startTime, isActive, author, type, secondsBeforeGoLive,
            quizOverIn, state, isTimed, hasAttended, slug, duration, permalink, relativeLink, course,
            rank, contentTypeItemRank)
    }

    /**
     * When a property's value is null, the writer drops its name unless serializeNulls is enabled;
     * with that setting a null uid is written as "uid": null.
     */
    override fun toJson(writer: JsonWriter, value_: LessonBannerDetails?) {
        // Only the whole object being null is rejected here; callers that need to write null wrap
        // this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, which matches the field order of the data
        // class.
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("is_active")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("author")
        // Author and Course values are handed to whatever adapters Moshi supplies for those types,
        // and a null passes through their nullable adapters.
        nullableAuthorAdapter.toJson(writer, value_.author)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("seconds_before_live")
        nullableIntAdapter.toJson(writer, value_.secondsBeforeGoLive)
        writer.name("quiz_over_in")
        nullableIntAdapter.toJson(writer, value_.quizOverIn)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value_.state)
        writer.name("is_timed")
        nullableBooleanAdapter.toJson(writer, value_.isTimed)
        writer.name("has_attended")
        nullableBooleanAdapter.toJson(writer, value_.hasAttended)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value_.relativeLink)
        writer.name("course_info")
        nullableCourseAdapter.toJson(writer, value_.course)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("content_type_item_rank")
        nullableIntAdapter.toJson(writer, value_.contentTypeItemRank)

        writer.endObject()
    }
}
