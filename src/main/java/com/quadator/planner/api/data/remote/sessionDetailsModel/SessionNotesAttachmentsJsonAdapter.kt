/*
 * Reads and writes SessionNotesAttachments JSON for Moshi. fromJson walks the object once, sends
 * each known key by its index in options to a delegate adapter, and builds the object after
 * endObject. No key is required, so {} gives an instance with all five fields null. toJson writes
 * all five keys in the order of options.
 */
package com.quadator.planner.api.data.remote.sessionDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SessionNotesAttachmentsJsonAdapter(moshi: Moshi) : JsonAdapter<SessionNotesAttachments>() {

  /**
   * This order must match the when indices in fromJson, from url at 0 to object_type at 4; any
   * unlisted key returns -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "name", "status",
      "object_uid", "object_type")

  /**
   * Serves both url and name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  /**
   * Boxed Integer delegate shared by status and object_type, so a JSON null stays null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "status")

  /**
   * Long lets object_uid values beyond the Int range, such as 3000000000, still parse.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "objectUid")

  /**
   * 45 is 21 for GeneratedJsonAdapter(, 23 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SessionNotesAttachments").append(')') }

  override fun fromJson(reader: JsonReader): SessionNotesAttachments {
    var url: String? = null
    var name: String? = null
    var status: Int? = null
    var objectUid: Long? = null
    var objectType: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key keeps its last value.
      when (reader.selectName(this.options)) {
        0 -> {
          url = this.nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          name = this.nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          status = this.nullableIntAdapter.fromJson(reader)
        }
        3 -> {
          objectUid = this.nullableLongAdapter.fromJson(reader)
        }
        4 -> {
          objectType = this.nullableIntAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra keys and their whole values are skipped, so they do not fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SessionNotesAttachments(
        url = url,
        name = name,
        status = status,
        objectUid = objectUid,
        objectType = objectType
    )
  }

  override fun toJson(writer: JsonWriter, value_: SessionNotesAttachments?) {
    // Callers that need JSON null must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    this.nullableStringAdapter.toJson(writer, value_.url)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("status")
    this.nullableIntAdapter.toJson(writer, value_.status)
    writer.name("object_uid")
    this.nullableLongAdapter.toJson(writer, value_.objectUid)
    writer.name("object_type")
    this.nullableIntAdapter.toJson(writer, value_.objectType)
    writer.endObject()
  }
}
