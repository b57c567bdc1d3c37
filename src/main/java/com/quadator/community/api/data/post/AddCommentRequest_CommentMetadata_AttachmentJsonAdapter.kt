/*
 * Converts the attachment nested in AddCommentRequest.CommentMetadata to and from a JSON object
 * keyed content_type, file_name, size, url and uri, using Moshi. Reading fills one nullable local
 * per key and then calls the constructor, so a missing key simply leaves that property null and
 * nothing is required. Writing emits the five keys in that same order through three shared
 * nullable value adapters.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AddCommentRequest_CommentMetadata_AttachmentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddCommentRequest.CommentMetadata.Attachment>() {
  /**
   * Indices 0 to 4 here are the numbers matched in fromJson's when, so reordering these names
   * means reordering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content_type", "file_name",
      "size", "url", "uri")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "contentType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fileName")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "size")

  /**
   * The capacity 66 is the exact length: 21 characters of prefix, 44 of type name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("AddCommentRequest.CommentMetadata.Attachment").append(')') }

  public override fun fromJson(reader: JsonReader):
      AddCommentRequest.CommentMetadata.Attachment {
    var contentType: Int? = null
    var fileName: String? = null
    var size: Long? = null
    var url: String? = null
    var uri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options or -1 for any other key; a repeated key
      // overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> contentType = nullableIntAdapter.fromJson(reader)
        1 -> fileName = nullableStringAdapter.fromJson(reader)
        2 -> size = nullableLongAdapter.fromJson(reader)
        3 -> url = nullableStringAdapter.fromJson(reader)
        4 -> uri = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value, including any nested object or array, leaves the reader
          // positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddCommentRequest.CommentMetadata.Attachment(
        contentType = contentType,
        fileName = fileName,
        size = size,
        url = url,
        uri = uri
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: AddCommentRequest.CommentMetadata.Attachment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named even when its value is null; with Moshi's default writer settings a null
    // value drops that name from the output unless serializeNulls is on.
    writer.beginObject()
    writer.name("content_type")
    nullableIntAdapter.toJson(writer, value_.contentType)
    writer.name("file_name")
    nullableStringAdapter.toJson(writer, value_.fileName)
    writer.name("size")
    nullableLongAdapter.toJson(writer, value_.size)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("uri")
    nullableStringAdapter.toJson(writer, value_.uri)
    writer.endObject()
  }
}
