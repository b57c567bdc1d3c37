/*
 * Converts AppToggleData to and from a JSON object with the keys appToggle and timestamp, using
 * list and Long adapters taken from Moshi. fromJson records in a bit mask which keys appeared.
 * When both did, it calls the primary constructor. Otherwise it calls a default-argument
 * constructor found by reflection and cached in constructorRef, so missing keys get the class
 * defaults.
 */
package com.quadator.consumption.baseRepos.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@JvmSuppressWildcards
public class AppToggleDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppToggleData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("appToggle"
      , "timestamp")

  private val nullableListOfToggleDataAdapter: JsonAdapter<List<AppToggleData.ToggleData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AppToggleData.ToggleData::class.java), emptySet(), "appToggle")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "timestamp")

  @Volatile
  private var constructorRef: Constructor<AppToggleData>? = null

  /**
   * Capacity 35 is the exact length: 21 for the prefix, 13 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AppToggleData").append(')') }

  override fun fromJson(reader: JsonReader): AppToggleData {
    var appToggle: List<AppToggleData.ToggleData>? = null
    var timestamp: Long? = null
    // Every bit starts set. Reading appToggle clears bit 0 and reading timestamp clears bit 1, so
    // a JSON object with both keys gives 0xfffffffc. A set bit asks the constructor for that
    // parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          appToggle = nullableListOfToggleDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          timestamp = nullableLongAdapter.fromJson(reader)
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
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults were read, so the primary constructor can be used directly.
      return AppToggleData(
        appToggle = appToggle,
        timestamp = timestamp
      )
    } else {
      // For an empty object the mask stays -1, which gives appToggle null and timestamp the
      // current time. A key that is present with a JSON null keeps null instead of its default.
      val localConstructorRef = constructorRef ?:
          AppToggleData::class.java.getDeclaredConstructor(List::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it}
      return localConstructorRef.newInstance(
          appToggle,
          timestamp,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AppToggleData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appToggle")
    nullableListOfToggleDataAdapter.toJson(writer, value_.appToggle)
    writer.name("timestamp")
    nullableLongAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }
}
