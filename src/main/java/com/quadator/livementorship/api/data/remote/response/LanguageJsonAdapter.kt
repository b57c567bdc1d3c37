/*
 * Converts a Language to and from a JSON object with the keys name and language_code, where
 * language_code maps to the code property. fromJson collects both values by matching each key
 * against options and skips unknown keys. It throws if either value is null or absent. toJson
 * writes both keys in a fixed order.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LanguageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Language>() {
    /**
     * Index order matters: selectName returns 0 for name and 1 for language_code, and the when
     * branches in fromJson depend on that.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "language_code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    /**
     * Reads language_code with the primitive Int adapter; the label code names the property in
     * error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "code")

    override fun toString(): String = "GeneratedJsonAdapter(" + "Language" + ')'

    override fun fromJson(reader: JsonReader): Language {
        // Both start null, so a value still null after the loop means its key never appeared.
        var name: String? = null
        var code: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "language_code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed along with their values, so extra server fields do
                    // not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws here rather than building a partial Language; for example
        // {"name":"English"} fails on code.
        return Language(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                code = code ?: throw Util.missingProperty("code", "language_code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Language?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("language_code")
        intAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
