/*
 * Converts a JSON object with background_color and text_color keys to and from
 * FeatureIntroResponse.ItemInfo.CardCssProperty with Moshi. fromJson reads the keys in any order
 * into locals and records each key it sees by clearing a bit in mask0. When both keys appeared, it
 * builds the object with the plain constructor. Otherwise it uses a cached reflective constructor
 * that fills the missing ones with their defaults. toJson writes both keys back in a fixed order,
 * and one shared String adapter handles both values.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FeatureIntroResponse_ItemInfo_CardCssPropertyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeatureIntroResponse.ItemInfo.CardCssProperty>() {
  /**
   * selectName returns a key's position in this list, so this order must match the when branches
   * in fromJson: 0 is background_color and 1 is text_color.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("background_color", "text_color")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "backgroundColor")

  @Volatile
  private var constructorRef: Constructor<FeatureIntroResponse.ItemInfo.CardCssProperty>? = null

  /**
   * The capacity 67 is the exact result length: 21 for the prefix, 45 for the type name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("FeatureIntroResponse.ItemInfo.CardCssProperty").append(')')
  }

  public override fun fromJson(reader: JsonReader): FeatureIntroResponse.ItemInfo.CardCssProperty {
    var backgroundColor: String? = null
    var textColor: String? = null
    // Starts with all 32 bits set; bit 0 stands for backgroundColor and bit 1 for textColor, and a
    // bit that is still set means that key never appeared.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          backgroundColor = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          textColor = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value, including nested objects or arrays, so the loop resumes at the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, so only objects with both keys match. For
    // example, an object holding only background_color leaves 0xfffffffe and takes the reflective
    // path, where textColor gets its default. A repeated key overwrites the local and clears the
    // same bit again.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FeatureIntroResponse.ItemInfo.CardCssProperty(
          backgroundColor = backgroundColor,
          textColor = textColor
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (slow path)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FeatureIntroResponse.ItemInfo.CardCssProperty> =
          this.constructorRef ?: FeatureIntroResponse.ItemInfo.CardCssProperty::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Set bits in mask0 tell the constructor which parameters to replace with defaults; the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          backgroundColor,
          textColor,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: FeatureIntroResponse.ItemInfo.CardCssProperty?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Both keys are written on every call, in the same order as options.
    writer.beginObject()
    writer.name("background_color")
    stringAdapter.toJson(writer, value.backgroundColor)
    writer.name("text_color")
    stringAdapter.toJson(writer, value.textColor)
    writer.endObject()
  }
}
