/*
 * Converts Session objects to and from JSON objects with Moshi, mapping seven snake_case keys to
 * Session properties. fromJson walks the object key by key and sends each recognised key through a
 * shared nullable adapter for its type. It builds the Session only after the object ends. toJson
 * writes the same seven keys back in a fixed order. The type adapters are resolved once from the
 * Moshi instance when the adapter is constructed, then reused on every call.
 */
package com.quadator.enrollments.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SessionJsonAdapter(
moshi: Moshi
) : JsonAdapter<Session>() {
/**
 * The position of each name in this list is the branch number used in fromJson, so reordering it
 * would route values into the wrong properties.
 */
private val options: JsonReader.Options = JsonReader.Options.of("created_at", "start_time",
      "live_at", "type", "properties", "rank", "content_type_item_rank")
  /**
   * This single instance reads and writes all four string properties, not only createdAt.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createdAt")
  private val nullablePropertiesAdapter: JsonAdapter<Properties?> =
      moshi.adapter(Properties::class.java, emptySet(), "properties")
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rank")

  /**
   * The capacity 29 is the exact length of the result: 21 characters of prefix, 7 for the name and
   * 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Session").append(')') }

  public override fun fromJson(reader: JsonReader): Session {
    var createdAt: String? = null
    var startsAt: String? = null
    var liveAt: String? = null
    var type: String? = null
    var properties: Properties? = null
    var rank: Int? = null
    var contentTypeItemRank: Int? = null
    reader.beginObject()
    // A key absent from the JSON leaves its property null, and a key repeated in the object
    // overwrites the value read earlier.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned on the next key.
          reader.skipValue()
        }
        0 -> createdAt = nullableStringAdapter.fromJson(reader)
        1 -> startsAt = nullableStringAdapter.fromJson(reader)
        2 -> liveAt = nullableStringAdapter.fromJson(reader)
        3 -> type = nullableStringAdapter.fromJson(reader)
        4 -> properties = nullablePropertiesAdapter.fromJson(reader)
        5 -> rank = nullableIntAdapter.fromJson(reader)
        6 -> contentTypeItemRank = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Session(
        createdAt = createdAt,
        startsAt = startsAt,
        liveAt = liveAt,
        type = type,
        properties = properties,
        rank = rank,
        contentTypeItemRank = contentTypeItemRank
    )
  }

  /**
   * A null Session is rejected rather than written as JSON null; any other Session always gets the
   * same seven names, in the order of the options list.
   */
  public override fun toJson(writer: JsonWriter, value_: Session?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("start_time")
    nullableStringAdapter.toJson(writer, value_.startsAt)
    writer.name("live_at")
    nullableStringAdapter.toJson(writer, value_.liveAt)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("properties")
    nullablePropertiesAdapter.toJson(writer, value_.properties)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("content_type_item_rank")
    nullableIntAdapter.toJson(writer, value_.contentTypeItemRank)
    writer.endObject()
  }
}
