/*
 * Reads and writes EpochTime as a JSON object holding one number under current_epoch. fromJson
 * uses a one-bit mask to track whether that key appeared. If it did, fromJson calls the primary
 * constructor. Otherwise it goes through the reflective default-argument constructor, cached in
 * constructorRef, so EpochTime's declared default applies. toJson always writes the key.
 */
package com.quadator.consumption.entitiesModule.commonModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EpochTimeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EpochTime>() {
  private val options: JsonReader.Options = JsonReader.Options.of("current_epoch")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "currentEpoch")

  @Volatile
  private var constructorRef: Constructor<EpochTime>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("EpochTime").append(')')
  }

  override fun fromJson(reader: JsonReader): EpochTime {
      var currentEpoch: Long? = 0L
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  // A JSON null for current_epoch is rejected with unexpectedNull and is not
                  // replaced by the default.
                  currentEpoch = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentEpoch",
                      "current_epoch", reader)
                  mask0 = mask0 and (1.inv())
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // For example, {"current_epoch": 42} clears bit 0, giving -2 = 0xfffffffe, and builds
      // EpochTime(42).
      if (mask0 == 0xfffffffe.toInt()) {
          return EpochTime(
              currentEpoch = currentEpoch!!
          )
      } else {
          val localConstructor: Constructor<EpochTime> = this.constructorRef ?:
              EpochTime::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it
              }
          // For {} the mask stays -1, so the constructor sees bit 0 set and uses the declared
          // default for currentEpoch.
          return localConstructor.newInstance(currentEpoch, mask0, null)
      }
  }

  override fun toJson(writer: JsonWriter, value: EpochTime?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("current_epoch")
      longAdapter.toJson(writer, value.currentEpoch)
      writer.endObject()
  }
}
