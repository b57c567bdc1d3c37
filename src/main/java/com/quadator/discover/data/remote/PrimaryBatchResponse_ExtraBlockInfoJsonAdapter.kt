/*
 * Reads and writes PrimaryBatchResponse.ExtraBlockInfo, a one-field object keyed "block_header",
 * and skips any other keys. Like the other adapters, it tracks in mask0 whether the key appeared.
 * If it did, the one-argument constructor is called directly; otherwise a cached reflective
 * defaults constructor gives blockHeader its declared default.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrimaryBatchResponse_ExtraBlockInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<PrimaryBatchResponse.ExtraBlockInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("block_header")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "blockHeader")

  @Volatile
  private var constructorRef: Constructor<PrimaryBatchResponse.ExtraBlockInfo>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("PrimaryBatchResponse.ExtraBlockInfo").append(')') }

  override fun fromJson(reader: JsonReader): PrimaryBatchResponse.ExtraBlockInfo {
    var mask0 = -1
    var blockHeader: String? = null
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
          // Bit 0 is cleared even for a null value, so {"block_header": null} yields a null header
          // while {} keeps the default.
          mask0 = mask0 and 0x00000001.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFE is -1 with only bit 0 cleared, which means the key was read.
    if (mask0 == 0xFFFFFFFE.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return PrimaryBatchResponse.ExtraBlockInfo(
        blockHeader
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("LocalVariableName")
      var localConstructor: Constructor<PrimaryBatchResponse.ExtraBlockInfo>? =
          this.constructorRef
      if (localConstructor == null) {
        // The defaults constructor's parameters are the String, the int mask and Kotlin's marker
        // type, in that order.
        localConstructor = PrimaryBatchResponse.ExtraBlockInfo::class.java.getDeclaredConstructor(
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // When the key was absent the mask is still 0xFFFFFFFF, so bit 0 is set and the constructor
      // applies blockHeader's default.
      return localConstructor.newInstance(
        blockHeader,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, info: PrimaryBatchResponse.ExtraBlockInfo?) {
    // Null input is rejected here instead of being written as JSON null.
    if (info == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("block_header")
    nullableStringAdapter.toJson(writer, info.blockHeader)
    writer.endObject()
  }
}
