/*
 * Converts PostPreferenceResponse to and from a JSON object with one "result" key. It uses a
 * String adapter obtained once from Moshi when this adapter is built. fromJson leaves result null
 * when the key is absent, and toJson always writes the key, emitting null for a null result.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter that controls the conversion of an object to/from a JSON using [Moshi].
 * Usually, you do not need to modify this file.
 */
@Suppress("DEPRECATION", "ArrayInDataClass", "RedundantVisibilityModifier")
public class PostPreferenceResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostPreferenceResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "result")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PostPreferenceResponse").append(')') }

  override fun fromJson(reader: JsonReader): PostPreferenceResponse {
    var result: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "result"; any other key gives -1, and both its name and value are skipped so
      // the reader lands on the next key.
      when (reader.selectName(options)) {
        0 -> result = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PostPreferenceResponse(
        result = result
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostPreferenceResponse?) {
    // A null object itself is refused here rather than written as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    nullableStringAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
