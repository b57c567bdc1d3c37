/*
 * Reads and writes StorePhysicalNotesResponse.ExtraBlockInfo as a JSON object whose only known key
 * is block_header, using the Moshi String adapter for its value. fromJson skips every other key.
 * If block_header is absent, it builds the object through a reflective constructor that applies
 * the class default.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StorePhysicalNotesResponse_ExtraBlockInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<StorePhysicalNotesResponse.ExtraBlockInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("block_header")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "blockHeader")

  @Volatile
  private var constructorRef: Constructor<StorePhysicalNotesResponse.ExtraBlockInfo>? = null

  /**
   * Capacity 63 is the exact result length: 21 characters of prefix, 41 of class name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("StorePhysicalNotesResponse.ExtraBlockInfo")
          .append(')') }

  override fun fromJson(reader: JsonReader): StorePhysicalNotesResponse.ExtraBlockInfo {
    var localConstructorRef = constructorRef
    var blockHeader: String? = null
    // Bit 1 stays set unless block_header is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          blockHeader = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
      }
    }
    reader.endObject()
    // -2 means block_header was present, even as null, so the parsed value replaces any default.
    if (mask0 == -2) {
      return StorePhysicalNotesResponse.ExtraBlockInfo(blockHeader)
    }
    // Reached only when the key is missing: mask0 stays -1, which tells the constructor to use the
    // default for blockHeader, and the constructor is kept in constructorRef.
    @Suppress("UNCHECKED_CAST")
    return (localConstructorRef ?:
        StorePhysicalNotesResponse.ExtraBlockInfo::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef =
        it }).newInstance(blockHeader, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: StorePhysicalNotesResponse.ExtraBlockInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("block_header")
    nullableStringAdapter.toJson(writer, value_.blockHeader)
    writer.endObject()
  }
}
