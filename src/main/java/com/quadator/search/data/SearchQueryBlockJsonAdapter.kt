/*
 * Reads and writes SearchQueryBlock as a JSON object with five keys, delegating the item list to
 * Moshi's List adapter, which in turn uses the adapter for SearchQueryBlockItem. fromJson fills
 * local variables as keys arrive and builds the block once the object ends, with no default
 * handling, so an absent key simply becomes null. toJson emits the keys in the same order as the
 * options table.
 */
package com.quadator.search.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchQueryBlockJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchQueryBlock>() {
  /**
   * Positions here must match the branch numbers in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "key", "title",
      "index_name", "query_id")

  private val nullableListOfSearchQueryBlockItemAdapter: JsonAdapter<List<SearchQueryBlockItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchQueryBlockItem::class.java),
      emptySet(), "items")

  /**
   * One string adapter serves key, title, index_name and query_id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "key")

  /**
   * 38 = 21 for the prefix, 16 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SearchQueryBlock").append(')') }

  override fun fromJson(reader: JsonReader): SearchQueryBlock {
    var items: List<SearchQueryBlockItem>? = null
    var key: String? = null
    var title: String? = null
    var indexName: String? = null
    var queryId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped with their values; a repeated key overwrites the
      // earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> {
          items = nullableListOfSearchQueryBlockItemAdapter.fromJson(reader)
        }
        1 -> {
          key = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          indexName = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          queryId = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All parameters are passed by name, so missing keys pass null rather than triggering
    // constructor defaults.
    return SearchQueryBlock(
        items = items,
        key = key,
        title = title,
        indexName = indexName,
        queryId = queryId
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchQueryBlock?) {
    // Rejects a null block, because this adapter always opens an object; nullSafe is needed for
    // nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("items")
    nullableListOfSearchQueryBlockItemAdapter.toJson(writer, value_.items)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("index_name")
    nullableStringAdapter.toJson(writer, value_.indexName)
    writer.name("query_id")
    nullableStringAdapter.toJson(writer, value_.queryId)
    writer.endObject()
  }
}
