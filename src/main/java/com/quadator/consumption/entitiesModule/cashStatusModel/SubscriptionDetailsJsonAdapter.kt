/*
 * Converts SubscriptionDetails to and from a fifteen-key JSON object through Moshi. The
 * constructor gets one delegate adapter per distinct value type from the supplied Moshi instance.
 * Some delegates serve several keys: the string adapter handles seven and the int adapter two.
 * fromJson reads keys in any order by matching them against the options table by index, skips
 * unknown keys and leaves absent ones null. toJson writes all fifteen keys in the fixed table
 * order and passes null fields to the delegates.
 */
package com.quadator.consumption.entitiesModule.cashStatusModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubscriptionDetailsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SubscriptionDetails>() {
    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * rely on it; for example "price" is 2 and "upgrade_refund" is 14. Reordering this list
     * without renumbering the branches would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "goal_name", "price",
            "duration", "checkout_dates", "tax_breakdown", "tax_breakdown_with_credits",
            "tax_breakdown_ios", "type", "currency", "country_code", "title", "sub_title",
            "external_apps", "upgrade_refund")

    /**
     * Shared by all seven string keys (uid, goal_name, price, currency, country_code, title,
     * sub_title), even though it is labelled "uid".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    /**
     * javaObjectType asks for boxed Integer, whose Moshi adapter accepts JSON null; the primitive
     * int adapter would reject it. Used for both duration and type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "duration")

    private val nullableCheckoutDatesAdapter: JsonAdapter<CheckoutDates?> =
            moshi.adapter(CheckoutDates::class.java, emptySet(), "checkoutDates")

    private val nullableListOfTaxBreakdownAdapter: JsonAdapter<List<TaxBreakdown>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TaxBreakdown::class.java),
                    emptySet(), "taxBreakdown")

    private val nullableListOfTaxBreakdownWithCreditAdapter:
            JsonAdapter<List<TaxBreakdownWithCredit>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    TaxBreakdownWithCredit::class.java), emptySet(), "taxBreakdownWithCredits")

    private val nullableListOfTaxBreakdownIoAdapter: JsonAdapter<List<TaxBreakdownIo>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TaxBreakdownIo::class.java),
                    emptySet(), "taxBreakdownIos")

    /**
     * Elements are decoded untyped, so objects become maps and JSON numbers become Double.
     */
    private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
                    emptySet(), "externalApps")

    /**
     * Holds whatever JSON value appears under "upgrade_refund", decoded untyped like the
     * external_apps elements.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "upgradeRefund")

    override fun toString(): String {
        // 41 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 19 for
        // the class name and 1 for ')'.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("SubscriptionDetails").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SubscriptionDetails {
        reader.beginObject()
        // Every field starts null, and no required-key check follows, so a key missing from the
        // input simply stays null in the result.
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
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> goalName = nullableStringAdapter.fromJson(reader)
                2 -> price = nullableStringAdapter.fromJson(reader)
                3 -> duration = nullableIntAdapter.fromJson(reader)
                4 -> checkoutDates = nullableCheckoutDatesAdapter.fromJson(reader)
                5 -> taxBreakdown = nullableListOfTaxBreakdownAdapter.fromJson(reader)
                6 -> taxBreakdownWithCredits =
                        nullableListOfTaxBreakdownWithCreditAdapter.fromJson(reader)
                7 -> taxBreakdownIos = nullableListOfTaxBreakdownIoAdapter.fromJson(reader)
                8 -> type = nullableIntAdapter.fromJson(reader)
                9 -> currency = nullableStringAdapter.fromJson(reader)
                10 -> countryCode = nullableStringAdapter.fromJson(reader)
                11 -> title = nullableStringAdapter.fromJson(reader)
                12 -> subTitle = nullableStringAdapter.fromJson(reader)
                13 -> externalApps = nullableListOfNullableAnyAdapter.fromJson(reader)
                14 -> upgradeRefund = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key gets both its name and its whole value skipped, nested arrays
                    // or objects included, so the next hasNext sees the following key. For
                    // example, {"foo":[1,2],"uid":"a"} still yields uid "a".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader is left just past this object.
        reader.endObject()
        // The arguments are positional, so their order must match the SubscriptionDetails
        // constructor parameters exactly.
        return SubscriptionDetails(uid, goalName, price, duration, checkoutDates, taxBreakdown,
                taxBreakdownWithCredits, taxBreakdownIos, type, currency, countryCode, title,
                subTitle, externalApps, upgradeRefund)
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionDetails?) {
        // A null root value is refused here; callers wrap this adapter with nullSafe() when they
        // need to write null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // These key strings are spelled out again, separately from options, so renaming a key
        // means changing both places.
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("goal_name")
        nullableStringAdapter.toJson(writer, value.goalName)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value.price)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value.duration)
        writer.name("checkout_dates")
        nullableCheckoutDatesAdapter.toJson(writer, value.checkoutDates)
        writer.name("tax_breakdown")
        nullableListOfTaxBreakdownAdapter.toJson(writer, value.taxBreakdown)
        writer.name("tax_breakdown_with_credits")
        nullableListOfTaxBreakdownWithCreditAdapter.toJson(writer, value.taxBreakdownWithCredits)
        writer.name("tax_breakdown_ios")
        nullableListOfTaxBreakdownIoAdapter.toJson(writer, value.taxBreakdownIos)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("sub_title")
        nullableStringAdapter.toJson(writer, value.subTitle)
        writer.name("external_apps")
        nullableListOfNullableAnyAdapter.toJson(writer, value.externalApps)
        writer.name("upgrade_refund")
        nullableAnyAdapter.toJson(writer, value.upgradeRefund)
        writer.endObject()
    }
}
