/*
 * Converts JSON objects with keys text, button_type and deep_link to and from
 * BottomSheetData.SingleButtonData, using one nullable String adapter for all three. fromJson
 * records the keys it saw in a bit mask and uses the plain constructor only when all three were
 * present. Any other mix goes through a defaults-filling constructor, fetched by reflection on
 * first use and kept in constructorRef. toJson always emits all three keys in the same order.
 */
package com.quadator.planner.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BottomSheetData_SingleButtonDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<BottomSheetData.SingleButtonData>() {
  /**
   * The positions here, 0 for text, 1 for button_type and 2 for deep_link, are what selectName
   * returns and what the when branches test.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "button_type", "deep_link")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  @Volatile
  private var constructorRef: Constructor<BottomSheetData.SingleButtonData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "BottomSheetData.SingleButtonData" +
      ")"

  override fun fromJson(reader: JsonReader): BottomSheetData.SingleButtonData {
    reader.beginObject()
    var text: String? = null
    var type: String? = null
    var deeplink: String? = null
    // Each found key clears one bit, bit 0 for text, 1 for type and 2 for deeplink, and an
    // explicit JSON null still counts as present.
    var `mask0` = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffffe.toInt()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffffd.toInt()
        }
        2 -> {
          deeplink = nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all three bits cleared, -1 becomes 0xfffffff8; if deep_link is missing the mask is
    // 0xfffffffc and the reflective path supplies its default.
    if (`mask0` == 0xfffffff8.toInt()) {
      return BottomSheetData.SingleButtonData(
          text = text,
          type = type,
          deeplink = deeplink,
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var constructorRef = this.constructorRef
      // The lookup may run on two threads at once, and each then stores an equivalent constructor,
      // so a missed cache only repeats the lookup.
      if (constructorRef == null) {
        constructorRef = BottomSheetData.SingleButtonData::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }
      return constructorRef.newInstance(
          text,
          type,
          deeplink,
          `mask0`,
          null,
      )
    }
  }

  /**
   * A null value throws; wrapping this adapter with nullSafe is what allows nulls to be written.
   */
  override fun toJson(writer: JsonWriter, data: BottomSheetData.SingleButtonData?) {
    if (data == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, data.text)
    writer.name("button_type")
    nullableStringAdapter.toJson(writer, data.type)
    writer.name("deep_link")
    nullableStringAdapter.toJson(writer, data.deeplink)
    writer.endObject()
  }
}
