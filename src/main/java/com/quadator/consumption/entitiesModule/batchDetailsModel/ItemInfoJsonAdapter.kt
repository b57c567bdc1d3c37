/*
 * Reads and writes ItemInfo as a JSON object with eight underscore-separated keys, each mapped to
 * a camelCase property. All seven string fields share one nullable String adapter, and image_url
 * goes through an ImageUrl adapter; both come from the supplied Moshi instance. fromJson fills
 * locals as keys arrive, in any order, and builds ItemInfo after endObject. toJson always writes
 * all eight keys in a fixed order, writing values that are absent as nulls.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItemInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ItemInfo>() {
  /**
   * selectName returns the index of a key in this list, from 0 for header to 7 for
   * entity_content_type, and the when branches below rely on that order. For example, a
   * "feedback_uid" key yields 4 and fills feedbackUID.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "sub_text",
      "feedback_type", "object_uid", "feedback_uid", "image_url", "entity_title",
      "entity_content_type")

  /**
   * The last argument only names a field for the lookup. This one adapter is reused for every
   * string property, not just header.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = 
      moshi.adapter(String::class.java, emptySet(), "header")

  private val nullableImageUrlAdapter: JsonAdapter<ImageUrl?> = 
      moshi.adapter(ImageUrl::class.java, emptySet(), "imageUrl")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ItemInfo").append(')') }

  public override fun fromJson(reader: JsonReader): ItemInfo {
    var header: String? = null
    var subText: String? = null
    var feedbackType: String? = null
    var objectUID: String? = null
    var feedbackUID: String? = null
    var imageUrl: ImageUrl? = null
    var entityTitle: String? = null
    var entityContentType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> header = nullableStringAdapter.fromJson(reader)
        1 -> subText = nullableStringAdapter.fromJson(reader)
        2 -> feedbackType = nullableStringAdapter.fromJson(reader)
        3 -> objectUID = nullableStringAdapter.fromJson(reader)
        4 -> feedbackUID = nullableStringAdapter.fromJson(reader)
        5 -> imageUrl = nullableImageUrlAdapter.fromJson(reader)
        6 -> entityTitle = nullableStringAdapter.fromJson(reader)
        7 -> entityContentType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unrecognised key is consumed along with its whole value, however deeply nested.
          // Extra fields in the input therefore do not break parsing.
          reader.skipValue()
        }
      }
    }
    // Any of the eight keys that never appeared stays null in the result.
    reader.endObject()
    return ItemInfo(
        header = header,
        subText = subText,
        feedbackType = feedbackType,
        objectUID = objectUID,
        feedbackUID = feedbackUID,
        imageUrl = imageUrl,
        entityTitle = entityTitle,
        entityContentType = entityContentType
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ItemInfo?) {
    // A null ItemInfo throws instead of being written as JSON null. A caller that needs null
    // output must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    nullableStringAdapter.toJson(writer, value_.header)
    writer.name("sub_text")
    nullableStringAdapter.toJson(writer, value_.subText)
    writer.name("feedback_type")
    nullableStringAdapter.toJson(writer, value_.feedbackType)
    writer.name("object_uid")
    nullableStringAdapter.toJson(writer, value_.objectUID)
    writer.name("feedback_uid")
    nullableStringAdapter.toJson(writer, value_.feedbackUID)
    writer.name("image_url")
    nullableImageUrlAdapter.toJson(writer, value_.imageUrl)
    writer.name("entity_title")
    nullableStringAdapter.toJson(writer, value_.entityTitle)
    writer.name("entity_content_type")
    nullableStringAdapter.toJson(writer, value_.entityContentType)
    writer.endObject()
  }
}
