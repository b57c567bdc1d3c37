/*
 * Converts SuggestedCouponCodesResponseData to and from a JSON object with six optional keys.
 * fromJson matches each name against an Options table, reads its value through one of the nullable
 * adapters built from the Moshi instance, and skips any unknown key. toJson writes all six keys in
 * the same order. The info list is delegated to a List<MetaInfo> adapter that Moshi resolves, so
 * how each MetaInfo element is read is decided by that adapter and not here.
 */
package com.quadator.subscriptions.data.remote.suggestedCouponCodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SuggestedCouponCodesResponseDataJsonAdapter(
        moshi: Moshi
    ) : JsonAdapter<SuggestedCouponCodesResponseData>() {

    /**
     * Index positions in this list are the case numbers in fromJson, for example
     * DISCOUNT_PERCENT_JSON is 1 and INFO_JSON is 5. The order must stay in step with those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(REFERRAL_TYPE_JSON, DISCOUNT_PERCENT_JSON, VALID_TILL_JSON, CODE_JSON, IS_ACTIVE_JSON, INFO_JSON)

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), REFERRAL_TYPE)

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), DISCOUNT_PERCENT)

    /**
     * validTill and code share this one String adapter. The VALID_TILL label only shows up in
     * error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), VALID_TILL)

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), IS_ACTIVE)

    /**
     * Types.newParameterizedType builds the List<MetaInfo> type at runtime so that Moshi can pick
     * a collection adapter whose element adapter handles MetaInfo.
     */
    private val nullableListOfMetaInfoAdapter: JsonAdapter<List<SuggestedCouponCodesResponseData.MetaInfo>?> =
        moshi.adapter(
            Types.newParameterizedType(
                    List::class.java,
                    SuggestedCouponCodesResponseData.MetaInfo::class.java
            ), emptySet(), INFO
        )

    override fun toString(): String {
        // The capacity matches the result exactly: 21 characters for "GeneratedJsonAdapter(", 32
        // for the class name and 1 for ")" make 54.
        val sb = StringBuilder(54)
        sb.append("GeneratedJsonAdapter(").append("SuggestedCouponCodesResponseData").append(')')
        return sb.toString()
    }

    /**
     * Every field defaults to null, so a missing key, an explicit null or an empty object all
     * succeed. A key that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): SuggestedCouponCodesResponseData {
        var referralType: Int? = null
        var discountPercent: Double? = null
        var validTill: String? = null
        var code: String? = null
        var isActive: Boolean? = null
        var info: List<SuggestedCouponCodesResponseData.MetaInfo>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> referralType = nullableIntAdapter.fromJson(reader)
                1 -> discountPercent = nullableDoubleAdapter.fromJson(reader)
                2 -> validTill = nullableStringAdapter.fromJson(reader)
                3 -> code = nullableStringAdapter.fromJson(reader)
                4 -> isActive = nullableBooleanAdapter.fromJson(reader)
                // An explicit JSON null for info leaves the list null, while [] gives an empty
                // list. Code reading info can therefore tell the two cases apart.
                5 -> info = nullableListOfMetaInfoAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return SuggestedCouponCodesResponseData(
                referralType = referralType,
                discountPercent = discountPercent,
                validTill = validTill,
                code = code,
                isActive = isActive,
                info = info
        )
    }

    /**
     * Rejects a null object. Use nullSafe() to write nullable values. Null fields are handed to
     * their adapters, and whether those keys then appear is left to the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, suggestedCouponCodesResponseData: SuggestedCouponCodesResponseData?) {
        if (suggestedCouponCodesResponseData == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The keys are written in Options order, so a value written here reads back field for
        // field.
        writer.name(REFERRAL_TYPE_JSON)
        nullableIntAdapter.toJson(writer, suggestedCouponCodesResponseData.referralType)

        writer.name(DISCOUNT_PERCENT_JSON)
        nullableDoubleAdapter.toJson(writer, suggestedCouponCodesResponseData.discountPercent)

        writer.name(VALID_TILL_JSON)
        nullableStringAdapter.toJson(writer, suggestedCouponCodesResponseData.validTill)

        writer.name(CODE_JSON)
        nullableStringAdapter.toJson(writer, suggestedCouponCodesResponseData.code)

        writer.name(IS_ACTIVE_JSON)
        nullableBooleanAdapter.toJson(writer, suggestedCouponCodesResponseData.isActive)

        writer.name(INFO_JSON)
        nullableListOfMetaInfoAdapter.toJson(writer, suggestedCouponCodesResponseData.info)

        writer.endObject()
    }

    /**
     * The *_JSON constants are the wire names. The others are Kotlin property names used only as
     * adapter labels. INFO and INFO_JSON happen to have the same text.
     */
    companion object {
        private const val REFERRAL_TYPE_JSON = "referral_type"
        private const val DISCOUNT_PERCENT_JSON = "discount_percent"
        private const val VALID_TILL_JSON = "valid_till"
        private const val CODE_JSON = "code"
        private const val IS_ACTIVE_JSON = "is_active"
        private const val INFO_JSON = "info"
        private const val REFERRAL_TYPE = "referralType"
        private const val DISCOUNT_PERCENT = "discountPercent"
        private const val VALID_TILL = "validTill"
        private const val IS_ACTIVE = "isActive"
        private const val INFO = "info"
    }
}
