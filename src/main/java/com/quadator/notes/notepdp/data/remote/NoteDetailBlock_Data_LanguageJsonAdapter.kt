/*
 * Reads and writes NoteDetailBlock.Data.Language as a JSON object with an integer "code" and a
 * string "label", keeping both values nullable. Keys absent from the input leave their field null,
 * unknown keys are skipped, and toJson writes both names in the same order every time.
 */
package com.quadator.notes.notepdp.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NoteDetailBlock_Data_LanguageJsonAdapter(moshi: Moshi) :
    JsonAdapter<NoteDetailBlock.Data.Language>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "label")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  /**
   * Capacity 51 is the exact result length: 21 for the prefix, 29 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("NoteDetailBlock.Data.Language").append(')') }

  public override fun fromJson(reader: JsonReader): NoteDetailBlock.Data.Language {
    var code: Int? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A "code" that is not an exact int, such as 1.5, makes Moshi's int adapter throw rather
        // than round.
        0 -> code = nullableIntAdapter.fromJson(reader)
        1 -> label = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NoteDetailBlock.Data.Language(
        code = code,
        label = label
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NoteDetailBlock.Data.Language?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    // Whether a null code or label appears in the output depends on the writer's serializeNulls
    // setting.
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
