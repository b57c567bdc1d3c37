/*
 * Converts the OfflineQuizDetails nested in Details to and from a JSON object of four optional
 * string fields, mapping snake_case keys such as "centre_image" and "offline_quiz_state" to
 * camelCase properties. Parsing is one pass over the object's keys: each key is matched by index
 * in a fixed Options table and read with a single shared String? adapter, and unlisted keys are
 * skipped. Writing emits the four keys in the same order as the table.
 */
package com.quadator.testfeature.test_report.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NextOrMissedTestResponse_Details_OfflineQuizDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NextOrMissedTestResponse.Details.OfflineQuizDetails>() {
  /**
   * Indices here must line up with the when branches in fromJson: "centre_image" 0, "mode" 1,
   * "offline_quiz_state" 2, "venue" 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("centre_image", "mode",
      "offline_quiz_state", "venue")

  /**
   * One adapter reads and writes all four fields; values are kept as raw strings, so mode and
   * offline_quiz_state are not checked against any set of allowed values.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "centreImage")

  override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("NextOrMissedTestResponse.Details.OfflineQuizDetails")
      append(')') }

  override fun fromJson(reader: JsonReader):
      NextOrMissedTestResponse.Details.OfflineQuizDetails {
    var centreImage: String? = null
    var mode: String? = null
    var offlineQuizState: String? = null
    var venue: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> centreImage = nullableStringAdapter.fromJson(reader)
        1 -> mode = nullableStringAdapter.fromJson(reader)
        2 -> offlineQuizState = nullableStringAdapter.fromJson(reader)
        3 -> venue = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} yields an OfflineQuizDetails with all four fields null.
    return NextOrMissedTestResponse.Details.OfflineQuizDetails(
        centreImage = centreImage,
        mode = mode,
        offlineQuizState = offlineQuizState,
        venue = venue
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: NextOrMissedTestResponse.Details.OfflineQuizDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("centre_image")
    nullableStringAdapter.toJson(writer, value_.centreImage)
    writer.name("mode")
    nullableStringAdapter.toJson(writer, value_.mode)
    writer.name("offline_quiz_state")
    nullableStringAdapter.toJson(writer, value_.offlineQuizState)
    writer.name("venue")
    nullableStringAdapter.toJson(writer, value_.venue)
    writer.endObject()
  }
}
