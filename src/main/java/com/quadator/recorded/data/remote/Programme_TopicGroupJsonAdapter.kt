/*
 * Converts between JSON objects and Programme.TopicGroup values with six fields: four strings, an
 * integer level and a nested Parent. fromJson reads keys in any order through a fixed name table
 * into locals and then constructs the group. toJson writes all six keys in a fixed order and hands
 * each value to the adapter for its type.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.consumption.entitiesModule.curriculumModel.Parent

class Programme_TopicGroupJsonAdapter(moshi: Moshi) : JsonAdapter<Programme.TopicGroup>() {

    /**
     * selectName reports a matched key by its position here, so description is 0 and uid is 5, the
     * same numbers the when branches in fromJson use.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "description",
        "level",
        "name",
        "parent",
        "title",
        "uid",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")
    /**
     * Int::class.javaObjectType asks Moshi for the boxed Integer adapter, the one that can carry a
     * null level.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "level")
    /**
     * Parsing and writing of the nested parent object is left entirely to whatever adapter Moshi
     * resolves for Parent.
     */
    private val nullableParentAdapter: JsonAdapter<Parent?> =
        moshi.adapter(Parent::class.java, emptySet(), "parent")

    /**
     * 42 is the exact length: 21 characters for the prefix, 20 for "Programme.TopicGroup" and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("Programme.TopicGroup").append(')')
    }

    override fun fromJson(reader: JsonReader): Programme.TopicGroup {
        // Keys missing from the input leave their locals null, and a repeated key keeps its last
        // value.
        var description: String? = null
        var level: Int? = null
        var name: String? = null
        var parent: Parent? = null
        var title: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    level = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    parent = nullableParentAdapter.fromJson(reader)
                }
                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned; a nested
                    // object or array under an unknown key is skipped whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Positional arguments must follow the Programme.TopicGroup constructor's parameter order.
        return Programme.TopicGroup(
            description,
            level,
            name,
            parent,
            title,
            uid,
        )
    }

    override fun toJson(writer: JsonWriter, value: Programme.TopicGroup?) {
        // Null input throws here; wrap the adapter with nullSafe() to write JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value.level)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("parent")
        nullableParentAdapter.toJson(writer, value.parent)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
