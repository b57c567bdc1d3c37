/*
 * Reads and writes NextOrMissedTestResponse JSON through Moshi's streaming reader and writer.
 * fromJson walks the object once and matches each key against a prebuilt options table. It passes
 * values to the nested adapters that were fetched from Moshi when the adapter was built. toJson
 * always writes both keys, including nulls.
 */
package com.quadator.testfeature.test_report.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NextOrMissedTestResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NextOrMissedTestResponse>() {
  /**
   * Position matters: selectName returns 0 for details and 1 for type, which matches the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("details", "type")

  private val nullableDetailsAdapter: JsonAdapter<NextOrMissedTestResponse.Details?> =
      moshi.adapter(NextOrMissedTestResponse.Details::class.java, emptySet(), "details")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "type")

  public override fun toString(): String = "GeneratedJsonAdapter(NextOrMissedTestResponse)"

  public override fun fromJson(reader: JsonReader): NextOrMissedTestResponse {
    // Keys absent from the input leave these values null.
    var details: NextOrMissedTestResponse.Details? = null
    var type: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> details = nullableDetailsAdapter.fromJson(reader)
        1 -> type = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextOrMissedTestResponse(
        details = details,
        type = type
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NextOrMissedTestResponse?) {
    if (value_ == null) {
      // A null top-level value is rejected here; nullSafe wrapping is needed to write one.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("details")
    nullableDetailsAdapter.toJson(writer, value_.details)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
