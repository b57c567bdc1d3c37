/*
 * Converts the ChildSubscription model to and from a JSON object with snake_case keys, one model
 * field per key. The constructor asks the supplied Moshi once for the delegate adapters, and both
 * directions then reuse them. fromJson walks the object's keys and hands each matched key to the
 * delegate for its type, then builds the model from the collected values. toJson writes all
 * thirteen keys back in a fixed order through the same delegates. Every field is nullable and no
 * key is required.
 */
package com.quadator.payment.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PIPSubscriptionData_Subscription_ChildSubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<PIPSubscriptionData.Subscription.ChildSubscription>() {
    /**
     * Each name's position here is the index that selectName returns, so the when branches in
     * fromJson depend on this order; for example, "goal" is index 12. Inserting or reordering a
     * name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "price", "duration", "tax_breakdown", "type", "currency", "country_code", "title", "sub_title", "checkout_dates_with_benefits", "display_duration", "sub_type", "goal")
    /**
     * One String adapter serves all seven string fields. The trailing "uid" argument only labels
     * the field that Moshi names if the lookup fails.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "uid")
    /**
     * The boxed Integer class is requested so the adapter can return null; duration, type and
     * sub_type all share it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "duration")
    /**
     * The list type is built as a parameterized List<TaxBreakdown>, so each array element is read
     * as a TaxBreakdown.
     */
    private val nullableListOfTaxBreakdownAdapter: JsonAdapter<List<PIPSubscriptionData.Subscription.TaxBreakdown>?> = moshi.adapter<List<PIPSubscriptionData.Subscription.TaxBreakdown>?>(Types.newParameterizedType(List::class.java, PIPSubscriptionData.Subscription.TaxBreakdown::class.java), emptySet(), "taxBreakdown")
    private val nullableCheckoutDatesWithBenefitsAdapter: JsonAdapter<PIPSubscriptionData.Subscription.CheckoutDatesWithBenefits?> = moshi.adapter<PIPSubscriptionData.Subscription.CheckoutDatesWithBenefits?>(PIPSubscriptionData.Subscription.CheckoutDatesWithBenefits::class.java, emptySet(), "checkoutDatesWithBenefits")
    private val nullableGoalAdapter: JsonAdapter<PIPSubscriptionData.Subscription.Goal?> = moshi.adapter<PIPSubscriptionData.Subscription.Goal?>(PIPSubscriptionData.Subscription.Goal::class.java, emptySet(), "goal")

    /**
     * The capacity of 72 is the exact length of the result: 21 characters of prefix, 50 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter(")
        append("PIPSubscriptionData.Subscription.ChildSubscription")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PIPSubscriptionData.Subscription.ChildSubscription {
        // Each local stays null when its key is absent, so an empty object {} yields a
        // ChildSubscription with every field null.
        var uid: String? = null
        var price: String? = null
        var duration: Int? = null
        var taxBreakdown: List<PIPSubscriptionData.Subscription.TaxBreakdown>? = null
        var type: Int? = null
        var currency: String? = null
        var countryCode: String? = null
        var title: String? = null
        var subTitle: String? = null
        var checkoutDatesWithBenefits: PIPSubscriptionData.Subscription.CheckoutDatesWithBenefits? = null
        var displayDuration: String? = null
        var subType: Int? = null
        var goal: PIPSubscriptionData.Subscription.Goal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key. A key
            // repeated in the JSON overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> price = nullableStringAdapter.fromJson(reader)
                2 -> duration = nullableIntAdapter.fromJson(reader)
                3 -> taxBreakdown = nullableListOfTaxBreakdownAdapter.fromJson(reader)
                4 -> type = nullableIntAdapter.fromJson(reader)
                5 -> currency = nullableStringAdapter.fromJson(reader)
                6 -> countryCode = nullableStringAdapter.fromJson(reader)
                7 -> title = nullableStringAdapter.fromJson(reader)
                8 -> subTitle = nullableStringAdapter.fromJson(reader)
                9 -> checkoutDatesWithBenefits = nullableCheckoutDatesWithBenefitsAdapter.fromJson(reader)
                10 -> displayDuration = nullableStringAdapter.fromJson(reader)
                11 -> subType = nullableIntAdapter.fromJson(reader)
                12 -> goal = nullableGoalAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key's name and value are both consumed so the reader sits on the
                    // next key; extra fields in the JSON are therefore ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object leaves the reader just past the brace, ready for whatever value the
        // caller reads next.
        reader.endObject()
        return PIPSubscriptionData.Subscription.ChildSubscription(
            uid = uid,
            price = price,
            duration = duration,
            taxBreakdown = taxBreakdown,
            type = type,
            currency = currency,
            countryCode = countryCode,
            title = title,
            subTitle = subTitle,
            checkoutDatesWithBenefits = checkoutDatesWithBenefits,
            displayDuration = displayDuration,
            subType = subType,
            goal = goal,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PIPSubscriptionData.Subscription.ChildSubscription?) {
        // This throws only when the adapter itself is called with null; null fields inside the
        // model are written normally through the nullable delegates.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is passed to the writer even when its value is null. When the writer's
        // serializeNulls is off, Moshi drops a name whose value is null, so such keys vanish from
        // the output.
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        // Key spellings here must match the options list for output to read back through fromJson,
        // e.g. tax_breakdown and not taxBreakdown.
        writer.name("tax_breakdown")
        nullableListOfTaxBreakdownAdapter.toJson(writer, value_.taxBreakdown)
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
        writer.name("checkout_dates_with_benefits")
        nullableCheckoutDatesWithBenefitsAdapter.toJson(writer, value_.checkoutDatesWithBenefits)
        writer.name("display_duration")
        nullableStringAdapter.toJson(writer, value_.displayDuration)
        writer.name("sub_type")
        nullableIntAdapter.toJson(writer, value_.subType)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value_.goal)
        writer.endObject()
    }
}
