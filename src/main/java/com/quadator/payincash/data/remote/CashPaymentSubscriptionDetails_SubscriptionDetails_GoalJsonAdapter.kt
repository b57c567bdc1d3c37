/*
 * Reads and writes the Goal model, a JSON object with optional uid and name strings, through
 * Moshi. Both keys share one String delegate; unknown keys are skipped, and missing ones leave
 * their field null.
 */
package com.quadator.payincash.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CashPaymentSubscriptionDetails_SubscriptionDetails_GoalJsonAdapter(moshi: Moshi) :
    JsonAdapter<CashPaymentSubscriptionDetails.SubscriptionDetails.Goal>() {
  /**
   * Position in this table is the branch number in fromJson: 0 is uid, 1 is name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  public override fun toString(): String = buildString(77) {
      append("GeneratedJsonAdapter(").append("CashPaymentSubscriptionDetails.SubscriptionDetails.Goal").append(')') }

  public override
      fun fromJson(reader: JsonReader): CashPaymentSubscriptionDetails.SubscriptionDetails.Goal {
    reader.beginObject()
    var uid: String? = null
    var name: String? = null
    // Example: for {"name":"x","extra":1} the loop sets name to "x", skips extra and leaves uid
    // null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uid = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CashPaymentSubscriptionDetails.SubscriptionDetails.Goal(
        uid = uid,
        name = name
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: CashPaymentSubscriptionDetails.SubscriptionDetails.Goal?) {
    // Throws instead of writing a JSON null; wrap with nullSafe when the Goal may be absent.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
