/*
 * Converts GroupLeaveValuePropResponse to and from a JSON object with a single leave_stats key,
 * handing the whole array to a Moshi adapter built for List<LeaveStat>.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GroupLeaveValuePropResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GroupLeaveValuePropResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("leave_stats")

  /**
   * Types.newParameterizedType keeps LeaveStat as the element type, so Moshi reads each array
   * entry as a LeaveStat rather than as untyped values.
   */
  private val nullableListOfLeaveStatAdapter: JsonAdapter<List<LeaveStat>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LeaveStat::class.java), emptySet(),
      "leaveStats")

  /**
   * Capacity 49 is 21 prefix characters, plus 27 for the class name, plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(")
      append("GroupLeaveValuePropResponse")
      append(')')
  }

  override fun fromJson(reader: JsonReader): GroupLeaveValuePropResponse {
    var leaveStats: List<LeaveStat>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> leaveStats = nullableListOfLeaveStatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If leave_stats is absent or JSON null, leaveStats stays null, while an empty array gives an
    // empty list.
    return GroupLeaveValuePropResponse(leaveStats)
  }

  override fun toJson(writer: JsonWriter, value_: GroupLeaveValuePropResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("leave_stats")
    nullableListOfLeaveStatAdapter.toJson(writer, value_.leaveStats)
    writer.endObject()
  }
}
