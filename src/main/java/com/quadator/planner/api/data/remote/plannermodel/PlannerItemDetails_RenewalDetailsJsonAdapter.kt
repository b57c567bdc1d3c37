/*
 * Converts between a JSON object and RenewalDetails: a renewal code with its validity, days
 * remaining, maximum discount, percentage and valid-till text. Three Moshi adapters are shared
 * across the six fields: String for code and valid_till; Int for code_validity, days_remaining and
 * percentage; and Double for max_discount. Values stay as read. Nothing here parses valid_till or
 * relates percentage to max_discount.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails.RenewalDetails

public class PlannerItemDetails_RenewalDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlannerItemDetails.RenewalDetails>() {
    /**
     * Positions 0 to 5 select the branches in fromJson, with code at 0 and valid_till at 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "code_validity",
            "days_remaining", "max_discount", "percentage", "valid_till")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "codeValidity")

    /**
     * max_discount is the only field read as a Double, so a value such as 150.5 keeps its
     * fraction, while percentage goes through the Int adapter.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "maxDiscount")

    /**
     * 55 = 21 for the prefix, 33 for PlannerItemDetails.RenewalDetails and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("PlannerItemDetails.RenewalDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): RenewalDetails {
        var code: String? = null
        var codeValidity: Int? = null
        var daysRemaining: Int? = null
        var maxDiscount: Double? = null
        var percentage: Int? = null
        var validTill: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    codeValidity = nullableIntAdapter.fromJson(reader)
                }

                2 -> {
                    daysRemaining = nullableIntAdapter.fromJson(reader)
                }

                3 -> {
                    maxDiscount = nullableDoubleAdapter.fromJson(reader)
                }

                4 -> {
                    percentage = nullableIntAdapter.fromJson(reader)
                }

                5 -> {
                    validTill = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys give null fields; for example, input with only code and days_remaining
        // yields a RenewalDetails whose other four properties are null.
        return RenewalDetails(
                code = code,
                codeValidity = codeValidity,
                daysRemaining = daysRemaining,
                maxDiscount = maxDiscount,
                percentage = percentage,
                validTill = validTill
        )
    }

    /**
     * Rejects a null value with an exception rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: RenewalDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written under the same names as in options, each through the adapter fromJson
        // uses for it, so fromJson can read this output back.
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("code_validity")
        nullableIntAdapter.toJson(writer, value_.codeValidity)
        writer.name("days_remaining")
        nullableIntAdapter.toJson(writer, value_.daysRemaining)
        writer.name("max_discount")
        nullableDoubleAdapter.toJson(writer, value_.maxDiscount)
        writer.name("percentage")
        nullableIntAdapter.toJson(writer, value_.percentage)
        writer.name("valid_till")
        nullableStringAdapter.toJson(writer, value_.validTill)
        writer.endObject()
    }
}
