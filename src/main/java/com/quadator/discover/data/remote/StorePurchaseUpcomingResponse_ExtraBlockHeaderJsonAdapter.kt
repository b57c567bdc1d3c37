/*
 * Converts an object holding a single block_header string to
 * StorePurchaseUpcomingResponse.ExtraBlockHeader and back. Any other keys are skipped while
 * reading.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StorePurchaseUpcomingResponse_ExtraBlockHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<StorePurchaseUpcomingResponse.ExtraBlockHeader>() {
  /**
   * With one option, selectName returns 0 for block_header and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("block_header")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "blockHeader")

  /**
   * Capacity 68 is 21 plus 46 plus 1, the exact length of the resulting text.
   */
  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("StorePurchaseUpcomingResponse.ExtraBlockHeader")
          .append(')')
  }


  override
      fun fromJson(reader: JsonReader): StorePurchaseUpcomingResponse.ExtraBlockHeader {
    var blockHeader: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> blockHeader = nullableStringAdapter.fromJson(reader)
          -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If block_header never appears, as in {"x":1}, the x value is skipped and blockHeader stays
    // null.
    return StorePurchaseUpcomingResponse.ExtraBlockHeader(
        blockHeader = blockHeader)
  }

  override
      fun toJson(writer: JsonWriter, value_: StorePurchaseUpcomingResponse.ExtraBlockHeader?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("block_header")
    nullableStringAdapter.toJson(writer, value_.blockHeader)
    writer.endObject()
  }
}
