/*
 * Converts TopicGroup objects to and from JSON objects with six keys, each mapped onto a nullable
 * property of the same name. fromJson hands each recognised value to a delegate adapter obtained
 * from the Moshi instance at construction, then builds the object after the closing brace. toJson
 * writes the same six keys back in a fixed order through those same delegates.
 */
package com.quadator.consumption.entitiesModule.bookClassModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopicGroupJsonAdapter(moshi: Moshi) : JsonAdapter<TopicGroup>() {

    /**
     * selectName returns a position in this list, and the when in fromJson dispatches on that
     * position, so reordering these names without reordering the branches would send values to the
     * wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "description",
        "level",
        "name",
        "parent",
        "title",
        "uid"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "level")

    private val nullableParentAdapter: JsonAdapter<Parent?> =
        moshi.adapter(Parent::class.java, emptySet(), "parent")

    override fun fromJson(reader: JsonReader): TopicGroup {
        reader.beginObject()
        var description: String? = null
        var level: Int? = null
        var name: String? = null
        var parent: Parent? = null
        var title: String? = null
        var uid: String? = null
        while (reader.hasNext()) {
            // An unknown key gives -1, and its name and value are skipped. If a key appears twice,
            // the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> description = nullableStringAdapter.fromJson(reader)
                1 -> level = nullableIntAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> parent = nullableParentAdapter.fromJson(reader)
                4 -> title = nullableStringAdapter.fromJson(reader)
                5 -> uid = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every property is passed explicitly, so any defaults declared in TopicGroup never apply,
        // and a key missing from the JSON always yields null.
        return TopicGroup(
            description = description,
            level = level,
            name = name,
            parent = parent,
            title = title,
            uid = uid
        )
    }

    /**
     * A null value_ throws instead of writing JSON null, and wrapping with nullSafe allows it.
     * Null properties go to the delegates, and whether they appear in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: TopicGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value_.level)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("parent")
        nullableParentAdapter.toJson(writer, value_.parent)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TopicGroup").append(')')
    }
}
