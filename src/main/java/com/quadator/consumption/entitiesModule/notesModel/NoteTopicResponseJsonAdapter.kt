/*
 * Converts NoteTopicResponse to and from JSON with Moshi, taking a string adapter and a
 * list-of-NoteConcept adapter from the Moshi instance given at construction. Reading consumes one
 * object, fills locals by matching keys against options and skips unknown keys. Writing names all
 * four keys in order and passes each property, null or not, to its delegate adapter.
 */
package com.quadator.consumption.entitiesModule.notesModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NoteTopicResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NoteTopicResponse>() {
    /**
     * selectName returns a position in this list, or -1 when the key is not in it, so reordering
     * the list changes which local each value lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "uid",  "children",
        "plus_icon_url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableMutableListOfNullableNoteConceptAdapter:
        JsonAdapter<MutableList<NoteConcept>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, NoteConcept::class.java),
        emptySet(), "children")

    /**
     * 39 = 21 for the prefix, 17 for NoteTopicResponse and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("NoteTopicResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): NoteTopicResponse {
        reader.beginObject()
        var name: String? = null
        var uid: String? = null
        var children: MutableList<NoteConcept>? = null
        var plusIcon: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> name = nullableStringAdapter.fromJson(reader)
            1 -> uid = nullableStringAdapter.fromJson(reader)
            2 -> children = nullableMutableListOfNullableNoteConceptAdapter.fromJson(reader)
            3 -> plusIcon = nullableStringAdapter.fromJson(reader)
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        // Closing the object leaves the reader just past this value, ready for its caller.
        reader.endObject()
        return NoteTopicResponse(
            name = name,
            uid = uid,
            children = children,
            plusIcon = plusIcon
        )
    }

    override fun toJson(writer: JsonWriter, value: NoteTopicResponse?) {
        // The signature accepts a nullable value, but a null value is refused here.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("children")
        nullableMutableListOfNullableNoteConceptAdapter.toJson(writer, value.children)
        writer.name("plus_icon_url")
        nullableStringAdapter.toJson(writer, value.plusIcon)
        writer.endObject()
    }
}
