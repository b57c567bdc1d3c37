/*
 * Reads and writes SearchQueryTopicGroup as a JSON object keyed "name", "title" and "uid". One
 * String adapter serves all three properties.
 */
package com.quadator.search.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SearchQueryTopicGroupJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchQueryTopicGroup>() {
  /**
   * Each name's position here is its branch number in fromJson, so reordering this list requires
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "title", "uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Capacity 43 is the exact length: 21 characters of prefix, 21 of class name and one closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SearchQueryTopicGroup").append(')') }

  public override fun fromJson(reader: JsonReader): SearchQueryTopicGroup {
    var name: String? = null
    var title: String? = null
    var uid: String? = null
    reader.beginObject()
    // Keys may arrive in any order. Unknown keys are skipped with their whole value, absent keys
    // stay null, and a duplicate key overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> uid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchQueryTopicGroup(
        name = name,
        title = title,
        uid = uid,
    )
  }

  public override fun toJson(writer: JsonWriter, value: SearchQueryTopicGroup?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the fixed order name, title, uid, whatever order they were read in.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }
}
