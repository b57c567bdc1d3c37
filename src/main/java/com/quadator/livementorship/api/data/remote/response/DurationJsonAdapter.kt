/*
 * Turns a JSON object into a Duration and back. fromJson collects each recognised key into a local
 * variable, then builds the Duration. If the default key was present it calls the constructor
 * directly; if absent it goes through Duration's defaults constructor so the declared default of
 * false applies. toJson writes all four keys in a fixed order. The sub-adapters come from the
 * Moshi instance once, at construction.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class DurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Duration>() {
  private val options: JsonReader.Options = JsonReader.Options.of("unit", "value", "session_debit_count", "default")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "unit")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sessionDebitCount")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "default")

  /**
   * Caches the reflective constructor. Concurrent first calls may each look it up, which only
   * repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<Duration>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Duration").append(')')
  }

  override fun fromJson(reader: JsonReader): Duration {
    var unit: String? = null
    var value: Int? = null
    var sessionDebitCount: Int? = null
    var default: Boolean? = null
    reader.beginObject()
    // Each set bit marks a defaulted parameter that should still take its default. Only bit 3,
    // which stands for default, is ever cleared.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for unit or value throws here, while an absent key is caught
          // later as missing.
          unit = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("unit", "unit", reader)
        }
        1 -> {
          value = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("value__", "value", reader)
        }
        2 -> sessionDebitCount = nullableIntAdapter.fromJson(reader)
        3 -> {
          default = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"unit":"minutes","value":30} leaves mask0 at -1 and takes the reflective path,
    // giving default false. Adding "default":null takes this branch instead and keeps default as
    // null.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Duration(
          unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
          value = value ?: throw Util.missingProperty("value__", "value", reader),
          sessionDebitCount = sessionDebitCount,
          default = default
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Duration::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the declared constructor: the four fields, then the mask, then null
      // for the marker parameter.
      return localConstructor.newInstance(
          unit ?: throw Util.missingProperty("unit", "unit", reader),
          value ?: throw Util.missingProperty("value__", "value", reader),
          sessionDebitCount,
          default,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Duration?) {
    // Writing a null Duration throws. Nullable fields are passed to the writer as nulls, which it
    // either emits or drops according to its own null setting.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unit")
    stringAdapter.toJson(writer, value.unit)
    writer.name("value")
    intAdapter.toJson(writer, value.value)
    writer.name("session_debit_count")
    nullableIntAdapter.toJson(writer, value.sessionDebitCount)
    writer.name("default")
    nullableBooleanAdapter.toJson(writer, value.default)
    writer.endObject()
  }
}
