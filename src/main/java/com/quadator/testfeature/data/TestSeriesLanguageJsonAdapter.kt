/*
 * Converts TestSeriesLanguage to and from a JSON object keyed code and display_name. fromJson
 * reads the keys in any order, matches each against options, decodes values with nested nullable
 * adapters and then builds the data class. toJson writes both keys in a fixed order.
 */
package com.quadator.testfeature.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TestSeriesLanguageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TestSeriesLanguage>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is code, 1 is display_name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "display_name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "displayName")

    /**
     * Capacity 40 is the exact label length: 21 for the prefix, 18 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TestSeriesLanguage").append(')')
    }

    override fun fromJson(reader: JsonReader): TestSeriesLanguage {
        var code: Int? = null
        var displayName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Absent keys leave their field null, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> code = nullableIntAdapter.fromJson(reader)
                1 -> displayName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TestSeriesLanguage(
            code = code,
            displayName = displayName
        )
    }

    override fun toJson(writer: JsonWriter, value_: TestSeriesLanguage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.endObject()
    }
}
