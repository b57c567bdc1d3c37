/*
 * Converts TopologyData to and from JSON objects. fromJson reads the keys in any order and sends
 * each through a name table to a nullable String, List of Child or Long adapter from Moshi, then
 * builds the result. toJson writes all five keys in a fixed order. The list adapter hands each
 * element to the Moshi instance's adapter for Child, so nested entries follow that adapter's
 * rules.
 */
package com.quadator.consumption.entitiesModule.batchTopicTopologyModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TopologyDataJsonAdapter(moshi: Moshi) : JsonAdapter<TopologyData>() {

  /**
   * The index order drives the when in fromJson: name is 0, uid 1, title 2, children 3 and level
   * 4.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("name", "uid", "title", "children", "level")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * A parameterized List<Child> type is needed because a raw List class would lose the element
   * type to erasure.
   */
  private val nullableListOfChildAdapter: JsonAdapter<List<Child>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Child::class.java), emptySet(),
      "children")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "level")

  /**
   * The capacity of 34 matches GeneratedJsonAdapter(TopologyData): 21 + 12 + 1 characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TopologyData").append(')')
  }

  override fun fromJson(reader: JsonReader): TopologyData {
    var name: String? = null
    var uid: String? = null
    var title: String? = null
    var children: List<Child>? = null
    var level: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> uid = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        // A JSON null for children stays null; it does not become an empty list.
        3 -> children = nullableListOfChildAdapter.fromJson(reader)
        4 -> level = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unmatched keys are skipped, name first and then value, so unrecognized fields are
          // ignored and do not fail the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys keep their initial null, so an empty object {} yields a TopologyData with every
    // field null.
    return TopologyData(
        name = name,
        uid = uid,
        title = title,
        children = children,
        level = level
    )
  }

  /**
   * A null root value throws, and only a nullSafe wrapper avoids that; null fields inside the
   * object are passed on unchanged.
   */
  override fun toJson(writer: JsonWriter, value_: TopologyData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("children")
    nullableListOfChildAdapter.toJson(writer, value_.children)
    writer.name("level")
    nullableLongAdapter.toJson(writer, value_.level)
    writer.endObject()
  }
}
