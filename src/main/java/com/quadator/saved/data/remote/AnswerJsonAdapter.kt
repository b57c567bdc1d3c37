/*
 * Converts Answer to and from a JSON object with Moshi, matching the keys rank, content and uid.
 * Reading walks the object's names once, fills local variables through per-type delegate adapters,
 * and builds Answer when the object closes; writing emits the three keys in a fixed order.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AnswerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Answer>() {
    /**
     * The position of each name is what selectName returns, so 0 is rank, 1 content and 2 uid,
     * matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rank", "content", "uid")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "rank")
    /**
     * The delegate reads a map from boxed Integer to String, and JSON object keys arrive as names,
     * so each key in content must parse as an integer.
     */
    private val nullableMapOfIntStringAdapter: JsonAdapter<Map<Int, String>?> =
        moshi.adapter<Map<Int, String>?>(Types.newParameterizedType(MutableMap::class.java, Int::class.javaObjectType, String::class.java),
        emptySet(), "content")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "uid")

    override fun fromJson(reader: JsonReader): Answer {
        reader.beginObject()
        var rank: Int? = null
        var content: Map<Int, String>? = null
        var uid: String? = null
        // A key that appears twice overwrites the earlier value, and a key missing from the JSON
        // leaves its field null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rank = nullableIntAdapter.fromJson(reader)
                1 -> content = nullableMapOfIntStringAdapter.fromJson(reader)
                2 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // A result of -1 means an unlisted name; skipping both the name and its value
                    // keeps the reader on the next key, so extra payload fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Answer(
            rank = rank,
            content = content,
            uid = uid
        )
    }

    override fun toJson(writer: JsonWriter, value_: Answer?) {
        // Null fields are handed to the delegates, but a null Answer itself is rejected; with
        // Moshi's default of serializeNulls off, a null field's name is dropped from the output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("content")
        nullableMapOfIntStringAdapter.toJson(writer, value_.content)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(28)
        sb.append("GeneratedJsonAdapter(").append("Answer").append(')')
        return sb.toString()
    }
}
