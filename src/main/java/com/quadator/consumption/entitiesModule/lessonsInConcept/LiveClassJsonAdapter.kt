/*
 * Reads and writes LiveClass through Moshi, one key at a time. Strings go to a shared string
 * adapter, and the properties object goes to whatever adapter Moshi supplies for Properties.
 * Reading tolerates missing, unknown and reordered keys. Writing always emits type before
 * properties.
 */
package com.quadator.consumption.entitiesModule.lessonsInConcept

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LiveClassJsonAdapter(moshi: Moshi) : JsonAdapter<LiveClass>() {
    /**
     * Index 0 is type and index 1 is properties, matching the cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "properties")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(),
            "type")

    /**
     * The nested object is parsed entirely by this delegate, so any changes to how Properties is
     * read happen there, not here.
     */
    private val nullablePropertiesAdapter: JsonAdapter<Properties?> =
            moshi.adapter(Properties::class.java, emptySet(), "properties")

    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("LiveClass").append(')') }

    override fun fromJson(reader: JsonReader): LiveClass {
        var type: String? = null
        var properties: Properties? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, because each one is dispatched by its index rather
            // than by its position.
            when (reader.selectName(this.options)) {
                0 -> type = this.nullableStringAdapter.fromJson(reader)
                1 -> properties = this.nullablePropertiesAdapter.fromJson(reader)
                -1 -> {
                    // skipName has to come before skipValue, because the reader is still
                    // positioned at the key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the input is an empty object, both fields are null.
        return LiveClass(
                type = type,
                properties = properties
        )
    }

    override fun toJson(writer: JsonWriter, value: LiveClass?) {
        // A null LiveClass is rejected before any output is written, so the writer is left
        // unchanged.
        if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value.type)
        writer.name("properties")
        this.nullablePropertiesAdapter.toJson(writer, value.properties)
        writer.endObject()
    }
}
