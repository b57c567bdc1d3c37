/*
 * Converts BookSlotResponse values to and from JSON objects with the keys uid, status,
 * is_rebook_session and is_refunded, using Moshi. The field adapters are looked up once from the
 * Moshi instance at construction and reused by every call. fromJson collects each key into a
 * nullable local and builds the object only after the closing brace, so all four keys are required
 * and none may be null. toJson writes all four in a fixed order.
 */
package com.quadator.consumption.entitiesModule.lmModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BookSlotResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BookSlotResponse>() {
  /**
   * The key order here fixes the indexes that selectName returns: 0 uid, 1 status, 2
   * is_rebook_session, 3 is_refunded.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "status",
      "is_rebook_session", "is_refunded")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "status")

  /**
   * One Boolean adapter serves both is_rebook_session and is_refunded.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isRebookSession")

  public override fun toString(): String =
      buildString(38) {
        append("GeneratedJsonAdapter(").append("BookSlotResponse").append(')')
      }

  public override fun fromJson(reader: JsonReader): BookSlotResponse {
    var uid: String? = null
    var status: Int? = null
    var isRebookSession: Boolean? = null
    var isRefunded: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins, and an explicit
      // JSON null throws at once rather than counting as absent.
      when (reader.selectName(options)) {
        0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
        1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        2 -> isRebookSession = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRebookSession",
            "is_rebook_session", reader)
        3 -> isRefunded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRefunded",
            "is_refunded", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BookSlotResponse(
        uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        isRebookSession = isRebookSession ?: throw Util.missingProperty("isRebookSession",
            "is_rebook_session", reader),
        isRefunded = isRefunded ?: throw Util.missingProperty("isRefunded", "is_refunded", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: BookSlotResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("is_rebook_session")
    booleanAdapter.toJson(writer, value.isRebookSession)
    writer.name("is_refunded")
    booleanAdapter.toJson(writer, value.isRefunded)
    writer.endObject()
  }
}
