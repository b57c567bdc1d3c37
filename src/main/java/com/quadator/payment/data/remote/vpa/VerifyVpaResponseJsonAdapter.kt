/*
 * Reads and writes VerifyVpaResponse as an object with one optional integer key, status. fromJson
 * skips any other keys and leaves status null when the key is absent or holds JSON null. toJson
 * writes the status name with whatever value the field holds, null included.
 */
package com.quadator.payment.data.remote.vpa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class VerifyVpaResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyVpaResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    /**
     * 39 = 21 for the prefix + 17 for the class name + 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("VerifyVpaResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): VerifyVpaResponse {
        reader.beginObject()
        var status: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A status that is not a whole number, such as 1.5, fails here instead of being
                // rounded.
                0 -> status = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VerifyVpaResponse(
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifyVpaResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
