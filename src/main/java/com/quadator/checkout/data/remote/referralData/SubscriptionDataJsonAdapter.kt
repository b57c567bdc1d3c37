/*
 * Converts SubscriptionData to and from a JSON object with snake_case keys. On construction it
 * asks the Moshi instance for one adapter per distinct field type, and fields of the same type
 * share that adapter. fromJson collects each recognised key into a local variable and builds the
 * object only after the whole JSON object is consumed. toJson writes all eighteen keys in a fixed
 * order and passes each value to the matching adapter.
 */
package com.quadator.checkout.data.remote.referralData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.checkout.data.remote.subscriptionListingData.AvailableOffer
import com.quadator.checkout.data.remote.subscriptionListingData.CheckoutDatesWithBenefits
import com.quadator.checkout.data.remote.subscriptionListingData.DisplayData
import com.quadator.checkout.data.remote.subscriptionListingData.TaxBreakdown

public class SubscriptionDataJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionData>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this exact order. Inserting a key shifts every later index: "currency" is
   * index 11 and must stay paired with branch 11.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("object_id", "uid", "price",
      "duration", "tax_breakdown", "tax_breakdown_with_credits", "redeemable_credit_percent",
      "redeemable_credit_amount", "bundle_saved_amount", "type", "gateway", "currency",
      "country_code", "available_offer", "checkout_dates_with_benefits", "display_data", "title",
      "sub_title")

  /**
   * Shared by object_id, redeemable_credit_percent, type and gateway. A JSON null reads as null
   * instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "objectId")
  /**
   * Shared by uid, price, currency, country_code, title and sub_title, so price is kept as text
   * rather than as a number.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")
  /**
   * Shared by duration and redeemable_credit_amount.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "duration")
  private val nullableListOfTaxBreakdownAdapter: JsonAdapter<List<TaxBreakdown>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TaxBreakdown::class.java),
          emptySet(), "taxBreakdown")
  /**
   * Each list element is decoded by whatever adapter Moshi supplies for TaxBreakdownWithCredit.
   */
  private val nullableListOfTaxBreakdownWithCreditAdapter: JsonAdapter<List<TaxBreakdownWithCredit>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TaxBreakdownWithCredit::class.java),
          emptySet(), "taxBreakdownWithCredits")
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "bundleSavedAmount")
  private val nullableAvailableOfferAdapter: JsonAdapter<AvailableOffer?> =
      moshi.adapter(AvailableOffer::class.java, emptySet(), "availableOffer")
  private val nullableCheckoutDatesWithBenefitsAdapter: JsonAdapter<CheckoutDatesWithBenefits?> =
      moshi.adapter(CheckoutDatesWithBenefits::class.java, emptySet(), "checkoutDatesWithBenefits")
  private val nullableDisplayDataAdapter: JsonAdapter<DisplayData?> =
      moshi.adapter(DisplayData::class.java, emptySet(), "displayData")

  override fun toString(): String  = "GeneratedJsonAdapter(${"SubscriptionData"})"

  /**
   * Reads one JSON object, and no key is required. Absent keys stay null, so {} yields a
   * SubscriptionData with every property null. If a key appears twice, the later value wins
   * because each branch simply overwrites its variable.
   */
  public override fun fromJson(reader: JsonReader): SubscriptionData {
    var objectId: Int? = null
    var uid: String? = null
    var price: String? = null
    var duration: Long? = null
    var taxBreakdown: List<TaxBreakdown>? = null
    var taxBreakdownWithCredits: List<TaxBreakdownWithCredit>? = null
    var redeemableCreditPercent: Int? = null
    var redeemableCreditAmount: Long? = null
    var bundleSavedAmount: Double? = null
    var type: Int? = null
    var gateway: Int? = null
    var currency: String? = null
    var countryCode: String? = null
    var availableOffer: AvailableOffer? = null
    var checkoutDatesWithBenefits: CheckoutDatesWithBenefits? = null
    var displayData: DisplayData? = null
    var title: String? = null
    var sub_title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> objectId = this.nullableIntAdapter.fromJson(reader)
        1 -> uid = this.nullableStringAdapter.fromJson(reader)
        2 -> price = this.nullableStringAdapter.fromJson(reader)
        3 -> duration = this.nullableLongAdapter.fromJson(reader)
        4 -> taxBreakdown = this.nullableListOfTaxBreakdownAdapter.fromJson(reader)
        5 -> taxBreakdownWithCredits =
            this.nullableListOfTaxBreakdownWithCreditAdapter.fromJson(reader)
        6 -> redeemableCreditPercent = this.nullableIntAdapter.fromJson(reader)
        7 -> redeemableCreditAmount = this.nullableLongAdapter.fromJson(reader)
        8 -> bundleSavedAmount = this.nullableDoubleAdapter.fromJson(reader)
        9 -> type = this.nullableIntAdapter.fromJson(reader)
        10 -> gateway = this.nullableIntAdapter.fromJson(reader)
        11 -> currency = this.nullableStringAdapter.fromJson(reader)
        12 -> countryCode = this.nullableStringAdapter.fromJson(reader)
        13 -> availableOffer = this.nullableAvailableOfferAdapter.fromJson(reader)
        14 -> checkoutDatesWithBenefits =
            this.nullableCheckoutDatesWithBenefitsAdapter.fromJson(reader)
        15 -> displayData = this.nullableDisplayDataAdapter.fromJson(reader)
        16 -> title = this.nullableStringAdapter.fromJson(reader)
        // The JSON key sub_title feeds the constructor's subTitle parameter below.
        17 -> sub_title = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // No option matched: the name and its whole value, nested objects included, are dropped,
          // so unknown keys are ignored instead of causing an error.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader positioned after this object for the caller.
    reader.endObject()
    return SubscriptionData(objectId = objectId, uid = uid, price = price, duration = duration,
        taxBreakdown = taxBreakdown, taxBreakdownWithCredits = taxBreakdownWithCredits,
        redeemableCreditPercent = redeemableCreditPercent, redeemableCreditAmount =
        redeemableCreditAmount, bundleSavedAmount = bundleSavedAmount, type = type, gateway =
        gateway, currency = currency, countryCode = countryCode, availableOffer = availableOffer,
        checkoutDatesWithBenefits = checkoutDatesWithBenefits, displayData = displayData, title =
        title, subTitle = sub_title)
  }

  /**
   * A null value is rejected outright, so a nullable SubscriptionData elsewhere needs this adapter
   * wrapped with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: SubscriptionData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its property is null. With the writer's default settings
    // those null entries are left out, and with serializeNulls enabled they appear as JSON null.
    writer.beginObject()
    writer.name("object_id")
    this.nullableIntAdapter.toJson(writer, value.objectId)
    writer.name("uid")
    this.nullableStringAdapter.toJson(writer, value.uid)
    writer.name("price")
    this.nullableStringAdapter.toJson(writer, value.price)
    writer.name("duration")
    this.nullableLongAdapter.toJson(writer, value.duration)
    writer.name("tax_breakdown")
    this.nullableListOfTaxBreakdownAdapter.toJson(writer, value.taxBreakdown)
    writer.name("tax_breakdown_with_credits")
    this.nullableListOfTaxBreakdownWithCreditAdapter.toJson(writer, value.taxBreakdownWithCredits)
    writer.name("redeemable_credit_percent")
    this.nullableIntAdapter.toJson(writer, value.redeemableCreditPercent)
    writer.name("redeemable_credit_amount")
    this.nullableLongAdapter.toJson(writer, value.redeemableCreditAmount)
    writer.name("bundle_saved_amount")
    this.nullableDoubleAdapter.toJson(writer, value.bundleSavedAmount)
    writer.name("type")
    this.nullableIntAdapter.toJson(writer, value.type)
    writer.name("gateway")
    this.nullableIntAdapter.toJson(writer, value.gateway)
    writer.name("currency")
    this.nullableStringAdapter.toJson(writer, value.currency)
    writer.name("country_code")
    this.nullableStringAdapter.toJson(writer, value.countryCode)
    writer.name("available_offer")
    this.nullableAvailableOfferAdapter.toJson(writer, value.availableOffer)
    writer.name("checkout_dates_with_benefits")
    this.nullableCheckoutDatesWithBenefitsAdapter.toJson(writer, value.checkoutDatesWithBenefits)
    writer.name("display_data")
    this.nullableDisplayDataAdapter.toJson(writer, value.displayData)
    writer.name("title")
    this.nullableStringAdapter.toJson(writer, value.title)
    // Written back under sub_title, so a round trip through fromJson restores subTitle.
    writer.name("sub_title")
    this.nullableStringAdapter.toJson(writer, value.subTitle)
    writer.endObject()
  }
}
