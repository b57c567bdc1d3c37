/*
 * Converts between ColorItem and JSON objects with dark and light keys, using one String adapter
 * from the supplied Moshi for both fields. fromJson leaves a color null when its key is absent or
 * null, and skips any other keys. toJson writes both keys back under the same names.
 */
package com.quadator.consumption.entitiesModule.aadmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ColorItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ColorItem>() {
    /**
     * Index 0 fills darkThemeColor and index 1 fills lightThemeColor; reordering this list would
     * swap the two colors.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "dark",
            "light",
        )

    /**
     * Serves lightThemeColor as well, even though it is named after darkThemeColor.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "darkThemeColor",
        )

    /**
     * Capacity 31 covers the 21-character prefix, 9 for ColorItem and 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter(").append("ColorItem").append(')')
        }

    override fun fromJson(reader: JsonReader): ColorItem {
        reader.beginObject()
        var darkThemeColor: String? = null
        var lightThemeColor: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> darkThemeColor = nullableStringAdapter.fromJson(reader)

                1 -> lightThemeColor = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ColorItem(
            darkThemeColor = darkThemeColor,
            lightThemeColor = lightThemeColor,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ColorItem?,
    ) {
        // Null values are rejected; wrap the adapter with nullSafe() to write a null ColorItem.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("dark")
        nullableStringAdapter.toJson(writer, value.darkThemeColor)
        writer.name("light")
        nullableStringAdapter.toJson(writer, value.lightThemeColor)
        writer.endObject()
    }
}
