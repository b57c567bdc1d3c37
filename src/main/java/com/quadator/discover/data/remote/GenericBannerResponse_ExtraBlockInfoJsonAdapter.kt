/*
 * Maps GenericBannerResponse.ExtraBlockInfo to and from a JSON object with a single key,
 * block_header, using a nullable String delegate. While reading, a one-bit mask records whether
 * block_header appeared. That bit decides between the plain constructor and a cached reflective
 * one that applies the declared default.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenericBannerResponse_ExtraBlockInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GenericBannerResponse.ExtraBlockInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("block_header")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "blockHeader")

  @Volatile
  private var constructorRef: Constructor<GenericBannerResponse.ExtraBlockInfo>? = null

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("GenericBannerResponse.ExtraBlockInfo").append(')') }

  override fun fromJson(reader: JsonReader): GenericBannerResponse.ExtraBlockInfo {
    var blockHeader: String? = null
    // Only bit 0 is used, and it stays set when block_header is missing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          blockHeader = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means block_header was seen, possibly with a null value. An empty object {}
    // leaves the mask at -1, so the reflective constructor runs and blockHeader takes its default.
    if (mask0 == 0xfffffffe.toInt()) {
      return GenericBannerResponse.ExtraBlockInfo(blockHeader)
    } else {
      // Found once by reflection, then reused from constructorRef; the trailing null passed to it
      // fills the marker slot.
      val localConstructor: Constructor<GenericBannerResponse.ExtraBlockInfo> =
          this.constructorRef ?:
          GenericBannerResponse.ExtraBlockInfo::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          blockHeader,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GenericBannerResponse.ExtraBlockInfo?) {
    // Rejects a null object, so nullSafe() is needed to write nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("block_header")
    nullableStringAdapter.toJson(writer, value_.blockHeader)
    writer.endObject()
  }
}
