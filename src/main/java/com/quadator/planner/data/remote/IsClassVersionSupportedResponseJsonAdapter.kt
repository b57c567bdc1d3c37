/*
 * Moshi adapter between IsClassVersionSupportedResponse and a JSON object with the keys supported
 * and update_available. fromJson records in a bitmask which keys appeared. It then builds the
 * object through the primary constructor or, by reflection, through Kotlin's default-arguments
 * constructor.
 */
package com.quadator.planner.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IsClassVersionSupportedResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IsClassVersionSupportedResponse>() {
  /**
   * The index order sets the selectName results below: 0 for supported, 1 for update_available.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("supported", "update_available")

  /**
   * One boxed Boolean adapter serves both fields, since both are nullable.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "supported")

  /**
   * The constructor is looked up on first use and cached. Volatile makes the stored reference
   * visible to other threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<IsClassVersionSupportedResponse>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("IsClassVersionSupportedResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): IsClassVersionSupportedResponse {
    var supported: Boolean? = null
    var updateAvailable: Boolean? = null
    // Every bit starts set; clearing bit 0 or bit 1 marks that key as read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          supported = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          updateAvailable = nullableBooleanAdapter.fromJson(reader)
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
    // This holds only when both bits are cleared. For example,
    // {"supported":true,"update_available":false} leaves 0xfffffffc.
    if (mask0 == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return IsClassVersionSupportedResponse(
        supported = supported,
        updateAvailable = updateAvailable
      )
    }
    // Set bits in mask0 tell the default-arguments constructor which parameters take their
    // defaults. For {"supported":true}, bit 1 stays set, so updateAvailable becomes null.
    val localConstructor: Constructor<IsClassVersionSupportedResponse> =
        this.constructorRef ?:
        IsClassVersionSupportedResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    return localConstructor.newInstance(
        supported,
        updateAvailable,
        mask0,
        null
    )
  }

  /**
   * A null value throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: IsClassVersionSupportedResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("supported")
    nullableBooleanAdapter.toJson(writer, value_.supported)
    writer.name("update_available")
    nullableBooleanAdapter.toJson(writer, value_.updateAvailable)
    writer.endObject()
  }
}
