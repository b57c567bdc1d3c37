/*
 * Converts Attachment to and from a JSON object with the keys rank, attachment_type and url.
 * fromJson walks the object's keys, matches each to an index in a fixed option list and stores the
 * value in a local holder. After the object closes, it builds the Attachment and throws if any of
 * the three keys was absent or null. toJson writes the three keys in a fixed order. One string
 * adapter serves both type and url.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "RedundantVisibilityModifier",
  "REDUNDANT_PROJECTION",
  "unused"
)
class AttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<Attachment>() {
  /**
   * The position of each name sets the branch number in fromJson: 0 is rank, 1 is attachment_type
   * and 2 is url. Reordering these names means reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rank", "attachment_type", "url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "rank")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Attachment").append(')') }

  override fun fromJson(reader: JsonReader): Attachment {
    reader.beginObject()
    var rank: Int? = null
    var type: String? = null
    var url: String? = null
    while (reader.hasNext()) {
      // An unmatched key returns -1, and its name and value are skipped so extra fields don't stop
      // parsing. A repeated known key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> rank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank", "rank",
            reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "attachment_type", reader)
        2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Attachment(
        rank = rank ?: throw Util.missingProperty("rank", "rank", reader),
        type = type ?: throw Util.missingProperty("type", "attachment_type", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Attachment?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
