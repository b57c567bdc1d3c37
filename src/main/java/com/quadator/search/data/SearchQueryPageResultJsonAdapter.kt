/*
 * Reads and writes a search page result as a JSON object with two keys, blocks and query. The list
 * goes through an adapter for SearchQueryBlock elements and the text through a String adapter,
 * both obtained from the same Moshi instance. Both values are nullable, so a missing key gives
 * null rather than an error.
 */
package com.quadator.search.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchQueryPageResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchQueryPageResult>() {
  /**
   * Positions here must match the branches in fromJson: selectName returns 0 for blocks, 1 for
   * query and -1 for any other name.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("blocks", "query")

  private val nullableListOfSearchQueryBlockAdapter:
      JsonAdapter<List<SearchQueryBlock>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SearchQueryBlock::class.java), emptySet(), "blocks")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "query")

  override fun toString(): String = "GeneratedJsonAdapter(SearchQueryPageResult)"

  override fun fromJson(reader: JsonReader): SearchQueryPageResult {
    var blocks: List<SearchQueryBlock>? = null
    var query: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> blocks = nullableListOfSearchQueryBlockAdapter.fromJson(reader)
        1 -> query = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key seen twice keeps its last value, and a key never seen stays null.
    return SearchQueryPageResult(
        blocks = blocks,
        query = query
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchQueryPageResult?) {
    // A null value is rejected rather than written as JSON null; callers must wrap the adapter
    // with nullSafe to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("blocks")
    nullableListOfSearchQueryBlockAdapter.toJson(writer, value.blocks)
    writer.name("query")
    nullableStringAdapter.toJson(writer, value.query)
    writer.endObject()
  }
}
