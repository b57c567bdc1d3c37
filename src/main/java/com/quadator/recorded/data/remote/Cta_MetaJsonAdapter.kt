package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Code written by the Moshi annotation processor. Do not edit.
class Cta_MetaJsonAdapter(moshi: Moshi) : JsonAdapter<Cta.Meta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("quiz_uid", "session_uid",
      "class_preference")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "quizUid")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Cta.Meta").append(')')
  }

  override fun fromJson(reader: JsonReader): Cta.Meta {
    var quizUid: String? = null
    var sessionUid: String? = null
    var classPreference: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> quizUid = nullableStringAdapter.fromJson(reader)
        1 -> sessionUid = nullableStringAdapter.fromJson(reader)
        2 -> classPreference = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Cta.Meta(
        quizUid = quizUid,
        sessionUid = sessionUid,
        classPreference = classPreference
    )
  }

  override fun toJson(writer: JsonWriter, value: Cta.Meta?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quiz_uid")
    nullableStringAdapter.toJson(writer, value.quizUid)
    writer.name("session_uid")
    nullableStringAdapter.toJson(writer, value.sessionUid)
    writer.name("class_preference")
    nullableStringAdapter.toJson(writer, value.classPreference)
    writer.endObject()
  }
}
