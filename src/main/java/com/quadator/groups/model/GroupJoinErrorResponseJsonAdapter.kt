/*
 * Converts GroupJoinErrorResponse to and from a JSON object keyed error_title, error_code,
 * error_description and message, sending each value through one nullable String adapter from
 * Moshi. fromJson fills local variables key by key and builds the object only after endObject.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GroupJoinErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GroupJoinErrorResponse>() {
  /**
   * Order here defines the indices matched in fromJson, for example error_description is 2 and
   * message is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error_title", "error_code",
      "error_description", "message")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "errorTitle")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(")
      append("GroupJoinErrorResponse")
      append(')')
  }

  override fun fromJson(reader: JsonReader): GroupJoinErrorResponse {
    var errorTitle: String? = null
    var errorCode: String? = null
    var errorDescription: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any key not in options gives -1, and a repeated known key overwrites the value read
      // earlier.
      when (reader.selectName(options)) {
        0 -> errorTitle = nullableStringAdapter.fromJson(reader)
        1 -> errorCode = nullableStringAdapter.fromJson(reader)
        2 -> errorDescription = nullableStringAdapter.fromJson(reader)
        3 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value, including nested objects or arrays, lets the
          // loop resume at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields whose keys never appeared are passed as null.
    return GroupJoinErrorResponse(errorTitle, errorCode, errorDescription, message)
  }

  override fun toJson(writer: JsonWriter, value_: GroupJoinErrorResponse?) {
    // A null top-level value throws instead of writing JSON null; wrapping the adapter with
    // nullSafe() handles that case before this method runs.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error_title")
    nullableStringAdapter.toJson(writer, value_.errorTitle)
    writer.name("error_code")
    nullableStringAdapter.toJson(writer, value_.errorCode)
    writer.name("error_description")
    nullableStringAdapter.toJson(writer, value_.errorDescription)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
