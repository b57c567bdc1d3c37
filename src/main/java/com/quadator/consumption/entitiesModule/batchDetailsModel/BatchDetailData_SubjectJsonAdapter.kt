/*
 * Converts between a JSON object with "name" and "uid" string keys and BatchDetailData.Subject.
 * fromJson takes the keys in any order and skips unknown ones, and toJson writes both keys back.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData.Subject

class BatchDetailData_SubjectJsonAdapter(moshi: Moshi) : JsonAdapter<Subject>() {
  /**
   * The indices 0 for name and 1 for uid must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "name")

  /**
   * The capacity 45 is 21 characters for "GeneratedJsonAdapter(", 23 for "BatchDetailData.Subject"
   * and 1 for ")".
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("BatchDetailData.Subject").append(')') }

  override fun fromJson(reader: JsonReader): Subject {
    var name: String? = null
    var uid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> uid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys and JSON nulls both reach the constructor as null; no defaults are applied.
    return Subject(
        name = name,
        uid = uid
        )
  }

  /**
   * A null value throws; wrap the adapter with nullSafe() to write nulls.
   */
  override fun toJson(writer: JsonWriter, value: Subject?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }
}
