/*
 * Converts Author objects to and from JSON objects for Moshi. fromJson walks the object's keys
 * once. It matches each key against options by position, keeps the string in a local, and builds
 * the Author only after the closing brace. Unknown keys are skipped. toJson writes all seven keys
 * in a fixed order, sending every field through the same nullable String adapter. A null top-level
 * value is rejected in toJson, so callers that need null support wrap the adapter with nullSafe().
 */
package com.quadator.consumption.entitiesModule.batchTrialClassesData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * Generated JSON adapter for [Author].
 *
 * @param moshi
 */
public class AuthorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Author>() {
  /**
   * The index order here must match the when branches in fromJson: "first_name" is 0 and
   * "relative_link" is 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name",
      "last_name", "username", "uid", "avatar", "permalink", "relative_link")

  /**
   * One nullable String adapter serves all seven fields, so a JSON null gives a null property.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "firstName")

  /**
   * Capacity 28 is the exact length: 21 for "GeneratedJsonAdapter(", 6 for Author and 1 for ')'.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Author").append(')') }

  /**
   * Reads an [Author] from a [reader][JsonReader].
   *
   * @param reader
   * @return Author
   */
  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Author {
    // Locals start null, so any key missing from the input leaves that property null.
    var firstName: String? = null
    var lastName: String? = null
    var username: String? = null
    var uid: String? = null
    var avatar: String? = null
    var permalink: String? = null
    var relativeLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 for any other key; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> firstName = nullableStringAdapter.fromJson(reader)
        1 -> lastName = nullableStringAdapter.fromJson(reader)
        2 -> username = nullableStringAdapter.fromJson(reader)
        3 -> uid = nullableStringAdapter.fromJson(reader)
        4 -> avatar = nullableStringAdapter.fromJson(reader)
        5 -> permalink = nullableStringAdapter.fromJson(reader)
        6 -> relativeLink = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Author(
        firstName = firstName,
        lastName = lastName,
        username = username,
        uid = uid,
        avatar = avatar,
        permalink = permalink,
        relativeLink = relativeLink
    )
  }

  /**
   * Writes [value] as a JSON object.
   *
   * @param writer
   * @param value
   */
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: Author?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value.username)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value.avatar)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value.permalink)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, value.relativeLink)
    writer.endObject()
  }
}
