/*
 * Converts CompeteLeaderBoardFilterResponse.State to and from a JSON object with string keys
 * "name" and "code". fromJson reads the keys in any order and marks each one in a bit mask. It
 * then builds the object directly when both keys appeared, or through the cached default-arguments
 * constructor when either is missing. toJson writes both fields back.
 */
package com.quadator.compete.api.data.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompeteLeaderBoardFilterResponse_StateJsonAdapter(moshi: Moshi) :
  JsonAdapter<CompeteLeaderBoardFilterResponse.State>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "code")

  /**
   * One nullable string adapter serves both fields, since they share the same type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<CompeteLeaderBoardFilterResponse.State>? = null

  /**
   * The capacity of 60 equals 21 + 38 + 1: the prefix, the type name and the closing parenthesis.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("CompeteLeaderBoardFilterResponse.State").append(')') }

  override fun fromJson(reader: JsonReader): CompeteLeaderBoardFilterResponse.State {
    var name: String? = null
    var code: String? = null
    // Bit 0 stands for "name" and bit 1 for "code". Reading a key clears its bit, whatever its
    // value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"code":"X"} clears only bit 1 and leaves 0xfffffffe, so name falls back to its
    // default through the reflected constructor.
    return if (mask0 == 0xfffffffc.toInt()) {
      CompeteLeaderBoardFilterResponse.State(
          name = name,
          code = code
      )
    } else {
      val localConstructor: Constructor<CompeteLeaderBoardFilterResponse.State> =
          this.constructorRef ?: CompeteLeaderBoardFilterResponse.State::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(name, code, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, `value`: CompeteLeaderBoardFilterResponse.State?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The fields are written in a fixed order, name then code, regardless of their order in the
    // input.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, `value`.name)
    writer.name("code")
    nullableStringAdapter.toJson(writer, `value`.code)
    writer.endObject()
  }
}
