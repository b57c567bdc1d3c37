/*
 * Converts SubscriptionDetails to and from JSON with Moshi. Construction looks up one delegate
 * adapter per distinct field type, and every call reuses those delegates. fromJson reads the
 * object key by key and matches each name against a fixed option table, skipping names that do not
 * match. It builds the data class once the object closes. toJson writes all fifteen keys in one
 * fixed order and hands each value, null or not, to its delegate.
 */
package com.quadator.checkout.data.remote.cashStatusModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Delegate lookups run in property initializers, so a Moshi instance that cannot supply an adapter
 * for any nested type fails here, before any JSON is read.
 */
class SubscriptionDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionDetails>() {
    /**
     * Each name's position is the branch number fromJson switches on, so reordering or inserting
     * names must be mirrored in the when branches; for example "tax_breakdown_ios" is index 7 and
     * fills taxBreakdownIos.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "goal_name", "price",
        "duration", "checkout_dates", "tax_breakdown", "tax_breakdown_with_credits",
        "tax_breakdown_ios", "type", "currency", "country_code", "title", "sub_title",
        "external_apps", "upgrade_refund")

    /**
     * One instance serves all seven string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uid")

    /**
     * The boxed Integer type lets null pass through; this instance serves both duration and type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "duration")

    private val nullableCheckoutDatesAdapter: JsonAdapter<CheckoutDates?> =
        moshi.adapter(CheckoutDates::class.java, emptySet(), "checkoutDates")

    /**
     * Builds List<TaxBreakdown> as a runtime type so Moshi knows the element adapter; a bare List
     * class would lose the element type.
     */
    private val nullableListOfTaxBreakdownAdapter: JsonAdapter<List<TaxBreakdown>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            TaxBreakdown::class.java), emptySet(), "taxBreakdown")

    private val nullableListOfTaxBreakdownWithCreditAdapter:
            JsonAdapter<List<TaxBreakdownWithCredit>?> = moshi.adapter(
                Types.newParameterizedType(List::class.java, TaxBreakdownWithCredit::class.java),
        emptySet(), "taxBreakdownWithCredits")

    private val nullableListOfTaxBreakdownIoAdapter: JsonAdapter<List<TaxBreakdownIo>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            TaxBreakdownIo::class.java), emptySet(), "taxBreakdownIos")

    /**
     * Elements go through the Any adapter, so each entry becomes a plain map, list, string,
     * double, boolean or null.
     */
    private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(), "externalApps")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
        emptySet(), "upgradeRefund")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SubscriptionDetails").append(')')
    }

    /**
     * Every local starts null, so an absent key leaves its property null, and a repeated key keeps
     * the last value read because each branch simply overwrites.
     */
    override fun fromJson(reader: JsonReader): SubscriptionDetails {
        var uid: String? = null
        var goalName: String? = null
        var price: String? = null
        var duration: Int? = null
        var checkoutDates: CheckoutDates? = null
        var taxBreakdown: List<TaxBreakdown>? = null
        var taxBreakdownWithCredits: List<TaxBreakdownWithCredit>? = null
        var taxBreakdownIos: List<TaxBreakdownIo>? = null
        var type: Int? = null
        var currency: String? = null
        var countryCode: String? = null
        var title: String? = null
        var subTitle: String? = null
        var externalApps: List<Any?>? = null
        var upgradeRefund: Any? = null
        // beginObject throws on any other token, including JSON null, so a nullable top-level
        // value needs a nullSafe wrapper.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the name only on a match and returns -1 otherwise, which is why
            // the -1 branch must call skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> goalName = nullableStringAdapter.fromJson(reader)
                2 -> price = nullableStringAdapter.fromJson(reader)
                3 -> duration = nullableIntAdapter.fromJson(reader)
                4 -> checkoutDates = nullableCheckoutDatesAdapter.fromJson(reader)
                5 -> taxBreakdown = nullableListOfTaxBreakdownAdapter.fromJson(reader)
                6 -> taxBreakdownWithCredits = nullableListOfTaxBreakdownWithCreditAdapter
                    .fromJson(reader)
                7 -> taxBreakdownIos = nullableListOfTaxBreakdownIoAdapter.fromJson(reader)
                8 -> type = nullableIntAdapter.fromJson(reader)
                9 -> currency = nullableStringAdapter.fromJson(reader)
                10 -> countryCode = nullableStringAdapter.fromJson(reader)
                11 -> title = nullableStringAdapter.fromJson(reader)
                12 -> subTitle = nullableStringAdapter.fromJson(reader)
                13 -> externalApps = nullableListOfNullableAnyAdapter.fromJson(reader)
                14 -> upgradeRefund = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nothing is required, so an empty object {} yields an instance with all fifteen
        // properties null.
        return SubscriptionDetails(
            uid = uid,
            goalName = goalName,
            price = price,
            duration = duration,
            checkoutDates = checkoutDates,
            taxBreakdown = taxBreakdown,
            taxBreakdownWithCredits = taxBreakdownWithCredits,
            taxBreakdownIos = taxBreakdownIos,
            type = type,
            currency = currency,
            countryCode = countryCode,
            title = title,
            subTitle = subTitle,
            externalApps = externalApps,
            upgradeRefund = upgradeRefund
        )
    }

    /**
     * Only a null top-level value throws; null properties inside it go to their delegates.
     */
    override fun toJson(writer: JsonWriter, value_: SubscriptionDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys follow the options order and use the JSON names, not the Kotlin property names.
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("goal_name")
        nullableStringAdapter.toJson(writer, value_.goalName)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("checkout_dates")
        nullableCheckoutDatesAdapter.toJson(writer, value_.checkoutDates)
        writer.name("tax_breakdown")
        nullableListOfTaxBreakdownAdapter.toJson(writer, value_.taxBreakdown)
        writer.name("tax_breakdown_with_credits")
        nullableListOfTaxBreakdownWithCreditAdapter.toJson(writer, value_.taxBreakdownWithCredits)
        writer.name("tax_breakdown_ios")
        nullableListOfTaxBreakdownIoAdapter.toJson(writer, value_.taxBreakdownIos)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("sub_title")
        nullableStringAdapter.toJson(writer, value_.subTitle)
        writer.name("external_apps")
        nullableListOfNullableAnyAdapter.toJson(writer, value_.externalApps)
        writer.name("upgrade_refund")
        // The Any adapter picks its output from the value's runtime class, so maps or lists
        // produced by fromJson are written back in the same shape.
        nullableAnyAdapter.toJson(writer, value_.upgradeRefund)
        writer.endObject()
    }
}
