/*
 * Converts between Reason and the JSON object with keys uid, text and allow_explanation, and
 * treats all three keys as required. In fromJson, a key given as JSON null fails at once, a key
 * that never appears fails only after the whole object is read, and unknown keys are skipped.
 * toJson always writes the three names in that order.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReasonJsonAdapter(moshi: Moshi) : JsonAdapter<Reason>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "text",
      "allow_explanation")

  /**
   * This one String adapter serves both uid and text.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "uid")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "allowExplanation")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Reason").append(')') }

  override fun fromJson(reader: JsonReader): Reason {
    reader.beginObject()
    var uid: String? = null
    var text: String? = null
    var allowExplanation: Boolean? = null
    while (reader.hasNext()) {
      // The index follows the options list: 0 is uid, 1 is text and 2 is allow_explanation. A
      // repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          uid = stringAdapter.fromJson(reader)
          if (uid == null) {
              throw Util.unexpectedNull("uid", "uid", reader)
          }
        }
        1 -> {
          text = stringAdapter.fromJson(reader)
          if (text == null) {
              throw Util.unexpectedNull("text", "text", reader)
          }
        }
        2 -> {
          allowExplanation = booleanAdapter.fromJson(reader)
          if (allowExplanation == null) {
              throw Util.unexpectedNull("allowExplanation", "allow_explanation", reader)
          }
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in the order uid, text, allowExplanation, so only the first absent
    // one is reported; for {"uid":"a","text":"b"} the error names allow_explanation. Parsing never
    // uses the false default of the two-argument constructor.
    if (uid == null) {
        throw Util.missingProperty("uid", "uid", reader)
    } else if (text == null) {
        throw Util.missingProperty("text", "text", reader)
    } else if (allowExplanation == null) {
        throw Util.missingProperty("allowExplanation", "allow_explanation", reader)
    } else {
        return Reason(
      uid = uid,
      text = text,
      allowExplanation = allowExplanation
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Reason?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("allow_explanation")
    booleanAdapter.toJson(writer, value_.allowExplanation)
    writer.endObject()
  }
}
