/*
 * Converts BatchTemplate to and from a JSON object with two string keys, uid and name. fromJson
 * walks the object key by key. It matches each name against options by position and parses each
 * value with one shared nullable String adapter. toJson writes both keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BatchTemplateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BatchTemplate>() {
    /**
     * The order of these names sets the indexes that the when branches in fromJson match: uid is 0
     * and name is 1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("uid", "name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uid")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BatchTemplate").append(')')
    }

    override fun fromJson(reader: JsonReader): BatchTemplate {
        var uid: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys stay null; duplicate keys keep the last value.
        return BatchTemplate(
            uid = uid,
            name = name
        )
    }

    /**
     * A null BatchTemplate throws instead of being written as JSON null. Callers that need null
     * support wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: BatchTemplate?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
