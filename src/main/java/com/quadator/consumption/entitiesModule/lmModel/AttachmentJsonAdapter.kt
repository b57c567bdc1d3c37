/*
 * Converts Attachment to and from JSON with Moshi. fromJson reads each key once, matches it to an
 * index in options and keeps the value in a local. It builds the object only after endObject.
 * toJson writes the three keys in a fixed order. The int and string adapters are fetched once, at
 * construction, and reused for every call.
 */
package com.quadator.consumption.entitiesModule.lmModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<Attachment>() {
  /**
   * A key's position here is its branch number in fromJson: 0 is rank, 1 is attachment_type and 2
   * is url, so the order must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rank", "attachment_type", "url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rank")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Attachment").append(')') }

  override fun fromJson(reader: JsonReader): Attachment {
    var rank: Int? = null
    var type: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three keys throws at once instead of leaving the field unset.
        0 -> rank = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("rank", "rank", reader)
        1 -> type = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "attachment_type", reader)
        2 -> url = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws a missing-property error. If a key repeats, the last value
    // wins.
    return Attachment(
        rank = rank ?: throw Util.missingProperty("rank", "rank", reader),
        type = type ?: throw Util.missingProperty("type", "attachment_type", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Attachment?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rank")
    intAdapter.toJson(writer, value.rank)
    writer.name("attachment_type")
    stringAdapter.toJson(writer, value.type)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
