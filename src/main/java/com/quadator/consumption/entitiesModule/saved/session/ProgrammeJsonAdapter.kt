/*
 * Converts Programme to and from JSON objects. fromJson matches each key against a fixed name
 * table, fills local variables, then builds the object. toJson writes all seven keys in the same
 * order. Two shared delegate adapters handle nullable strings and nullable integers.
 */
package com.quadator.consumption.entitiesModule.saved.session

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProgrammeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Programme>() {
  /**
   * Each name's position in this list is the index that the when in fromJson switches on, so
   * reordering names here means reordering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options
    .of("cover_photo", "name", "uid", "permalink", "relative_link", "languageCode",
        "language")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "coverPhoto")

  /**
   * Int::class.javaObjectType requests the boxed Integer type so that a JSON null can be read as a
   * null Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "languageCode")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Programme").append(')') }

  override fun fromJson(reader: JsonReader): Programme {
    // A key absent from the input leaves its variable null, so a missing field and an explicit
    // JSON null give the same result; a repeated key keeps its last value.
    var coverPhoto: String? = null
    var name: String? = null
    var uid: String? = null
    var permalink: String? = null
    var relativeLink: String? = null
    var languageCode: Int? = null
    var language: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> coverPhoto = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> uid = nullableStringAdapter.fromJson(reader)
        3 -> permalink = nullableStringAdapter.fromJson(reader)
        4 -> relativeLink = nullableStringAdapter.fromJson(reader)
        5 -> languageCode = nullableIntAdapter.fromJson(reader)
        6 -> language = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Programme(
        coverPhoto = coverPhoto,
        name = name,
        uid = uid,
        permalink = permalink,
        relativeLink = relativeLink,
        languageCode = languageCode,
        language = language
    )
  }

  /**
   * A null Programme throws instead of being written; its nullable properties are passed to the
   * delegate adapters as they are.
   */
  override fun toJson(writer: JsonWriter, value: Programme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cover_photo")
    nullableStringAdapter.toJson(writer, value.coverPhoto)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value.permalink)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, value.relativeLink)
    writer.name("languageCode")
    nullableIntAdapter.toJson(writer, value.languageCode)
    writer.name("language")
    nullableIntAdapter.toJson(writer, value.language)
    writer.endObject()
  }
}
