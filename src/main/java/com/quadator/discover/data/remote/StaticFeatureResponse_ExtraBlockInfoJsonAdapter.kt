/*
 * Reads and writes StaticFeatureResponse.ExtraBlockInfo as a JSON object with the keys
 * "block_header" and "is_free_user". It uses a nullable String adapter and a boxed nullable
 * Boolean adapter from Moshi. Both constructor parameters have defaults, so fromJson clears one
 * mask bit for each known key it reads. It calls the direct constructor only when both keys were
 * present.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class StaticFeatureResponse_ExtraBlockInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StaticFeatureResponse.ExtraBlockInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("block_header",
      "is_free_user")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "blockHeader")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isFreeUser")

  @Volatile
  private var constructorRef: Constructor<StaticFeatureResponse.ExtraBlockInfo>? = null

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("StaticFeatureResponse.ExtraBlockInfo").append(')') }

  override fun fromJson(reader: JsonReader): StaticFeatureResponse.ExtraBlockInfo {
    var blockHeader: String? = null
    var isFreeUser: Boolean? = null
    // Bit 0 stands for blockHeader and bit 1 for isFreeUser. A set bit means that parameter's
    // default is still needed.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          blockHeader = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffe).toInt()
        }
        1 -> {
          isFreeUser = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffd).toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both keys read, -1 loses bits 0 and 1 and becomes 0xfffffffc. If is_free_user is
    // missing, the mask stays 0xfffffffe and the defaults path is taken.
    if (mask0 == 0xfffffffc.toInt()) {
      return StaticFeatureResponse.ExtraBlockInfo(
        blockHeader = blockHeader,
        isFreeUser = isFreeUser
      )
    } else {
      // The cached synthetic constructor takes the mask and a marker. It applies the declared
      // default to each parameter whose bit is still set.
      val localConstructor: Constructor<StaticFeatureResponse.ExtraBlockInfo> = this.constructorRef
          ?: StaticFeatureResponse.ExtraBlockInfo::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        blockHeader,
        isFreeUser,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: StaticFeatureResponse.ExtraBlockInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, with JSON null for null properties. Reading that output back
    // clears both bits and uses the direct constructor.
    writer.beginObject()
    writer.name("block_header")
    nullableStringAdapter.toJson(writer, value.blockHeader)
    writer.name("is_free_user")
    nullableBooleanAdapter.toJson(writer, value.isFreeUser)
    writer.endObject()
  }
}
