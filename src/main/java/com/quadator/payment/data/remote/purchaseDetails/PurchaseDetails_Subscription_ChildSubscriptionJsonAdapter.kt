/*
 * Converts a child subscription entry between JSON and ChildSubscription, and hands the nested
 * parts to adapters for the tax breakdown list, the available offer, the checkout dates and the
 * goal, all obtained from moshi when this adapter is constructed. fromJson accepts members in any
 * order, dispatches each one by its selectName index and builds the value once the object closes.
 * toJson emits all fourteen names in the same order as options.
 */
package com.quadator.payment.data.remote.purchaseDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PurchaseDetails_Subscription_ChildSubscriptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PurchaseDetails.Subscription.ChildSubscription>() {
  /**
   * The positions in this list drive the branches in fromJson: "available_offer" is 9 and "goal"
   * is 13, so any edit here means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "price", "duration",
      "tax_breakdown", "type", "currency", "country_code", "title", "sub_title", "available_offer",
      "checkout_dates_with_benefits", "display_duration", "sub_type", "goal")

  /**
   * This adapter is shared by all seven string members, price included, so prices are kept as
   * text; the label names only uid.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  /**
   * The boxed Integer adapter serves duration, type and sub_type, so each of them can be null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  /**
   * Types.newParameterizedType builds List<TaxBreakdown> at runtime because a class literal cannot
   * carry the element type; moshi resolves the adapter for each element.
   */
  private val nullableListOfTaxBreakdownAdapter: JsonAdapter<List<PurchaseDetails.Subscription.TaxBreakdown>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PurchaseDetails.Subscription.TaxBreakdown::class.java), emptySet(), "taxBreakdown")

  /**
   * The offer, dates and goal objects are read and written by whatever adapter moshi supplies for
   * those classes, so their own key rules apply inside those objects.
   */
  private val nullableAvailableOfferAdapter: JsonAdapter<PurchaseDetails.Subscription.AvailableOffer?> = moshi.adapter(PurchaseDetails.Subscription.AvailableOffer::class.java, emptySet(), "availableOffer")

  private val nullableCheckoutDatesWithBenefitsAdapter: JsonAdapter<PurchaseDetails.Subscription.CheckoutDatesWithBenefits?> = moshi.adapter(PurchaseDetails.Subscription.CheckoutDatesWithBenefits::class.java, emptySet(), "checkoutDatesWithBenefits")

  private val nullableGoalAdapter: JsonAdapter<PurchaseDetails.Subscription.Goal?> =
      moshi.adapter(PurchaseDetails.Subscription.Goal::class.java, emptySet(), "goal")

  /**
   * The capacity of 68 is 21 + 46 + 1 characters, which matches the label exactly.
   */
  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("PurchaseDetails.Subscription.ChildSubscription").append(')')
  }

  /**
   * Absent members stay null and none is required; unknown members, nested ones included, are
   * skipped, so extra fields in the input do not stop parsing.
   */
  override fun fromJson(reader: JsonReader): PurchaseDetails.Subscription.ChildSubscription {
    var uid: String? = null
    var price: String? = null
    var duration: Int? = null
    var taxBreakdown: List<PurchaseDetails.Subscription.TaxBreakdown>? = null
    var type: Int? = null
    var currency: String? = null
    var countryCode: String? = null
    var title: String? = null
    var subTitle: String? = null
    var availableOffer: PurchaseDetails.Subscription.AvailableOffer? = null
    var checkoutDatesWithBenefits:
        PurchaseDetails.Subscription.CheckoutDatesWithBenefits? = null
    var displayDuration: String? = null
    var subType: Int? = null
    var goal: PurchaseDetails.Subscription.Goal? = null
    reader.beginObject()
    while (reader.hasNext()) {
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
        9 -> availableOffer = nullableAvailableOfferAdapter.fromJson(reader)
        10 -> checkoutDatesWithBenefits =
            nullableCheckoutDatesWithBenefitsAdapter.fromJson(reader)
        11 -> displayDuration = nullableStringAdapter.fromJson(reader)
        12 -> subType = nullableIntAdapter.fromJson(reader)
        13 -> goal = nullableGoalAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is passed by name, so the constructor's parameter order does not have to match
    // the JSON order.
    return PurchaseDetails.Subscription.ChildSubscription(
        uid = uid,
        price = price,
        duration = duration,
        taxBreakdown = taxBreakdown,
        type = type,
        currency = currency,
        countryCode = countryCode,
        title = title,
        subTitle = subTitle,
        availableOffer = availableOffer,
        checkoutDatesWithBenefits = checkoutDatesWithBenefits,
        displayDuration = displayDuration,
        subType = subType,
        goal = goal
    )
  }

  /**
   * Null members are passed on to their adapters; whether each one then appears as null or is
   * dropped depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter,
      value_: PurchaseDetails.Subscription.ChildSubscription?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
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
    writer.name("available_offer")
    nullableAvailableOfferAdapter.toJson(writer, value_.availableOffer)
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
