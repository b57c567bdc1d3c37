/*
 * Converts InfoCheckData to and from a JSON object with two optional string keys, "message" and
 * "error_message". Reading fills local variables and a bit mask that records which keys appeared.
 * It then builds the object through its plain constructor, or through a cached default-argument
 * constructor when a key was absent. Writing emits both keys in a fixed order.
 */
package com.quadator.consumption.oldNetworkingModule.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InfoCheckDataJsonAdapter(moshi: Moshi) : JsonAdapter<InfoCheckData>() {

  /**
   * Key order here fixes the indices that selectName returns: 0 for "message" and 1 for
   * "error_message".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "error_message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  /**
   * Looked up lazily on the first read that lacks a key. It is volatile so other threads see the
   * stored value, and concurrent first reads at worst repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<InfoCheckData>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("InfoCheckData").append(')') }

  override fun fromJson(reader: JsonReader): InfoCheckData {
    // Each set bit marks a parameter that should take its Kotlin default. Bit 0 is cleared when
    // "message" is read and bit 1 when "error_message" is read, and a repeated key overwrites the
    // earlier value.
    var mask = -1
    var message: String? = null
    var errorMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          errorMessage = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means both low bits are cleared, so both keys were present; an explicit JSON null still
    // counts as present. If only "message" came, mask is -2 and the other branch runs.
    return if (mask == -4) {
      InfoCheckData(
          message = message,
          errorMessage = errorMessage
      )
    } else {
      val localConstructor: Constructor<InfoCheckData>? = constructorRef
      if (localConstructor == null) {
        constructorRef = InfoCheckData::class.java
            .getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      }
      val boundLocalConstructor = constructorRef!!
      // The trailing mask tells the Kotlin default-argument constructor which arguments to replace
      // with defaults, and the marker argument is passed as null.
      boundLocalConstructor.newInstance(
          message,
          errorMessage,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: InfoCheckData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("error_message")
    nullableStringAdapter.toJson(writer, value.errorMessage)
    writer.endObject()
  }
}
