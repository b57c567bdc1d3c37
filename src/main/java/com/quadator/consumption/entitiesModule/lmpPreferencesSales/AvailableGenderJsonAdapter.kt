/*
 * Converts AvailableGender to and from a JSON object with the keys gender_code and name. The two
 * field adapters are built once from the Moshi instance passed in. fromJson matches each key
 * against options and hands its value to the adapter for that field. toJson writes both keys in a
 * fixed order.
 */
package com.quadator.consumption.entitiesModule.lmpPreferencesSales

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * This class is being used by silly moshi lib to get values
 */
class AvailableGenderJsonAdapter(moshi: Moshi) : JsonAdapter<AvailableGender>() {

    /**
     * The position of each name is the index that selectName returns. The when branches in
     * fromJson rely on it: 0 is gender_code and 1 is name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("gender_code", "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "genderCode"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(AvailableGender)"
    }

    /**
     * A missing key leaves its field null. An unknown key is skipped along with its value. A key
     * that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): AvailableGender? {
        reader.beginObject()
        var genderCode: Int? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> genderCode = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AvailableGender(
            genderCode = genderCode,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value: AvailableGender?) {
        // A null value throws instead of writing JSON null; wrapping the adapter with nullSafe
        // covers that case.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gender_code")
        nullableIntAdapter.toJson(writer, value.genderCode)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
