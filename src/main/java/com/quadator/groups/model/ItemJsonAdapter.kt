/*
 * Converts Item objects to and from JSON objects with Moshi, handing each field's value to a
 * nullable adapter for its type. fromJson matches each key against one fixed list of names, fills
 * one local per field, and builds the Item only after the closing brace. toJson writes the same
 * twelve names in the same order. Three JSON names differ from the Kotlin property: author is
 * authorInfo, url is notesUrl and id is notesId, so a round trip keeps those values under the JSON
 * names.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
public class ItemJsonAdapter(moshi: Moshi) : JsonAdapter<Item>() {
  /**
   * The positions here are the indexes selectName returns, so the when branches in fromJson must
   * keep this exact order. Inserting a name in the middle shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "uid", "name", "author",
      "topic_group", "language", "relative_link", "permalink", "cover_photo", "cover_photo_v1",
      "url", "id")

  /**
   * One String adapter serves all eight text fields. Because it is nullable, a JSON null becomes a
   * null property instead of failing the parse.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "type")

  private val nullableAuthorInfoAdapter: JsonAdapter<AuthorInfo?> =
      moshi.adapter<AuthorInfo?>(AuthorInfo::class.java, emptySet(), "authorInfo")

  private val nullableTopicGroupAdapter: JsonAdapter<TopicGroup?> =
      moshi.adapter<TopicGroup?>(TopicGroup::class.java, emptySet(), "topicGroup")

  /**
   * javaObjectType gives the boxed Integer and Long classes, which match the nullable Int? and
   * Long? properties.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "language")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "notesId")

  /**
   * A capacity of 26 is the exact length of the label GeneratedJsonAdapter(Item), so the builder
   * never has to grow.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Item").append(')')
  }

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader): Item {
    reader.beginObject()
    // Every field starts as null, so a key that is absent from the input leaves that property null
    // in the Item.
    var type: String? = null
    var uid: String? = null
    var name: String? = null
    var authorInfo: AuthorInfo? = null
    var topicGroup: TopicGroup? = null
    var language: Int? = null
    var relativeLink: String? = null
    var permalink: String? = null
    var coverPhoto: String? = null
    var coverPhotoV1: String? = null
    var notesUrl: String? = null
    var notesId: Long? = null
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> uid = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> authorInfo = nullableAuthorInfoAdapter.fromJson(reader)
        4 -> topicGroup = nullableTopicGroupAdapter.fromJson(reader)
        5 -> language = nullableIntAdapter.fromJson(reader)
        6 -> relativeLink = nullableStringAdapter.fromJson(reader)
        7 -> permalink = nullableStringAdapter.fromJson(reader)
        8 -> coverPhoto = nullableStringAdapter.fromJson(reader)
        9 -> coverPhotoV1 = nullableStringAdapter.fromJson(reader)
        10 -> notesUrl = nullableStringAdapter.fromJson(reader)
        11 -> notesId = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, which leaves the reader positioned correctly for the
    // enclosing value.
    reader.endObject()
    return Item(
        type = type,
        uid = uid,
        name = name,
        authorInfo = authorInfo,
        topicGroup = topicGroup,
        language = language,
        relativeLink = relativeLink,
        permalink = permalink,
        coverPhoto = coverPhoto,
        coverPhotoV1 = coverPhotoV1,
        notesUrl = notesUrl,
        notesId = notesId
    )
  }

  override fun toJson(writer: JsonWriter, value_: Item?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All twelve names are written even when the value is null. Moshi's writer drops a null value
    // and its name unless serializeNulls is on.
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("author")
    nullableAuthorInfoAdapter.toJson(writer, value_.authorInfo)
    writer.name("topic_group")
    nullableTopicGroupAdapter.toJson(writer, value_.topicGroup)
    writer.name("language")
    nullableIntAdapter.toJson(writer, value_.language)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, value_.relativeLink)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value_.permalink)
    writer.name("cover_photo")
    nullableStringAdapter.toJson(writer, value_.coverPhoto)
    writer.name("cover_photo_v1")
    nullableStringAdapter.toJson(writer, value_.coverPhotoV1)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.notesUrl)
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.notesId)
    writer.endObject()
  }
}
