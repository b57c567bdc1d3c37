/*
 * Converts a scholarship code's details between JSON objects and
 * DailyScholarshipTestResponse.ScholarshipCodeDetails with Moshi. fromJson walks the object once,
 * matching each key by index against a fixed options table and handing the value to a shared
 * String or Int adapter. toJson writes the same three keys in the same order. Every property is
 * nullable, so a missing key leaves that property null.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DailyScholarshipTestResponse_ScholarshipCodeDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<DailyScholarshipTestResponse.ScholarshipCodeDetails>() {
    /**
     * Index order here must match the branches in fromJson: 0 is code, 1 is discount_percentage, 2
     * is valid_till.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "discount_percentage", "valid_till")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null reads as a null
     * Int instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "discountPercentage")

    override fun toString(): String =
        buildString(73) {
            append("GeneratedJsonAdapter(")
            append("DailyScholarshipTestResponse.ScholarshipCodeDetails")
            append(')')
        }

    override fun fromJson(reader: JsonReader): DailyScholarshipTestResponse.ScholarshipCodeDetails {
        var code: String? = null
        var discountPercentage: Int? = null
        var validTill: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> discountPercentage = nullableIntAdapter.fromJson(reader)
                2 -> validTill = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognised key such as "extra": 5 is skipped together with its value,
                    // which keeps the reader positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DailyScholarshipTestResponse.ScholarshipCodeDetails(
            code = code,
            discountPercentage = discountPercentage,
            validTill = validTill
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DailyScholarshipTestResponse.ScholarshipCodeDetails?
    ) {
        // Only the root value must be non-null; null fields are passed on to the nullable adapters
        // below.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("discount_percentage")
        nullableIntAdapter.toJson(writer, value_.discountPercentage)
        writer.name("valid_till")
        nullableStringAdapter.toJson(writer, value_.validTill)
        writer.endObject()
    }
}
