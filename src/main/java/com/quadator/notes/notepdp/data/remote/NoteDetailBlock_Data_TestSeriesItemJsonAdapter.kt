/*
 * Converts NoteDetailBlock.Data.TestSeriesItem to and from JSON, including a nested "properties"
 * object that is handed to the adapter Moshi supplies for TestItemProperties. Two integer keys,
 * content_type_item_rank and rank, share one Int adapter, and type is a plain string. Each field
 * is optional on input and written back in the same key order on output.
 */
package com.quadator.notes.notepdp.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NoteDetailBlock_Data_TestSeriesItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<NoteDetailBlock.Data.TestSeriesItem>() {
  /**
   * The JSON key content_type_item_rank maps to the property contentTypeRank, not to a property of
   * the same name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content_type_item_rank",
      "properties", "type", "rank")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "contentTypeRank")

  /**
   * Requested from Moshi rather than constructed here, so the nested object uses whatever adapter
   * is registered for TestItemProperties.
   */
  private val nullableTestItemPropertiesAdapter: JsonAdapter<NoteDetailBlock.Data.TestItemProperties?> =
      moshi.adapter(NoteDetailBlock.Data.TestItemProperties::class.java, emptySet(), "properties")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("NoteDetailBlock.Data.TestSeriesItem").append(')') }

  public override fun fromJson(reader: JsonReader): NoteDetailBlock.Data.TestSeriesItem {
    var contentTypeRank: Int? = null
    var properties: NoteDetailBlock.Data.TestItemProperties? = null
    var type: String? = null
    var rank: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> contentTypeRank = nullableIntAdapter.fromJson(reader)
        // The nested adapter consumes the entire properties object, leaving the reader at the next
        // name of this object.
        1 -> properties = nullableTestItemPropertiesAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        3 -> rank = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NoteDetailBlock.Data.TestSeriesItem(
        contentTypeRank = contentTypeRank,
        properties = properties,
        type = type,
        rank = rank
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NoteDetailBlock.Data.TestSeriesItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content_type_item_rank")
    nullableIntAdapter.toJson(writer, value_.contentTypeRank)
    writer.name("properties")
    // The nested adapter writes properties as an inner JSON object between this object's own
    // names.
    nullableTestItemPropertiesAdapter.toJson(writer, value_.properties)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.endObject()
  }
}
