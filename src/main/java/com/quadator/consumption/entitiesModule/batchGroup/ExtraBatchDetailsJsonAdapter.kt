/*
 * Reads and writes ExtraBatchDetails as a JSON object with "text" and "code" keys, using separate
 * nullable String and Int adapters from the supplied Moshi. fromJson builds the instance only
 * after the whole object is consumed, and toJson emits text before code.
 */
package com.quadator.consumption.entitiesModule.batchGroup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtraBatchDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraBatchDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "text")

    /**
     * The boxed Integer class is requested so the adapter can produce and accept null, which the
     * primitive int type cannot hold.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "code")

    /**
     * 39 = 21 for the prefix, 17 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ExtraBatchDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): ExtraBatchDetails {
        var text: String? = null
        var code: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = nullableStringAdapter.fromJson(reader)
                // A value the Int adapter cannot read as an integer, such as 1.5, makes it throw,
                // which aborts the whole read.
                1 -> code = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExtraBatchDetails(
            text = text,
            code = code,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExtraBatchDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
