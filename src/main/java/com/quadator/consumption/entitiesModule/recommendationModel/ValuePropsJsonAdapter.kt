/*
 * Converts ValueProps to and from a JSON object keyed item_count, all_topics_covered and
 * starts_at. fromJson reads the keys in any order into locals and builds the object only after the
 * closing brace is consumed, while toJson writes the three keys in a fixed order. The sub-adapters
 * are obtained from moshi once, at construction, and reused on every call.
 */
package com.quadator.consumption.entitiesModule.recommendationModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

internal class ValuePropsJsonAdapter(moshi: Moshi) : JsonAdapter<ValueProps>() {
    /**
     * The index order here must match the when branches in fromJson, or values land in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item_count", "all_topics_covered", "starts_at")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf(), "itemCount")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, setOf(), "allTopicsCovered")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "startsAt")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ValueProps {
        var itemCount: Int? = null
        var allTopicsCovered: Boolean? = null
        var startsAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key. A repeated
            // key overwrites the earlier value, and an absent key leaves its field null; for
            // example, {"item_count":3} yields itemCount 3 with the other two null.
            when (reader.selectName(options)) {
                0 -> itemCount = nullableIntAdapter.fromJson(reader)
                1 -> allTopicsCovered = nullableBooleanAdapter.fromJson(reader)
                2 -> startsAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ValueProps(
            itemCount = itemCount,
            allTopicsCovered = allTopicsCovered,
            startsAt = startsAt
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ValueProps?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_count")
        nullableIntAdapter.toJson(writer, value_.itemCount)
        writer.name("all_topics_covered")
        nullableBooleanAdapter.toJson(writer, value_.allTopicsCovered)
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value_.startsAt)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 32 is exactly the length of the label being built, so the builder never
        // has to grow.
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("ValueProps").append(')')
        }
    }
}
