/*
 * Converts DoubtAttachment to and from a JSON object with the keys content, content_type,
 * created_at and uid. fromJson matches each key against the options table. The three string fields
 * go through a shared nullable String adapter, and created_at goes through a nullable Long
 * adapter. Absent keys stay null, and unknown keys are skipped with their values. toJson writes
 * the four keys in that same order.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DoubtAttachmentJsonAdapter(moshi: Moshi) :
    JsonAdapter<DoubtAttachment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content", "content_type",
      "created_at", "uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "content")

  /**
   * javaObjectType asks for the boxed Long type, so the adapter can yield null for a missing or
   * JSON-null created_at.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "createdAt")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DoubtAttachment").append(')') }

  public override fun fromJson(reader: JsonReader): DoubtAttachment {
    var content: String? = null
    var contentType: String? = null
    var createdAt: Long? = null
    var uid: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> content = this.nullableStringAdapter.fromJson(reader)
        1 -> contentType = this.nullableStringAdapter.fromJson(reader)
        // A non-integral number such as 1.5 makes the Long adapter fail rather than round.
        2 -> createdAt = this.nullableLongAdapter.fromJson(reader)
        3 -> uid = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    // With no required fields, a partial object such as {"uid":"a"} still yields an attachment
    // with the other three fields null.
    reader.endObject()
    return DoubtAttachment(
        content = content,
        contentType = contentType,
        createdAt = createdAt,
        uid = uid
        )
  }

  public override fun toJson(writer: JsonWriter, value_: DoubtAttachment?) {
    // A null attachment is rejected outright, so callers writing optional values must wrap the
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    this.nullableStringAdapter.toJson(writer, value_.content)
    writer.name("content_type")
    this.nullableStringAdapter.toJson(writer, value_.contentType)
    writer.name("created_at")
    this.nullableLongAdapter.toJson(writer, value_.createdAt)
    writer.name("uid")
    this.nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
