/*
 * Reads and writes Quiz as a JSON object with keys "uid" and "title". Unknown keys are skipped.
 * The uid must be present and non-null, while title may be missing or null.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuizJsonAdapter(
        moshi: Moshi) : JsonAdapter<Quiz>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("uid", "title")

    /**
     * This adapter is non-nullable, unlike the one for title, because uid is a non-null String in
     * Quiz.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "uid")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "title")

    /**
     * The capacity of 26 is exact: 21 characters for "GeneratedJsonAdapter(", 4 for "Quiz" and 1
     * for ")".
     */
    override fun toString(): String = StringBuilder(26)
            .append("GeneratedJsonAdapter(").append("Quiz").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): Quiz {
        var uid: String? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit "uid": null fails at once with unexpectedNull. Leaving uid out of
                // the object fails later, with missingProperty, when the Quiz is built.
                0 -> uid = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid",
                        "uid", reader)
                1 -> title = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The local uid stays null only if the key never appeared, so the error is thrown after
        // the whole object has been consumed.
        return Quiz(
                uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
                title = title)
    }

    /**
     * Both keys are always written, and a null title goes through the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value: Quiz?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("uid")
        this.stringAdapter.toJson(writer, value.uid)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
