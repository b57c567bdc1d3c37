/*
 * Reads and writes StoreContinueWatchingResponse.TopicGroup as a JSON object with nullable "title"
 * and "name" strings. It holds no nested objects, so it needs only the String adapter. Reading
 * takes the keys in any order and ignores unknown ones, while writing always emits title first and
 * then name.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StoreContinueWatchingResponse_TopicGroupJsonAdapter(moshi: Moshi) :
        JsonAdapter<StoreContinueWatchingResponse.TopicGroup>() {
    /**
     * "title" is index 0 and "name" is index 1, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): StoreContinueWatchingResponse.TopicGroup {
        reader.beginObject()
        var title: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                // Absent keys stay null, and when a key is repeated the last value wins.
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // skipValue skips unknown keys whole, including any nested objects or arrays
                    // they hold.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StoreContinueWatchingResponse.TopicGroup(
                title = title,
                name = name,
        )
    }

    /**
     * Throws on null input; wrap with nullSafe() for positions that may be null.
     */
    override fun toJson(writer: JsonWriter, value_: StoreContinueWatchingResponse.TopicGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * 62 is 21 plus 40 for the type name plus 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("StoreContinueWatchingResponse.TopicGroup")
                .append(')')
    }
}
