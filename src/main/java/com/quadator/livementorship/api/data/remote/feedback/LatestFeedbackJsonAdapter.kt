/*
 * Reads and writes LatestFeedback as a JSON object with the keys is_selected and review_text.
 * fromJson walks the object once and sends each key, by its index in the options table, to a
 * Boolean or String delegate. toJson writes both keys in the same order. Both delegates are
 * resolved once from Moshi when the adapter is built.
 */
package com.quadator.livementorship.api.data.remote.feedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LatestFeedbackJsonAdapter(moshi: Moshi) : JsonAdapter<LatestFeedback>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("is_selected", "review_text")

    /**
     * The boxed Boolean type is requested so that a JSON null can be held; the primitive type
     * cannot hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSelected")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "reviewText")

    override fun toString(): String {
        return "GeneratedJsonAdapter(LatestFeedback)"
    }

    override fun fromJson(reader: JsonReader): LatestFeedback {
        var isSelected: Boolean? = null
        var reviewText: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped in full, so extra server fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> isSelected = nullableBooleanAdapter.fromJson(reader)
                1 -> reviewText= nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return LatestFeedback(
            isSelected,
            reviewText
        )
    }

    override fun toJson(writer: JsonWriter, value_: LatestFeedback?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("is_selected")
        nullableBooleanAdapter.toJson(writer, value_.isSelected)

        writer.name("review_text")
        nullableStringAdapter.toJson(writer, value_.reviewText)

        writer.endObject()
    }
}
