/*
 * Reads and writes AddMessageRequest as a JSON object with text, message_type, attachments and
 * recipient_uids, using Moshi. The two string fields share one adapter, and each list goes through
 * an adapter for its parameterized List type, which hands every attachment element to the adapter
 * Moshi provides for Attachment. No key is required: an absent key leaves its property null.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class AddMessageRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddMessageRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "message_type",
      "attachments", "recipient_uids")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi builds the list adapter from the
   * Attachment adapter rather than reading raw maps.
   */
  private val nullableListOfAttachmentAdapter: JsonAdapter<List<Attachment>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Attachment::class.java), emptySet(),
      "attachments")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "recipientUids")

  /**
   * 39 is the exact length: 21 for the prefix, 17 for the type name, 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AddMessageRequest").append(')') }

  public override fun fromJson(reader: JsonReader): AddMessageRequest {
    var text: String? = null
    var messageType: String? = null
    var attachments: List<Attachment>? = null
    var recipientUids: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for any other key; a repeated key keeps
      // its last value.
      when (reader.selectName(options)) {
        0 -> text = nullableStringAdapter.fromJson(reader)
        1 -> messageType = nullableStringAdapter.fromJson(reader)
        2 -> attachments = nullableListOfAttachmentAdapter.fromJson(reader)
        3 -> recipientUids = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddMessageRequest(
        text = text,
        messageType = messageType,
        attachments = attachments,
        recipientUids = recipientUids
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AddMessageRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are written in the same order as options.
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("message_type")
    nullableStringAdapter.toJson(writer, value_.messageType)
    writer.name("attachments")
    nullableListOfAttachmentAdapter.toJson(writer, value_.attachments)
    writer.name("recipient_uids")
    nullableListOfStringAdapter.toJson(writer, value_.recipientUids)
    writer.endObject()
  }
}
