/*
 * Converts the MetaInfo of a suggested coupon codes response to and from JSON with Moshi, mapping
 * the keys "text" and "is_applicable" onto text and isApplicable. Reading goes through the object
 * once. Each key is matched against a prebuilt options table, and its value is handed to a
 * nullable String or Boolean adapter taken from Moshi at construction. Writing always emits both
 * keys, in the same order, even when a value is null.
 */
package com.quadator.subscriptions.data.remote.suggestedCouponCodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.subscriptions.data.remote.suggestedCouponCodes.SuggestedCouponCodesResponseData.MetaInfo

class SuggestedCouponCodesResponseData_MetaInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MetaInfo>() {

    /**
     * The index of each name here is the case number in fromJson, so 0 is "text" and 1 is
     * "is_applicable".
     */
    private val options = JsonReader.Options.of("text", "is_applicable")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null reads as null instead of failing
     * as a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isApplicable")

    override fun toString(): String = StringBuilder(63)
        .append("GeneratedJsonAdapter(").append("SuggestedCouponCodesResponseData.MetaInfo")
        .append(')').toString()

    override fun fromJson(reader: JsonReader): MetaInfo {
        // Keys missing from the JSON leave these null, and a repeated key keeps the last value
        // read.
        var text: String? = null
        var isApplicable: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> isApplicable = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MetaInfo(text, isApplicable)
    }

    override fun toJson(writer: JsonWriter, value: MetaInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("is_applicable")
        nullableBooleanAdapter.toJson(writer, value.isApplicable)
        writer.endObject()
    }
}
