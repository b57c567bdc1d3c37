/*
 * Converts LanguageItem to and from a JSON object with three keys, each routed to a String,
 * Boolean or Int adapter that Moshi supplies once at construction. Reading fills nullable locals
 * in a loop and builds the item after the closing brace. Writing emits the same three keys in
 * table order.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LanguageItemJsonAdapter(moshi: Moshi) : JsonAdapter<LanguageItem>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of("name", "is_default", "language_code")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "is_default")

    /**
     * Int::class.javaObjectType asks for the boxed Integer type, so the adapter's type allows null
     * for language_code. The Boolean adapter above does the same for is_default.
     */
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "language_code")

    override fun toString(): String {
        val s =
                StringBuilder(34).append("GeneratedJsonAdapter(").append("LanguageItem").append(')').toString()
        return s
    }

    override fun fromJson(reader: JsonReader): LanguageItem {
        var name: String? = null
        var is_default: Boolean? = null
        var language_code: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and its value, even a nested object, moves the reader
                    // to the next key, so extra fields in the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> is_default = nullableBooleanAdapter.fromJson(reader)
                2 -> language_code = nullableIntAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        reader.endObject()
        return LanguageItem(
                name = name,
                is_default = is_default,
                language_code = language_code
        )
    }

    override fun toJson(writer: JsonWriter, value: LanguageItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("is_default")
        nullableBooleanAdapter.toJson(writer, value.is_default)
        writer.name("language_code")
        nullableIntAdapter.toJson(writer, value.language_code)
        writer.endObject()
    }
}
