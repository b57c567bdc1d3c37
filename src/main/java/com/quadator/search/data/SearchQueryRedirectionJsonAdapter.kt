/*
 * Converts SearchQueryRedirection to and from a JSON object with the single key "app". Reading
 * stores the value in a local and builds the object once the closing brace is consumed.
 */
package com.quadator.search.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SearchQueryRedirectionJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchQueryRedirection>() {
  /**
   * Matching names against this prebuilt list lets selectName return 0 for "app" and -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("app")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appRedirectionLink")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SearchQueryRedirection").append(')') }

  /**
   * A missing "app" key or a JSON null leaves the link null, and a repeated key keeps its last
   * value.
   */
  public override fun fromJson(reader: JsonReader): SearchQueryRedirection {
    var appRedirectionLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> appRedirectionLink = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchQueryRedirection(
        appRedirectionLink = appRedirectionLink,
    )
  }

  public override fun toJson(writer: JsonWriter, value: SearchQueryRedirection?) {
    // Only a non-null value is accepted. The key is always named, though a null link may be
    // dropped when the writer does not serialize nulls.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app")
    nullableStringAdapter.toJson(writer, value.appRedirectionLink)
    writer.endObject()
  }
}
