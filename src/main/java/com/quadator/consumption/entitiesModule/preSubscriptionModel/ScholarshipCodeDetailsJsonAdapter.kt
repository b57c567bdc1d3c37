/*
 * Converts ScholarshipCodeDetails to and from a JSON object with the keys code,
 * discount_percentage and valid_till. Two adapters from Moshi are used: one for String, shared by
 * code and valid_till, and one for boxed Int. fromJson collects values in any key order, ignores
 * unknown keys and constructs the object at the end. toJson writes the three keys in a fixed
 * order.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScholarshipCodeDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScholarshipCodeDetails>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code", "discount_percentage", "valid_till")

    /**
     * This adapter is shared by both String fields, code and valid_till.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * javaObjectType requests java.lang.Integer rather than primitive int, which lets the adapter
     * type be Int? so that a missing or null percentage stays null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "discountPercentage")

    /**
     * Capacity 44 is the length of GeneratedJsonAdapter(ScholarshipCodeDetails): 21 plus 22 plus
     * 1.
     */
    override fun toString(): String =
        buildString(44) { append("GeneratedJsonAdapter(").append("ScholarshipCodeDetails").append(')') }

    override fun fromJson(reader: JsonReader): ScholarshipCodeDetails {
        var code: String? = null
        var discountPercentage: Int? = null
        var validTill: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                // A discount_percentage that is not an integer, such as 12.5, makes the Int
                // adapter throw and ends the whole read.
                1 -> discountPercentage = nullableIntAdapter.fromJson(reader)
                2 -> validTill = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScholarshipCodeDetails(
            code = code,
            discountPercentage = discountPercentage,
            validTill = validTill
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScholarshipCodeDetails?) {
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
