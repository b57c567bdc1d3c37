/*
 * Maps a JSON object with keys type and data to and from
 * SubscriptionHomeResponse.SpecialClassesResult, using a nullable String adapter and a nullable
 * list-of-SpecialClass adapter built from the given Moshi. Reading collects both values by key,
 * then constructs the result; writing emits type then data.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubscriptionHomeResponse_SpecialClassesResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionHomeResponse.SpecialClassesResult>() {
  /**
   * Position in this list is the index selectName yields, matched by the 0 and 1 branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableListOfSpecialClassAdapter: JsonAdapter<List<SpecialClass>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SpecialClass::class.java),
      emptySet(), "data")

  /**
   * 67 equals 21 prefix characters, 45 for the type name and one parenthesis.
   */
  override fun toString(): String = buildString (67) {
      append("GeneratedJsonAdapter(").append("SubscriptionHomeResponse.SpecialClassesResult")
      append(')') }

  override fun fromJson(reader: JsonReader):
      SubscriptionHomeResponse.SpecialClassesResult {
    var type: String? = null
    var data: List<SpecialClass>? = null
    reader.beginObject()
    // Absent keys stay null; if a key repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> data = nullableListOfSpecialClassAdapter.fromJson(reader)
        -1 -> {
          // Any name not in options is skipped with its value, whatever its JSON type.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriptionHomeResponse.SpecialClassesResult(
        type = type,
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionHomeResponse.SpecialClassesResult?) {
    // Null fields are allowed, but the object itself must not be null unless wrapped with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("data")
    nullableListOfSpecialClassAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
