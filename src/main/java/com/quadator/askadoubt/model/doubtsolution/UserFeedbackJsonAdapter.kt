/*
 * Converts UserFeedback to and from a JSON object with nullable string keys intent and reason,
 * both handled by one shared string adapter. fromJson marks each key it reads in a bit mask. It
 * uses the plain constructor only when both keys were seen, and otherwise a reflectively found
 * defaults constructor cached in constructorRef. toJson always writes both keys.
 */
package com.quadator.askadoubt.model.doubtsolution

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserFeedbackJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserFeedback>() {
  private val options: JsonReader.Options = JsonReader.Options.of("intent", "reason")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "intent")

  @Volatile
  private var constructorRef: Constructor<UserFeedback>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UserFeedback").append(')') }

  override fun fromJson(reader: JsonReader): UserFeedback {
    var intent: String? = null
    var reason: String? = null
    // A set bit means that constructor parameter takes its declared default; an explicit JSON null
    // still clears the bit and yields null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          intent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          reason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Matches once bits 0 and 1 are both cleared. Example: with only intent present the mask is
    // 0xfffffffe, so this branch is skipped and reason falls back to its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return UserFeedback(
        intent = intent,
        reason = reason
      )
    } else {
      val localConstructor: Constructor<UserFeedback> = this.constructorRef ?:
          UserFeedback::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        intent,
        reason,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: UserFeedback?) {
    if (value == null) {
      // Null input is rejected here; wrapping this adapter with nullSafe() writes JSON null
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("intent")
    nullableStringAdapter.toJson(writer, value.intent)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value.reason)
    writer.endObject()
  }
}
