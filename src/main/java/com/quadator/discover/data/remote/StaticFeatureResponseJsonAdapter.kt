/*
 * Reads and writes StaticFeatureResponse as a JSON object with the keys "data" and
 * "extra_block_info". Each value is handled by an adapter taken from the shared Moshi instance at
 * construction. fromJson collects values into locals and uses a bit mask to record which defaulted
 * parameters it saw, then calls either the primary constructor or a cached defaults constructor.
 * toJson always writes both keys.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class StaticFeatureResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StaticFeatureResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "extra_block_info")

  private val nullableListOfItemAdapter: JsonAdapter<List<StaticFeatureResponse.Item>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StaticFeatureResponse.Item::class.java), emptySet(), "data")

  private val nullableExtraBlockInfoAdapter: JsonAdapter<StaticFeatureResponse.ExtraBlockInfo?> =
      moshi.adapter(StaticFeatureResponse.ExtraBlockInfo::class.java, emptySet(),
      "extraBlockInfo")

  @Volatile
  private var constructorRef: Constructor<StaticFeatureResponse>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("StaticFeatureResponse").append(')') }

  override fun fromJson(reader: JsonReader): StaticFeatureResponse {
    var data: List<StaticFeatureResponse.Item>? = null
    var extraBlockInfo: StaticFeatureResponse.ExtraBlockInfo? = null
    // A set bit marks a parameter that still needs its default. Only bit 1, for extraBlockInfo, is
    // used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value overwrites the earlier one. data needs no mask bit
        // because it has no default.
        0 -> data = nullableListOfItemAdapter.fromJson(reader)
        1 -> {
          extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null is kept and
          // not replaced by the default.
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
    // If extra_block_info was read, the mask is -1 with bit 1 cleared, which equals 0xfffffffd, so
    // the plain constructor is enough.
    if (mask0 == 0xfffffffd.toInt()) {
      return StaticFeatureResponse(
        data = data,
        extraBlockInfo = extraBlockInfo
      )
    } else {
      // Otherwise the synthetic constructor takes the mask and a marker and fills in defaults. It
      // is looked up once and cached in the volatile field; concurrent callers may at worst repeat
      // the lookup.
      val localConstructor: Constructor<StaticFeatureResponse> = this.constructorRef ?:
          StaticFeatureResponse::class.java.getDeclaredConstructor(List::class.java,
          StaticFeatureResponse.ExtraBlockInfo::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        data,
        extraBlockInfo,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: StaticFeatureResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfItemAdapter.toJson(writer, value.data)
    writer.name("extra_block_info")
    nullableExtraBlockInfoAdapter.toJson(writer, value.extraBlockInfo)
    writer.endObject()
  }
}
