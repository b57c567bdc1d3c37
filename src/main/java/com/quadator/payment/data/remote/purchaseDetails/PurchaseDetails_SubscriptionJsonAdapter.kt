/*
 * Converts one JSON object to a PurchaseDetails.Subscription and back, mapping 33 snake_case keys
 * to the class's camelCase properties. Reading walks the object once, matches each key by its
 * position in the options table, hands the value to a per-type delegate adapter and keeps the
 * result in a local variable. It then builds the object in one of two ways: a direct constructor
 * call, or Kotlin's defaults constructor found by reflection and cached when upgrade_refund or
 * available_offer was absent. Writing emits every property in table order, and delegate adapters
 * are resolved once from the Moshi instance and shared by all properties of the same type.
 */
package com.quadator.payment.data.remote.purchaseDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.payment.data.remote.purchaseDetails.PurchaseDetails.Subscription
import com.quadator.payment.data.remote.purchaseDetails.PurchaseDetails.Subscription.AvailableOffer
import com.quadator.payment.data.remote.purchaseDetails.PurchaseDetails.Subscription.CheckoutDatesWithBenefits
import com.quadator.payment.data.remote.purchaseDetails.PurchaseDetails.Subscription.ChildSubscription
import com.quadator.payment.data.remote.purchaseDetails.PurchaseDetails.Subscription.Goal
import com.quadator.payment.data.remote.purchaseDetails.PurchaseDetails.Subscription.GooglePlayDetails
import com.quadator.payment.data.remote.purchaseDetails.PurchaseDetails.Subscription.PartPayments
import com.quadator.payment.data.remote.purchaseDetails.PurchaseDetails.Subscription.Referral
import com.quadator.payment.data.remote.purchaseDetails.PurchaseDetails.Subscription.TaxBreakdown
import com.quadator.payment.data.remote.purchaseDetails.PurchaseDetails.Subscription.TaxBreakdownWithCredit
import com.quadator.payment.data.remote.purchaseDetails.PurchaseDetails.Subscription.UpgradeRefund
import com.quadator.payment.data.remote.purchaseDetails.PurchaseDetails.Subscription.Value
import java.lang.reflect.Constructor

/**
 * ATTENTION!!! AUTO-GENERATED SOURCE. DO NOT MODIFY.
 */
public class PurchaseDetails_SubscriptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Subscription>() {
  /**
   * selectName returns the position of a key in this list, so each index here must match its
   * branch in fromJson. For example, "available_offer" is at index 16 and reaches the branch that
   * clears mask bit 16. A new key must be appended together with a new branch, and must not be
   * inserted in the middle, or later indices would shift.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "price", "duration",
      "tax_breakdown", "tax_breakdown_with_credits", "upgrade_refund", "redeemable_credit_percent",
      "redeemable_credit_amount", "type", "gateway", "currency", "country_code", "part_payments",
      "title", "sub_title", "bundle_saved_amount", "available_offer",
      "checkout_dates_with_benefits", "display_duration", "access_end_date", "sub_type",
      "child_subscriptions", "is_icon_goal", "referral", "goal", "processor_name", "value",
      "max_retail_price", "offer_discount_percentage", "content_type_id", "object_uid",
      "google_play_product_details", "ask_exit_feedback")

  /**
   * One String adapter serves every String property (uid, price, currency, title and others), even
   * though it is labelled with "uid", because Moshi returns adapters by type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  /**
   * A boxed Int type is used so that JSON null decodes to a Kotlin null instead of failing on a
   * primitive. The same adapter is shared by duration, the credit fields, type, gateway, subType
   * and offerDiscountPercent.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  /**
   * The list element type is built with Types.newParameterizedType, so Moshi can pick the
   * TaxBreakdown element adapter; a raw List class would lose that type.
   */
  private val nullableListOfTaxBreakdownAdapter: JsonAdapter<List<TaxBreakdown>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TaxBreakdown::class.java),
      emptySet(), "taxBreakdown")

  private val nullableListOfTaxBreakdownWithCreditAdapter: JsonAdapter<List<TaxBreakdownWithCredit>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TaxBreakdownWithCredit::class.java),
      emptySet(), "taxBreakdownWithCredits")

  private val nullableUpgradeRefundAdapter: JsonAdapter<UpgradeRefund?> =
      moshi.adapter(UpgradeRefund::class.java, emptySet(), "upgradeRefund")

  private val nullablePartPaymentsAdapter: JsonAdapter<PartPayments?> =
      moshi.adapter(PartPayments::class.java, emptySet(), "partPayments")

  /**
   * Only bundleSavedAmount uses this Double adapter. In toJson, isIconGoal and askExitFeedback
   * likewise share nullableBooleanAdapter.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "bundleSavedAmount")

  private val nullableAvailableOfferAdapter: JsonAdapter<AvailableOffer?> =
      moshi.adapter(AvailableOffer::class.java, emptySet(), "availableOffer")

  private val nullableCheckoutDatesWithBenefitsAdapter: JsonAdapter<CheckoutDatesWithBenefits?> =
      moshi.adapter(CheckoutDatesWithBenefits::class.java, emptySet(), "checkoutDatesWithBenefits")

  private val nullableListOfChildSubscriptionAdapter: JsonAdapter<List<ChildSubscription>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChildSubscription::class.java),
      emptySet(), "childSubscriptions")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isIconGoal")

  private val nullableReferralAdapter: JsonAdapter<Referral?> =
      moshi.adapter(Referral::class.java, emptySet(), "referral")

  private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java, emptySet(),
      "goal")

  private val nullableValueAdapter: JsonAdapter<Value?> = moshi.adapter(Value::class.java,
      emptySet(), "value")

  /**
   * contentTypeId is the only Long property, so JSON numbers above Int range survive here but
   * would fail in the Int adapter.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "contentTypeId")

  private val nullableGooglePlayDetailsAdapter: JsonAdapter<GooglePlayDetails?> =
      moshi.adapter(GooglePlayDetails::class.java, emptySet(), "googlePlayDetails")

  /**
   * Caches the reflective defaults constructor after the first lookup. Volatile makes a stored
   * value visible to other threads; two threads that both see null will each look it up and store
   * an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Subscription>? = null

  /**
   * Returns a fixed label naming the target type and holds no per-instance data.
   */
  @OptIn(ExperimentalStdlibApi::class)
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PurchaseDetails.Subscription").append(')') } 

  /**
   * Any key that never appears leaves its local variable null. A duplicate key simply overwrites
   * the earlier value, and a key set to explicit JSON null is stored as null.
   */
  override fun fromJson(reader: JsonReader): Subscription {
    var uid: String? = null
    var price: String? = null
    var duration: Int? = null
    var taxBreakdown: List<TaxBreakdown>? = null
    var taxBreakdownWithCredits: List<TaxBreakdownWithCredit>? = null
    var upgradeRefund: UpgradeRefund? = null
    var redeemableCreditPercent: Int? = null
    var redeemableCreditAmount: Int? = null
    var type: Int? = null
    var gateway: Int? = null
    var currency: String? = null
    var countryCode: String? = null
    var partPayments: PartPayments? = null
    var title: String? = null
    var subTitle: String? = null
    var bundleSavedAmount: Double? = null
    var availableOffer: AvailableOffer? = null
    var checkoutDatesWithBenefits: CheckoutDatesWithBenefits? = null
    var displayDuration: String? = null
    var accessEndDate: String? = null
    var subType: Int? = null
    var childSubscriptions: List<ChildSubscription>? = null
    var isIconGoal: Boolean? = null
    var referral: Referral? = null
    var goal: Goal? = null
    var processorName: String? = null
    var value: Value? = null
    var maxRetailPrice: String? = null
    var offerDiscountPercent: Int? = null
    var contentTypeId: Long? = null
    var objectUid: String? = null
    var googlePlayDetails: GooglePlayDetails? = null
    var askExitFeedback: Boolean? = null
    // Bit n stands for constructor parameter n; a set bit asks Kotlin's defaults constructor to
    // use the declared default. Starting at -1 marks every parameter as absent, and only the
    // upgrade_refund and available_offer branches ever clear their bits.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that is not in options returns -1 and falls to the skip branch; every other index
      // from 0 to 32 has its own branch.
      when (reader.selectName(options)) {
        0 -> {
          uid = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          price = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          duration = nullableIntAdapter.fromJson(reader)
        }
        3 -> {
          taxBreakdown = nullableListOfTaxBreakdownAdapter.fromJson(reader)
        }
        4 -> {
          taxBreakdownWithCredits = nullableListOfTaxBreakdownWithCreditAdapter.fromJson(reader)
        }
        5 -> {
          upgradeRefund = nullableUpgradeRefundAdapter.fromJson(reader)
          // Clears bit 5 (0x20), because upgradeRefund is parameter 5. The bit is cleared even
          // when the JSON value is null, so an explicit null is passed through and the default is
          // not used.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          redeemableCreditPercent = nullableIntAdapter.fromJson(reader)
        }
        7 -> {
          redeemableCreditAmount = nullableIntAdapter.fromJson(reader)
        }
        8 -> {
          type = nullableIntAdapter.fromJson(reader)
        }
        9 -> {
          gateway = nullableIntAdapter.fromJson(reader)
        }
        10 -> {
          currency = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
        }
        12 -> {
          partPayments = nullablePartPaymentsAdapter.fromJson(reader)
        }
        13 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        14 -> {
          subTitle = nullableStringAdapter.fromJson(reader)
        }
        15 -> {
          bundleSavedAmount = nullableDoubleAdapter.fromJson(reader)
        }
        16 -> {
          availableOffer = nullableAvailableOfferAdapter.fromJson(reader)
          // Clears bit 16 (0x10000) for availableOffer, parameter 16. As with upgrade_refund, an
          // explicit null still counts as present.
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          checkoutDatesWithBenefits = nullableCheckoutDatesWithBenefitsAdapter.fromJson(reader)
        }
        18 -> {
          displayDuration = nullableStringAdapter.fromJson(reader)
        }
        19 -> {
          accessEndDate = nullableStringAdapter.fromJson(reader)
        }
        20 -> {
          subType = nullableIntAdapter.fromJson(reader)
        }
        21 -> {
          childSubscriptions = nullableListOfChildSubscriptionAdapter.fromJson(reader)
        }
        22 -> {
          isIconGoal = nullableBooleanAdapter.fromJson(reader)
        }
        23 -> {
          referral = nullableReferralAdapter.fromJson(reader)
        }
        24 -> {
          goal = nullableGoalAdapter.fromJson(reader)
        }
        25 -> {
          processorName = nullableStringAdapter.fromJson(reader)
        }
        26 -> {
          value = nullableValueAdapter.fromJson(reader)
        }
        27 -> {
          maxRetailPrice = nullableStringAdapter.fromJson(reader)
        }
        28 -> {
          offerDiscountPercent = nullableIntAdapter.fromJson(reader)
        }
        29 -> {
          contentTypeId = nullableLongAdapter.fromJson(reader)
        }
        30 -> {
          objectUid = nullableStringAdapter.fromJson(reader)
        }
        31 -> {
          googlePlayDetails = nullableGooglePlayDetailsAdapter.fromJson(reader)
        }
        32 -> {
          askExitFeedback = nullableBooleanAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue both need to be called so that the reader moves past the whole
          // unknown entry, including any nested object or array, before the next hasNext check.
          reader.skipValue()
        }
      }
    }
    // endObject requires that every entry has already been consumed. It throws if the reader is
    // not at the closing brace.
    reader.endObject()
    // 0xfffeffdf is -1 with only bits 5 and 16 cleared, which means both keys were read. For
    // example, JSON that has upgrade_refund but no available_offer leaves mask0 at 0xffffffdf.
    // That fails this check, and the reflective path then fills availableOffer with its default.
    if (mask0 == 0xfffeffdf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Subscription(
        uid = uid,
        price = price,
        duration = duration,
        taxBreakdown = taxBreakdown,
        taxBreakdownWithCredits = taxBreakdownWithCredits,
        upgradeRefund = upgradeRefund,
        redeemableCreditPercent = redeemableCreditPercent,
        redeemableCreditAmount = redeemableCreditAmount,
        type = type,
        gateway = gateway,
        currency = currency,
        countryCode = countryCode,
        partPayments = partPayments,
        title = title,
        subTitle = subTitle,
        bundleSavedAmount = bundleSavedAmount,
        availableOffer = availableOffer,
        checkoutDatesWithBenefits = checkoutDatesWithBenefits,
        displayDuration = displayDuration,
        accessEndDate = accessEndDate,
        subType = subType,
        childSubscriptions = childSubscriptions,
        isIconGoal = isIconGoal,
        referral = referral,
        goal = goal,
        processorName = processorName,
        value = value,
        maxRetailPrice = maxRetailPrice,
        offerDiscountPercent = offerDiscountPercent,
        contentTypeId = contentTypeId,
        objectUid = objectUid,
        googlePlayDetails = googlePlayDetails,
        askExitFeedback = askExitFeedback
      )
    }
    // Reflection call through the synthetic defaults constructor, passing both masks
    val localConstructor: Constructor<Subscription> = this.constructorRef ?:
        Subscription::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaObjectType, List::class.java, List::class.java, UpgradeRefund::class.java,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaObjectType, String::class.java, String::class.java, PartPayments::class.java,
        String::class.java, String::class.java, Double::class.javaObjectType,
        AvailableOffer::class.java, CheckoutDatesWithBenefits::class.java, String::class.java,
        String::class.java, Int::class.javaObjectType, List::class.java, Boolean::class.javaObjectType,
        Referral::class.java, Goal::class.java, String::class.java, Value::class.java,
        String::class.java, Int::class.javaObjectType, Long::class.javaObjectType,
        String::class.java, GooglePlayDetails::class.java, Boolean::class.javaObjectType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The lookup uses the 33 property types, then one Int mask per 32 parameters (two masks
        // here), then the DefaultConstructorMarker, which is the parameter list Kotlin gives a
        // defaults constructor.
        this.constructorRef = it
      }
    // mask0 covers parameters 0 to 31, while the second mask covers parameter 32 and beyond.
    // Reflection wraps any exception thrown by Subscription's initialisation in an
    // InvocationTargetException.
    return localConstructor.newInstance(
      uid,
      price,
      duration,
      taxBreakdown,
      taxBreakdownWithCredits,
      upgradeRefund,
      redeemableCreditPercent,
      redeemableCreditAmount,
      type,
      gateway,
      currency,
      countryCode,
      partPayments,
      title,
      subTitle,
      bundleSavedAmount,
      availableOffer,
      checkoutDatesWithBenefits,
      displayDuration,
      accessEndDate,
      subType,
      childSubscriptions,
      isIconGoal,
      referral,
      goal,
      processorName,
      value,
      maxRetailPrice,
      offerDiscountPercent,
      contentTypeId,
      objectUid,
      googlePlayDetails,
      askExitFeedback,
      mask0,
      -1,
      /* DefaultConstructorMarker */ null
    )
  }

  /**
   * value_ is named with an underscore so that it does not clash with the Subscription property
   * called value, which is read below through backticks.
   */
  override fun toJson(writer: JsonWriter, value_: Subscription?) {
    if (value_ == null) {
      // This adapter rejects a null root value. Callers that need to write null wrap it with
      // nullSafe, which handles null before this method is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written even when its property is null. Whether the name appears with a null
    // value depends on the writer's serializeNulls setting; when that setting is off, the
    // JsonWriter drops the name.
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("price")
    nullableStringAdapter.toJson(writer, value_.price)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("tax_breakdown")
    nullableListOfTaxBreakdownAdapter.toJson(writer, value_.taxBreakdown)
    writer.name("tax_breakdown_with_credits")
    nullableListOfTaxBreakdownWithCreditAdapter.toJson(writer, value_.taxBreakdownWithCredits)
    writer.name("upgrade_refund")
    nullableUpgradeRefundAdapter.toJson(writer, value_.upgradeRefund)
    writer.name("redeemable_credit_percent")
    nullableIntAdapter.toJson(writer, value_.redeemableCreditPercent)
    writer.name("redeemable_credit_amount")
    nullableIntAdapter.toJson(writer, value_.redeemableCreditAmount)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("gateway")
    nullableIntAdapter.toJson(writer, value_.gateway)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("country_code")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("part_payments")
    nullablePartPaymentsAdapter.toJson(writer, value_.partPayments)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("sub_title")
    nullableStringAdapter.toJson(writer, value_.subTitle)
    writer.name("bundle_saved_amount")
    nullableDoubleAdapter.toJson(writer, value_.bundleSavedAmount)
    writer.name("available_offer")
    nullableAvailableOfferAdapter.toJson(writer, value_.availableOffer)
    writer.name("checkout_dates_with_benefits")
    nullableCheckoutDatesWithBenefitsAdapter.toJson(writer, value_.checkoutDatesWithBenefits)
    writer.name("display_duration")
    nullableStringAdapter.toJson(writer, value_.displayDuration)
    writer.name("access_end_date")
    nullableStringAdapter.toJson(writer, value_.accessEndDate)
    writer.name("sub_type")
    nullableIntAdapter.toJson(writer, value_.subType)
    writer.name("child_subscriptions")
    nullableListOfChildSubscriptionAdapter.toJson(writer, value_.childSubscriptions)
    writer.name("is_icon_goal")
    nullableBooleanAdapter.toJson(writer, value_.isIconGoal)
    writer.name("referral")
    nullableReferralAdapter.toJson(writer, value_.referral)
    writer.name("goal")
    nullableGoalAdapter.toJson(writer, value_.goal)
    writer.name("processor_name")
    nullableStringAdapter.toJson(writer, value_.processorName)
    writer.name("value")
    // Backticks select the Subscription property named value and keep this call distinct from the
    // value_ parameter.
    nullableValueAdapter.toJson(writer, value_.`value`)
    writer.name("max_retail_price")
    nullableStringAdapter.toJson(writer, value_.maxRetailPrice)
    writer.name("offer_discount_percentage")
    nullableIntAdapter.toJson(writer, value_.offerDiscountPercent)
    writer.name("content_type_id")
    nullableLongAdapter.toJson(writer, value_.contentTypeId)
    writer.name("object_uid")
    nullableStringAdapter.toJson(writer, value_.objectUid)
    writer.name("google_play_product_details")
    nullableGooglePlayDetailsAdapter.toJson(writer, value_.googlePlayDetails)
    writer.name("ask_exit_feedback")
    nullableBooleanAdapter.toJson(writer, value_.askExitFeedback)
    // Keys are written in the same order as the options table, so output from toJson read back
    // through fromJson reaches each branch in sequence.
    writer.endObject()
  }
}
