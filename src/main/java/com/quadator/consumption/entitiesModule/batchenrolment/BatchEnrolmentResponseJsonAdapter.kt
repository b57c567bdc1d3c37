/*
 * Converts BatchEnrolmentResponse to and from a JSON object whose only recognised key is data,
 * holding a list of batches. The list adapter comes from Moshi and handles each element with the
 * BatchData adapter, which in turn reads authors with the Author adapter. One call here therefore
 * drives the whole nested parse or write.
 */
package com.quadator.consumption.entitiesModule.batchenrolment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * ``` kotlin
 * // A [JsonAdapter] for [BatchEnrolmentResponse].
 * public class BatchEnrolmentResponseJsonAdapter(moshi: Moshi) :
 *     JsonAdapter<BatchEnrolmentResponse>()
 * ```
 */
public class BatchEnrolmentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BatchEnrolmentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableListOfBatchDataAdapter: JsonAdapter<List<BatchData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BatchData::class.java), emptySet(),
      "data")

  /**
   * Capacity 44 covers the 21-character prefix, 22 for the class name and the closing bracket.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BatchEnrolmentResponse").append(')') }

  public override fun fromJson(reader: JsonReader): BatchEnrolmentResponse {
    var data: List<BatchData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableListOfBatchDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unmatched names are not consumed by selectName, so the name and then its whole value
          // must be skipped before the loop continues.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BatchEnrolmentResponse(
        data = data
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BatchEnrolmentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfBatchDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
