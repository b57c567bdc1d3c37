/*
 * Converts NextSession to and from a JSON object with Moshi, mapping six snake_case keys onto
 * constructor fields. Nested ints, strings and Properties values go through adapters taken once
 * from the Moshi instance at construction. Reading collects values into locals and builds the
 * object at the end, and writing emits every key in a fixed order.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NextSessionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NextSession>() {
  /**
   * Index order here must match the when branches in fromJson: "rank" is index 3, so reordering
   * these keys would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content_type_item_rank",
      "created_at", "properties", "rank", "type", "quiz_secondary_type")

  /**
   * Three int fields share this adapter. javaObjectType asks for boxed Integer so JSON null maps
   * to null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "contentTypeItemRank")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createdAt")

  private val nullablePropertiesAdapter: JsonAdapter<Properties?> =
      moshi.adapter(Properties::class.java, emptySet(), "properties")

  /**
   * A capacity of 33 is exactly the length of "GeneratedJsonAdapter(NextSession)" (21 + 11 + 1).
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("NextSession").append(')') }

  /**
   * Absent keys leave their local at null. If a key repeats, its last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): NextSession {
    var contentTypeItemRank: Int? = null
    var createdAt: String? = null
    var properties: Properties? = null
    var rank: Int? = null
    var type: String? = null
    var quizSecondaryType: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any name not listed.
      when (reader.selectName(options)) {
        0 -> contentTypeItemRank = nullableIntAdapter.fromJson(reader)
        1 -> createdAt = nullableStringAdapter.fromJson(reader)
        2 -> properties = nullablePropertiesAdapter.fromJson(reader)
        3 -> rank = nullableIntAdapter.fromJson(reader)
        4 -> type = nullableStringAdapter.fromJson(reader)
        5 -> quizSecondaryType = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed too, or the reader would treat it as the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so an enclosing adapter, such as Programme's, continues after
    // this object.
    reader.endObject()
    return NextSession(
        contentTypeItemRank = contentTypeItemRank,
        createdAt = createdAt,
        properties = properties,
        rank = rank,
        type = type,
        quizSecondaryType = quizSecondaryType
    )
  }

  /**
   * A null session is rejected here, but null fields inside it are passed to their adapters and
   * written as JSON null. The writer may drop those unless serializeNulls is set.
   */
  override fun toJson(writer: JsonWriter, value_: NextSession?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content_type_item_rank")
    nullableIntAdapter.toJson(writer, value_.contentTypeItemRank)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("properties")
    nullablePropertiesAdapter.toJson(writer, value_.properties)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("quiz_secondary_type")
    nullableIntAdapter.toJson(writer, value_.quizSecondaryType)
    writer.endObject()
  }
}
