/*
 * Converts JSON objects to and from WinnerPrizes with a single nullable string adapter for all
 * four keys. fromJson needs no mask or reflective constructor, because every property is nullable
 * and is passed explicitly. An absent key leaves its local variable null.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WinnerPrizesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WinnerPrizes>() {

    /**
     * Index order here must match the when branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "sub_title", "dark_mode_image", "light_mode_image")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * The capacity 34 is the exact length: 21 characters for "GeneratedJsonAdapter(", 12 for
     * "WinnerPrizes" and 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(34) { append("GeneratedJsonAdapter(").append("WinnerPrizes").append(')') }

    override fun fromJson(reader: JsonReader): WinnerPrizes {
        var title: String? = null
        var subTitle: String? = null
        var darkImage: String? = null
        var lightImage: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An unknown key, signalled by -1, has
            // its name and value skipped.
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> subTitle = nullableStringAdapter.fromJson(reader)
                2 -> darkImage = nullableStringAdapter.fromJson(reader)
                3 -> lightImage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An empty object {} produces a WinnerPrizes with all four properties null.
        return WinnerPrizes(
            title = title,
            subTitle = subTitle,
            darkImage = darkImage,
            lightImage = lightImage
        )
    }

    override fun toJson(writer: JsonWriter, value_: WinnerPrizes?) {
        // Null input throws rather than writing JSON null; wrap the adapter with nullSafe for
        // nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("sub_title")
        nullableStringAdapter.toJson(writer, value_.subTitle)

        writer.name("dark_mode_image")
        nullableStringAdapter.toJson(writer, value_.darkImage)

        writer.name("light_mode_image")
        nullableStringAdapter.toJson(writer, value_.lightImage)

        writer.endObject()
    }
}
