/*
 * Converts a subscription's child-plan entry between JSON and the ChildSubscription model using
 * Moshi. Reading walks the object's keys once and matches each against a fixed name table. It
 * hands each value to a per-type delegate adapter, keeps the result in a local variable, and
 * builds the model from those locals after the object closes. Writing emits all thirteen keys in a
 * fixed order, each through the same delegate that reads it. Tax breakdown lists, checkout dates
 * and goals go through whatever adapters the supplied Moshi instance resolves for those types.
 */
package com.quadator.payincash.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class CashPaymentSubscriptionDetails_SubscriptionDetails_ChildSubscriptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<CashPaymentSubscriptionDetails.SubscriptionDetails.ChildSubscription>() {
  /**
   * Index order here must match the branches in fromJson, because selectName returns the position
   * of the matched key, so "uid" is 0 and "goal" is 12. Inserting or reordering a name without
   * renumbering the branches sends values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "price", "duration",
      "tax_breakdown", "type", "currency", "country_code", "title", "sub_title",
      "checkout_dates_with_benefits", "display_duration", "sub_type", "goal")

  /**
   * One String delegate serves all seven string fields (uid, price, currency, country_code, title,
   * sub_title, display_duration), not just uid.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  /**
   * Boxed Int delegate shared by duration, type and sub_type; price is a String, not a number, and
   * goes through the String delegate instead.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  /**
   * The parameterized List<TaxBreakdown> type makes Moshi supply a collection adapter that reads
   * each element with whatever adapter it has for TaxBreakdown.
   */
  private val nullableListOfTaxBreakdownAdapter:
      JsonAdapter<List<CashPaymentSubscriptionDetails.SubscriptionDetails.TaxBreakdown?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CashPaymentSubscriptionDetails.SubscriptionDetails.TaxBreakdown::class.java), emptySet(),
      "taxBreakdown")

  private val nullableCheckoutDatesWithBenefitsAdapter:
      JsonAdapter<CashPaymentSubscriptionDetails.SubscriptionDetails.CheckoutDatesWithBenefits?> =
      moshi.adapter(CashPaymentSubscriptionDetails.SubscriptionDetails.CheckoutDatesWithBenefits::class.java,
      emptySet(), "checkoutDatesWithBenefits")

  private val nullableGoalAdapter:
      JsonAdapter<CashPaymentSubscriptionDetails.SubscriptionDetails.Goal?> =
      moshi.adapter(CashPaymentSubscriptionDetails.SubscriptionDetails.Goal::class.java, emptySet(),
      "goal")

  /**
   * Label shown when the adapter is printed or logged; 90 is only the builder's starting capacity.
   */
  public override fun toString(): String = buildString(90) {
      append("GeneratedJsonAdapter(").append("CashPaymentSubscriptionDetails.SubscriptionDetails.ChildSubscription").append(')') }

  public override
      fun fromJson(reader: JsonReader): CashPaymentSubscriptionDetails.SubscriptionDetails.ChildSubscription {
    reader.beginObject()
    var uid: String? = null
    var price: String? = null
    var duration: Int? = null
    var taxBreakdown: List<CashPaymentSubscriptionDetails.SubscriptionDetails.TaxBreakdown?>? = null
    var type: Int? = null
    var currency: String? = null
    var countryCode: String? = null
    var title: String? = null
    var subTitle: String? = null
    var checkoutDatesWithBenefits:
        CashPaymentSubscriptionDetails.SubscriptionDetails.CheckoutDatesWithBenefits? = null
    var displayDuration: String? = null
    var subType: Int? = null
    var goal: CashPaymentSubscriptionDetails.SubscriptionDetails.Goal? = null
    while (reader.hasNext()) {
      // Keys may come in any order, and a key that appears twice is read twice, so the later value
      // wins. Any of the thirteen keys that is absent leaves its local at null.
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
        9 -> checkoutDatesWithBenefits =
            nullableCheckoutDatesWithBenefitsAdapter.fromJson(reader)
        10 -> displayDuration = nullableStringAdapter.fromJson(reader)
        11 -> subType = nullableIntAdapter.fromJson(reader)
        12 -> goal = nullableGoalAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also discards nested objects or arrays under the unknown key, so extra
          // fields in the payload are ignored whatever their shape.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every constructor argument is passed explicitly, so no field falls back to a default here; a
    // missing key and a JSON null both end up as null.
    return CashPaymentSubscriptionDetails.SubscriptionDetails.ChildSubscription(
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
        goal = goal
    )
  }

  public override
      fun toJson(writer: JsonWriter,
      value_: CashPaymentSubscriptionDetails.SubscriptionDetails.ChildSubscription?) {
    // Only a non-null model can be written; callers that may hold null must use the nullSafe
    // wrapper the message names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All thirteen names are written even when the value is null; whether a name with a null value
    // actually appears depends on the writer's serializeNulls setting.
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("price")
    nullableStringAdapter.toJson(writer, value_.price)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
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
