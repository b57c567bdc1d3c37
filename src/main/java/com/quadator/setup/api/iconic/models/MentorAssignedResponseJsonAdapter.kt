/*
 * Converts MentorAssignedResponse to and from a JSON object with the keys educator,
 * is_welcome_session, learner, slot, status and uid. The nested educator, learner and slot values
 * are passed to adapters taken from the Moshi instance when the adapter is built, so Moshi must be
 * able to supply adapters for those types. Reading matches each key against a prebuilt options
 * table and fills one local per field, and writing emits all six keys in a fixed order.
 */
package com.quadator.setup.api.iconic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MentorAssignedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MentorAssignedResponse>() {

    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("educator", "is_welcome_session", "learner", "slot", "status", "uid")

    private val nullableEducatorAdapter: JsonAdapter<Educator?> =
        moshi.adapter(Educator::class.java, emptySet(), "educator")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isWelcomeSession")

    private val nullableLearnerAdapter: JsonAdapter<Learner?> =
        moshi.adapter(Learner::class.java, emptySet(), "learner")

    private val nullableSlotAdapter: JsonAdapter<Slot?> =
        moshi.adapter(Slot::class.java, emptySet(), "slot")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    override fun fromJson(reader: JsonReader): MentorAssignedResponse {
        // Every field starts as null, so a key missing from the input gives null in the result,
        // and a key that appears twice keeps its last value.
        var educator: Educator? = null
        var isWelcomeSession: Boolean? = null
        var learner: Learner? = null
        var slot: Slot? = null
        var status: Int? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> educator = nullableEducatorAdapter.fromJson(reader)
                1 -> isWelcomeSession = nullableBooleanAdapter.fromJson(reader)
                2 -> learner = nullableLearnerAdapter.fromJson(reader)
                3 -> slot = nullableSlotAdapter.fromJson(reader)
                4 -> status = nullableIntAdapter.fromJson(reader)
                5 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After skipName, the whole value is discarded, including any nested object or
                    // array, so the next hasNext call sees the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so this order must match the order of the constructor's
        // parameters.
        return MentorAssignedResponse(
            educator,
            isWelcomeSession,
            learner,
            slot,
            status,
            uid
        )
    }

    override fun toJson(writer: JsonWriter, value_: MentorAssignedResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether a null pair actually appears
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("educator")
        nullableEducatorAdapter.toJson(writer, value_.educator)
        writer.name("is_welcome_session")
        nullableBooleanAdapter.toJson(writer, value_.isWelcomeSession)
        writer.name("learner")
        nullableLearnerAdapter.toJson(writer, value_.learner)
        writer.name("slot")
        nullableSlotAdapter.toJson(writer, value_.slot)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }

    /**
     * The capacity 44 is the exact length of the result: 21 characters for the prefix with its
     * opening parenthesis, 22 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("MentorAssignedResponse").append(')')
    }
}
