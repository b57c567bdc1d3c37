/*
 * Moshi adapter for ScholarshipData. fromJson reads games_left and show_animation into nullable
 * locals, skips any other key with its value, and builds the object with named arguments. toJson
 * writes both keys back. A key that is absent, or present as JSON null, leaves its field null.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScholarshipDataJsonAdapter(moshi: Moshi) : JsonAdapter<ScholarshipData>() {
    /**
     * Index 0 is games_left and index 1 is show_animation; these are the values selectName
     * returns, and the branches below rely on them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("games_left", "show_animation")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "gamesLeft")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showAnimation")

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(")
            .append("ScholarshipData").append(')') }

    override fun fromJson(reader: JsonReader): ScholarshipData {
        var gamesLeft: Int? = null
        var showAnimation: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> gamesLeft = nullableIntAdapter.fromJson(reader)
                1 -> showAnimation = nullableBooleanAdapter.fromJson(reader)
                -1 -> { /* skip unknown name */
                    // Both calls are needed: skipName drops the unmatched key and skipValue drops
                    // its value, including any nested object or array, so the loop resumes at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScholarshipData(
            gamesLeft = gamesLeft,
            showAnimation = showAnimation
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScholarshipData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("games_left")
        nullableIntAdapter.toJson(writer, value_.gamesLeft)
        writer.name("show_animation")
        nullableBooleanAdapter.toJson(writer, value_.showAnimation)
        writer.endObject()
    }
}
