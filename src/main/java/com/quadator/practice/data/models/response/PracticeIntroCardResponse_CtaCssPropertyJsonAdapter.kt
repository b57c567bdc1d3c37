/*
 * Maps PracticeIntroCardResponse.CtaCssProperty to and from a JSON object with the string keys
 * "background_color" and "text_color". It uses the same key names as the card style adapter but
 * builds a CtaCssProperty. Reading consumes one whole object, and writing always emits both keys
 * in a fixed order.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PracticeIntroCardResponse_CtaCssPropertyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PracticeIntroCardResponse.CtaCssProperty>() {

    private val options: JsonReader.Options = JsonReader.Options.of("background_color", "text_color")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "backgroundColor"
    )

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("PracticeIntroCardResponse.CtaCssProperty")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PracticeIntroCardResponse.CtaCssProperty {
        var backgroundColor: String? = null
        var textColor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> backgroundColor = this.nullableStringAdapter.fromJson(reader)
                1 -> textColor = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so that name must be skipped
                    // before skipValue can discard its value, which may be a nested object or
                    // array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PracticeIntroCardResponse.CtaCssProperty(backgroundColor, textColor)
    }

    override fun toJson(writer: JsonWriter, value_: PracticeIntroCardResponse.CtaCssProperty?) {
        // A null input is rejected here; callers that need to write a nullable value must use the
        // nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("background_color")
            this.nullableStringAdapter.toJson(writer, value_.backgroundColor)
            writer.name("text_color")
            this.nullableStringAdapter.toJson(writer, value_.textColor)
            writer.endObject()
        }
    }
}
