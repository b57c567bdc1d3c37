/*
 * Converts between JSON objects and QuotaDetailsModel for Moshi, mapping plan_type and
 * quota_details. fromJson clears bit 0 of mask0 for plan_type and bit 1 for quota_details. With
 * both keys seen it calls the constructor directly; otherwise it builds through the
 * default-argument constructor, found by reflection and cached in constructorRef. toJson writes
 * both names in the same order.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.aimentor.data.QuotaDetails
import java.lang.reflect.Constructor

class QuotaDetailsModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuotaDetailsModel>() {
    @Volatile
    private var constructorRef: Constructor<QuotaDetailsModel>? = null
    /**
     * Indices 0 and 1 from selectName match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("plan_type", "quota_details")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "planType",
        )

    private val nullableQuotaDetailsAdapter: JsonAdapter<QuotaDetails?> =
        moshi.adapter(
            QuotaDetails::class.java,
            emptySet(),
            "quotaDetails",
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "QuotaDetailsModel" + ")"

    override fun fromJson(reader: JsonReader): QuotaDetailsModel {
        var planType: Int? = null
        var quotaDetails: QuotaDetails? = null

        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys not in options are consumed together with their values, so the next
                    // hasNext sees the following key.
                    reader.skipValue()
                }
                0 -> {
                    planType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    quotaDetails = nullableQuotaDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"plan_type":1} leaves mask0 at 0xfffffffe, so the reflective branch runs and
        // quotaDetails takes its default of null. An empty object leaves -1, and both properties
        // default.
        if (mask0 == 0xfffffffc.toInt()) {
            return QuotaDetailsModel(
                planType = planType,
                quotaDetails = quotaDetails,
            )
        } else {
            val localConstructor: Constructor<QuotaDetailsModel> =
                this.constructorRef ?: QuotaDetailsModel::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    QuotaDetails::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // final null fills the marker parameter.
            return localConstructor.newInstance(planType, quotaDetails, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: QuotaDetailsModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("plan_type")
        nullableIntAdapter.toJson(writer, value_.planType)
        writer.name("quota_details")
        nullableQuotaDetailsAdapter.toJson(writer, value_.quotaDetails)
        writer.endObject()
    }
}
