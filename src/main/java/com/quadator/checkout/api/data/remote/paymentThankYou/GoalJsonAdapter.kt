/*
 * Serializes Goal to and from a JSON object with eight string keys, all through one nullable
 * string adapter. fromJson takes the keys in whatever order they arrive and routes each by its
 * options index into a local. It drops unknown keys together with their values and builds Goal
 * after endObject. toJson writes the eight keys in a fixed order and uses "icon" for iconUrl.
 */
package com.quadator.checkout.api.data.remote.paymentThankYou

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Goal>() {
  /**
   * Indices run from 0 to 7 in this order and must stay aligned with the when branches in
   * fromJson. "icon" at index 6 fills iconUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "slug", "title",
      "description", "uid", "permalink", "icon", "color")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * 26 = 21 for the prefix + 4 for Goal + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Goal").append(')')
  }

  override fun fromJson(reader: JsonReader): Goal {
    var name: String? = null
    var slug: String? = null
    var title: String? = null
    var description: String? = null
    var uid: String? = null
    var permalink: String? = null
    var iconUrl: String? = null
    var color: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> slug = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> description = nullableStringAdapter.fromJson(reader)
        4 -> uid = nullableStringAdapter.fromJson(reader)
        5 -> permalink = nullableStringAdapter.fromJson(reader)
        6 -> iconUrl = nullableStringAdapter.fromJson(reader)
        7 -> color = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Goal(
        name = name,
        slug = slug,
        title = title,
        description = description,
        uid = uid,
        permalink = permalink,
        iconUrl = iconUrl,
        color = color
    )
  }

  override fun toJson(writer: JsonWriter, value: Goal?) {
    // A null Goal is rejected here, so callers writing nullable Goal values need the nullSafe
    // wrapper that the message names.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value.permalink)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value.iconUrl)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value.color)
    writer.endObject()
  }
}
