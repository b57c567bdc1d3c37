/*
 * Converts a CashStatusData to and from a JSON object, passing strings, the nested Data and the
 * ClashDetails to adapters fetched from Moshi at construction. fromJson walks the object once,
 * storing each matched value in a local before building the data class, and toJson writes all five
 * keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.cashStatusModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CashStatusDataJsonAdapter(moshi: Moshi) : JsonAdapter<CashStatusData>() {
  /**
   * Position in this list is the index fromJson switches on, so goal_uid is 0 and error_code is 4.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("goal_uid", "data", "clash_details", "message", "error_code")

  /**
   * This one string adapter is shared by goal_uid, message and error_code, so replacing it affects
   * all three fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "goalUid")

  private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(),
      "data")

  private val nullableClashDetailsAdapter: JsonAdapter<ClashDetails?> =
      moshi.adapter(ClashDetails::class.java, emptySet(), "clashDetails")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CashStatusData").append(')') }

  public override fun fromJson(reader: JsonReader): CashStatusData {
    var goalUid: String? = null
    var data: Data? = null
    var clashDetails: ClashDetails? = null
    var message: String? = null
    var errorCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> goalUid = nullableStringAdapter.fromJson(reader)
        1 -> data = nullableDataAdapter.fromJson(reader)
        2 -> clashDetails = nullableClashDetailsAdapter.fromJson(reader)
        3 -> message = nullableStringAdapter.fromJson(reader)
        4 -> errorCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, or the next selectName call would meet a value
          // instead of a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are not errors: they stay null, and for a repeated key the last occurrence wins.
    return CashStatusData(
        goalUid = goalUid,
        data = data,
        clashDetails = clashDetails,
        message = message,
        errorCode = errorCode)
  }

  public override fun toJson(writer: JsonWriter, value: CashStatusData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goal_uid")
    nullableStringAdapter.toJson(writer, value.goalUid)
    writer.name("data")
    nullableDataAdapter.toJson(writer, value.data)
    writer.name("clash_details")
    nullableClashDetailsAdapter.toJson(writer, value.clashDetails)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("error_code")
    nullableStringAdapter.toJson(writer, value.errorCode)
    writer.endObject()
  }
}
