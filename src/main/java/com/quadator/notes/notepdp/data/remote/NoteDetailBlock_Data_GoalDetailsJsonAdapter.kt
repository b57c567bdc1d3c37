/*
 * Converts a goal's details between a two-key JSON object and NoteDetailBlock.Data.GoalDetails
 * using Moshi's streaming reader and writer. fromJson matches each key against a fixed options
 * list and fills nullable locals, leaving missing keys null and skipping unknown ones, while
 * toJson writes the same two names back in a fixed order; one String adapter serves both fields.
 */
package com.quadator.notes.notepdp.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NoteDetailBlock_Data_GoalDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<NoteDetailBlock.Data.GoalDetails>() {
  /**
   * JSON key "uid" fills goalUid and "name" fills goalName; the index of each key here must match
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "goalUid")

  /**
   * Capacity 54 is the exact length of the result: 21 for the prefix, 32 for the class name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("NoteDetailBlock.Data.GoalDetails").append(')') }

  public override fun fromJson(reader: JsonReader): NoteDetailBlock.Data.GoalDetails {
    var goalUid: String? = null
    var goalName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> goalUid = nullableStringAdapter.fromJson(reader)
        1 -> goalName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NoteDetailBlock.Data.GoalDetails(
        goalUid = goalUid,
        goalName = goalName
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NoteDetailBlock.Data.GoalDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.goalUid)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.goalName)
    writer.endObject()
  }
}
