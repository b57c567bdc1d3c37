/*
 * Converts NextSession to and from JSON objects for Moshi. fromJson accepts keys in any order. It
 * dispatches each key by its index in options to the Int, String or Properties adapter and keeps
 * the result in a local. It builds NextSession only after the closing brace. toJson writes all
 * five keys in declaration order. The Properties value is read and written by whatever adapter
 * Moshi supplies for that type, so its nested rules live there.
 */
package com.quadator.consumption.entitiesModule.batchTrialClassesData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * Generated JSON adapter for [NextSession].
 *
 * @param moshi
 */
public class NextSessionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NextSession>() {
  /**
   * Indexes 0 to 4 here must line up with the when branches; for example, "properties" is 3 and
   * "content_type_item_rank" is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rank", "created_at",
      "type", "properties", "content_type_item_rank")

  /**
   * This boxed Int adapter is shared by rank and contentTypeItemRank, and a JSON null gives null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "rank")

  /**
   * This adapter is shared by createdAt and type; createdAt stays a plain string and is not parsed
   * as a date here.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "createdAt")

  private val nullablePropertiesAdapter: JsonAdapter<Properties?> =
      moshi.adapter<Properties?>(Properties::class.java, emptySet(), "properties")

  /**
   * 33 is 21 for "GeneratedJsonAdapter(" plus 11 for NextSession plus 1 for ')'.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("NextSession").append(')') }

  /**
   * Reads a [NextSession] from a [reader][JsonReader].
   *
   * @param reader
   * @return NextSession
   */
  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): NextSession {
    // A key missing from the input leaves its local null; a repeated key keeps the last value
    // read.
    var rank: Int? = null
    var createdAt: String? = null
    var type: String? = null
    var properties: Properties? = null
    var contentTypeItemRank: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rank = nullableIntAdapter.fromJson(reader)
        1 -> createdAt = nullableStringAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        3 -> properties = nullablePropertiesAdapter.fromJson(reader)
        4 -> contentTypeItemRank = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextSession(
        rank = rank,
        createdAt = createdAt,
        type = type,
        properties = properties,
        contentTypeItemRank = contentTypeItemRank
    )
  }

  /**
   * Writes [value] as a JSON object.
   *
   * @param writer
   * @param value
   */
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: NextSession?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value.rank)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("properties")
    nullablePropertiesAdapter.toJson(writer, value.properties)
    writer.name("content_type_item_rank")
    nullableIntAdapter.toJson(writer, value.contentTypeItemRank)
    writer.endObject()
  }
}
