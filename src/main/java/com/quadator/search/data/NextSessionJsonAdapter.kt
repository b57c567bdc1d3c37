/*
 * Converts NextSession to and from a JSON object with six snake_case keys. One nullable Int
 * adapter serves the three Int fields, one nullable String adapter serves created_at and type, and
 * a Properties adapter from the Moshi instance reads the nested object. fromJson collects values
 * into locals as keys arrive and constructs NextSession only after endObject, so absent keys stay
 * null. toJson writes all six names in the same order as the options table.
 */
package com.quadator.search.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NextSessionJsonAdapter(moshi: Moshi) : JsonAdapter<NextSession>() {
  /**
   * Positions 0 to 5 are the selectName results matched in fromJson, so adding or reordering a key
   * means updating both this list and the when branches together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content_type_item_rank",
      "created_at", "properties", "rank", "type", "quiz_secondary_type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "contentTypeItemRank")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "createdAt")

  private val nullablePropertiesAdapter: JsonAdapter<Properties?> =
      moshi.adapter(Properties::class.java, emptySet(), "properties")

  /**
   * The capacity 33 is the exact length of GeneratedJsonAdapter(NextSession): 21 characters for
   * the prefix, 11 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("NextSession").append(')') }

  override fun fromJson(reader: JsonReader): NextSession {
    var contentTypeItemRank: Int? = null
    var createdAt: String? = null
    var properties: Properties? = null
    var rank: Int? = null
    var type: String? = null
    var quizSecondaryType: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats in the input, each occurrence overwrites the local, so the last value
        // wins.
        0 -> contentTypeItemRank = nullableIntAdapter.fromJson(reader)
        1 -> createdAt = nullableStringAdapter.fromJson(reader)
        2 -> properties = nullablePropertiesAdapter.fromJson(reader)
        3 -> rank = nullableIntAdapter.fromJson(reader)
        4 -> type = nullableStringAdapter.fromJson(reader)
        5 -> quizSecondaryType = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, otherwise the value would be taken as
          // the next key.
          reader.skipValue()
        }
      }
    }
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

  override fun toJson(writer: JsonWriter, value: NextSession?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content_type_item_rank")
    nullableIntAdapter.toJson(writer, value.contentTypeItemRank)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("properties")
    nullablePropertiesAdapter.toJson(writer, value.properties)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value.rank)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("quiz_secondary_type")
    nullableIntAdapter.toJson(writer, value.quizSecondaryType)
    writer.endObject()
  }
}
