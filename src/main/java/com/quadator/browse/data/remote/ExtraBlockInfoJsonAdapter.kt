/*
 * Maps ExtraBlockInfo to and from a JSON object, sharing one nullable String adapter across all
 * five keys. fromJson records in a bitmask which of title, cta_text, description and image
 * appeared, and label is not tracked. If all four appeared, the constructor is called directly.
 * Otherwise a cached reflective constructor receives the mask, so omitted fields take their
 * declared defaults.
 */
package com.quadator.browse.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ExtraBlockInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraBlockInfo>() {
  /**
   * Capacity 36 is the exact length of GeneratedJsonAdapter(ExtraBlockInfo).
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ExtraBlockInfo").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("label", "title", "cta_text",
      "description", "image")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  @Volatile
  private var constructorRef: Constructor<ExtraBlockInfo>? = null

  public override fun fromJson(reader: JsonReader): ExtraBlockInfo {
    var label: String? = null
    var title: String? = null
    var buttonText: String? = null
    var description: String? = null
    var image: String? = null
    // Bits are cleared for defaulted parameters that were present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = nullableStringAdapter.fromJson(reader)
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          // Bits 1 to 4 correspond to the zero-based parameter positions of title, buttonText,
          // description and image, while bit 0 for label is never cleared.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          buttonText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unrecognised keys and their values are skipped whole, so extra server fields do not
          // break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe1 is -1 with bits 1 to 4 cleared. For example, JSON with only label and title gives
    // 0xfffffffd, so the reflective path runs and buttonText, description and image get their
    // defaults.
    if (mask0 == 0xffffffe1.toInt()) {
      return ExtraBlockInfo(
        label = label,
        title = title,
        buttonText = buttonText,
        description = description,
        image = image
      )
    } else {
      val localConstructorRef = constructorRef
      val constructor: Constructor<ExtraBlockInfo> = if (localConstructorRef == null) {
        val newConstructor =
            ExtraBlockInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = newConstructor
        newConstructor
      } else {
        localConstructorRef
      }
      // The null argument fills the marker slot, and the set bits in mask0 select defaults.
      return constructor.newInstance(label, title, buttonText, description, image, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ExtraBlockInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are written in declaration order; null values follow the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("cta_text")
    nullableStringAdapter.toJson(writer, value_.buttonText)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }
}
