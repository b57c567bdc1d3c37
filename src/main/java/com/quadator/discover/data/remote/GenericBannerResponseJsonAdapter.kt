/*
 * Serializes GenericBannerResponse as a JSON object with two optional nested objects, "data" and
 * "extra_block_info", each handled by the adapter Moshi supplies for its type. fromJson tracks in
 * a bitmask which of the two keys were seen. Only when both were seen does it call the constructor
 * directly; otherwise it passes the mask to the reflective defaults constructor. toJson writes
 * both names in a fixed order and rejects a null value.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.GenericBannerResponse.ExtraBlockInfo
import com.quadator.discover.data.remote.GenericBannerResponse.GenericBannerResponseItem
import java.lang.reflect.Constructor

public class GenericBannerResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GenericBannerResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "data",
    "extra_block_info",
  )

  private val nullableGenericBannerResponseItemAdapter: JsonAdapter<GenericBannerResponseItem?> =
      moshi.adapter(GenericBannerResponseItem::class.java, emptySet(), "genericBannerResponseItem")

  private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> = moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

  @Volatile
  private var constructorRef: Constructor<GenericBannerResponse>? = null

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GenericBannerResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): GenericBannerResponse {
    var genericBannerResponseItem: GenericBannerResponseItem? = null
    var extraBlockInfo: ExtraBlockInfo? = null
    // Bit 0 stands for "data" and bit 1 for "extra_block_info"; each clears when its key is read,
    // even if the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          genericBannerResponseItem = nullableGenericBannerResponseItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are cleared. Example: {"data":{}} leaves 0xfffffffe, so the
    // reflective path fills extraBlockInfo with its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return GenericBannerResponse(
        genericBannerResponseItem = genericBannerResponseItem,
        extraBlockInfo = extraBlockInfo,
      )
    }
    // getDeclaredConstructor throws if no such constructor exists; the one found is cached, so
    // this lookup normally happens once.
    val localConstructor: Constructor<GenericBannerResponse> = this.constructorRef ?:
        GenericBannerResponse::class.java.getDeclaredConstructor(GenericBannerResponseItem::class.java,
        ExtraBlockInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      genericBannerResponseItem,
      extraBlockInfo,
      mask0,
      null,
    )
  }

  /**
   * A null value under a name is written or dropped according to the writer's serializeNulls
   * setting.
   */
  public override fun toJson(writer: JsonWriter, value_: GenericBannerResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableGenericBannerResponseItemAdapter.toJson(writer, value_.genericBannerResponseItem)
    writer.name("extra_block_info")
    nullableExtraBlockInfoAdapter.toJson(writer, value_.extraBlockInfo)
    writer.endObject()
  }
}
