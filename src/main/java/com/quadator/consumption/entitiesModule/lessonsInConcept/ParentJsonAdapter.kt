/*
 * Converts Parent to and from JSON. Options lists the three keys whose indexes fromJson uses in
 * its when. The strings uid and name share one adapter, and level uses a boxed Int adapter. toJson
 * writes the keys in the same order as options.
 */
package com.quadator.consumption.entitiesModule.lessonsInConcept

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ParentJsonAdapter(moshi: Moshi) : JsonAdapter<Parent>() {
    /**
     * Order matters: uid is 0, name is 1 and level is 2, as used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "name",
            "level")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "uid")

    /**
     * javaObjectType asks Moshi for an adapter of boxed Integer, which accepts JSON null, where
     * the primitive int adapter would not.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(),
            "level")

    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Parent").append(')') }

    override fun fromJson(reader: JsonReader): Parent {
        var uid: String? = null
        var name: String? = null
        var level: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key matching none of the options gives -1 and goes to the skip branch.
            when (reader.selectName(this.options)) {
                0 -> uid = this.nullableStringAdapter.fromJson(reader)
                1 -> name = this.nullableStringAdapter.fromJson(reader)
                // A JSON number such as 3 becomes 3, while a non-integer value such as 2.5 makes
                // the Int adapter throw.
                2 -> level = this.nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the key and its value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key that was absent from the input arrives here as null.
        return Parent(
                uid = uid,
                name = name,
                level = level
        )
    }

    override fun toJson(writer: JsonWriter, value: Parent?) {
        // The null check runs before beginObject so that a failure never leaves an open object in
        // the output.
        if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value.uid)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("level")
        this.nullableIntAdapter.toJson(writer, value.level)
        writer.endObject()
    }
}
