/*
 * Converts Topology to and from a JSON object with four string keys and an integer type key.
 * fromJson routes each key to one of two nested adapters by its options index, so the index order
 * and the when branches must agree. toJson writes all five keys in the order they are listed in
 * options.
 */
package com.quadator.consumption.entitiesModule.offersModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopologyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Topology>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "title", "description", "uid", "type")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")
    /**
     * javaObjectType selects the boxed Integer class, which matches the nullable type property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "type")

    /**
     * 30 = 21 prefix characters + 8 for Topology + 1 parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Topology").append(')')
    }

    override fun fromJson(reader: JsonReader): Topology {
        var name: String? = null
        var title: String? = null
        var description: String? = null
        var uid: String? = null
        // Every local starts null, so any key absent from the JSON leaves that property null in
        // the result, and a repeated key keeps its last value.
        var type: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares exact names, so a key such as Type or UID returns -1 and is
            // skipped rather than read.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> uid = nullableStringAdapter.fromJson(reader)
                4 -> type = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader on the next name; without it,
                    // the following selectName would meet a value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Topology(
            name = name,
            title = title,
            description = description,
            uid = uid,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value: Topology?) {
        // Passing null throws; a caller that needs to write a null Topology must use nullSafe() on
        // this adapter.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
