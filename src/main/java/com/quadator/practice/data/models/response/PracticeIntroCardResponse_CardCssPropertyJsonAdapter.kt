/*
 * Reads and writes PracticeIntroCardResponse.CardCssProperty as a JSON object holding two color
 * strings, "background_color" and "text_color". One String adapter, fetched from Moshi when this
 * adapter is built, serves both fields in both directions. Unknown keys are skipped while reading,
 * and a key that never appears leaves its field null.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PracticeIntroCardResponse_CardCssPropertyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PracticeIntroCardResponse.CardCssProperty>() {

    private val options: JsonReader.Options = JsonReader.Options.of("background_color", "text_color")

    /**
     * Both color fields share this adapter whatever name is passed here, so giving either field a
     * different type would need an adapter of its own.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "backgroundColor"
    )

    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("PracticeIntroCardResponse.CardCssProperty")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PracticeIntroCardResponse.CardCssProperty {
        var backgroundColor: String? = null
        var textColor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // If a key repeats in the input, each match reassigns the variable, so the last
                // value in the object wins.
                0 -> backgroundColor = this.nullableStringAdapter.fromJson(reader)
                1 -> textColor = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PracticeIntroCardResponse.CardCssProperty(backgroundColor, textColor)
    }

    override fun toJson(writer: JsonWriter, value_: PracticeIntroCardResponse.CardCssProperty?) {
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
