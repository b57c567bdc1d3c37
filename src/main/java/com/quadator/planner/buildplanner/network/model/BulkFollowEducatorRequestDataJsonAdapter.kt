/*
 * Converts BulkFollowEducatorRequestData to and from a JSON object with one required edu_uids
 * array of strings. fromJson scans the object's names, reads the list through a Moshi list
 * adapter, skips unknown keys and builds the data class at the end. toJson writes the list back
 * under the same key.
 */
package com.quadator.planner.buildplanner.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BulkFollowEducatorRequestDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BulkFollowEducatorRequestData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("edu_uids")

  /**
   * The parameterized type keeps String as the element type, which List::class.java alone would
   * lose to erasure.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "educatorUids")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("BulkFollowEducatorRequestData")
      append(')')
  }

  override fun fromJson(reader: JsonReader): BulkFollowEducatorRequestData {
    var educatorUids: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here, but an empty array is accepted as an empty list.
          educatorUids = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "educatorUids", "edu_uids", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BulkFollowEducatorRequestData(
        educatorUids = educatorUids ?: throw Util.missingProperty("educatorUids", "edu_uids",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BulkFollowEducatorRequestData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("edu_uids")
    listOfStringAdapter.toJson(writer, value_.educatorUids)
    writer.endObject()
  }
}
