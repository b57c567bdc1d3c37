/*
 * Converts UnlockFreeTrialResponse to and from a JSON object with the keys goal_details and
 * user_subscription. Each value is handed to a nested adapter obtained from the Moshi instance at
 * construction. fromJson walks the object key by key, so a key that is absent leaves its field
 * null and an unrecognised key is skipped. toJson writes both keys in a fixed order and passes
 * null fields to the nested adapters as they are.
 */
package com.quadator.consumption.entitiesModule.welcomeModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.consumption.entitiesModule.userModel.PlusSubscription

class UnlockFreeTrialResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UnlockFreeTrialResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "goal_details",
      "user_subscription")

  private val nullableGoalDetailsAdapter: JsonAdapter<GoalDetails?> =
      moshi.adapter(GoalDetails::class.java, emptySet(), "goalDetails")

  private val nullablePlusSubscriptionAdapter: JsonAdapter<PlusSubscription?> =
      moshi.adapter(PlusSubscription::class.java, emptySet(), "userSubscription")

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("UnlockFreeTrialResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): UnlockFreeTrialResponse {
    var goalDetails: GoalDetails? = null
    var userSubscription: PlusSubscription? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 for goal_details, 1 for
      // user_subscription), or -1 if the key is not in the list.
      when (reader.selectName(this.options)) {
        // If a known key appears twice, the later value overwrites the earlier one.
        0 -> goalDetails = this.nullableGoalDetailsAdapter.fromJson(reader)
        1 -> userSubscription = this.nullablePlusSubscriptionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key's whole value, including any nested object or array, must be consumed
          // so the reader stops at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnlockFreeTrialResponse(
        goalDetails = goalDetails,
        userSubscription = userSubscription
    )
  }

  override fun toJson(writer: JsonWriter, value: UnlockFreeTrialResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goal_details")
    this.nullableGoalDetailsAdapter.toJson(writer, value.goalDetails)
    writer.name("user_subscription")
    this.nullablePlusSubscriptionAdapter.toJson(writer, value.userSubscription)
    writer.endObject()
  }
}
