/*
 * Maps Parent to and from a JSON object keyed "level", "uid" and "name", handing each value to
 * Moshi's Int or String adapter. Reading accepts the keys in any order, and writing always emits
 * them in that fixed order.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ParentJsonAdapter(moshi: Moshi) : JsonAdapter<Parent>() {
    /**
     * selectName returns an index into this list, so the order here must match the 0, 1 and 2
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("level", "uid", "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "level")

    /**
     * The "uid" label only tags lookup errors, and this one adapter also reads and writes name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uid")

    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Parent").append(')') }

    override fun fromJson(reader: JsonReader): Parent? {
        var level: Int? = null
        var uid: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> level = nullableIntAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their values. A repeated key keeps its
                    // last value, and a missing key leaves its field null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Parent(
                level = level,
                uid = uid,
                name = name
        )
    }

    override fun toJson(writer: JsonWriter, value: Parent?) {
        // Only the top-level Parent must be non-null. Null fields still go to the writer, which
        // drops those keys unless serializeNulls is on.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("level")
        nullableIntAdapter.toJson(writer, value.level)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
