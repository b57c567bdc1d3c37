/*
 * Maps Data to and from a JSON object with the keys subTitle, title and url. The index that
 * selectName returns sends each key to its own Moshi adapter. Unknown keys are skipped and absent
 * ones stay null. Writing emits the three names in that order.
 */
package com.quadator.consumption.entitiesModule.cmsiconicmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subTitle", "title", "url")

  /**
   * Typed as Any, so subTitle holds whatever Moshi decodes without a target type, such as a
   * String, a Double, a List or a Map.
   */
  private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "subTitle")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Nested url objects are passed to the adapter Moshi supplies for Url.
   */
  private val urlAdapter: JsonAdapter<Url?> = moshi.adapter(Url::class.java, emptySet(), "url")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')')
  }

  override fun fromJson(reader: JsonReader): Data {
    var subTitle: Any? = null
    var title: String? = null
    var url: Url? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> subTitle = anyAdapter.fromJson(reader)
        1 -> title = stringAdapter.fromJson(reader)
        2 -> url = urlAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so a caller reading an enclosing array or object stays in step.
    reader.endObject()
    return Data(
        subTitle = subTitle,
        title = title,
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value_: Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subTitle")
    anyAdapter.toJson(writer, value_.subTitle)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("url")
    urlAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
