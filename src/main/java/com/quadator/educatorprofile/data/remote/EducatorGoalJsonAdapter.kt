/*
 * Converts EducatorGoal to and from JSON with Moshi, using one String adapter for all five fields.
 * Reading stores each recognised key's value in a local and skips unknown keys with their values.
 * Afterwards every field must have been seen, so a missing or null key throws an exception naming
 * both the Kotlin property and the JSON key. Writing emits the five keys in a fixed order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EducatorGoalJsonAdapter(moshi: Moshi) : JsonAdapter<EducatorGoal>() {
  /**
   * The order here sets the index that selectName returns, so it must match the when branches
   * below: 0 is color through 4 is uid.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("color", "icon_url", "name",
      "title", "uid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "color")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("EducatorGoal").append(')') }

  override fun fromJson(reader: JsonReader): EducatorGoal {
    reader.beginObject()
    var color: String? = null
    var iconUrl: String? = null
    var name: String? = null
    var title: String? = null
    var uid: String? = null
    while (reader.hasNext()) {
      // A JSON null for any key fails here at once, before the missing-property check runs.
      when (reader.selectName(options)) {
        0 -> {
            color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color",
                "color", reader)
         }
        1 -> {
            iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
                "icon_url", reader)
         }
        2 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
         }
        3 -> {
            title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                "title", reader)
         }
        4 -> {
            uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
                reader)
         }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
         }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws here; for example, an object
    // lacking uid fails only after the whole object has been consumed.
    return EducatorGoal(
        color = color ?: throw Util.missingProperty("color", "color", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        uid = uid ?: throw Util.missingProperty("uid", "uid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EducatorGoal?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    stringAdapter.toJson(writer, value.color)
    writer.name("icon_url")
    stringAdapter.toJson(writer, value.iconUrl)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }
}
