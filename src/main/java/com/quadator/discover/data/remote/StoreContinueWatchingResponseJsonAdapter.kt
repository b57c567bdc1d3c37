/*
 * Reads and writes StoreContinueWatchingResponse JSON with Moshi. fromJson walks the object once.
 * It passes the data array to a List of Property adapter and the extra_block_info object to an
 * ExtraBlockHeader adapter, both obtained from Moshi at construction, then calls the constructor.
 * toJson writes the same two keys back in a fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class StoreContinueWatchingResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StoreContinueWatchingResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "extra_block_info")

  /**
   * Types.newParameterizedType builds the List of Property type, so Moshi supplies a list adapter
   * that decodes each element with the Property adapter.
   */
  private val nullableListOfPropertyAdapter: JsonAdapter<List<StoreContinueWatchingResponse.Property>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      StoreContinueWatchingResponse.Property::class.java), emptySet(), "data")

  private val nullableExtraBlockHeaderAdapter: JsonAdapter<StoreContinueWatchingResponse.ExtraBlockHeader?>
      = moshi.adapter(StoreContinueWatchingResponse.ExtraBlockHeader::class.java, emptySet(),
      "extraBlockInfo")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("StoreContinueWatchingResponse").append(')') }

  /**
   * No presence mask is kept because the constructor has no defaults. A key that never appears
   * leaves its variable null, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): StoreContinueWatchingResponse {
    var data: List<StoreContinueWatchingResponse.Property>? = null
    var extraBlockInfo: StoreContinueWatchingResponse.ExtraBlockHeader? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableListOfPropertyAdapter.fromJson(reader)
        1 -> extraBlockInfo = nullableExtraBlockHeaderAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader at the next key, whatever the
          // skipped value contained.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreContinueWatchingResponse(
        data = data,
        extraBlockInfo = extraBlockInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: StoreContinueWatchingResponse?) {
    // A null response is rejected; wrap the adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Both keys are written even when their values are null, in the same order as the options
    // list.
    writer.beginObject()
    writer.name("data")
    nullableListOfPropertyAdapter.toJson(writer, value_.data)

    writer.name("extra_block_info")
    nullableExtraBlockHeaderAdapter.toJson(writer, value_.extraBlockInfo)

    writer.endObject()
  }
}
