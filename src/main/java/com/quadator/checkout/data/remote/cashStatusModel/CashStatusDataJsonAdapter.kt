/*
 * Converts CashStatusData to and from a JSON object with five snake_case keys. fromJson walks the
 * object key by key and hands each value to a per-type delegate adapter. toJson writes the same
 * keys in a fixed order through the same delegates.
 */
package com.quadator.checkout.data.remote.cashStatusModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CashStatusDataJsonAdapter(moshi: Moshi) : JsonAdapter<CashStatusData>() {
  /**
   * The index of each name here is the branch number in fromJson's when, so reordering this list
   * without renumbering the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("goal_uid", "data", "clash_details", "message", "error_code")

  /**
   * This single String adapter serves goal_uid, message and error_code, and the trailing name is
   * only a label.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "goalUid")

  private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(),
      "data")

  private val nullableClashDetailsAdapter: JsonAdapter<ClashDetails?> =
      moshi.adapter(ClashDetails::class.java, emptySet(), "clashDetails")

  /**
   * The capacity of 36 is the exact output length: 21 characters of prefix, plus 14 for the class
   * name, plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CashStatusData").append(')')
  }

  override fun fromJson(reader: JsonReader): CashStatusData {
    reader.beginObject()
    // Every field starts null, so a key that is absent from the JSON stays null in the result
    // instead of causing an error.
    var goalUid: String? = null
    var `data`: Data? = null
    var clashDetails: ClashDetails? = null
      var message:String?=null
      var errorCode:String?=null

    while (reader.hasNext()) {
      // selectName returns the matching index from options, or -1 when the key is not in the list.
      when (reader.selectName(options)) {
        0 -> goalUid = nullableStringAdapter.fromJson(reader)
        1 -> `data` = nullableDataAdapter.fromJson(reader)
        2 -> clashDetails = nullableClashDetailsAdapter.fromJson(reader)
          3->message= nullableStringAdapter.fromJson(reader)
          4->errorCode= nullableStringAdapter.fromJson(reader)
        -1 -> {
          // An unknown key is dropped with its whole value, including nested objects or arrays, so
          // the reader stays aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CashStatusData(
        goalUid = goalUid,
        `data` = `data`,
        clashDetails = clashDetails, message=message, errorCode=errorCode
    )
  }

  override fun toJson(writer: JsonWriter, value_: CashStatusData?) {
    // A null value is rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goal_uid")
    nullableStringAdapter.toJson(writer, value_.goalUid)
    writer.name("data")
    nullableDataAdapter.toJson(writer, value_.`data`)
    writer.name("clash_details")
    nullableClashDetailsAdapter.toJson(writer, value_.clashDetails)
      writer.name("message")
      nullableStringAdapter.toJson(writer, value_.message)
      writer.name("error_code")
      nullableStringAdapter.toJson(writer, value_.errorCode)
    writer.endObject()
  }
}
