/*
 * Reads and writes AvailableEducators as a JSON object with a single key, educator_ids, whose
 * value goes through a list-of-strings adapter taken from the Moshi instance. fromJson skips every
 * other key. Once the object ends, it throws if educator_ids was missing or null. toJson writes
 * only that one key.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "RedundantVisibilityModifier",
  "REDUNDANT_PROJECTION",
  "unused"
)
class AvailableEducatorsJsonAdapter(moshi: Moshi) : JsonAdapter<AvailableEducators>() {
  private val options: JsonReader.Options = JsonReader.Options.of("educator_ids")

  /**
   * Built from the parameterized List<String> type so Moshi knows the element type. An empty JSON
   * array gives an empty list, which passes both null checks.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "educatorUids")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AvailableEducators").append(')') }

  override fun fromJson(reader: JsonReader): AvailableEducators {
    reader.beginObject()
    var educatorUids: List<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> educatorUids = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("educatorUids", "educator_ids", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AvailableEducators(
        educatorUids = educatorUids ?: throw Util.missingProperty("educatorUids", "educator_ids", reader)
    )
  }

  /**
   * A null value throws here. Callers that need nulls must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: AvailableEducators?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("educator_ids")
    listOfStringAdapter.toJson(writer, value.educatorUids)
    writer.endObject()
  }
}
