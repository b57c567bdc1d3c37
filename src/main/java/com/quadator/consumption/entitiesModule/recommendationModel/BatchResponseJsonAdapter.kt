/*
 * Converts BatchResponse to and from JSON by reading or writing its single data key. It delegates
 * the list to a Moshi adapter for List<BatchCard>, which handles each element as a BatchCard.
 */
package com.quadator.consumption.entitiesModule.recommendationModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BatchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BatchResponse>() {

  /**
   * In fromJson, index 0 is data, and any other key returns -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableListOfBatchCardAdapter: JsonAdapter<List<BatchCard>?> =
          moshi.adapter<List<BatchCard>?>(Types.newParameterizedType(List::class.java,
          BatchCard::class.java), emptySet(), "batchList")

  /**
   * Capacity 35: 21 for GeneratedJsonAdapter(, 13 for BatchResponse, 1 for the parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BatchResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): BatchResponse {
    var batchList: List<BatchCard>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> batchList = nullableListOfBatchCardAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Calls the primary constructor directly because batchList has no default, so a payload
    // without data yields a null list.
    return BatchResponse(
        batchList = batchList
    )
  }

  override fun toJson(writer: JsonWriter, value: BatchResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfBatchCardAdapter.toJson(writer, value.batchList)
    writer.endObject()
  }
}
