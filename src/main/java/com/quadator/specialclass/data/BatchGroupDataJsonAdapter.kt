/*
 * Reads and writes BatchGroupData as a JSON object with uid, name and slug keys, using one shared
 * String adapter for all three. fromJson fills local variables in whatever order the keys appear,
 * skips any other key, and builds the object after the closing brace. toJson rejects a null value
 * and emits the three names in a fixed order.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BatchGroupDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BatchGroupData>() {
    /**
     * The index order here is uid 0, name 1, slug 2. selectName returns these numbers, so it must
     * match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "name", "slug")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BatchGroupData").append(')')
    }

    /**
     * A missing key leaves its field null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): BatchGroupData {
        var uid: String? = null
        var name: String? = null
        var slug: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> slug = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skips both the name and the value of an unrecognized key so the loop can
                    // continue with the next one.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BatchGroupData(
            uid = uid,
            name = name,
            slug = slug
        )
    }

    override fun toJson(writer: JsonWriter, value: BatchGroupData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.endObject()
    }
}
