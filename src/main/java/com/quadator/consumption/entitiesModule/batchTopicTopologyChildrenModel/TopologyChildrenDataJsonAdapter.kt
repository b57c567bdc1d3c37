/*
 * Converts TopologyChildrenData to and from a JSON object with the keys name, uid, has_lessons and
 * level, using one nullable adapter per value type built once in init. fromJson keeps no mask and
 * calls the constructor directly, so a key that is absent or given as JSON null leaves its
 * property null.
 */
package com.quadator.consumption.entitiesModule.batchTopicTopologyChildrenModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopologyChildrenDataJsonAdapter(moshi: Moshi) : JsonAdapter<TopologyChildrenData?>() {
    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableBooleanAdapter: JsonAdapter<Boolean?>
    private val nullableLongAdapter: JsonAdapter<Long?>
    override fun toString(): String {
        return "GeneratedJsonAdapter(TopologyChildrenData)"
    }

    override fun fromJson(reader: JsonReader): TopologyChildrenData {
        var name: String? = null
        var uid: String? = null
        var hasLessons: Boolean? = null
        var level: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1. Unknown keys have their name and
            // value skipped, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                2 -> hasLessons = nullableBooleanAdapter.fromJson(reader)
                3 -> level = nullableLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TopologyChildrenData(name, uid, hasLessons, level)
    }

    override fun toJson(writer: JsonWriter, value_: TopologyChildrenData?) {
        // A null value throws instead of writing JSON null; the adapter must be wrapped with
        // nullSafe() to allow null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("has_lessons")
        nullableBooleanAdapter.toJson(writer, value_.hasLessons)
        writer.name("level")
        nullableLongAdapter.toJson(writer, value_.level)
        writer.endObject()
    }

    init {
        options = JsonReader.Options.of("name", "uid", "has_lessons", "level")
        // The string argument only names the property in Moshi's error messages. This String
        // adapter serves both name and uid.
        nullableStringAdapter = moshi.adapter(
            String::class.java,
            emptySet(),
            "name"
        )
        nullableBooleanAdapter = moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "hasLessons"
        )
        nullableLongAdapter = moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "level"
        )
    }
}
