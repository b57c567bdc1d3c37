/*
 * Converts an Option to and from a JSON object with the keys content, rank and uid. Each value is
 * handed to an adapter that the supplied Moshi instance provides when this adapter is built.
 * Reading fills three locals as keys arrive, in any order, and builds the Option once the object
 * ends. Writing always emits the three keys in the same fixed order.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Option>() {
  /**
   * The position of each key here is the index that selectName returns to the when in fromJson: 0
   * is content, 1 is rank and 2 is uid.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "rank", "uid")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "content")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rank")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Option").append(')')
  }

  override fun fromJson(reader: JsonReader): Option {
    var content: Map<String, String>? = null
    var rank: Int? = null
    var uid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key missing from the input leaves its local null, so the Option gets null for it. A
        // repeated key keeps the last value read.
        0 -> content = nullableMapOfStringStringAdapter.fromJson(reader)
        1 -> rank = nullableIntAdapter.fromJson(reader)
        2 -> uid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Option(
        content = content,
        rank = rank,
        uid = uid
    )
  }

  override fun toJson(writer: JsonWriter, value_: Option?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is named even when its value is null. The writer's serializeNulls setting decides
    // whether that null pair reaches the output.
    writer.name("content")
    nullableMapOfStringStringAdapter.toJson(writer, value_.content)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
