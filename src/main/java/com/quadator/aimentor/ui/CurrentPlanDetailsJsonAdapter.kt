/*
 * Converts CurrentPlanDetails to and from a JSON object whose single key, "started_at", is a
 * nullable string. fromJson clears bit 0 of a mask when the key appears. It then calls either the
 * constructor directly or, when the key was absent, the defaults constructor found by reflection
 * and cached. toJson writes the field back under the same key.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrentPlanDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CurrentPlanDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("started_at")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startedAt")

  @Volatile
  private var constructorRef: Constructor<CurrentPlanDetails>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CurrentPlanDetails").append(')') }

  override fun fromJson(reader: JsonReader): CurrentPlanDetails {
    var startedAt: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          startedAt = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xfffffffe).toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"started_at": null} clears bit 0, giving 0xfffffffe and a direct call with
    // null, while {} leaves the mask at -1, so the defaults constructor supplies startedAt's
    // default.
    if (mask == 0xfffffffe.toInt()) {
      return CurrentPlanDetails(
          startedAt = startedAt
      )
    } else {
      val localConstructor: Constructor<CurrentPlanDetails> = this.constructorRef ?:
          CurrentPlanDetails::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          startedAt,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CurrentPlanDetails?) {
    // A null value throws; wrapping this adapter with nullSafe() writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("started_at")
    nullableStringAdapter.toJson(writer, value_.startedAt)
    writer.endObject()
  }
}
