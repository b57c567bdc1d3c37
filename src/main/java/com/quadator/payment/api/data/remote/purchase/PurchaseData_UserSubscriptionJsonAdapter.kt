/*
 * Maps PurchaseData.UserSubscription to and from a JSON object of seven snake_case keys with
 * Moshi. Reading loops over the keys in any order and passes each value to the adapter for its
 * type, including the adapters Moshi resolves for Subscription and for the list of
 * ExternalAppSubscription. The object is built from whatever was found, so absent keys stay null.
 * Writing emits the seven keys in the order of options.
 */
package com.quadator.payment.api.data.remote.purchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class PurchaseData_UserSubscriptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseData.UserSubscription>() {
  /**
   * The 0 to 6 branches in fromJson are positions in this list, so reordering it also requires
   * reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subscription", "started_at",
      "expired_at", "time_remaining", "external_app_subscriptions", "valid_till_with_all_benefits",
      "display_duration_with_all_benefits")

  /**
   * Moshi supplies the adapter for the nested Subscription type, so that type's JSON layout is
   * decided by that adapter, not here.
   */
  private val nullableSubscriptionAdapter: JsonAdapter<PurchaseData.UserSubscription.Subscription?> =
      moshi.adapter(PurchaseData.UserSubscription.Subscription::class.java, emptySet(),
      "subscription")

  /**
   * One String adapter serves all four String properties, even though it is requested under the
   * startedAt name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startedAt")

  /**
   * The boxed Long class lets time_remaining be JSON null without a read failure.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timeRemaining")

  /**
   * Types.newParameterizedType keeps the List's element type, so each array entry is read with the
   * ExternalAppSubscription adapter rather than as an untyped value.
   */
  private val nullableListOfExternalAppSubscriptionAdapter:
      JsonAdapter<List<PurchaseData.UserSubscription.ExternalAppSubscription>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PurchaseData.UserSubscription.ExternalAppSubscription::class.java), emptySet(),
      "externalAppSubscriptions")

  /**
   * The capacity 51 equals the string length: 21 for the prefix, 29 for
   * PurchaseData.UserSubscription and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PurchaseData.UserSubscription").append(')') }

  public override fun fromJson(reader: JsonReader): PurchaseData.UserSubscription {
    var subscription: PurchaseData.UserSubscription.Subscription? = null
    var startedAt: String? = null
    var expiredAt: String? = null
    var timeRemaining: Long? = null
    var externalAppSubscriptions:
            List<PurchaseData.UserSubscription.ExternalAppSubscription>? = null
    var validTillWithAllBenefits: String? = null
    var displayDurationWithAllBenefits: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unmatched key yields -1, and a key given twice keeps its last value.
      when (reader.selectName(options)) {
        0 -> subscription = nullableSubscriptionAdapter.fromJson(reader)
        1 -> startedAt = nullableStringAdapter.fromJson(reader)
        2 -> expiredAt = nullableStringAdapter.fromJson(reader)
        3 -> timeRemaining = nullableLongAdapter.fromJson(reader)
        4 -> externalAppSubscriptions = nullableListOfExternalAppSubscriptionAdapter.fromJson(reader)
        5 -> validTillWithAllBenefits = nullableStringAdapter.fromJson(reader)
        6 -> displayDurationWithAllBenefits = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is nullable, so an empty JSON object still yields an instance with all seven
    // fields null.
    return PurchaseData.UserSubscription(
        subscription = subscription,
        startedAt = startedAt,
        expiredAt = expiredAt,
        timeRemaining = timeRemaining,
        externalAppSubscriptions = externalAppSubscriptions,
        validTillWithAllBenefits = validTillWithAllBenefits,
        displayDurationWithAllBenefits = displayDurationWithAllBenefits
    )
  }

  public override fun toJson(writer: JsonWriter, subscription: PurchaseData.UserSubscription?) {
    // Throws for a null top-level value, and wrapping with nullSafe is how a null gets written.
    if (subscription == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscription")
    nullableSubscriptionAdapter.toJson(writer, subscription.subscription)
    writer.name("started_at")
    nullableStringAdapter.toJson(writer, subscription.startedAt)
    writer.name("expired_at")
    nullableStringAdapter.toJson(writer, subscription.expiredAt)
    writer.name("time_remaining")
    nullableLongAdapter.toJson(writer, subscription.timeRemaining)
    writer.name("external_app_subscriptions")
    nullableListOfExternalAppSubscriptionAdapter.toJson(writer,
        subscription.externalAppSubscriptions)
    writer.name("valid_till_with_all_benefits")
    nullableStringAdapter.toJson(writer, subscription.validTillWithAllBenefits)
    writer.name("display_duration_with_all_benefits")
    nullableStringAdapter.toJson(writer, subscription.displayDurationWithAllBenefits)
    writer.endObject()
  }
}
