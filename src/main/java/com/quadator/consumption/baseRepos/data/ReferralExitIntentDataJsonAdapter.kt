/*
 * Reads and writes ReferralExitIntentData as a JSON object with the single key data, passing the
 * value to a Moshi list-of-strings adapter. The class has no default values, so fromJson calls the
 * constructor directly, and a missing key yields null.
 */
package com.quadator.consumption.baseRepos.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@JvmSuppressWildcards
public class ReferralExitIntentDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReferralExitIntentData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "data")

  /**
   * Capacity 44 is 21 for the prefix, 22 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ReferralExitIntentData").append(')') }

  override fun fromJson(reader: JsonReader): ReferralExitIntentData {
    var data: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If data appears twice in the object, the later value replaces the earlier one.
        0 -> data = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReferralExitIntentData(
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReferralExitIntentData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfStringAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
