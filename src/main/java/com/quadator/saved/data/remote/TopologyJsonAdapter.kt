/*
 * Converts Topology to and from a JSON object with the keys name, parent and title. fromJson
 * matches each key against options, delegates strings and the nested Parent to adapters resolved
 * once in the constructor, and skips unknown keys. toJson writes the three keys in the same order.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopologyJsonAdapter(moshi: Moshi) : JsonAdapter<Topology>() {
    /**
     * Unlike in TopicGroup, parent here is index 1, between name and title, and the fromJson
     * branches follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "parent", "title")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * Parent is read and written through whatever adapter Moshi holds for it, so its inner shape
     * is handled there.
     */
    private val nullableParentAdapter: JsonAdapter<Parent?> = moshi.adapter(Parent::class.java,
        emptySet(), "parent")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Topology").append(')')
    }

    override fun fromJson(reader: JsonReader): Topology {
        var name: String? = null
        var parent: Parent? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> parent = nullableParentAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nothing is required here: an empty object {} gives Topology(null, null, null).
        return Topology(name = name, parent = parent, title = title)
    }

    override fun toJson(writer: JsonWriter, value_: Topology?) {
        // Requires a non-null Topology; nullSafe() is needed to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("parent")
        nullableParentAdapter.toJson(writer, value_.parent)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
