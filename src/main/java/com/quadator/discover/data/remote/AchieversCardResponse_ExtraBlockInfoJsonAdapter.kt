/*
 * Maps ExtraBlockInfo to and from a JSON object with a single key, block_header, read and written
 * through a nullable String adapter. When block_header is present, even as null, fromJson calls
 * the constructor directly. When it is absent, a reflective constructor cached in constructorRef
 * applies the property's default.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.AchieversCardResponse.ExtraBlockInfo
import java.lang.reflect.Constructor

class AchieversCardResponse_ExtraBlockInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExtraBlockInfo>() {
  @Volatile
  private var constructorRef: Constructor<ExtraBlockInfo>? = null

  private val options: JsonReader.Options = JsonReader.Options.of(
    "block_header",
  )

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "blockHeader")

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("AchieversCardResponse.ExtraBlockInfo").append(')')
      }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): ExtraBlockInfo {
    reader.beginObject()
    // Bit 0 is cleared when block_header is read, so 0xFFFFFFFE below means the key was present.
    var mask0 = -1
    var blockHeader: String? = null
    // Other keys are skipped, so extra fields in the payload are ignored rather than rejected.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          blockHeader = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1L.inv().toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xFFFFFFFE.toInt()) {
      return ExtraBlockInfo(
        blockHeader = blockHeader
      )
    }
    val localConstructorRef = this.constructorRef
    // Example: {} leaves mask0 at -1, so bit 0 stays set and blockHeader takes its declared
    // default instead of null.
    return (localConstructorRef ?: ExtraBlockInfo::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
          this@AchieversCardResponse_ExtraBlockInfoJsonAdapter.constructorRef = this@apply }).newInstance(blockHeader,
        mask0, null)
  }

  /**
   * A null item throws. A null blockHeader is still passed to the String adapter under
   * block_header.
   */
  override fun toJson(writer: JsonWriter, value_: ExtraBlockInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("block_header")
    nullableStringAdapter.toJson(writer, value_.blockHeader)
    writer.endObject()
  }
}
