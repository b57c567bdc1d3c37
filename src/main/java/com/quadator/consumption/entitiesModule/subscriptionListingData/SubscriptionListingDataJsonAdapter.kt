/*
 * Reads and writes SubscriptionListingData as a JSON object with "goal" and "subscriptions". It
 * hands the goal to whatever Goal adapter Moshi resolves and the list to a List<SubscriptionData>
 * adapter. Keys outside the options table are skipped, and missing ones stay null.
 */
package com.quadator.consumption.entitiesModule.subscriptionListingData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.referralData.SubscriptionData

class SubscriptionListingDataJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionListingData>() {

  private val options: JsonReader.Options = JsonReader.Options
      .of("goal",
          "subscriptions")

  private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter<Goal?>(Goal::class.java,
      emptySet(), "goal")

  /**
   * Types.newParameterizedType carries the element type, so Moshi looks up an adapter for a List
   * of SubscriptionData.
   */
  private val nullableListOfSubscriptionDataAdapter:
      JsonAdapter<List<SubscriptionData>?> =
      moshi.adapter<List<SubscriptionData>?>(Types.newParameterizedType(List::class.java,
      SubscriptionData::class.java), emptySet(), "subscriptions")

  /**
   * 45 is 21 characters for "GeneratedJsonAdapter(", 23 for "SubscriptionListingData" and 1 for
   * ")".
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SubscriptionListingData").append(')')
  }

  override fun fromJson(reader: JsonReader): SubscriptionListingData {
    reader.beginObject()
    var goal: Goal? = null
    var subscriptions: List<SubscriptionData>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> goal = nullableGoalAdapter.fromJson(reader)
        1 -> subscriptions = nullableListOfSubscriptionDataAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriptionListingData(
        goal = goal,
        subscriptions = subscriptions)
  }

  override fun toJson(writer: JsonWriter, value: SubscriptionListingData?) {
    // Same contract as the other adapters: a null value throws, and nullSafe() is needed to emit
    // JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goal")
    this.nullableGoalAdapter.toJson(writer, value.goal)
    writer.name("subscriptions")
    this.nullableListOfSubscriptionDataAdapter.toJson(writer, value.subscriptions)
    writer.endObject()
  }
}
