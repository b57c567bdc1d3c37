/*
 * Reads and writes ScholarshipCodeCardResponse with Moshi. fromJson matches each key against
 * options and decodes its value with a String, Long or Int nullable adapter. It skips unknown keys
 * together with their values. After the object closes, it calls the constructor with all five
 * values. Because every parameter is nullable and passed explicitly, a missing key yields null, so
 * no default constructor or bitmask is needed. toJson writes the five keys back under their JSON
 * names.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScholarshipCodeCardResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ScholarshipCodeCardResponse>() {

    /**
     * selectName returns the position in this list, so branch 0 is asset through branch 4 is
     * scholarship_code; this order must stay in step with the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "asset",
        "color",
        "expiry",
        "scholarship_percentage",
        "scholarship_code"
    )

    /**
     * This one String adapter serves asset, color and scholarship_code alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java,
            emptySet(), "scholarshipCodeAsset")

    private val nullableLongAdapter: JsonAdapter<Long?> =
    moshi.adapter(Long::class.javaObjectType,
            emptySet(), "scholarshipCodeExpiry")

    private val nullableIntAdapter: JsonAdapter<Int?> =
    moshi.adapter(Int::class.javaObjectType,
            emptySet(), "scholarshipPercentage")

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("ScholarshipCodeCardResponse").append(')') }

    override fun fromJson(reader: JsonReader): ScholarshipCodeCardResponse {
        var scholarshipCodeAsset: String? = null
        var scholarshipCodeColor: String? = null
        var scholarshipCodeExpiry: Long? = null
        var scholarshipPercentage: Int? = null
        var scholarshipCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> scholarshipCodeAsset = nullableStringAdapter.fromJson(reader)
                1 -> scholarshipCodeColor = nullableStringAdapter.fromJson(reader)
                2 -> scholarshipCodeExpiry = nullableLongAdapter.fromJson(reader)
                3 -> scholarshipPercentage = nullableIntAdapter.fromJson(reader)
                4 -> scholarshipCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace after the loop, leaving the reader positioned for whatever
        // follows this object.
        reader.endObject()
        return ScholarshipCodeCardResponse(
            scholarshipCodeAsset,
            scholarshipCodeColor,
            scholarshipCodeExpiry,
            scholarshipPercentage,
            scholarshipCode
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScholarshipCodeCardResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("asset")
        nullableStringAdapter.toJson(writer, value_.scholarshipCodeAsset)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.scholarshipCodeColor)
        writer.name("expiry")
        nullableLongAdapter.toJson(writer, value_.scholarshipCodeExpiry)
        writer.name("scholarship_percentage")
        nullableIntAdapter.toJson(writer, value_.scholarshipPercentage)
        writer.name("scholarship_code")
        nullableStringAdapter.toJson(writer, value_.scholarshipCode)
        writer.endObject()
    }
}
