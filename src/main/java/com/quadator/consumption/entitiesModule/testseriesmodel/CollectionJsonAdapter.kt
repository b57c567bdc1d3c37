/*
 * Converts Collection values to and from JSON objects with Moshi. fromJson matches each key
 * against the options table and decodes its value with one of three delegate adapters taken from
 * the Moshi instance; toJson writes the eight keys back in a fixed order through the same
 * delegates. No key is required, so an absent or null key leaves that property null.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CollectionJsonAdapter(moshi: Moshi) : JsonAdapter<Collection>() {
  /**
   * Each name's position here is the index selectName returns, and the when branches in fromJson
   * depend on it, so adding or reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activated_at",
      "for_plus",
      "name",
      "permalink",
      "programme",
      "relative_link",
      "slug",
      "uid")

  /**
   * Shared by all six string keys; the trailing name only labels the error if Moshi cannot build
   * the adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "activated_at")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "for_plus")

  private val nullableProgrammeAdapter: JsonAdapter<Programme?> = moshi.adapter(Programme::class.java,
      emptySet(), "programme")

  /**
   * Capacity 32 is exactly the length of GeneratedJsonAdapter(Collection), so the builder never
   * grows.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Collection").append(')') }

  override fun fromJson(reader: JsonReader): Collection {
    // Locals start null and keep the last value read, so a repeated key overwrites an earlier one
    // and a missing key passes null to the constructor.
    var activatedAt: String? = null
    var forPlus: Boolean? = null
    var name: String? = null
    var permalink: String? = null
    var programme: Programme? = null
    var relativeLink: String? = null
    var slug: String? = null
    var uid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> activatedAt = nullableStringAdapter.fromJson(reader)
        1 -> forPlus = nullableBooleanAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> permalink = nullableStringAdapter.fromJson(reader)
        4 -> programme = nullableProgrammeAdapter.fromJson(reader)
        5 -> relativeLink = nullableStringAdapter.fromJson(reader)
        6 -> slug = nullableStringAdapter.fromJson(reader)
        7 -> uid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Collection(
        activated_at = activatedAt,
        for_plus = forPlus,
        name = name,
        permalink = permalink,
        programme = programme,
        relative_link = relativeLink,
        slug = slug,
        uid = uid
    )
  }

  /**
   * Emits all eight names in this order; null property values go to the nullable delegates, so the
   * writer's null settings decide their output.
   */
  override fun toJson(writer: JsonWriter, value_: Collection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activated_at")
    nullableStringAdapter.toJson(writer, value_.activated_at)
    writer.name("for_plus")
    nullableBooleanAdapter.toJson(writer, value_.for_plus)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value_.permalink)
    writer.name("programme")
    nullableProgrammeAdapter.toJson(writer, value_.programme)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, value_.relative_link)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
