/*
 * Converts TopicGroup values to and from JSON objects with the keys name, uid, title, level and
 * parent, using Moshi. Reading walks the object key by key, matches each key against a fixed
 * options table and hands its value to a delegate adapter that is fetched once in the constructor.
 * Unknown keys are skipped, and absent keys stay null. Writing emits all five keys in a fixed
 * order and passes every field to its delegate, even when the field is null.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopicGroupJsonAdapter(moshi: Moshi) : JsonAdapter<TopicGroup>() {
    /**
     * The index of each key here is the branch number in fromJson, so reordering this list without
     * renumbering those branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "uid", "title", "level", "parent")
    /**
     * One adapter serves name, uid and title, because all three are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")
    /**
     * The boxed Integer type is used so that a JSON null can come back as a null level instead of
     * failing as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "level")

    private val nullableParentAdapter: JsonAdapter<Parent?> = moshi.adapter(Parent::class.java,
        emptySet(), "parent")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TopicGroup").append(')')
    }

    override fun fromJson(reader: JsonReader): TopicGroup {
        var name: String? = null
        var uid: String? = null
        var title: String? = null
        var level: Int? = null
        var parent: Parent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> level = nullableIntAdapter.fromJson(reader)
                4 -> parent = nullableParentAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for a key that is not in options, and both the key and
                    // its whole value must be consumed so that the reader sits on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required. For example, {"uid":"a"} yields a TopicGroup with uid "a" and
        // every other field null, and a key that appears twice keeps its last value.
        return TopicGroup(
            name = name,
            uid = uid,
            title = title,
            level = level,
            parent = parent
        )
    }

    override fun toJson(writer: JsonWriter, value_: TopicGroup?) {
        // A null TopicGroup is rejected here, so callers that may pass null must use the
        // nullSafe() wrapper.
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
        writer.name("level")
        nullableIntAdapter.toJson(writer, value_.level)
        writer.name("parent")
        nullableParentAdapter.toJson(writer, value_.parent)
        writer.endObject()
    }
}
