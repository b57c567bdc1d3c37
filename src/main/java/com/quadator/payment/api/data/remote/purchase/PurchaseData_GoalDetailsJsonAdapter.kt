/*
 * Reads and writes PurchaseData.GoalDetails, whose valid_till, uid and name keys are all strings
 * handled by one shared String adapter. valid_till is kept as raw text, and no date parsing
 * happens here.
 */
package com.quadator.payment.api.data.remote.purchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.payment.api.data.remote.purchase.PurchaseData.GoalDetails

class PurchaseData_GoalDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoalDetails>() {
  /**
   * Indexes 0, 1 and 2 select validTill, uid and name in fromJson, so this order must stay in step
   * with the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("valid_till", "uid", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "validTill")

  /**
   * Capacity 46 is a 21-character prefix, 24 for PurchaseData.GoalDetails and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(")
      append("PurchaseData.GoalDetails")
      append(')')
  }

  override fun fromJson(reader: JsonReader): GoalDetails {
    reader.beginObject()
    var validTill: String? = null
    var uid: String? = null
    var name: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> validTill = nullableStringAdapter.fromJson(reader)
        1 -> uid = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys reach the constructor as null, and a duplicate key keeps its last value.
    return GoalDetails(
        validTill = validTill,
        uid = uid,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value: GoalDetails?) {
    // A null value throws, so callers writing a nullable GoalDetails need the nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("valid_till")
    nullableStringAdapter.toJson(writer, value.validTill)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
