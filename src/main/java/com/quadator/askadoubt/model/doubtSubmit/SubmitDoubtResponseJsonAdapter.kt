/*
 * Converts SubmitDoubtResponse to and from JSON with Moshi. fromJson reads the five known keys
 * into nullable locals, skipping unknown keys. Any key that does not appear stays null, so the
 * constructor is called directly with no mask or reflection. toJson writes all five keys in a
 * fixed order.
 */
package com.quadator.askadoubt.model.doubtSubmit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubmitDoubtResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubmitDoubtResponse>() {
    /**
     * The when in fromJson matches keys by their index in this list, so the two must keep the same
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid",
            "success",
            "error_code",
            "message",
            "count")

    /**
     * One adapter reads uid, error_code and message.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "success")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "count")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SubmitDoubtResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SubmitDoubtResponse {
        return reader.run {
            beginObject()
            var uid: String? = null
            var success: Boolean? = null
            var error_code: String? = null
            var message: String? = null
            var count: Int? = null
            while (hasNext()) {
                when (selectName(options)) {
                    // A JSON null, or a repeated key, simply overwrites the local; when a key
                    // appears more than once, its last value wins.
                    0 -> uid = nullableStringAdapter.fromJson(reader)
                    1 -> success = nullableBooleanAdapter.fromJson(reader)
                    2 -> error_code = nullableStringAdapter.fromJson(reader)
                    3 -> message = nullableStringAdapter.fromJson(reader)
                    4 -> count = nullableIntAdapter.fromJson(reader)
                    -1 -> {
                        // Unknown keys and their values are consumed so the loop can move on to
                        // the next name.
                        skipName()
                        skipValue()
                    }

                    else -> continue
                }
            }
            endObject()
            // Keys that never appeared arrive as null; an empty object yields a response whose
            // fields are all null.
            return@run SubmitDoubtResponse(uid, success, error_code, message, count)
        }
    }

    /**
     * A null response throws; use nullSafe() to allow null values.
     */
    override fun toJson(writer: JsonWriter, submitDoubtResponse: SubmitDoubtResponse?){
        if (submitDoubtResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All five names are written even for null values; the writer's serializeNulls setting
        // decides whether they appear.
        writer.name("uid")
        nullableStringAdapter.toJson(writer, submitDoubtResponse.uid)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, submitDoubtResponse.success)
        writer.name("error_code")
        nullableStringAdapter.toJson(writer, submitDoubtResponse.errorCode)
        writer.name("message")
        nullableStringAdapter.toJson(writer, submitDoubtResponse.message)
        writer.name("count")
        nullableIntAdapter.toJson(writer, submitDoubtResponse.count)
        writer.endObject()
    }
}
