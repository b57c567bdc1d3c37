/*
 * Converts NoteTopicGroup to and from a JSON object with name, uid and a children array of topics.
 * No property has a default, so fromJson passes what it read straight to the constructor, with
 * null for absent keys. Unknown keys are skipped and a repeated key keeps its last value.
 */
package com.quadator.notes.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NoteTopicGroupJsonAdapter(moshi: Moshi) : JsonAdapter<NoteTopicGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "uid", "children")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi
            .adapter(String::class.java, emptySet(), "name")

    /**
     * Built from the parameterized type List<NoteTopic>, so each array element is read and written
     * by the adapter Moshi resolves for NoteTopic.
     */
    private val nullableListOfNoteTopicAdapter: JsonAdapter<List<NoteTopic>?> =
        moshi
            .adapter(
                Types.newParameterizedType(
                    List::class.java, NoteTopic::class.java
                ), emptySet(), "children"
            )

    override fun toString(): String = "GeneratedJsonAdapter(NoteTopicGroup)"

    override fun fromJson(reader: JsonReader): NoteTopicGroup {
        var name: String? = null
        var uid: String? = null
        var children: List<NoteTopic>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name =
                    nullableStringAdapter.fromJson(reader)

                1 -> uid =
                    nullableStringAdapter.fromJson(reader)

                2 -> children =
                    nullableListOfNoteTopicAdapter.fromJson(reader)

                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so both the name
                    // and its value are skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return NoteTopicGroup(name, uid, children)
    }

    /**
     * A null group throws. Whether null properties appear as JSON null or are left out depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: NoteTopicGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("children")
        nullableListOfNoteTopicAdapter.toJson(writer, value_.children)
        writer.endObject()
    }
}
