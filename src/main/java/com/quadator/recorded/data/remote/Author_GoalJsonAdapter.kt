/*
 * Converts `Author.Goal`, a pair of nullable strings `uid` and `name`, to and from a JSON object
 * with Moshi. `fromJson` fills both from matching keys, ignores all others and defaults absent
 * ones to null. `toJson` writes both keys back in the same order.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class Author_GoalJsonAdapter(moshi: Moshi) : JsonAdapter<Author.Goal>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "name")
    /**
     * One nullable string adapter serves both keys, so an explicit JSON null is accepted for
     * either.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uid")

    override fun toString(): String = "GeneratedJsonAdapter(Author.Goal)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Author.Goal {
        var uid: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Author.Goal(
            uid = uid,
            name = name
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Author.Goal?) {
        // Writing a null goal directly throws; use `nullSafe()` for nullable slots.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
