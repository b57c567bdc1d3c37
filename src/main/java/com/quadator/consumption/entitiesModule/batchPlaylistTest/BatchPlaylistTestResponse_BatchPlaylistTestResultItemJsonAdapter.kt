/*
 * Reads and writes one result item as a JSON object with the keys title, display_time and uid, all
 * of them strings that may be null. A single nullable string adapter from Moshi handles each of
 * the three values. fromJson accepts the keys in any order and drops unknown ones. toJson emits
 * all three keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.batchPlaylistTest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BatchPlaylistTestResponse_BatchPlaylistTestResultItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BatchPlaylistTestResponse.BatchPlaylistTestResultItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "display_time", "uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("BatchPlaylistTestResponse.BatchPlaylistTestResultItem").append(')')
      }

  override fun fromJson(reader: JsonReader): BatchPlaylistTestResponse.BatchPlaylistTestResultItem {
    var title: String? = null
    var displayTime: String? = null
    var uid: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // The match index follows the order of options, so "display_time" gives 1 and fills
      // displayTime; unknown names give -1 and are skipped along with their value.
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> displayTime = nullableStringAdapter.fromJson(reader)
        2 -> uid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BatchPlaylistTestResponse.BatchPlaylistTestResultItem(
        title = title,
        displayTime = displayTime,
        uid = uid
    )
  }

  override fun toJson(writer: JsonWriter,
      value: BatchPlaylistTestResponse.BatchPlaylistTestResultItem?) {
    // Null fields are allowed, but a null item itself is refused; writing one requires wrapping
    // this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("display_time")
    nullableStringAdapter.toJson(writer, value.displayTime)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }
}
