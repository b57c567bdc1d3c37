/*
 * Converts LiveMentoringFreeTrialSession to and from JSON with Moshi, field by field. The options
 * table gives each key an index. fromJson sends each matched index to a local variable through a
 * nullable adapter for that type, then builds the object at the end. toJson writes the same nine
 * keys in the same order. The four type adapters are looked up once at construction and shared by
 * all fields of their type.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.consumption.entitiesModule.lmModel.Educator

import kotlin.collections.emptySet

class LiveMentoringFreeTrialSessionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveMentoringFreeTrialSession>() {
    /**
     * Index order here must match the when branches in fromJson: "video" is index 2, so inserting
     * a name before it would route values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "contentType", "video",
            "isRecorded", "educator", "sessionCreditsUsed", "totalSessionCredits", "is_k12_goal",
            "verticalType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    /**
     * Shared by contentType, sessionCreditsUsed, totalSessionCredits and verticalType; the last
     * argument names just the first of these fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "contentType")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isRecorded")

    private val nullableEducatorAdapter: JsonAdapter<Educator?> = moshi.adapter(Educator::class.java,
            emptySet(), "educator")

    override fun toString(): String = "GeneratedJsonAdapter(${LiveMentoringFreeTrialSession::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): LiveMentoringFreeTrialSession {
        // Each local starts null, so a key missing from the input leaves that property null
        // instead of failing.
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
            // selectName consumes a matched name and returns its index; a repeated key overwrites
            // the earlier value.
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
                uid = uid,
                contentType = contentType,
                video = video,
                isRecorded = isRecorded,
                educator = educator,
                sessionCreditsUsed = sessionCreditsUsed,
                totalSessionCredits = totalSessionCredits,
                is_k12_goal = is_k12_goal,
                verticalType = verticalType
        )
    }

    override fun toJson(writer: JsonWriter, value: LiveMentoringFreeTrialSession?) {
        // A null root object cannot be written here; callers that need that wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("contentType")
        nullableIntAdapter.toJson(writer, value.contentType)
        writer.name("video")
        nullableStringAdapter.toJson(writer, value.video)
        writer.name("isRecorded")
        nullableBooleanAdapter.toJson(writer, value.isRecorded)
        writer.name("educator")
        nullableEducatorAdapter.toJson(writer, value.educator)
        writer.name("sessionCreditsUsed")
        nullableIntAdapter.toJson(writer, value.sessionCreditsUsed)
        writer.name("totalSessionCredits")
        nullableIntAdapter.toJson(writer, value.totalSessionCredits)
        writer.name("is_k12_goal")
        nullableBooleanAdapter.toJson(writer, value.is_k12_goal)
        writer.name("verticalType")
        nullableIntAdapter.toJson(writer, value.verticalType)
        writer.endObject()
    }
}
