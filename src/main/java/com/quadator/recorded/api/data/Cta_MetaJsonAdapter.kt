/*
 * Converts Cta.Meta to and from a JSON object whose snake_case keys ("quiz_uid", "session_uid",
 * "class_preference") map to the camelCase properties quizUid, sessionUid and classPreference. All
 * three are nullable strings read through one shared adapter, so absent or null keys simply stay
 * null. toJson writes the snake_case keys back in the same order.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Cta_MetaJsonAdapter(moshi: Moshi) : JsonAdapter<Cta.Meta>() {

  private val options: JsonReader.Options = JsonReader.Options.of("quiz_uid", "session_uid",
      "class_preference")

  /**
   * One nullable String adapter serves all three fields; the "quizUid" argument only labels the
   * adapter request.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "quizUid")

  override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("Cta.Meta").append(')')
  }

  override fun fromJson(reader: JsonReader): Cta.Meta {
    var quizUid: String? = null
    var sessionUid: String? = null
    var classPreference: String? = null
    reader.beginObject()
    // Keys may arrive in any order, and a repeated key overwrites the earlier value because each
    // branch simply reassigns its variable.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> quizUid = nullableStringAdapter.fromJson(reader)
        1 -> sessionUid = nullableStringAdapter.fromJson(reader)
        2 -> classPreference = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Cta.Meta(
        quizUid = quizUid,
        sessionUid = sessionUid,
        classPreference = classPreference
    )
  }

  /**
   * Writes all three keys every time; whether a null value is emitted depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Cta.Meta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quiz_uid")
    nullableStringAdapter.toJson(writer, value_.quizUid)
    writer.name("session_uid")
    nullableStringAdapter.toJson(writer, value_.sessionUid)
    writer.name("class_preference")
    nullableStringAdapter.toJson(writer, value_.classPreference)
    writer.endObject()
  }
}
