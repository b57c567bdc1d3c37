/*
 * Converts a JSON object into an EducatorPlayList and back with Moshi, mapping the snake_case keys
 * lessons_count, thumbnail_wo_bg and topic_group_name to camelCase properties. The constructor
 * asks Moshi once for three adapters, one per value type, and fromJson and toJson reuse them for
 * all nine fields. Reading matches each key by its index in options, so the options order and the
 * when branches must change together. Writing emits the nine keys in a fixed order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EducatorPlayListJsonAdapter(moshi: Moshi) : JsonAdapter<EducatorPlayList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("authors",
      "language", "lessons_count", "name", "rank", "thumbnail", "thumbnail_wo_bg",
      "topic_group_name", "uid")

  private val nullableListOfAuthorAdapter: JsonAdapter<List<Author>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Author::class.java), emptySet(),
      "authors")

  /**
   * One Int? adapter serves language, lessons_count and rank; the "language" label only names the
   * first field that uses it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "language")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Capacity 38 is the exact length of the result: 21 prefix characters, the 16-letter class name
   * and the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("EducatorPlayList").append(')') }

  override fun fromJson(reader: JsonReader): EducatorPlayList {
    reader.beginObject()
    var authors: List<Author>? = null
    var language: Int? = null
    var lessonsCount: Int? = null
    var name: String? = null
    var rank: Int? = null
    var thumbnail: String? = null
    var thumbnailWoBg: String? = null
    var topicGroupName: String? = null
    var uid: String? = null
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 for a key not listed there. A
      // repeated key overwrites the earlier value, so {"rank":1,"rank":2} yields rank 2, and a key
      // that never appears leaves its property null.
      when (reader.selectName(options)) {
        0 -> authors = nullableListOfAuthorAdapter.fromJson(reader)
        1 -> language = nullableIntAdapter.fromJson(reader)
        2 -> lessonsCount = nullableIntAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> rank = nullableIntAdapter.fromJson(reader)
        5 -> thumbnail = nullableStringAdapter.fromJson(reader)
        6 -> thumbnailWoBg = nullableStringAdapter.fromJson(reader)
        7 -> topicGroupName = nullableStringAdapter.fromJson(reader)
        8 -> uid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EducatorPlayList(
        authors = authors,
        language = language,
        lessonsCount = lessonsCount,
        name = name,
        rank = rank,
        thumbnail = thumbnail,
        thumbnailWoBg = thumbnailWoBg,
        topicGroupName = topicGroupName,
        uid = uid
    )
  }

  override fun toJson(writer: JsonWriter, value_: EducatorPlayList?) {
    // A null playlist is rejected, so callers that may pass null need the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authors")
    nullableListOfAuthorAdapter.toJson(writer, value_.authors)
    writer.name("language")
    nullableIntAdapter.toJson(writer, value_.language)
    writer.name("lessons_count")
    nullableIntAdapter.toJson(writer, value_.lessonsCount)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value_.thumbnail)
    writer.name("thumbnail_wo_bg")
    nullableStringAdapter.toJson(writer, value_.thumbnailWoBg)
    writer.name("topic_group_name")
    nullableStringAdapter.toJson(writer, value_.topicGroupName)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
