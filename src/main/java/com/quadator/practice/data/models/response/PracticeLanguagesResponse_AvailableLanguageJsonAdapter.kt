/*
 * Converts one AvailableLanguage entry to and from JSON, and is the element converter the list
 * adapter uses when Moshi resolves it to this class. fromJson reads the code and display_name keys
 * into nullable locals, skips any other key, and builds the object once the reader leaves it.
 * toJson writes both keys in a fixed order.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PracticeLanguagesResponse_AvailableLanguageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PracticeLanguagesResponse.AvailableLanguage>() {

    /**
     * Index 0 is "code" and index 1 is "display_name", matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "display_name")

    /**
     * Boxed Int class, so a JSON null code decodes to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "displayName")


    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("PracticeLanguagesResponse.AvailableLanguage").append(')')
    }

    override fun fromJson(reader: JsonReader): PracticeLanguagesResponse.AvailableLanguage {
        var code: Int? = null
        var displayName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 leaves the unknown name unread, so the -1 branch skips both the name
            // and its value.
            when (reader.selectName(options)) {
                0 -> code = nullableIntAdapter.fromJson(reader)
                1 -> displayName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves its property null, so {"code": 3} gives displayName null.
        return PracticeLanguagesResponse.AvailableLanguage(
            code = code,
            displayName = displayName
        )
    }

    override fun toJson(writer: JsonWriter, value_: PracticeLanguagesResponse.AvailableLanguage?) {
        if (value_ == null) {
            // Null values are rejected here; the null-safe wrapper is the way to write them.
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
