/*
 * Reads and writes DailyPracticeClassDetails as a JSON object with snake_case keys, using one
 * shared nullable String adapter for all four fields. fromJson walks the object key by key,
 * matches each name against the options table by index, and builds the data class once endObject
 * is reached. toJson writes all four keys in a fixed order, including those whose values are null.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DailyPracticeClassDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DailyPracticeClassDetails>() {
    /**
     * The index order here must match the when branches in fromJson, with 0 for class_name through
     * 3 for topic_group_uid; reordering one without the other assigns values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("class_name", "topic_group_name", "topic_color", "topic_group_uid")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "className")

    override fun toString(): String = "GeneratedJsonAdapter(DailyPracticeClassDetails)"

    override fun fromJson(reader: JsonReader): DailyPracticeClassDetails {
        var className: String? = null
        var topicGroup: String? = null
        var topicColor: String? = null
        var topicGroupUid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> className = nullableStringAdapter.fromJson(reader)
                1 -> topicGroup = nullableStringAdapter.fromJson(reader)
                2 -> topicColor = nullableStringAdapter.fromJson(reader)
                3 -> topicGroupUid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // An unknown key and its value are both consumed, so extra server fields don't
                // break parsing; a repeated known key overwrites the earlier value.
                reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DailyPracticeClassDetails(
            className = className,
            topicGroup = topicGroup,
            topicColor = topicColor,
            topicGroupUid = topicGroupUid
        )
    }

    override fun toJson(writer: JsonWriter, value_: DailyPracticeClassDetails?) {
        // A null value throws rather than writing JSON null, so callers that need null output must
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("class_name")
        nullableStringAdapter.toJson(writer, value_.className)
        writer.name("topic_group_name")
        nullableStringAdapter.toJson(writer, value_.topicGroup)
        writer.name("topic_color")
        nullableStringAdapter.toJson(writer, value_.topicColor)
        writer.name("topic_group_uid")
        nullableStringAdapter.toJson(writer, value_.topicGroupUid)
        writer.endObject()
    }
}
