/*
 * Reads and writes Language as a JSON object with the keys id and name, passing each value to an
 * Int or String adapter obtained from Moshi once. Neither constructor parameter has a default, so
 * fromJson keeps no presence mask and always calls the constructor directly, leaving any missing
 * key as null.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LanguageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Language>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Language").append(')')
    }

    public override fun fromJson(reader: JsonReader): Language {
        reader.beginObject()
        var `id`: Int? = null
        var `name`: String? = null

        // Keys may arrive in any order, and a repeated key overwrites the earlier value. For an
        // unknown key, both the name and the value are skipped so the reader stays aligned on the
        // next key.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    `id` = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    `name` = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Language(
            `id` = `id`,
            `name` = `name`
        )
    }

    /**
     * A null instance throws instead of being written; wrap the adapter with nullSafe() to allow
     * null values.
     */
    public override fun toJson(writer: JsonWriter, value_: Language?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.`id`)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.`name`)
        writer.endObject()
    }
}
