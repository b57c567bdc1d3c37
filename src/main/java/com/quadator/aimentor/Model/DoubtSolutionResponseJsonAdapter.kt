/*
 * Converts DoubtSolutionResponse to and from a JSON object with optional session_id and
 * response_body strings. Both are read and written through one nullable String adapter. fromJson
 * skips unknown keys and tracks which keys are present in a two-bit mask. With both keys present
 * it calls the constructor directly; otherwise a cached reflective defaults constructor receives
 * the mask, so absent fields take their defaults.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DoubtSolutionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DoubtSolutionResponse>() {
  /**
   * Index 0 is session_id and index 1 is response_body, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("session_id", "response_body")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sessionId")

  @Volatile
  private var constructorRef: Constructor<DoubtSolutionResponse>? = null

  /**
   * 43 is the length of the text built here: 21 + 21 + 1 characters.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DoubtSolutionResponse").append(')') }

  override fun fromJson(reader: JsonReader): DoubtSolutionResponse {
    var sessionId: String? = null
    var responseBody: String? = null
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
          sessionId = nullableStringAdapter.fromJson(reader)
          // A key given as JSON null still clears its bit, so null replaces the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          responseBody = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 were both cleared, so both keys were present. For example,
    // JSON with only response_body gives 0xfffffffe, so sessionId takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return DoubtSolutionResponse(
        sessionId = sessionId,
        responseBody = responseBody
      )
    } else {
      // The parameters are the two strings, the int mask and a marker passed as null.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: DoubtSolutionResponse::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          sessionId,
          responseBody,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: DoubtSolutionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are always written; null values appear only as far as the writer emits nulls.
    writer.beginObject()
    writer.name("session_id")
    nullableStringAdapter.toJson(writer, value.sessionId)
    writer.name("response_body")
    nullableStringAdapter.toJson(writer, value.responseBody)
    writer.endObject()
  }
}
