/*
 * Reads and writes an AchieversCardResponseItem as a JSON object with the keys data, extra_info
 * and type. Each value goes to a nested adapter that is resolved from moshi when this adapter is
 * built. fromJson records which keys it saw in a bit mask. When all three keys appear, it calls
 * the plain constructor; otherwise a cached reflective constructor fills the unseen properties
 * from their declared defaults. toJson writes the keys in that same fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AchieversCardResponse_AchieversCardResponseItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AchieversCardResponse.AchieversCardResponseItem>() {
  /**
   * Set by the first fromJson call that misses a key, then reused. Two threads that arrive
   * together may each look it up, and each stores the same constructor.
   */
  @Volatile
  private var constructorRef:
      Constructor<AchieversCardResponse.AchieversCardResponseItem>? = null

  /**
   * Key positions must match the when branches in fromJson: selectName returns 0 for data, 1 for
   * extra_info, 2 for type, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "data",
    "extra_info",
    "type",
  )

  private val nullableListOfNullableAchieversCardDataAdapter:
      JsonAdapter<List<AchieversCardResponse.AchieversCardData?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AchieversCardResponse.AchieversCardData::class.java), emptySet(),
      "achieversCardDataList")

  private val nullableExtraInfoAdapter:
      JsonAdapter<AchieversCardResponse.ExtraInfo?> = moshi.adapter(AchieversCardResponse.ExtraInfo::class.java, emptySet(), "extraInfo")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("AchieversCardResponse.AchieversCardResponseItem")
      append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): AchieversCardResponse.AchieversCardResponseItem {
    reader.beginObject()
    // All bits start set. Bit 0, 1 or 2 is cleared once data, extra_info or type is read, even
    // when the value is JSON null. A repeated key just overwrites the earlier value.
    var mask0 = -1
    var achieversCardDataList: List<AchieversCardResponse.AchieversCardData?>? = null
    var extraInfo: AchieversCardResponse.ExtraInfo? = null
    var type: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          achieversCardDataList =
              nullableListOfNullableAchieversCardDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x1L.inv().toInt()
        }
        1 -> {
          extraInfo = nullableExtraInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x2L.inv().toInt()
        }
        2 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4L.inv().toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when the three low bits are cleared, meaning every key was present. Example:
    // input with only type leaves mask0 at 0xFFFFFFFB, so the reflective path runs and data and
    // extraInfo take their defaults.
    if (mask0 == 0xFFFFFFF8.toInt()) {
      return AchieversCardResponse.AchieversCardResponseItem(
        achieversCardDataList =
            achieversCardDataList,
        extraInfo = extraInfo,
        type = type
      )
    }
    val localConstructorRef = this.constructorRef
    return (localConstructorRef ?:
        AchieversCardResponse.AchieversCardResponseItem::class.java.getDeclaredConstructor(List::class.java,
        AchieversCardResponse.ExtraInfo::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
  .apply { this@AchieversCardResponse_AchieversCardResponseItemJsonAdapter.constructorRef = this }).newInstance(achieversCardDataList, extraInfo, type, mask0,
        null)
  }

  /**
   * Rejects a null item. Each property, null or not, goes to its nested adapter in the order data,
   * extra_info, type.
   */
  override fun toJson(writer: JsonWriter, value_: AchieversCardResponse.AchieversCardResponseItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfNullableAchieversCardDataAdapter.toJson(writer, value_.achieversCardDataList)
    writer.name("extra_info")
    nullableExtraInfoAdapter.toJson(writer, value_.extraInfo)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
