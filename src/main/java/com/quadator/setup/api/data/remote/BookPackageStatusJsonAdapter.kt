/*
 * Converts BookPackageStatus to and from a JSON object. Construction resolves two field adapters
 * from the given Moshi instance and reuses them for every call. fromJson walks the object's names,
 * matches each against the options table and hands the value to the matching adapter. No field is
 * required, so keys absent from the input stay null. toJson writes the four names in a fixed order
 * through the same adapters.
 */
package com.quadator.setup.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BookPackageStatusJsonAdapter(moshi: Moshi) : JsonAdapter<BookPackageStatus>() {
  /**
   * This order sets the indices selectName returns, so the 0 to 3 branches in fromJson must follow
   * it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "title", "icon_url",
      "subtitle")

  /**
   * Uses the boxed Integer type, whose adapter accepts JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun toString(): String = "GeneratedJsonAdapter(${"BookPackageStatus"})"

  override fun fromJson(reader: JsonReader): BookPackageStatus {
    var code: Int? = null
    var title: String? = null
    var url: String? = null
    var subtitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value wins because each branch simply reassigns.
      when (reader.selectName(options)) {
        0 -> code = this.nullableIntAdapter.fromJson(reader)
        1 -> title = this.nullableStringAdapter.fromJson(reader)
        2 -> url = this.nullableStringAdapter.fromJson(reader)
        3 -> subtitle = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BookPackageStatus(
        code = code,
        title = title,
        url = url,
        subtitle = subtitle
    )
  }

  /**
   * Null fields still get their names written; with Moshi's default writer settings, such
   * name-null pairs are left out of the output.
   */
  override fun toJson(writer: JsonWriter, value: BookPackageStatus?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    this.nullableIntAdapter.toJson(writer, value.code)
    writer.name("title")
    this.nullableStringAdapter.toJson(writer, value.title)
    writer.name("icon_url")
    this.nullableStringAdapter.toJson(writer, value.url)
    writer.name("subtitle")
    this.nullableStringAdapter.toJson(writer, value.subtitle)
    writer.endObject()
  }
}
