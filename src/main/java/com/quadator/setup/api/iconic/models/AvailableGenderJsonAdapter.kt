/*
 * Converts AvailableGender to and from a JSON object. Both properties are nullable and have no
 * defaults, so fromJson needs no bit mask or reflection: any key left out stays null and the
 * constructor is called directly.
 */
package com.quadator.setup.api.iconic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AvailableGenderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AvailableGender>() {
    /**
     * Index 0 maps to gender_code and index 1 to name in fromJson's branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gender_code", "name")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "genderCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AvailableGender").append(')')
    }

    override fun fromJson(reader: JsonReader): AvailableGender {
        reader.beginObject()
        var genderCodeValue: Int? = null
        var nameValue: String? = null
        // Keys may arrive in any order; unknown keys are skipped, and a repeated key keeps its
        // last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    genderCodeValue = nullableIntAdapter.fromJson(reader)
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
        reader.endObject()
        return AvailableGender(
                genderCode = genderCodeValue,
                name = nameValue
        )
    }

    /**
     * Throws on a null value instead of writing JSON null; wrap with nullSafe() to accept nulls.
     * Both keys are always written in the order gender_code, name.
     */
    override fun toJson(writer: JsonWriter, value: AvailableGender?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gender_code")
        nullableIntAdapter.toJson(writer, value.genderCode)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
