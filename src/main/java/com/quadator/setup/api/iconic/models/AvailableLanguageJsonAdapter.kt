/*
 * Converts AvailableLanguage to and from a JSON object. Both properties are nullable without
 * defaults, so fromJson leaves any missing key null and calls the constructor directly, with no
 * bit mask or reflection.
 */
package com.quadator.setup.api.iconic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AvailableLanguageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AvailableLanguage>() {
    /**
     * selectName's result indexes this list: 0 is language_code and 1 is name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("language_code", "name")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "languageCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AvailableLanguage").append(')')
    }

    override fun fromJson(reader: JsonReader): AvailableLanguage {
        reader.beginObject()
        var languageCodeValue: Int? = null
        var nameValue: String? = null
        // Reads keys in any order; unknown ones are skipped with their values, and a repeated key
        // keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    languageCodeValue = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    nameValue = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject confirms the object is closed before the result is built from whatever was
        // read, so an empty object yields both fields null.
        reader.endObject()
        return AvailableLanguage(
                languageCode = languageCodeValue,
                name = nameValue
        )
    }

    /**
     * A null value throws rather than writing JSON null, and nullSafe() handles that case. Both
     * keys are written each time.
     */
    override fun toJson(writer: JsonWriter, value: AvailableLanguage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language_code")
        nullableIntAdapter.toJson(writer, value.languageCode)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
