/*
 * Reads and writes a JSON object with keys start_cta and end_cta as BottomSheetData.Buttons,
 * passing both values through one shared SingleButtonData adapter taken from Moshi. fromJson notes
 * which keys appeared in a bit mask. It calls the plain constructor when both appeared, and
 * otherwise a defaults-filling constructor that is looked up once and cached in constructorRef.
 * toJson writes both keys in a fixed order.
 */
package com.quadator.planner.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BottomSheetData_ButtonsJsonAdapter(moshi: Moshi) :
    JsonAdapter<BottomSheetData.Buttons>() {
  /**
   * selectName returns the index in this list, so 0 means start_cta and 1 means end_cta, which
   * matches the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("start_cta", "end_cta")

  private val nullableSingleButtonDataAdapter: JsonAdapter<BottomSheetData.SingleButtonData?> =
      moshi.adapter(BottomSheetData.SingleButtonData::class.java, emptySet(), "startButtonData")

  @Volatile
  private var constructorRef: Constructor<BottomSheetData.Buttons>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "BottomSheetData.Buttons" + ")"

  override fun fromJson(reader: JsonReader): BottomSheetData.Buttons {
    reader.beginObject()
    var startButtonData: BottomSheetData.SingleButtonData? = null
    var endButtonData: BottomSheetData.SingleButtonData? = null
    // All bits start set, and each key that is found clears its bit, so a bit still set marks a
    // parameter left to its default. If a key repeats, the later value overwrites the earlier one.
    var `mask0` = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          startButtonData = nullableSingleButtonDataAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffffe.toInt()
        }
        1 -> {
          endButtonData = nullableSingleButtonDataAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 and 1 cleared is 0xfffffffc, so both values were read; with only start_cta
    // present the mask stays 0xfffffffe and the defaults path runs.
    if (`mask0` == 0xfffffffc.toInt()) {
      return BottomSheetData.Buttons(
          startButtonData = startButtonData,
          endButtonData = endButtonData,
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
        constructorRef = BottomSheetData.Buttons::class.java.getDeclaredConstructor(BottomSheetData.SingleButtonData::class.java,
            BottomSheetData.SingleButtonData::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }
      // The mask tells the constructor which arguments to replace with their defaults, and the
      // trailing null fills the marker slot.
      return constructorRef.newInstance(
          startButtonData,
          endButtonData,
          `mask0`,
          null,
      )
    }
  }

  /**
   * A null Buttons throws instead of being written; null fields inside it are handed to the field
   * adapter.
   */
  override fun toJson(writer: JsonWriter, buttons: BottomSheetData.Buttons?) {
    if (buttons == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start_cta")
    nullableSingleButtonDataAdapter.toJson(writer, buttons.startButtonData)
    writer.name("end_cta")
    nullableSingleButtonDataAdapter.toJson(writer, buttons.endButtonData)
    writer.endObject()
  }
}
