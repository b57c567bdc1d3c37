/*
 * Converts FeatureCardCSS to and from a JSON object with Moshi's streaming reader and writer.
 * Reading fills two locals through one shared nullable string adapter and builds the instance
 * after the object closes; writing emits both keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeatureCardCSSJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeatureCardCSS>() {
    /**
     * The key order fixes the indices that selectName returns: 0 for background_color and 1 for
     * text_color.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("background_color",
        "text_color")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "bgColor")

    /**
     * The capacity of 36 is the exact length: 21 characters of prefix, 14 of class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("FeatureCardCSS").append(')')
    }

    override fun fromJson(reader: JsonReader): FeatureCardCSS {
        var bgColor: String? = null
        var textColor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bgColor = nullableStringAdapter.fromJson(reader)
                1 -> textColor = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // This branch runs for any name outside the options table, and it discards
                    // both that name and its whole value, even a nested one.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeatureCardCSS(
            bgColor = bgColor,
            textColor = textColor)
    }

    override fun toJson(writer: JsonWriter, value: FeatureCardCSS?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("background_color")
        nullableStringAdapter.toJson(writer, value.bgColor)
        writer.name("text_color")
        nullableStringAdapter.toJson(writer, value.textColor)
        writer.endObject()
    }
}
