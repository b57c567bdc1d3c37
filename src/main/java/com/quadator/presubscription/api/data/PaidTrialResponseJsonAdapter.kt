/*
 * Converts PaidTrialResponse to and from a JSON object whose snake_case keys map one-to-one onto
 * its seven nullable properties, each handled by a nested adapter taken from Moshi. fromJson reads
 * keys in any order and records which ones appeared in a bitmask. If all seven appeared it calls
 * the primary constructor; otherwise it calls a reflective defaults constructor so that missing
 * keys keep their declared defaults. toJson writes all seven keys in a fixed order.
 */
package com.quadator.presubscription.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PaidTrialResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaidTrialResponse>() {
  /**
   * The index of each name here is what selectName returns, so this order must match the when
   * branches in fromJson and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sku_details",
      "subscription_details_block", "trial_enabled", "cta", "title_block", "goal_details",
      "exit_bottom_sheet")

  /**
   * Each nested adapter is resolved once, when this adapter is built, so parsing does no lookups.
   */
  private val nullableSkuDetailsResponseAdapter: JsonAdapter<SkuDetailsResponse?> =
      moshi.adapter(SkuDetailsResponse::class.java, emptySet(), "skuDetails")

  private val nullableSubscriptionDetailsBlockAdapter:
      JsonAdapter<SubscriptionDetailsBlock?> = moshi.adapter(SubscriptionDetailsBlock::class.java,
      emptySet(), "subscriptionDetailsBlock")

  /**
   * javaObjectType asks for a boxed Boolean, so a JSON null reads as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "trialEnabled")

  private val nullableCtaTextAdapter: JsonAdapter<CtaText?> = moshi.adapter(CtaText::class.java,
      emptySet(), "cta")

  private val nullableTitleBlockAdapter: JsonAdapter<TitleBlock?> = moshi.adapter(TitleBlock::class.java,
      emptySet(), "titleBlock")

  private val nullableGoalDataResponseAdapter: JsonAdapter<GoalDataResponse?> =
      moshi.adapter(GoalDataResponse::class.java, emptySet(), "goalDetails")

  private val nullableExitBottomSheetAdapter: JsonAdapter<ExitBottomSheet?> =
      moshi.adapter(ExitBottomSheet::class.java, emptySet(), "exitBottomSheet")

  /**
   * Holds the reflective defaults constructor after its first lookup; Volatile makes a value
   * stored by one thread visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<PaidTrialResponse>? = null

  /**
   * The capacity of 39 is exactly the length of GeneratedJsonAdapter(PaidTrialResponse): 21 + 17 +
   * 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PaidTrialResponse").append(')') }

  override fun fromJson(reader: JsonReader): PaidTrialResponse {
    var skuDetails: SkuDetailsResponse? = null
    var subscriptionDetailsBlock: SubscriptionDetailsBlock? = null
    var trialEnabled: Boolean? = null
    var cta: CtaText? = null
    var titleBlock: TitleBlock? = null
    var goalDetails: GoalDataResponse? = null
    var exitBottomSheet: ExitBottomSheet? = null
    // All bits start set, and each key found clears its own bit, from bit 0 for sku_details up to
    // bit 6 for exit_bottom_sheet. A key present with a JSON null still clears its bit, so that
    // property becomes null rather than its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is dropped together with its whole value, so extra fields do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          skuDetails = nullableSkuDetailsResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          subscriptionDetailsBlock = nullableSubscriptionDetailsBlockAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          trialEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          cta = nullableCtaTextAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          titleBlock = nullableTitleBlockAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          goalDetails = nullableGoalDataResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          exitBottomSheet = nullableExitBottomSheetAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 means bits 0 to 6 are all clear, so every key appeared and no defaults are
    // needed.
    if (mask0 == 0xffffff80.toInt()) {
      return PaidTrialResponse(
        skuDetails = skuDetails,
        subscriptionDetailsBlock = subscriptionDetailsBlock,
        trialEnabled = trialEnabled,
        cta = cta,
        titleBlock = titleBlock,
        goalDetails = goalDetails,
        exitBottomSheet = exitBottomSheet
      )
    } else {
      // Example: if only sku_details and trial_enabled are present, mask0 is 0xfffffffa. Bits 1,
      // 3, 4, 5 and 6 stay set, so the defaults constructor fills those five properties with their
      // defaults. The trailing null fills the marker parameter.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PaidTrialResponse> = this.constructorRef ?:
          PaidTrialResponse::class.java.getDeclaredConstructor(SkuDetailsResponse::class.java,
              SubscriptionDetailsBlock::class.java, Boolean::class.javaObjectType,
              CtaText::class.java, TitleBlock::class.java, GoalDataResponse::class.java,
              ExitBottomSheet::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          skuDetails,
          subscriptionDetailsBlock,
          trialEnabled,
          cta,
          titleBlock,
          goalDetails,
          exitBottomSheet,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PaidTrialResponse?) {
    if (value_ == null) {
      // Only non-null values are accepted; a caller that needs to write null must wrap this
      // adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written even when its value is null.
    writer.name("sku_details")
    nullableSkuDetailsResponseAdapter.toJson(writer, value_.skuDetails)
    writer.name("subscription_details_block")
    nullableSubscriptionDetailsBlockAdapter.toJson(writer, value_.subscriptionDetailsBlock)
    writer.name("trial_enabled")
    nullableBooleanAdapter.toJson(writer, value_.trialEnabled)
    writer.name("cta")
    nullableCtaTextAdapter.toJson(writer, value_.cta)
    writer.name("title_block")
    nullableTitleBlockAdapter.toJson(writer, value_.titleBlock)
    writer.name("goal_details")
    nullableGoalDataResponseAdapter.toJson(writer, value_.goalDetails)
    writer.name("exit_bottom_sheet")
    nullableExitBottomSheetAdapter.toJson(writer, value_.exitBottomSheet)
    writer.endObject()
  }
}
