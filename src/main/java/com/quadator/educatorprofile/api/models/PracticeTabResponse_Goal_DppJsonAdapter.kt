/*
 * Converts a Dpp entry to and from a JSON object with the keys type and value, reading the String
 * with a String adapter and the nested Value object with an adapter for that type. Unknown keys
 * are skipped. Missing keys keep their bits set in the mask, so the defaults constructor fills
 * those parameters.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class PracticeTabResponse_Goal_DppJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PracticeTabResponse.Goal.Dpp>() {
  /**
   * Index 0 is type and index 1 is value, matching the bits 0 and 1 cleared below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

  private val typeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val valueAdapter: JsonAdapter<PracticeTabResponse.Goal.Dpp.Value?> =
      moshi.adapter(PracticeTabResponse.Goal.Dpp.Value::class.java, emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<PracticeTabResponse.Goal.Dpp>? = null

  override fun fromJson(reader: JsonReader): PracticeTabResponse.Goal.Dpp {
    var type: String? = null
    var value: PracticeTabResponse.Goal.Dpp.Value? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = typeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          value = valueAdapter.fromJson(reader)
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

    // 0xfffffffc has bits 0 and 1 cleared; if only value is present the mask is 0xfffffffd, so
    // type takes its default through the reflective path.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PracticeTabResponse.Goal.Dpp(
          type = type,
          value = value
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PracticeTabResponse.Goal.Dpp> =
          this.constructorRef ?:
              PracticeTabResponse.Goal.Dpp::class.java.getDeclaredConstructor(String::class.java,
              PracticeTabResponse.Goal.Dpp.Value::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also {
                this.constructorRef = it
              }
      // The mask must come right after the two values, matching the String, Value, int, marker
      // signature looked up above.
      return localConstructor.newInstance(
          type,
          value,
          mask0,
          null
      )
    }
  }

  /**
   * Both keys are always written; null properties are passed to the field adapters as null.
   */
  override fun toJson(writer: JsonWriter, value_: PracticeTabResponse.Goal.Dpp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)

    writer.name("value")
    valueAdapter.toJson(writer, value_.value)

    writer.endObject()
  }

  /**
   * 50 is the exact length of the text: 21 + 28 + 1.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PracticeTabResponse.Goal.Dpp").append(')') }
}
