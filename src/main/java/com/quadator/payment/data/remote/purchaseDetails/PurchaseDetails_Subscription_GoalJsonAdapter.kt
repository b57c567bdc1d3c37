/*
 * Reads and writes a goal as a JSON object with the members uid and name, both held as nullable
 * strings by one shared adapter. fromJson ignores any other member, and toJson writes uid before
 * name.
 */
package com.quadator.payment.data.remote.purchaseDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PurchaseDetails_Subscription_GoalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PurchaseDetails.Subscription.Goal>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  /**
   * The capacity of 55 is a 21-character prefix, a 33-character type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("PurchaseDetails.Subscription.Goal").append(')')
  }

  /**
   * An empty object {} yields a Goal with both fields null, and a repeated "name" keeps only the
   * last value read.
   */
  override fun fromJson(reader: JsonReader): PurchaseDetails.Subscription.Goal {
    var uid: String? = null
    var name: String? = null
    reader.beginObject()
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
    return PurchaseDetails.Subscription.Goal(
        uid = uid,
        name = name
    )
  }

  /**
   * A null Goal throws here instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: PurchaseDetails.Subscription.Goal?) {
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
