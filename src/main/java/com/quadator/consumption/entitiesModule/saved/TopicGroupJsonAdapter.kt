/*
 * Converts TopicGroup to and from a JSON object with the keys name, uid, title, level and parent,
 * delegating values to adapters got from the given Moshi. fromJson gathers values in locals until
 * the object ends and then builds a TopicGroup; toJson writes all five keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TopicGroupJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopicGroup>() {
    /**
     * The position of each key is the index selectName returns, so this order must match the when
     * branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name",
            "uid",
            "title",
            "level",
            "parent")

    /**
     * One String adapter serves name, uid and title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * The boxed Integer type lets level read back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "level")

    private val nullableParentAdapter: JsonAdapter<Parent?> = moshi.adapter(Parent::class.java,
        emptySet(), "parent")

    /**
     * 32 matches the length of "GeneratedJsonAdapter(TopicGroup)".
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TopicGroup").append(')') }

    override fun fromJson(reader: JsonReader): TopicGroup {
        var name: String? = null
        var uid: String? = null
        var title: String? = null
        var level: Int? = null
        var parent: Parent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example the key "level" selects 3; absent keys leave their field null and
            // unknown ones give -1.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> level = nullableIntAdapter.fromJson(reader)
                4 -> parent = nullableParentAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TopicGroup(
            name = name,
            uid = uid,
            title = title,
            level = level,
            parent = parent,
        )
    }

    override fun toJson(writer: JsonWriter, value: TopicGroup?) {
        // A null TopicGroup is refused here; wrapping with nullSafe() handles it instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value.level)
        writer.name("parent")
        nullableParentAdapter.toJson(writer, value.parent)
        writer.endObject()
    }
}
