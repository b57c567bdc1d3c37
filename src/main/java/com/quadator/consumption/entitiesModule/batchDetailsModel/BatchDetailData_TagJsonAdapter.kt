/*
 * Reads and writes BatchDetailData.Tag as a JSON object with the keys code and label through
 * Moshi. fromJson matches each name against a fixed table and passes the value to an adapter taken
 * from Moshi when this adapter is built. toJson writes both keys in the same fixed order.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BatchDetailData_TagJsonAdapter(moshi: Moshi) :
    JsonAdapter<BatchDetailData.Tag>() {
    /**
     * fromJson switches on each name's position in this table, so the order here must match the
     * index branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "code", "label"
        )

    /**
     * javaObjectType gives the boxed Integer type, so a JSON null reads as null instead of failing
     * as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    override fun fromJson(reader: JsonReader): BatchDetailData.Tag {
        return reader.run {
            reader.beginObject()
            var code: Int? = null
            var label: String? = null
            while (reader.hasNext()) {
                // A name missing from the object leaves its variable null, and a repeated name
                // overwrites the earlier value, so the last one wins.
                when (reader.selectName(options)) {
                    0 -> code = nullableIntAdapter.fromJson(reader)
                    1 -> label = nullableStringAdapter.fromJson(reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            return BatchDetailData.Tag(code, label)
        }
    }

    override fun toJson(writer: JsonWriter, value: BatchDetailData.Tag?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("code")
            nullableIntAdapter.toJson(writer, value.code)
            name("label")
            nullableStringAdapter.toJson(writer, value.label)
            endObject()
        }
    }

    override fun toString(): String {
        // Capacity 41 is the exact length of the text: 21 for the prefix, 19 for the type name and
        // 1 for the bracket.
        return buildString(36 + 5) {
            append("GeneratedJsonAdapter(").append("BatchDetailData.Tag").append(')')
        }
    }
}
