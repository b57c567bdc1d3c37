/*
 * Converts GenericBannerItem to and from a JSON object with six keys. fromJson reads the keys in
 * any order and routes each one, by its index in options, to the int or string adapter. It then
 * builds the item from the gathered locals. toJson emits the keys in one fixed order, so the
 * options list, the when branches and the written names must stay aligned.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class GenericBannerItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GenericBannerItem>() {
  /**
   * Position i in this list is when branch i in fromJson: banner_type is 0 and click_url is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("banner_type", "uid", "title", "description",
      "banner_photo", "click_url")

  /**
   * javaObjectType asks for a boxed Integer, so a JSON null yields null instead of an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "bannerTypeInt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  /**
   * Capacity 39 matches the result's length: 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GenericBannerItem").append(')') }

  override fun fromJson(reader: JsonReader): GenericBannerItem {
    reader.beginObject()
    var bannerTypeInt: Int? = null
    var uid: String? = null
    var title: String? = null
    var description: String? = null
    var bannerURL: String? = null
    var clickURL: String? = null
    // Absent keys leave their locals null, and a repeated key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bannerTypeInt = nullableIntAdapter.fromJson(reader)
        1 -> uid = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> description = nullableStringAdapter.fromJson(reader)
        4 -> bannerURL = nullableStringAdapter.fromJson(reader)
        5 -> clickURL = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GenericBannerItem(
        bannerTypeInt = bannerTypeInt,
        uid = uid,
        title = title,
        description = description,
        bannerURL = bannerURL,
        clickURL = clickURL
        )
  }

  override fun toJson(writer: JsonWriter, value: GenericBannerItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("banner_type")
    // Null fields still go through their adapters; the writer's serializeNulls setting decides
    // whether they are emitted.
    nullableIntAdapter.toJson(writer, value.bannerTypeInt)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("banner_photo")
    nullableStringAdapter.toJson(writer, value.bannerURL)
    writer.name("click_url")
    nullableStringAdapter.toJson(writer, value.clickURL)
    writer.endObject()
  }
}
