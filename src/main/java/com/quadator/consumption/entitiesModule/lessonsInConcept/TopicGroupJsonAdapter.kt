/*
 * Converts TopicGroup to and from JSON objects with Moshi. Reading matches each key against a
 * fixed name table, hands its value to a sub-adapter, and builds the object once the closing brace
 * is consumed. Writing emits all six keys in a fixed order, and Parent values go to whatever
 * adapter the supplied Moshi resolves for that type.
 */
package com.quadator.consumption.entitiesModule.lessonsInConcept

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopicGroupJsonAdapter(moshi: Moshi) : JsonAdapter<TopicGroup>() {
    /**
     * The index order here must match the branches in fromJson: name is 0, uid is 1, and so on up
     * to parent at 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "uid", "title", "description", "level",
        "parent")

    /**
     * One string adapter serves all four text fields: name, uid, title and description.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Int::class.javaObjectType asks for the boxed Integer type, so a JSON null can be read as a
     * null level.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "level")

    private val nullableParentAdapter: JsonAdapter<Parent?> = moshi.adapter(Parent::class.java, emptySet(), "parent")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TopicGroup").append(')')
    }

    override fun fromJson(reader: JsonReader): TopicGroup {
        reader.beginObject()
        // Every field starts as null, so a key missing from the input leaves that property null,
        // and a repeated key overwrites the earlier value.
        var name: String? = null
        var uid: String? = null
        var title: String? = null
        var description: String? = null
        var level: Int? = null
        var parent: Parent? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> level = nullableIntAdapter.fromJson(reader)
                5 -> parent = nullableParentAdapter.fromJson(reader)
                -1 -> {
                    // Keys outside the options table are dropped along with their value, which may
                    // be a whole nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TopicGroup(
            name = name,
            uid = uid,
            title = title,
            description = description,
            level = level,
            parent = parent
        )
    }

    override fun toJson(writer: JsonWriter, value_: TopicGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value_.level)
        writer.name("parent")
        nullableParentAdapter.toJson(writer, value_.parent)
        writer.endObject()
    }
}
