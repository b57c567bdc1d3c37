/*
 * Reads and writes a GenericBannerResponse.GenericBannerResponseItem as a JSON object with a
 * nested banner_data object and five string keys. fromJson hands banner_data to a BannerData
 * delegate from Moshi and reads the strings through one nullable String delegate. It keeps a bit
 * mask of the keys seen, which chooses either the direct constructor or a cached reflective one
 * that fills in defaults. toJson emits all six keys in the same order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenericBannerResponse_GenericBannerResponseItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GenericBannerResponse.GenericBannerResponseItem>() {
  /**
   * Indexes 0 to 5 here are also the branch numbers in fromJson and the bit positions in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("banner_data", "end_time",
      "platform", "start_time", "template_uid", "title")

  /**
   * Delegate for the nested banner_data object, resolved by Moshi to the adapter registered for
   * BannerData.
   */
  private val nullableBannerDataAdapter: JsonAdapter<GenericBannerResponse.BannerData?> =
      moshi.adapter(GenericBannerResponse.BannerData::class.java, emptySet(), "bannerData")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "endTime")

  @Volatile
  private var constructorRef: Constructor<GenericBannerResponse.GenericBannerResponseItem>? = null

  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("GenericBannerResponse.GenericBannerResponseItem").append(')') }

  override
      fun fromJson(reader: JsonReader): GenericBannerResponse.GenericBannerResponseItem {
    var bannerData: GenericBannerResponse.BannerData? = null
    var endTime: String? = null
    var platform: String? = null
    var startTime: String? = null
    var templateUid: String? = null
    var title: String? = null
    // A set bit marks a key not yet seen, and reading a key clears its bit even when the value is
    // null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bannerData = nullableBannerDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          endTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          platform = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          startTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          templateUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // selectName leaves an unmatched name unread, so skipName must come before skipValue.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is reached only when all six keys appeared. Example: an item with only
    // banner_data and title ends at 0xffffffde, so the reflective path runs and endTime, platform,
    // startTime and templateUid get their declared defaults.
    if (mask0 == 0xffffffc0.toInt()) {
      return GenericBannerResponse.GenericBannerResponseItem(bannerData, endTime, platform, startTime,
          templateUid, title)
    } else {
      // Looks up the constructor that takes the six values, the mask and a marker, and stores it
      // in constructorRef so reflection happens only on the first such call.
      val localConstructor: Constructor<GenericBannerResponse.GenericBannerResponseItem> =
          this.constructorRef ?:
          GenericBannerResponse.GenericBannerResponseItem::class.java.getDeclaredConstructor(GenericBannerResponse.BannerData::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          bannerData,
          endTime,
          platform,
          startTime,
          templateUid,
          title,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GenericBannerResponse.GenericBannerResponseItem?) {
    // Throws on a null item; wrap the adapter in nullSafe() to allow one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // banner_data is written through the BannerData delegate, so its nested keys follow that
    // adapter.
    writer.name("banner_data")
    nullableBannerDataAdapter.toJson(writer, value_.bannerData)
    writer.name("end_time")
    nullableStringAdapter.toJson(writer, value_.endTime)
    writer.name("platform")
    nullableStringAdapter.toJson(writer, value_.platform)
    writer.name("start_time")
    nullableStringAdapter.toJson(writer, value_.startTime)
    writer.name("template_uid")
    nullableStringAdapter.toJson(writer, value_.templateUid)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
