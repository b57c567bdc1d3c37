/*
 * Reads and writes ValueProps as a JSON object with item_count, all_topics_covered and starts_at.
 * fromJson loops over the object's names and uses the options table to pick one of three nullable
 * adapters from Moshi for each value. It skips unknown keys together with their values. Absent
 * keys and explicit nulls both leave the property null. toJson writes all three keys in the same
 * order, including those whose values are null.
 */
package com.quadator.setup.api.recommendation.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValuePropsJsonAdapter(moshi: Moshi) : JsonAdapter<ValueProps>() {
    /**
     * Index order here fixes the when branches: 0 is item_count, 1 is all_topics_covered and 2 is
     * starts_at; any name not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item_count", "all_topics_covered",
        "starts_at")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "itemCount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allTopicsCovered")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "startsAt")

    /**
     * Capacity 32 is the output length: 21 prefix characters, 10 for ValueProps and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ValueProps").append(')')
    }

    override fun fromJson(reader: JsonReader): ValueProps {
        var itemCount: Int? = null
        var allTopicsCovered: Boolean? = null
        var startsAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> itemCount = nullableIntAdapter.fromJson(reader)
                1 -> allTopicsCovered = nullableBooleanAdapter.fromJson(reader)
                2 -> startsAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown key's whole value, including nested arrays or objects,
                    // so the loop resumes at the next name.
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

    override fun toJson(writer: JsonWriter, props: ValueProps?) {
        if (props == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_count")
        nullableIntAdapter.toJson(writer, props.itemCount)
        writer.name("all_topics_covered")
        nullableBooleanAdapter.toJson(writer, props.allTopicsCovered)
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, props.startsAt)
        writer.endObject()
    }
}
