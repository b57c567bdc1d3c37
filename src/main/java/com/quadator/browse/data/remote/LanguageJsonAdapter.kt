/*
 * Converts Language values to and from JSON objects with the keys code and label, using Moshi. The
 * adapter resolves one Int? adapter and one String? adapter when it is constructed, then reuses
 * them for every read and write. fromJson matches each key by its index in options. It then calls
 * the Language constructor with both values and does not track which keys appeared.
 */
package com.quadator.browse.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LanguageJsonAdapter(moshi: Moshi) : JsonAdapter<Language>() {
    /**
     * Index order here is what selectName returns: 0 for code, 1 for label, and -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "label")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    override fun toString(): String = StringBuilder(30).append("GeneratedJsonAdapter(").append("Language").append(')').toString()

    /**
     * An absent key leaves its local null. A repeated key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): Language {
        var code: Int? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableIntAdapter.fromJson(reader)
                1 -> label = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Language(
            code = code,
            label = label,
        )
    }

    override fun toJson(writer: JsonWriter, value: Language?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.endObject()
    }
}
