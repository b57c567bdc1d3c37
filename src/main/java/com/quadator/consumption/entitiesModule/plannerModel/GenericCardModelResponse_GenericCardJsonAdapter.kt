/*
 * Converts one card JSON object to and from GenericCardModelResponse.GenericCard. fromJson matches
 * each key to a position in options and reads its value through one of three adapters fetched from
 * Moshi in the constructor; toJson writes the same seven keys in fixed order. No key is required,
 * so any field may come back null.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.json.JSONObject

class GenericCardModelResponse_GenericCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GenericCardModelResponse.GenericCard>() {
  /**
   * selectName returns the position in this list, and the when branches in fromJson rely on that
   * position, e.g. "is_active" is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("card_type", "description",
      "is_active", "item_info", "object_uid", "title", "header_text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cardType")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
      emptySet(), "isActive")

  /**
   * The adapter is looked up when this adapter is built, so a Moshi lacking a JSONObject adapter
   * fails here rather than during parsing.
   */
  private val nullableJSONObjectAdapter: JsonAdapter<JSONObject?> = moshi.adapter(JSONObject::class.java,
      emptySet(), "itemInfo")

  /**
   * 58 = 21 for "GeneratedJsonAdapter(" + 36 for the class name + 1 for ')'.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("GenericCardModelResponse.GenericCard").append(')')
    }

  override fun fromJson(reader: JsonReader): GenericCardModelResponse.GenericCard {
    reader.beginObject()
    var cardType: String? = null
    var description: String? = null
    var isActive: Boolean? = null
    var itemInfo: JSONObject? = null
    var objectUid: String? = null
    var title: String? = null
    var headerText: String? = null
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> cardType = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> isActive = nullableBooleanAdapter.fromJson(reader)
        3 -> itemInfo = nullableJSONObjectAdapter.fromJson(reader)
        4 -> objectUid = nullableStringAdapter.fromJson(reader)
        5 -> title = nullableStringAdapter.fromJson(reader)
        6 -> headerText = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested ones included, so the next turn of the loop
          // starts at a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GenericCardModelResponse.GenericCard(
        cardType = cardType,
        description = description,
        isActive = isActive,
        itemInfo = itemInfo,
        objectUid = objectUid,
        title = title,
        headerText = headerText
    )
  }

  override fun toJson(writer: JsonWriter, value: GenericCardModelResponse.GenericCard?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys holding null are written or dropped according to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("card_type")
    nullableStringAdapter.toJson(writer, value.cardType)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("is_active")
    nullableBooleanAdapter.toJson(writer, value.isActive)
    writer.name("item_info")
    nullableJSONObjectAdapter.toJson(writer, value.itemInfo)
    writer.name("object_uid")
    nullableStringAdapter.toJson(writer, value.objectUid)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("header_text")
    nullableStringAdapter.toJson(writer, value.headerText)
    writer.endObject()
  }
}
