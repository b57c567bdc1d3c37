/*
 * Reads and writes SubscriptionDetails as a JSON object keyed "add_on_uid" and "primary_uid".
 * fromJson fills two nullable locals as the keys arrive, in any order, and builds the object after
 * the closing brace. toJson writes both keys back in the same fixed order.
 */
package com.quadator.checkout.api.data.remote.offersModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriptionDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionDetails>() {
  /**
   * Position 0 feeds addOnUid and position 1 feeds primaryUid in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("add_on_uid", "primary_uid")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "addOnUid")

  /**
   * 41 = 21 prefix characters + 19 for SubscriptionDetails + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SubscriptionDetails").append(')')
  }

  override fun fromJson(reader: JsonReader): SubscriptionDetails {
    var addOnUid: String? = null
    var primaryUid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its last value, and an absent key leaves its local null.
      when (reader.selectName(options)) {
        0 -> addOnUid = nullableStringAdapter.fromJson(reader)
        1 -> primaryUid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriptionDetails(
        addOnUid = addOnUid,
        primaryUid = primaryUid
    )
  }

  override fun toJson(writer: JsonWriter, value: SubscriptionDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("add_on_uid")
    nullableStringAdapter.toJson(writer, value.addOnUid)
    writer.name("primary_uid")
    nullableStringAdapter.toJson(writer, value.primaryUid)
    writer.endObject()
  }
}
