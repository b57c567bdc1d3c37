/*
 * Converts SearchLanguage to and from a JSON object with Moshi, in the same way as the feed
 * adapter. Each name is matched to its index in options, its value is read by a nullable adapter
 * created in the constructor, and unknown names are skipped. toJson writes code before label.
 */
package com.quadator.search.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchLanguageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchLanguage>() {
    /**
     * Position 0 selects the code branch in fromJson and position 1 selects the label branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "label")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "code")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    override fun toString(): String = "GeneratedJsonAdapter(${"SearchLanguage"})"
    override fun fromJson(reader: JsonReader): SearchLanguage {
        var code: Int? = null
        var label: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    code = nullableIntAdapter.fromJson(reader)

                1 ->
                    label = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must follow the SearchLanguage constructor.
        return SearchLanguage(
            code,
            label
        )
    }

    /**
     * A null language throws; callers that need JSON null must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, language: SearchLanguage?) {
        if (language == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, language.code)
        writer.name("label")
        nullableStringAdapter.toJson(writer, language.label)
        writer.endObject()
    }
}
