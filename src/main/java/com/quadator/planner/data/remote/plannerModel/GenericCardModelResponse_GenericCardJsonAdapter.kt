/*
 * Converts one card JSON object to and from GenericCardModelResponse.GenericCard, matching seven
 * snake_case keys to its properties. fromJson reads the object once and sends each value to a
 * local variable based on the key's index in options. It then builds the card from those
 * variables. toJson writes the same seven keys in a fixed order. Every field is nullable, so no
 * key is required and a missing or null key simply leaves its property null.
 */
package com.quadator.planner.data.remote.plannerModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.json.JSONObject

public class GenericCardModelResponse_GenericCardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GenericCardModelResponse.GenericCard>() {
  /**
   * The position of each name here is the index that selectName returns, and fromJson's when
   * branches depend on it. Reordering this list without changing the branches would put values
   * into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("card_type", "description",
      "is_active", "item_info", "object_uid", "title", "header_text")

  /**
   * This one string adapter is shared by all five string fields, not only cardType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cardType")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

  private val nullableJSONObjectAdapter: JsonAdapter<JSONObject?> =
      moshi.adapter(JSONObject::class.java, emptySet(), "itemInfo")

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("GenericCardModelResponse.GenericCard").append(')') }

  override fun fromJson(reader: JsonReader): GenericCardModelResponse.GenericCard {
    reader.beginObject()
    var cardType: String? = null
    var description: String? = null
    var isActive: Boolean? = null
    var itemInfo: JSONObject? = null
    var objectUid: String? = null
    var title: String? = null
    var headerText: String? = null
    // A key that appears twice is assigned twice, so the last value wins. For example,
    // {"title":"A","title":"B"} produces title "B".
    while (reader.hasNext()) {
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
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared stay null here, so an empty object {} produces a card whose
    // properties are all null.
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

  override fun toJson(writer: JsonWriter, value_: GenericCardModelResponse.GenericCard?) {
    // A null card is rejected instead of being written as JSON null, because this adapter always
    // expects an object to write.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each property is passed to its nullable adapter as it is, including null.
    writer.beginObject()
    writer.name("card_type")
    nullableStringAdapter.toJson(writer, value_.cardType)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("is_active")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.name("item_info")
    nullableJSONObjectAdapter.toJson(writer, value_.itemInfo)
    writer.name("object_uid")
    nullableStringAdapter.toJson(writer, value_.objectUid)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("header_text")
    nullableStringAdapter.toJson(writer, value_.headerText)
    writer.endObject()
  }
}
