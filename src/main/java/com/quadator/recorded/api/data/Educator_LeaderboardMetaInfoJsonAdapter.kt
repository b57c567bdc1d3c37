/*
 * Reads and writes Educator.LeaderboardMetaInfo as a JSON object with the keys "value_props" and
 * "rank", passing each value to a Moshi adapter built once in the constructor. fromJson takes the
 * object's names in any order, keeps the last value of a repeated key, fills local variables and
 * calls the constructor once at the end. toJson writes both keys in a fixed order.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class Educator_LeaderboardMetaInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<Educator.LeaderboardMetaInfo>() {
  /**
   * The index order here is what selectName returns below: 0 for "value_props", 1 for "rank", and
   * -1 for any other name, which is skipped together with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value_props", "rank")

  private val nullableListOfValuePropsAdapter: JsonAdapter<List<Educator.ValueProps?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Educator.ValueProps::class.java),
      emptySet(), "valueProps")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rank")

  /**
   * The capacity of 50 is the exact length: 21 characters for the prefix, 28 for the type name and
   * 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("Educator.LeaderboardMetaInfo").append(')') }

  public override fun fromJson(reader: JsonReader): Educator.LeaderboardMetaInfo {
    var valueProps: List<Educator.ValueProps?>? = null
    var rank: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> valueProps = nullableListOfValuePropsAdapter.fromJson(reader)
        1 -> rank = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Educator.LeaderboardMetaInfo(
        valueProps = valueProps,
        rank = rank
    )
  }

  public override fun toJson(writer: JsonWriter, value: Educator.LeaderboardMetaInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value_props")
    nullableListOfValuePropsAdapter.toJson(writer, value.valueProps)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value.rank)
    writer.endObject()
  }
}
