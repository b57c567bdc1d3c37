/*
 * Converts LiveMentoringFreeTrialSession to and from JSON with Moshi. The constructor takes one
 * delegate adapter per value type from the given Moshi instance. fromJson matches each key against
 * the options table by position, hands the value to the delegate for that type, and builds the
 * object once the whole JSON object is read. toJson writes all nine keys in a fixed order through
 * the same delegates.
 */
package com.quadator.livementorship.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.livementorship.api.data.remote.response.Educator

@Suppress("unused")
class LiveMentoringFreeTrialSessionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveMentoringFreeTrialSession>() {

    /**
     * The order of these names fixes the indexes that the when in fromJson matches on, so adding
     * or moving a name means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "uid", "contentType", "video", "isRecorded", "educator", "sessionCreditsUsed",
        "totalSessionCredits", "is_k12_goal", "verticalType"
    )
    /**
     * Shared by uid and video; the last argument is only the property name Moshi reports in its
     * error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, emptySet(), "uid")
    /**
     * Uses the boxed Integer type so the value can be null; this adapter is shared by contentType,
     * sessionCreditsUsed, totalSessionCredits and verticalType.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi
        .adapter(Int::class.javaObjectType, emptySet(), "contentType")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi
        .adapter(Boolean::class.javaObjectType, emptySet(), "isRecorded")
    private val nullableEducatorAdapter: JsonAdapter<Educator?> = moshi
        .adapter(Educator::class.java, emptySet(), "educator")

    /**
     * A key absent from the JSON leaves its local at null. A key repeated in the object overwrites
     * the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): LiveMentoringFreeTrialSession? {
        var uid: String? = null
        var contentType: Int? = null
        var video: String? = null
        var isRecorded: Boolean? = null
        var educator: Educator? = null
        var sessionCreditsUsed: Int? = null
        var totalSessionCredits: Int? = null
        var is_k12_goal: Boolean? = null
        var verticalType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 without consuming an unmatched
            // name, which is why that branch skips the name before the value.
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> contentType = nullableIntAdapter.fromJson(reader)
                2 -> video = nullableStringAdapter.fromJson(reader)
                3 -> isRecorded = nullableBooleanAdapter.fromJson(reader)
                4 -> educator = nullableEducatorAdapter.fromJson(reader)
                5 -> sessionCreditsUsed = nullableIntAdapter.fromJson(reader)
                6 -> totalSessionCredits = nullableIntAdapter.fromJson(reader)
                7 -> is_k12_goal = nullableBooleanAdapter.fromJson(reader)
                8 -> verticalType = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LiveMentoringFreeTrialSession(
            uid, contentType, video, isRecorded, educator, sessionCreditsUsed,
            totalSessionCredits, is_k12_goal, verticalType
        )
    }

    /**
     * Writes every key even when its value is null, handing each one to its delegate. A null
     * session itself is rejected rather than written.
     */
    override fun toJson(writer: JsonWriter, value_: LiveMentoringFreeTrialSession?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("contentType")
        nullableIntAdapter.toJson(writer, value_.contentType)
        writer.name("video")
        nullableStringAdapter.toJson(writer, value_.video)
        writer.name("isRecorded")
        nullableBooleanAdapter.toJson(writer, value_.isRecorded)
        writer.name("educator")
        nullableEducatorAdapter.toJson(writer, value_.educator)
        writer.name("sessionCreditsUsed")
        nullableIntAdapter.toJson(writer, value_.sessionCreditsUsed)
        writer.name("totalSessionCredits")
        nullableIntAdapter.toJson(writer, value_.totalSessionCredits)
        writer.name("is_k12_goal")
        nullableBooleanAdapter.toJson(writer, value_.is_k12_goal)
        writer.name("verticalType")
        nullableIntAdapter.toJson(writer, value_.verticalType)
        writer.endObject()
    }

    override fun toString(): String {
        // Returns a fixed label that names the target type.
        return buildString(51) {
            append("GeneratedJsonAdapter(")
            append("LiveMentoringFreeTrialSession")
            append(')')
        }
    }
}
