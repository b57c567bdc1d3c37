/*
 * Converts SubscriptionDetails to and from a JSON object with one key, and hands the list itself
 * to an adapter that Moshi resolves for List<SubscriptionStatusData>. fromJson walks the object's
 * names, keeps only the known key and discards everything else. toJson always writes that key,
 * even when the list is null.
 */
package com.quadator.consumption.entitiesModule.batchGroupSubscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.subscriptionStatus.SubscriptionStatusData

class SubscriptionDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_subscription_details")

  private val nullableListOfSubscriptionStatusDataAdapter:
      JsonAdapter<List<SubscriptionStatusData>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      SubscriptionStatusData::class.java), emptySet(), "userSubscriptionDetails")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SubscriptionDetails").append(')') }

  override fun fromJson(reader: JsonReader): SubscriptionDetails {
    var userSubscriptionDetails: List<SubscriptionStatusData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 here) or -1 for any other name; if the
      // key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> userSubscriptionDetails = nullableListOfSubscriptionStatusDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves the list null rather than failing the parse.
    return SubscriptionDetails(
        userSubscriptionDetails = userSubscriptionDetails
    )
  }

  override fun toJson(writer: JsonWriter, value: SubscriptionDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_subscription_details")
    nullableListOfSubscriptionStatusDataAdapter.toJson(writer, value.userSubscriptionDetails)
    writer.endObject()
  }
}
