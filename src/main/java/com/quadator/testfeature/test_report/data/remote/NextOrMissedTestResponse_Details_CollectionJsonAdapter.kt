/*
 * Converts the Collection nested in Details to and from a JSON object holding one optional "name"
 * string. fromJson keeps only the "name" key, skips any other key together with its value, and
 * leaves name null when the key is absent; toJson writes that one key back.
 */
package com.quadator.testfeature.test_report.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NextOrMissedTestResponse_Details_CollectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NextOrMissedTestResponse.Details.Collection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("NextOrMissedTestResponse.Details.Collection")
      append(')') }

  override fun fromJson(reader: JsonReader): NextOrMissedTestResponse.Details.Collection {
    var name: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "name" and -1 for any other key; if "name" appears twice, the last
      // value wins.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextOrMissedTestResponse.Details.Collection(
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextOrMissedTestResponse.Details.Collection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Only a non-null Collection reaches this point; a null one must be handled by a wrapper
    // before this method.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
