/*
 * Converts QuotaLimitResponse to and from a JSON object with snake_case keys, using Moshi's
 * streaming reader and writer. Child adapters for each field type are fetched from the Moshi
 * instance once, at construction, and reused on every call. fromJson makes a single pass over the
 * object, matching each key against a prebuilt name table. toJson writes the four keys in a fixed
 * order.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.aimentor.data.LimitExceededCtaDetails
import com.quadator.aimentor.data.QuotaDetails

class QuotaLimitResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QuotaLimitResponse>() {
    /**
     * Each name's position here is the index that selectName returns, so it must stay in step with
     * the 0 to 3 branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("plan_type", "quota_type", "quota_details", "limit_exceeded_cta_details")

    /**
     * A single Int? adapter serves both plan_type and quota_type, because the two fields share a
     * type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "planType")
    private val nullableQuotaDetailsAdapter: JsonAdapter<QuotaDetails?> =
        moshi.adapter(QuotaDetails::class.java, emptySet(), "quotaDetails")
    /**
     * Types.newParameterizedType describes List<LimitExceededCtaDetails> at runtime, so Moshi
     * returns a list adapter that applies the element adapter to each entry.
     */
    private val nullableListOfLimitExceededCtaDetailsAdapter:
            JsonAdapter<List<LimitExceededCtaDetails>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LimitExceededCtaDetails::class.java),
            emptySet(),
            "limitExceededCtaDetails"
        )

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("QuotaLimitResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): QuotaLimitResponse {
        reader.beginObject()
        var planType: Int? = null
        var quotaType: Int? = null
        var quotaDetails: QuotaDetails? = null
        var limitExceededCtaDetails: List<LimitExceededCtaDetails>? = null
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> planType =
                    nullableIntAdapter.fromJson(reader)

                1 -> quotaType =
                    nullableIntAdapter.fromJson(reader)

                2 -> quotaDetails =
                    nullableQuotaDetailsAdapter.fromJson(reader)

                3 -> limitExceededCtaDetails =
                    nullableListOfLimitExceededCtaDetailsAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No defaults mask is needed: every argument is passed explicitly, so an absent key
        // becomes null.
        return QuotaLimitResponse(
            planType = planType,
            quotaType = quotaType,
            quotaDetails = quotaDetails,
            limitExceededCtaDetails = limitExceededCtaDetails
        )
    }

    /**
     * A null value throws instead of writing JSON null; callers that need null support must wrap
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, response: QuotaLimitResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("plan_type")
        nullableIntAdapter.toJson(writer, response.planType)
        writer.name("quota_type")
        nullableIntAdapter.toJson(writer, response.quotaType)
        writer.name("quota_details")
        nullableQuotaDetailsAdapter.toJson(writer, response.quotaDetails)
        writer.name("limit_exceeded_cta_details")
        nullableListOfLimitExceededCtaDetailsAdapter.toJson(writer, response.limitExceededCtaDetails)
        writer.endObject()
    }
}
