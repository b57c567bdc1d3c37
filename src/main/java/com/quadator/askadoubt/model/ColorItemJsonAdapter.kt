/*
 * Converts ColorItem to and from a JSON object with the keys "dark" and "light", both read and
 * written as nullable strings. fromJson matches each name against a fixed option table. toJson
 * writes both keys in the same order. A single string adapter, taken from the Moshi instance at
 * construction, serves both fields.
 */
package com.quadator.askadoubt.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ColorItemJsonAdapter(moshi: Moshi) : JsonAdapter<ColorItem>() {
    /**
     * Index order matters: selectName returns 0 for "dark" and 1 for "light", which matches the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dark", "light")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "darkThemeColor")

    override fun toString(): String = "GeneratedJsonAdapter(${"ColorItem"})"
    override fun fromJson(reader: JsonReader): ColorItem {
        var darkThemeColor: String? = null
        var lightThemeColor: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown name gives -1, so its name and value are skipped. A missing key leaves
            // its field null, and a repeated key keeps the last value read.
            when (reader.selectName(options)) {
                0 -> darkThemeColor = nullableStringAdapter.fromJson(reader)
                1 -> lightThemeColor = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ColorItem(
            darkThemeColor = darkThemeColor,
            lightThemeColor = lightThemeColor
        )
    }

    override fun toJson(writer: JsonWriter, value: ColorItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dark")
        nullableStringAdapter.toJson(writer, value.darkThemeColor)
        writer.name("light")
        nullableStringAdapter.toJson(writer, value.lightThemeColor)
        writer.endObject()
    }
}
