/*
 * Converts ExtraBlockInfo to and from JSON objects with Moshi's streaming reader and writer.
 * Reading matches each key against a fixed option list, stores its value in a local variable, and
 * builds the data class once the object closes. Writing emits the same ten keys in the same order,
 * and one string adapter taken from Moshi at construction serves every field.
 */
package com.quadator.search.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ExtraBlockInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtraBlockInfo>() {
  /**
   * selectName returns a key's position in this list, so the branches in fromJson depend on this
   * order; reordering the names without renumbering those branches would put values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("block_header", "description",
      "header", "id", "label", "sub_header", "page_url", "social_proofing_header", "icon_url",
      "url")

  /**
   * Shared by all ten properties, even though the lookup names only the first one.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "blockHeader")

  /**
   * Capacity 36 equals the label's length: 21 characters of prefix, 14 for the class name and one
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ExtraBlockInfo").append(')') }

  /**
   * A key that appears twice keeps its last value, and a key that never appears stays null.
   */
  public override fun fromJson(reader: JsonReader): ExtraBlockInfo {
    var blockHeader: String? = null
    var description: String? = null
    var header: String? = null
    var id: String? = null
    var label: String? = null
    var subHeader: String? = null
    var pageUrl: String? = null
    var socialProofingHeader: String? = null
    var iconUrl: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> blockHeader = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> header = nullableStringAdapter.fromJson(reader)
        3 -> id = nullableStringAdapter.fromJson(reader)
        4 -> label = nullableStringAdapter.fromJson(reader)
        5 -> subHeader = nullableStringAdapter.fromJson(reader)
        6 -> pageUrl = nullableStringAdapter.fromJson(reader)
        7 -> socialProofingHeader = nullableStringAdapter.fromJson(reader)
        8 -> iconUrl = nullableStringAdapter.fromJson(reader)
        9 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so unknown
          // keys never stop the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExtraBlockInfo(
        blockHeader = blockHeader,
        description = description,
        header = header,
        id = id,
        label = label,
        subHeader = subHeader,
        pageUrl = pageUrl,
        socialProofingHeader = socialProofingHeader,
        iconUrl = iconUrl,
        url = url
    )
  }

  /**
   * Every key is written, nulls included; whether a null property appears in the output depends on
   * the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ExtraBlockInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("block_header")
    nullableStringAdapter.toJson(writer, value_.blockHeader)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("header")
    nullableStringAdapter.toJson(writer, value_.header)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("sub_header")
    nullableStringAdapter.toJson(writer, value_.subHeader)
    writer.name("page_url")
    nullableStringAdapter.toJson(writer, value_.pageUrl)
    writer.name("social_proofing_header")
    nullableStringAdapter.toJson(writer, value_.socialProofingHeader)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
