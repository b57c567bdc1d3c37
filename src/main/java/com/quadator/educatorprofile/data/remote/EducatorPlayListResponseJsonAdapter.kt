/*
 * Reads and writes the playlist page wrapper, handing each entry of results to the adapter Moshi
 * returns for EducatorPlayList. Both fields start null and stay null when their key is missing.
 * Unknown keys are skipped, so extra fields in a response do not break parsing.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EducatorPlayListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<EducatorPlayListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "results")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private
  /**
   * The list type is built at runtime with Types.newParameterizedType because
   * List<EducatorPlayList> has no class literal under erasure.
   */
  val nullableListOfNullableEducatorPlayListAdapter: JsonAdapter<List<EducatorPlayList?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EducatorPlayList::class.java),
      emptySet(), "results")

  /**
   * Capacity 46 equals 21 prefix characters plus the 24-letter class name plus one parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("EducatorPlayListResponse").append(')') }

  override fun fromJson(reader: JsonReader): EducatorPlayListResponse {
    reader.beginObject()
    var count: Int? = null
    var results: List<EducatorPlayList?>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = nullableIntAdapter.fromJson(reader)
        1 -> results = nullableListOfNullableEducatorPlayListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EducatorPlayListResponse(
        count = count,
        results = results
    )
  }

  override fun toJson(writer: JsonWriter, value_: EducatorPlayListResponse?) {
    // Throws instead of writing JSON null when the wrapper itself is missing.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("results")
    nullableListOfNullableEducatorPlayListAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
