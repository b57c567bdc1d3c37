/*
 * Converts SubscriptionDetails to and from a JSON object where duration and paid_amount hold
 * numbers and goal_name holds a string, with paid_amount stored in price. fromJson keeps values in
 * locals while scanning keys, then builds the object after endObject. toJson writes the three keys
 * in a fixed order.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriptionDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("duration", "paid_amount",
      "goal_name")

  /**
   * The boxed Double class is requested instead of the primitive, so this adapter can return null
   * for a JSON null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "duration")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "goalName")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SubscriptionDetails").append(')') }

  override fun fromJson(reader: JsonReader): SubscriptionDetails {
      var duration: Double? = null
      var price: Double? = null
      var goalName: String? = null

      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  duration = nullableDoubleAdapter.fromJson(reader)
              }
              1 -> {
                  price = nullableDoubleAdapter.fromJson(reader)
              }
              2 -> {
                  goalName = nullableStringAdapter.fromJson(reader)
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return SubscriptionDetails(
          duration = duration,
          price = price,
          goalName = goalName
      )
  }

  /**
   * Null is rejected here, and wrapping this adapter with nullSafe lets a null value be written
   * instead. Null properties go through nullValue, so whether their keys appear depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: SubscriptionDetails?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      
      writer.beginObject()
      writer.name("duration")
      nullableDoubleAdapter.toJson(writer, value.duration)
      writer.name("paid_amount")
      nullableDoubleAdapter.toJson(writer, value.price)
      writer.name("goal_name")
      nullableStringAdapter.toJson(writer, value.goalName)
      writer.endObject()
  }
}
