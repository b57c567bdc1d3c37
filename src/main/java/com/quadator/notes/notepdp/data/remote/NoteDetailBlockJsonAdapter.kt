/*
 * Converts one JSON object with the keys block_data, block_type and block_label to and from a
 * NoteDetailBlock, in both directions. The nested block_data value is handed to whatever Data
 * adapter Moshi supplies. The options table and the adapter fields are built once per instance and
 * reused on every call.
 */
package com.quadator.notes.notepdp.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ADAPTER GENERATED FROM THE MODEL
 */
public class NoteDetailBlockJsonAdapter(moshi: Moshi) :
    JsonAdapter<NoteDetailBlock>() {
  /**
   * The position of each name here is the index that selectName returns, so new keys must be
   * appended, or the numbers in fromJson must be renumbered to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("block_data", "block_type",
      "block_label")

  private val nullableDataAdapter: JsonAdapter<NoteDetailBlock.Data?> =
      moshi.adapter(NoteDetailBlock.Data::class.java, emptySet(), "blockData")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "blockType")

  /**
   * 37 is the exact length of the result: 21 characters for the prefix, 15 for the type name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("NoteDetailBlock").append(')')
      }

  public override fun fromJson(reader: JsonReader): NoteDetailBlock {
    // A key that never appears leaves its local at null.
    var blockData: NoteDetailBlock.Data? = null
    var blockType: String? = null
    var blockLabel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"block_type":"x","extra":1} gives index 1 and then -1, so the result has
      // blockType "x" and nulls elsewhere; a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> blockData = nullableDataAdapter.fromJson(reader)
        1 -> blockType = nullableStringAdapter.fromJson(reader)
        2 -> blockLabel = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NoteDetailBlock(
        blockData = blockData,
        blockType = blockType,
        blockLabel = blockLabel
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NoteDetailBlock?) {
    // A null block cannot be written directly; a caller must use nullSafe() for that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("block_data")
    nullableDataAdapter.toJson(writer, value_.blockData)
    writer.name("block_type")
    nullableStringAdapter.toJson(writer, value_.blockType)
    writer.name("block_label")
    nullableStringAdapter.toJson(writer, value_.blockLabel)
    writer.endObject()
  }
}
