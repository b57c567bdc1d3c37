/*
 * Converts a session goal's JSON object to and from SessionItemDetailsGoal, using the keys name,
 * uid and title. fromJson reads the keys in any order into local variables, skips keys it does not
 * know, and builds the object only after the closing brace has been consumed. toJson writes all
 * three keys in a fixed order. Only uid must be both present and non-null.
 */
package com.quadator.planner.api.data.remote.sessionDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionItemDetailsGoalJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SessionItemDetailsGoal>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "uid",
            "title",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    /**
     * The capacity of 44 is the exact length of the result: 21 characters for the prefix and its
     * opening bracket, 22 for the type name and 1 for the closing bracket.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SessionItemDetailsGoal").append(')')
    }

    override fun fromJson(reader: JsonReader): SessionItemDetailsGoal {
        var name: String? = null
        var uid: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                // A JSON null for uid fails here with unexpectedNull. A uid key that never appears
                // fails later, at the constructor call, with missingProperty. If a key appears
                // twice, the later value overwrites the earlier one.
                1 -> uid = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("uid", "uid", reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SessionItemDetailsGoal(
            name = name,
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value: SessionItemDetailsGoal?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
