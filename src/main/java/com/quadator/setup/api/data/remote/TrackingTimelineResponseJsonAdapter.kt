/*
 * Reads and writes TrackingTimelineResponse as a JSON object with the keys status and states. The
 * states list goes to a Moshi adapter for List<BookPackageStatus>, so each element is handled by
 * whatever adapter Moshi resolves for BookPackageStatus. status uses the boxed Int delegate.
 */
package com.quadator.setup.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TrackingTimelineResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrackingTimelineResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "states")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "status")

  /**
   * The adapter is built with Types.newParameterizedType because a List class alone carries no
   * element type at runtime.
   */
  private val nullableListOfBookPackageStatusAdapter: JsonAdapter<List<BookPackageStatus>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BookPackageStatus::class.java),
      emptySet(), "states")

  /**
   * 46 is 21 prefix characters, plus 24 for the class name, plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("TrackingTimelineResponse").append(')') }

  override fun fromJson(reader: JsonReader): TrackingTimelineResponse {
    var status: Int? = null
    var states: List<BookPackageStatus>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = nullableIntAdapter.fromJson(reader)
        1 -> states = nullableListOfBookPackageStatusAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Both fields stay null when their keys are absent, including for an empty object {}.
    reader.endObject()
    return TrackingTimelineResponse(
        status = status,
        states = states
    )
  }

  override fun toJson(writer: JsonWriter, value: TrackingTimelineResponse?) {
    // A null input throws rather than writing a JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableIntAdapter.toJson(writer, value.status)
    writer.name("states")
    nullableListOfBookPackageStatusAdapter.toJson(writer, value.states)
    writer.endObject()
  }
}
