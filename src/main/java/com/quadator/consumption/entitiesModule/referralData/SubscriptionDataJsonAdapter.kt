/*
 * Converts SubscriptionData to and from a JSON object with Moshi. The constructor asks the Moshi
 * instance for one adapter per value type, and fields of the same type share that adapter.
 * fromJson matches each incoming key by its index in options, hands the value to the matching
 * adapter and builds the object once the whole object is read. toJson writes the same eighteen
 * keys in the same order, so its output reads back into the same properties.
 */
package com.quadator.consumption.entitiesModule.referralData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.subscriptionListingData.AvailableOffer
import com.quadator.consumption.entitiesModule.subscriptionListingData.CheckoutDatesWithBenefits
import com.quadator.consumption.entitiesModule.subscriptionListingData.DisplayData
import com.quadator.consumption.entitiesModule.subscriptionListingData.TaxBreakdown

@Suppress("unused_parameter")
class SubscriptionDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionData>() {
  /**
   * The position of each name is the index that selectName returns in fromJson, so this order must
   * match the when branches there. For example, "duration" sits at index 3 and is routed to
   * longAdapter. The keys are the snake_case JSON names, not the Kotlin property names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("object_id", "uid", "price",
        "duration", "tax_breakdown", "tax_breakdown_with_credits",
        "redeemable_credit_percent", "redeemable_credit_amount", "bundle_saved_amount", "type",
        "gateway", "currency", "country_code", "available_offer",
        "checkout_dates_with_benefits", "display_data", "title", "sub_title")

  /**
   * Shared by object_id, redeemable_credit_percent, type and gateway. The boxed Integer class is
   * requested so the adapter works with a nullable value rather than a primitive int.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "objectId")

  /**
   * Shared by uid, price, currency, country_code, title and sub_title.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  /**
   * Shared by duration and redeemable_credit_amount.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "duration")

  /**
   * Built for the parameterized type List<TaxBreakdown>, so each element is read and written by
   * whatever adapter Moshi resolves for TaxBreakdown.
   */
  private val taxBreakdownListAdapter: JsonAdapter<List<TaxBreakdown>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TaxBreakdown::class.java),
      emptySet(), "taxBreakdown")

  private val taxBreakdownWithCreditListAdapter: JsonAdapter<List<TaxBreakdownWithCredit>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TaxBreakdownWithCredit::class.java),
      emptySet(), "taxBreakdownWithCredits")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "bundleSavedAmount")

  private val availableOfferAdapter: JsonAdapter<AvailableOffer?> = moshi.adapter(AvailableOffer::class.java,
      emptySet(), "availableOffer")

  private val checkoutDatesWithBenefitsAdapter: JsonAdapter<CheckoutDatesWithBenefits?> =
      moshi.adapter(CheckoutDatesWithBenefits::class.java, emptySet(),
      "checkoutDatesWithBenefits")

  private val displayDataAdapter: JsonAdapter<DisplayData?> = moshi.adapter(DisplayData::class.java,
      emptySet(), "displayData")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SubscriptionData").append(')') }

  /**
   * Every field starts as null and stays null when its key is absent, so an empty object {} yields
   * a SubscriptionData with all eighteen properties null. If a key appears twice, the later value
   * overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): SubscriptionData {
    var objectId: Int? = null
    var uid: String? = null
    var price: String? = null
    var duration: Long? = null
    var taxBreakdown: List<TaxBreakdown>? = null
    var taxBreakdownWithCredits: List<TaxBreakdownWithCredit>? = null
    var redeemableCreditPercent: Int? = null
    var redeemableCreditAmount: Long? = null
    var bundleSavedAmount: Double? = null
    var subscriptionType: Int? = null
    var gateway: Int? = null
    var currency: String? = null
    var countryCode: String? = null
    var availableOffer: AvailableOffer? = null
    var checkoutDatesWithBenefits: CheckoutDatesWithBenefits? = null
    var displayData: DisplayData? = null
    var title: String? = null
    var subTitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the next name in options. When the name is not listed, it
      // returns -1 and leaves that name unconsumed.
      when (reader.selectName(options)) {
            0 -> objectId = intAdapter.fromJson(reader)
            1 -> uid = stringAdapter.fromJson(reader)
            2 -> price = stringAdapter.fromJson(reader)
            3 -> duration = longAdapter.fromJson(reader)
            4 -> taxBreakdown = taxBreakdownListAdapter.fromJson(reader)
            5 -> taxBreakdownWithCredits = taxBreakdownWithCreditListAdapter.fromJson(reader)
            6 -> redeemableCreditPercent = intAdapter.fromJson(reader)
            7 -> redeemableCreditAmount = longAdapter.fromJson(reader)
            8 -> bundleSavedAmount = doubleAdapter.fromJson(reader)
            // The JSON key "type" is held in subscriptionType and passed to the constructor's type
            // parameter.
            9 -> subscriptionType = intAdapter.fromJson(reader)
            10 -> gateway = intAdapter.fromJson(reader)
            11 -> currency = stringAdapter.fromJson(reader)
            12 -> countryCode = stringAdapter.fromJson(reader)
            13 -> availableOffer = availableOfferAdapter.fromJson(reader)
            14 -> checkoutDatesWithBenefits = checkoutDatesWithBenefitsAdapter.fromJson(reader)
            15 -> displayData = displayDataAdapter.fromJson(reader)
            16 -> title = stringAdapter.fromJson(reader)
            17 -> subTitle = stringAdapter.fromJson(reader)
            -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next name. Nested objects or
          // arrays under an unknown key are skipped as a whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriptionData(
        objectId = objectId,
        uid = uid,
        price = price,
        duration = duration,
        taxBreakdown = taxBreakdown,
        taxBreakdownWithCredits = taxBreakdownWithCredits,
        redeemableCreditPercent = redeemableCreditPercent,
        redeemableCreditAmount = redeemableCreditAmount,
        bundleSavedAmount = bundleSavedAmount,
        type = subscriptionType,
      gateway = gateway,
        currency = currency,
        countryCode = countryCode,
        availableOffer = availableOffer,
        checkoutDatesWithBenefits = checkoutDatesWithBenefits,
        displayData = displayData,
        title = title,
        subTitle = subTitle
    )
  }

  /**
   * A null value is rejected rather than written as JSON null. Callers that hold a nullable
   * SubscriptionData need the nullSafe wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value: SubscriptionData?) {
        if (value == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
    // Keys are written in the same order as options. A null property still goes through its
    // adapter as null, and a JsonWriter that does not serialize nulls then drops that name from
    // the output.
    writer.beginObject()
    writer.name("object_id")
    intAdapter.toJson(writer, value.objectId)
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("price")
    stringAdapter.toJson(writer, value.price)
    writer.name("duration")
    longAdapter.toJson(writer, value.duration)
    writer.name("tax_breakdown")
    taxBreakdownListAdapter.toJson(writer, value.taxBreakdown)
    writer.name("tax_breakdown_with_credits")
    taxBreakdownWithCreditListAdapter.toJson(writer, value.taxBreakdownWithCredits)
    writer.name("redeemable_credit_percent")
    intAdapter.toJson(writer, value.redeemableCreditPercent)
    writer.name("redeemable_credit_amount")
    longAdapter.toJson(writer, value.redeemableCreditAmount)
    writer.name("bundle_saved_amount")
    doubleAdapter.toJson(writer, value.bundleSavedAmount)
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.name("gateway")
    intAdapter.toJson(writer, value.gateway)
    writer.name("currency")
    stringAdapter.toJson(writer, value.currency)
    writer.name("country_code")
    stringAdapter.toJson(writer, value.countryCode)
    writer.name("available_offer")
    availableOfferAdapter.toJson(writer, value.availableOffer)
    writer.name("checkout_dates_with_benefits")
    checkoutDatesWithBenefitsAdapter.toJson(writer, value.checkoutDatesWithBenefits)
    writer.name("display_data")
    displayDataAdapter.toJson(writer, value.displayData)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("sub_title")
    stringAdapter.toJson(writer, value.subTitle)
    writer.endObject()
  }
}
