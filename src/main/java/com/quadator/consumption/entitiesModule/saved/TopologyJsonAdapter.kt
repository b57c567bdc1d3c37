/*
 * Converts Topology to and from a JSON object with keys name, parent and title, delegating to a
 * String adapter and a Parent adapter got from the given Moshi. Reading fills locals and builds
 * the object after endObject; writing emits the three keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TopologyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Topology>() {
    /**
     * Indices 0, 1 and 2 select name, parent and title in fromJson, so the order here and there
     * must agree.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
        "parent",
        "title")

    /**
     * Shared by name and title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableParentAdapter: JsonAdapter<Parent?> = moshi.adapter(Parent::class.java,
        emptySet(), "parent")

    /**
     * 30 is the length of "GeneratedJsonAdapter(Topology)".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Topology").append(')') }

    override fun fromJson(reader: JsonReader): Topology {
        var name: String? = null
        var parent: Parent? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The key "title" selects 2; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> parent = nullableParentAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Topology(
            name = name,
            parent = parent,
            title = title,
        )
    }

    override fun toJson(writer: JsonWriter, value: Topology?) {
        // Null input is refused; wrap with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("parent")
        nullableParentAdapter.toJson(writer, value.parent)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
