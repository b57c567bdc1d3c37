/*
 * Reads and writes Attachment as a JSON object with the keys content_type, content and rank, using
 * a String adapter for the first two and an Int adapter for rank. fromJson fills locals while
 * scanning the keys in any order. It rejects an explicit JSON null at once and a missing key only
 * after the object ends, so every Attachment it returns has all three values. toJson writes the
 * three keys in a fixed order.
 */
package com.quadator.askadoubt.model.doubtSubmit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AttachmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Attachment>() {
  /**
   * The position of a name in this list is what selectName returns, matching the when branches 0
   * to 2; names that do not match give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content_type", "content", "rank")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contentType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "rank")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Attachment").append(')')
  }

  override fun fromJson(reader: JsonReader): Attachment {
    var contentType: String? = null
    var content: String? = null
    var rank: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            contentType = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("contentType", "content_type", reader)
        1 ->
            content = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("content", "content", reader)
        2 ->
            rank = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("rank", "rank", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only here, after endObject, so the error names the first missing
    // property in the order contentType, content, rank.
    return Attachment(
        contentType = contentType ?: throw Util.missingProperty("contentType", "content_type", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        rank = rank ?: throw Util.missingProperty("rank", "rank", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Attachment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content_type")
    stringAdapter.toJson(writer, value_.contentType)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("rank")
    intAdapter.toJson(writer, value_.rank)
    writer.endObject()
  }
}
