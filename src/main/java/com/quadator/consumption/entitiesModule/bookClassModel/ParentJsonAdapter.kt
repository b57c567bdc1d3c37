/*
 * Converts Parent objects to and from JSON objects with the keys level, name and uid. Each value
 * is handled by a nullable Int or String adapter obtained from the supplied Moshi. Reading walks
 * the object once, matching keys by their position in a prebuilt options list and skipping any
 * other key. Writing always emits the three keys in the same fixed order.
 */
package com.quadator.consumption.entitiesModule.bookClassModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ParentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Parent>() {
    /**
     * The position of each name here is the branch number used in fromJson, so reordering these
     * names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("level",
   "name", "uid")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "level")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(28) {append("GeneratedJsonAdapter(").append("Parent").append(')')}

    override fun fromJson(reader: JsonReader): Parent {
        var level: Int? = null
        var name: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key absent from the input leaves its field null, and a repeated key keeps the last
            // value read.
            when (reader.selectName(this.options)) {
                0 -> level = this.nullableIntAdapter.fromJson(reader)
                1 -> name = this.nullableStringAdapter.fromJson(reader)
                2 -> uid = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Parent(
                level = level,
                name = name,
                uid = uid
        )
    }

    override fun toJson(writer: JsonWriter, value: Parent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("level")
        this.nullableIntAdapter.toJson(writer, value.level)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
