/*
 * Converts between PlayListHeaderData and its JSON object, field by field. Reading matches each
 * key against a fixed option table and passes the value to one of three shared nullable adapters.
 * Writing emits the same nine keys, in the table's order, through the same adapters. The adapters
 * are resolved once from the given Moshi at construction.
 */
package com.quadator.presubscription.data.playlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * [JsonAdapter] for [PlayListHeaderData].
 */
public class PlayListHeaderDataJsonAdapter(moshi: Moshi) : JsonAdapter<PlayListHeaderData>() {
  /**
   * Key order here sets the indexes that selectName returns, so the when branches in fromJson must
   * keep the same numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authors", "description",
      "language", "name", "rank", "thumbnail", "topic_group_name", "uid", "lessons_count")

  /**
   * The element type is built at runtime so Moshi can find an adapter for Author items; the
   * trailing name only labels lookup errors.
   */
  private val nullableListOfAuthorAdapter: JsonAdapter<List<Author>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Author::class.java), emptySet(),
      "authors")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * javaObjectType asks for a boxed Integer, so a JSON null becomes a Kotlin null instead of
   * failing as a primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "language")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PlayListHeaderData").append(')')
    }

  /**
   * Missing keys keep their null start values, and a repeated key keeps its last value; for
   * example {"rank":3,"extra":1} sets rank to 3, skips extra and leaves the rest null.
   */
  override fun fromJson(reader: JsonReader): PlayListHeaderData {
    var authors: List<Author>? = null
    var description: String? = null
    var language: Int? = null
    var name: String? = null
    var rank: Int? = null
    var thumbnail: String? = null
    var topicGroupName: String? = null
    var uid: String? = null
    var lessons_count: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> authors = nullableListOfAuthorAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> language = nullableIntAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> rank = nullableIntAdapter.fromJson(reader)
        5 -> thumbnail = nullableStringAdapter.fromJson(reader)
        6 -> topicGroupName = nullableStringAdapter.fromJson(reader)
        7 -> uid = nullableStringAdapter.fromJson(reader)
        8 -> lessons_count = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader at the next key, even when the
          // unknown value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlayListHeaderData(
        authors = authors,
        description = description,
        language = language,
        name = name,
        rank = rank,
        thumbnail = thumbnail,
        topicGroupName = topicGroupName,
        uid = uid,
        lessonsCount = lessons_count,
    )
  }

  /**
   * Every key is written even when its value is null; with serializeNulls off, Moshi's writer
   * drops such keys.
   */
  override fun toJson(writer: JsonWriter, value_: PlayListHeaderData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authors")
    nullableListOfAuthorAdapter.toJson(writer, value_.authors)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("language")
    nullableIntAdapter.toJson(writer, value_.language)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value_.thumbnail)
    writer.name("topic_group_name")
    nullableStringAdapter.toJson(writer, value_.topicGroupName)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("lessons_count")
    nullableIntAdapter.toJson(writer, value_.lessonsCount)
    writer.endObject()
  }
}
