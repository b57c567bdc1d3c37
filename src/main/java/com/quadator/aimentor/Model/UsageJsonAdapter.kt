/*
 * Reads and writes Usage objects as JSON for Moshi, mapping keys such as freq_text and
 * display_text onto its properties. fromJson gathers values into locals and records in mask0 which
 * of the six keys arrived. When all six did, it calls the primary constructor; otherwise it calls
 * a reflected constructor that takes the mask and fills the rest with declared defaults. That
 * constructor is cached in constructorRef, and toJson writes all six keys in a fixed order.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UsageJsonAdapter(moshi: Moshi) : JsonAdapter<Usage>() {
  /**
   * The position in this list is the index selectName returns, matched by the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("freq_text", "total", "used",
      "unit", "display_text", "freq_type")

  /**
   * Shared by freq_text, unit and display_text.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "freqText")

  /**
   * The boxed Int type lets a JSON null yield null; this adapter is shared by total, used and
   * freq_type.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

  /**
   * Filled on the first use of the defaults path; volatile so other threads see it, and a race
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Usage>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Usage").append(')') }

  override fun fromJson(reader: JsonReader): Usage {
    var freqText: String? = null
    var total: Int? = null
    var used: Int? = null
    var unit: String? = null
    var displayText: String? = null
    var freqType: Int? = null
    // Starts with every bit set; bits 0 to 5 are cleared as their keys are read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          freqText = nullableStringAdapter.fromJson(reader)
          // mask0 holds one bit per field; clearing a field's bit marks that
          // it has been seen, so its default value is not applied.
          mask0 = mask0 and 0x00000001.inv()
        }

        1 -> {
          total = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }

        2 -> {
          used = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }

        3 -> {
          unit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }

        4 -> {
          displayText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }

        5 -> {
          freqType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
      }
    }
    reader.endObject()

    // This is equal only when all six low bits are cleared, meaning every key appeared, even if
    // its value was null. For example, JSON holding only total gives mask0 = 0xfffffffd, which
    // fails this test.
    if (mask0 == 0xffffffc0.toInt()) {
      return Usage(freqText, total, used, unit, displayText, freqType)
    }

    // Some defaulted fields were absent: use the synthetic defaults constructor.
    val localConstructor: Constructor<Usage> = this.constructorRef
        ?: Usage::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java,
        Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it}
    // Passes mask0 so that missing parameters get their defaults, which are all null in Usage,
    // then null for the marker parameter.
    return localConstructor.newInstance(
        freqText,
        total,
        used,
        unit,
        displayText,
        freqType,
        mask0,
        null
    )
  }

  /**
   * Every property is written, and nulls are emitted or dropped according to the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: Usage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("freq_text")
    nullableStringAdapter.toJson(writer, value.freqText)

    writer.name("total")
    nullableIntAdapter.toJson(writer, value.total)

    writer.name("used")
    nullableIntAdapter.toJson(writer, value.used)

    writer.name("unit")
    nullableStringAdapter.toJson(writer, value.unit)

    writer.name("display_text")
    nullableStringAdapter.toJson(writer, value.displayText)

    writer.name("freq_type")
    nullableIntAdapter.toJson(writer, value.freqType)

    writer.endObject()
  }
}
