/*
 * Converts BottomSheetData to and from JSON with Moshi. fromJson reads keys through a fixed
 * options table and hands values to separate adapters for strings, the nested Buttons object and
 * the boxed Int. It records in a bitmask which of the seven constructor parameters it saw. When
 * all seven are present it calls the constructor directly; otherwise it calls Kotlin's defaults
 * constructor through cached reflection, so unseen properties take their declared defaults. toJson
 * writes every property under its JSON name.
 */
package com.quadator.planner.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BottomSheetDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BottomSheetData>() {
  /**
   * Indexes 0 to 6 match the when branches, the bit positions in mask0 and the constructor
   * parameter order, so all four must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "tag", "title",
      "description", "animation", "cta", "feature")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  private val nullableButtonsAdapter: JsonAdapter<BottomSheetData.Buttons?> =
      moshi.adapter(BottomSheetData.Buttons::class.java, emptySet(), "buttons")

  /**
   * javaObjectType yields the boxed Integer, which lets a JSON null map to a null feature.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "feature")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BottomSheetData").append(')')
    }

  @Volatile
  private var constructorRef: Constructor<BottomSheetData>? = null

  override fun fromJson(reader: JsonReader): BottomSheetData {
    var uid: String? = null
    var tag: String? = null
    var title: String? = null
    var description: String? = null
    var lottieLink: String? = null
    var buttons: BottomSheetData.Buttons? = null
    var feature: Int? = null
    // All bits start at 1, meaning "use the default". Reading parameter i clears bit i, even when
    // the value read is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uid = nullableStringAdapter.fromJson(reader)
          // Clears only bit 0. For example, after uid and title are read, mask0 is 0xFFFFFFFA:
          // bits 0 and 2 are cleared.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          tag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          lottieLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          buttons = nullableButtonsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          feature = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with its low seven bits cleared, so this branch runs only when all seven
    // keys appeared.
    return if (mask0 == 0xffffff80.toInt()) {
        // All parameters have non-default values: Just invoke the constructor
        BottomSheetData(
          uid = uid,
          tag = tag,
          title = title,
          description = description,
          lottieLink = lottieLink,
          buttons = buttons,
          feature = feature
        )
    } else {
      // Some parameters are default: Invoke the constructor using DefaultConstructorMarker
      val localConstructor = this.constructorRef ?:
          BottomSheetData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          BottomSheetData.Buttons::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stores the constructor found by matching Kotlin's synthetic signature: seven properties,
        // an int mask and a marker. Later calls with missing keys then skip the lookup.
        this.constructorRef = it
      }
      // mask0 tells the constructor which parameters to replace with defaults, and null fills the
      // marker slot. For example, 0xFFFFFFFE keeps the uid that was read and defaults the other
      // six.
      localConstructor.newInstance(
          uid,
          tag,
          title,
          description,
          lottieLink,
          buttons,
          feature,
          mask0,
          null
      )
    }
  }

  /**
   * Does not use a mask: each property is written in a fixed order, with lottieLink under
   * animation and buttons under cta.
   */
  override fun toJson(writer: JsonWriter, value_: BottomSheetData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("tag")
    nullableStringAdapter.toJson(writer, value_.tag)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("animation")
    nullableStringAdapter.toJson(writer, value_.lottieLink)
    writer.name("cta")
    nullableButtonsAdapter.toJson(writer, value_.buttons)
    writer.name("feature")
    nullableIntAdapter.toJson(writer, value_.feature)
    writer.endObject()
  }
}
