/*
 * Converts SubmitDoubtResponse to and from JSON with Moshi's streaming reader and writer. The
 * constructor gets one adapter per value type from the Moshi instance. fromJson walks the object
 * once, matching each key by index against the options table and handing its value to the matching
 * adapter. toJson writes the five keys back in a fixed order. The order of the options list must
 * match the index cases in fromJson.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtSubmit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubmitDoubtResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubmitDoubtResponse>() {
    /**
     * Key order sets the indexes that selectName returns: 0 is uid and 4 is count. Reordering this
     * list without changing the when cases would swap fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "uid",
            "success",
            "error_code",
            "message",
            "count"
        )

    /**
     * One adapter serves uid, errorCode and message.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null yields null instead of failing as
     * the primitive adapter would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("SubmitDoubtResponse").append(')')
        }

    /**
     * A key missing from the input leaves its local null. If a key appears twice, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): SubmitDoubtResponse {
        var uid: String? = null
        var success: Boolean? = null
        var errorCode: String? = null
        var message: String? = null
        var count: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)

                1 -> success = nullableBooleanAdapter.fromJson(reader)

                2 -> errorCode = nullableStringAdapter.fromJson(reader)

                3 -> message = nullableStringAdapter.fromJson(reader)

                4 -> count = nullableIntAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, so the reader stays on
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubmitDoubtResponse(
            uid = uid,
            success = success,
            errorCode = errorCode,
            message = message,
            count = count
        )
    }

    override fun toJson(writer: JsonWriter, value: SubmitDoubtResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null. Whether nulls actually appear depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)
        writer.name("error_code")
        nullableStringAdapter.toJson(writer, value.errorCode)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.endObject()
    }
}
