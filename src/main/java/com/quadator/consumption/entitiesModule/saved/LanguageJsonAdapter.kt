/*
 * Reads and writes Language as a JSON object with the keys id and value. The id goes through a
 * nullable boxed Int adapter and may be absent or null. The value uses a String adapter, and
 * fromJson fails if it is null or missing, so every Language it returns has a value.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LanguageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Language>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "value")

    /**
     * javaObjectType asks for the boxed Integer, so a JSON null can map to a null id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
	moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
	moshi.adapter(String::class.java, emptySet(), "value")

    override fun toString(): String =
        StringBuilder(30).append("GeneratedJsonAdapter(").append("Language").append(')').toString()

    override fun fromJson(reader: JsonReader): Language {
        var id: Int? = null
        var value_: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                // An explicit null for value throws at once, giving both the property name value_
                // and the JSON key value.
                1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value_",
		    "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Language(
            id = id,
            value = value_ ?: throw Util.missingProperty("value_", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Language?) {
        // Null input is refused instead of written as JSON null. Callers that need null support
        // wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
	
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
	
        writer.endObject()
    }
}
