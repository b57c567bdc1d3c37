/*
 * Converts EducatorSearchResponse to and from a JSON object whose only recognised key is "data",
 * which holds a list of EducatorItem. The list is handled by a list adapter that the supplied
 * Moshi resolves at construction, so the item format is whatever that instance uses for
 * EducatorItem.
 */
package com.quadator.consumption.entitiesModule.batchenrolment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class EducatorSearchResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<EducatorSearchResponse>() {
  /**
   * Index 0 here must match the branch in fromJson that reads "data"; any other key yields -1 and
   * is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableListOfEducatorItemAdapter:
      JsonAdapter<List<EducatorItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EducatorItem::class.java),
      emptySet(), "data")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("EducatorSearchResponse").append(')') }

  public override fun fromJson(reader: JsonReader): EducatorSearchResponse {
    var data: List<EducatorItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "data" key overwrites the earlier value, and a missing one leaves data null.
        0 -> data = nullableListOfEducatorItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EducatorSearchResponse(
        data = data
    )
  }

  public override fun toJson(writer: JsonWriter, value: EducatorSearchResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfEducatorItemAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
