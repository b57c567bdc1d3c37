/*
 * Maps a JSON subscription object to and from Subscription with Moshi. fromJson reads each key,
 * looks up its index in a fixed list of seventeen names, and decodes the value with the delegate
 * adapter for that field's type, including nested objects and the tax breakdown list; unknown keys
 * are skipped. Every field starts null and stays null when its key is absent, and the Subscription
 * is built once the object ends. toJson writes the seventeen keys in the same order as the name
 * list. Delegate adapters are resolved from the Moshi instance once, at construction, and shared
 * by every field of the same type.
 */
package com.quadator.subscriptions.data.remote.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubscriptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<Subscription>() {
    /**
     * The capacity 34 is the exact result length: 21 for the prefix, 12 for the type name and 1
     * for the closing parenthesis.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Subscription").append(')')
    }

    /**
     * The indices 0 to 16 returned by selectName follow this order, so inserting a key anywhere
     * but at the end shifts every later branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid",
        "price",
        "duration",
        "checkout_dates",
        "tax_breakdown",
        "upgrade_refund",
        "type",
        "currency",
        "title",
        "available_offer",
        "display_duration",
        "is_purchase_allowed",
        "sub_type",
        "sub_title",
        "display_data_v2",
        "bundle_saved_amount",
        "recommendation_info",
        )

    /**
     * Shared by uid, price, currency, title, display_duration and sub_title, although the label
     * given names only uid. Because price goes through this String adapter, it is held as text
     * rather than as a number.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uid")

    /**
     * Only duration is read as a Long; a value outside the Long range fails to decode.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "duration")

    private val nullableCheckoutDatesAdapter: JsonAdapter<Subscription.CheckoutDates?> =
        moshi.adapter(Subscription.CheckoutDates::class.java, emptySet(), "checkoutDates")

    /**
     * Built from a parameterized List type so that Moshi resolves an element adapter for
     * TaxBreakdown; the list as a whole may be null.
     */
    private val nullableListOfTaxBreakdownAdapter:
            JsonAdapter<List<Subscription.TaxBreakdown>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Subscription.TaxBreakdown::class.java), emptySet(), "taxBreakdown")

    private val nullableUpgradeRefundAdapter: JsonAdapter<Subscription.UpgradeRefund?> =
        moshi.adapter(Subscription.UpgradeRefund::class.java, emptySet(), "upgradeRefund")

    /**
     * Reads type, is_purchase_allowed and sub_type. is_purchase_allowed is therefore expected as a
     * JSON number, and a true or false there fails to decode.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "type")

    private val nullableAvailableOfferAdapter: JsonAdapter<Subscription.AvailableOffer?> =
        moshi.adapter(Subscription.AvailableOffer::class.java, emptySet(), "availableOffer")

    private val nullableDisplayDataV2Adapter: JsonAdapter<Subscription.DisplayDataV2?> =
        moshi.adapter(Subscription.DisplayDataV2::class.java, emptySet(), "displayDataV2")
    /**
     * Used only for bundle_saved_amount.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType,
            emptySet(), "bundleSavedAmount")
    private val nullableRecommendationInfoAdapter: JsonAdapter<Subscription.RecommendationInfo?> =
        moshi.adapter(Subscription.RecommendationInfo::class.java, emptySet(), "recommendationInfo")

    /**
     * Every field starts null and is filled only if its key appears. A repeated key overwrites the
     * earlier value, and an explicit JSON null gives the same result as an absent key.
     */
    public override fun fromJson(reader: JsonReader): Subscription {
        var uid: String? = null
        var price: String? = null
        var duration: Long? = null
        var checkoutDates: Subscription.CheckoutDates? = null
        var taxBreakdown: List<Subscription.TaxBreakdown>? = null
        var upgradeRefund: Subscription.UpgradeRefund? = null
        var type: Int? = null
        var currency: String? = null
        var title: String? = null
        var availableOffer: Subscription.AvailableOffer? = null
        var displayDuration: String? = null
        var isPurchaseAllowed: Int? = null
        var subType: Int? = null
        var subTitle: String? = null
        var displayDataV2: Subscription.DisplayDataV2? = null
        var bundleSavedAmount: Double? = null
        var recommendationInfo: Subscription.RecommendationInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> price = nullableStringAdapter.fromJson(reader)
                2 -> duration = nullableLongAdapter.fromJson(reader)
                // Each nested object is decoded by its own adapter, which consumes the whole
                // nested value before the loop asks for the next key.
                3 -> checkoutDates = nullableCheckoutDatesAdapter.fromJson(reader)
                4 -> taxBreakdown = nullableListOfTaxBreakdownAdapter.fromJson(reader)
                5 -> upgradeRefund = nullableUpgradeRefundAdapter.fromJson(reader)
                6 -> type = nullableIntAdapter.fromJson(reader)
                7 -> currency = nullableStringAdapter.fromJson(reader)
                8 -> title = nullableStringAdapter.fromJson(reader)
                9 -> availableOffer = nullableAvailableOfferAdapter.fromJson(reader)
                10 -> displayDuration = nullableStringAdapter.fromJson(reader)
                11 -> isPurchaseAllowed = nullableIntAdapter.fromJson(reader)
                12 -> subType = nullableIntAdapter.fromJson(reader)
                13 -> subTitle = nullableStringAdapter.fromJson(reader)
                14 -> displayDataV2 = nullableDisplayDataV2Adapter.fromJson(reader)
                15 -> bundleSavedAmount = nullableDoubleAdapter.fromJson(reader)
                16 -> recommendationInfo = nullableRecommendationInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Dropping the value too, including any nested object or array, leaves the
                    // reader at the next key, so keys outside the name list don't stop decoding.
                    reader.skipValue()
                }
            }
        }
        // This is reached only after hasNext reports no more members, so the closing brace is the
        // next token.
        reader.endObject()
        return Subscription(
            uid = uid,
            price = price,
            duration = duration,
            checkoutDates = checkoutDates,
            taxBreakdown = taxBreakdown,
            upgradeRefund = upgradeRefund,
            type = type,
            currency = currency,
            title = title,
            availableOffer = availableOffer,
            displayDuration = displayDuration,
            isPurchaseAllowed = isPurchaseAllowed,
            subType = subType,
            subTitle = subTitle,
            displayDataV2 = displayDataV2,
            bundleSavedAmount = bundleSavedAmount,
            recommendationInfo = recommendationInfo,
        )
    }

    /**
     * Throws for a null Subscription itself. Null fields are handed to the delegates, and whether
     * their keys are written depends on the writer's null settings.
     */
    public override fun toJson(writer: JsonWriter, value_: Subscription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value_.duration)
        writer.name("checkout_dates")
        nullableCheckoutDatesAdapter.toJson(writer, value_.checkoutDates)
        writer.name("tax_breakdown")
        nullableListOfTaxBreakdownAdapter.toJson(writer, value_.taxBreakdown)
        writer.name("upgrade_refund")
        nullableUpgradeRefundAdapter.toJson(writer, value_.upgradeRefund)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("available_offer")
        nullableAvailableOfferAdapter.toJson(writer, value_.availableOffer)
        writer.name("display_duration")
        nullableStringAdapter.toJson(writer, value_.displayDuration)
        writer.name("is_purchase_allowed")
        nullableIntAdapter.toJson(writer, value_.isPurchaseAllowed)
        writer.name("sub_type")
        nullableIntAdapter.toJson(writer, value_.subType)
        writer.name("sub_title")
        nullableStringAdapter.toJson(writer, value_.subTitle)
        writer.name("display_data_v2")
        nullableDisplayDataV2Adapter.toJson(writer, value_.displayDataV2)
        writer.name("bundle_saved_amount")
        nullableDoubleAdapter.toJson(writer, value_.bundleSavedAmount)
        writer.name("recommendation_info")
        nullableRecommendationInfoAdapter.toJson(writer, value_.recommendationInfo)
        writer.endObject()
    }
}
