/*
 * Converts FeatureCardCSS to and from a JSON object with four string keys, using one shared
 * nullable String adapter. Only button_variant tracks presence in the bit mask, because it is the
 * sole parameter with a default. The other three keys simply stay null when absent. When
 * button_variant is missing, the default-argument constructor is found once by reflection, cached,
 * and given the mask. Unknown keys are skipped.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureCardCSSJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureCardCSS>() {
  private val options: JsonReader.Options = JsonReader.Options.of("background_color",
      "text_color", "header_color", "button_variant")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bgColor")

  @Volatile
  private var constructorRef: Constructor<FeatureCardCSS>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("FeatureCardCSS").append(')')
  }

  override fun fromJson(reader: JsonReader): FeatureCardCSS {
    var bgColor: String? = null
    var textColor: String? = null
    var headerColor: String? = null
    var buttonVariant: String? = null
    // Only bit 3 is ever cleared, by reading button_variant. Bits for the first three parameters
    // have no effect, because those parameters have no defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bgColor = nullableStringAdapter.fromJson(reader)
        1 -> textColor = nullableStringAdapter.fromJson(reader)
        2 -> headerColor = nullableStringAdapter.fromJson(reader)
        3 -> {
          buttonVariant = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff7 means button_variant was present. Example: {"background_color":"#fff"} keeps the
    // mask at -1, so the reflective path runs with textColor, headerColor and buttonVariant all
    // null.
    if (mask0 == 0xfffffff7.toInt()) {
      return FeatureCardCSS(
        bgColor = bgColor,
        textColor = textColor,
        headerColor = headerColor,
        buttonVariant = buttonVariant
      )
    } else {
      // constructorRef is volatile so a lookup stored by one thread is seen by others. Two threads
      // starting together may each perform the lookup once.
      val localConstructor = constructorRef
          ?: FeatureCardCSS::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          bgColor,
          textColor,
          headerColor,
          buttonVariant,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is emitted. For null fields, the writer's null setting decides whether the key
   * appears in the output.
   */
  override fun toJson(writer: JsonWriter, value: FeatureCardCSS?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("background_color")
    nullableStringAdapter.toJson(writer, value.bgColor)
    writer.name("text_color")
    nullableStringAdapter.toJson(writer, value.textColor)
    writer.name("header_color")
    nullableStringAdapter.toJson(writer, value.headerColor)
    writer.name("button_variant")
    nullableStringAdapter.toJson(writer, value.buttonVariant)
    writer.endObject()
  }
}
