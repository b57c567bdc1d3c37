/*
 * Reads and writes BatchData as a JSON object of thirteen snake_case keys. fromJson walks the
 * object once, matching each key to its index in the options table and storing the decoded value
 * in a local, then builds BatchData at the end. toJson writes the same keys in the same order. All
 * String fields share one adapter, while state, the two lists and timeType each get their own from
 * Moshi. Only timeType is required: a null value and a missing key both throw.
 */
package com.quadator.consumption.entitiesModule.batchenrolment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.batchDetailsModel.Language
import com.quadator.consumption.entitiesModule.batchDetailsModel.TimeType

/**
 * ``` kotlin
 * // A [JsonAdapter] for [BatchData].
 * public class BatchDataJsonAdapter(moshi: Moshi) : JsonAdapter<BatchData>()
 * ```
 */
public class BatchDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BatchData>() {
  /**
   * This order fixes the indexes used by fromJson, so inserting a key shifts every later case; for
   * example, cover_photo is index 8 and time_type is 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "name", "description",
      "state", "authors", "languages", "slug", "permalink", "cover_photo", "completed_at",
      "time_type", "cover_photo_v1", "starts_at")

  /**
   * One nullable String adapter serves all nine String fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "uid")

  /**
   * javaObjectType asks for the boxed Integer, so a JSON null can be read as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "state")

  private val nullableListOfAuthorAdapter: JsonAdapter<List<Author>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Author::class.java), emptySet(),
      "authors")

  private val nullableListOfLanguageAdapter: JsonAdapter<List<Language>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Language::class.java), emptySet(),
      "languages")

  /**
   * This adapter is not declared nullable, and a null result from it is turned into an error in
   * fromJson.
   */
  private val timeTypeAdapter: JsonAdapter<TimeType> =
      moshi.adapter(TimeType::class.java, emptySet(), "timeType")

  /**
   * Capacity 31 is the 21-character prefix, 9 for BatchData and the closing bracket.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("BatchData").append(')') }

  public override fun fromJson(reader: JsonReader): BatchData {
    var uid: String? = null
    var name: String? = null
    var description: String? = null
    var state: Int? = null
    var authors: List<Author>? = null
    var languages: List<Language>? = null
    var slug: String? = null
    var permalink: String? = null
    var coverPhoto: String? = null
    var completedAt: String? = null
    // This is nullable only so a key not yet seen can be told apart from one that was read; it is
    // checked when BatchData is built.
    var timeType: TimeType? = null
    var coverPhotoV1: String? = null
    var startsAt: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uid = nullableStringAdapter.fromJson(reader)

        1 -> name = nullableStringAdapter.fromJson(reader)

        2 -> description = nullableStringAdapter.fromJson(reader)

        3 -> state = nullableIntAdapter.fromJson(reader)

        4 -> authors = nullableListOfAuthorAdapter.fromJson(reader)

        5 -> languages = nullableListOfLanguageAdapter.fromJson(reader)

        6 -> slug = nullableStringAdapter.fromJson(reader)

        7 -> permalink = nullableStringAdapter.fromJson(reader)

        8 -> coverPhoto = nullableStringAdapter.fromJson(reader)

        9 -> completedAt = nullableStringAdapter.fromJson(reader)

        // An explicit null for time_type fails at once, naming both the property and the JSON key
        // along with the reader's path.
        10 -> timeType = timeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeType",
            "time_type", reader)

        11 -> coverPhotoV1 = nullableStringAdapter.fromJson(reader)

        12 -> startsAt = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so the name and its value, however deeply
          // nested, are both skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys never seen keep null, except timeType, whose absence throws here; a repeated key keeps
    // its last value.
    return BatchData(
        uid = uid,
        name = name,
        description = description,
        state = state,
        authors = authors,
        languages = languages,
        slug = slug,
        permalink = permalink,
        coverPhoto = coverPhoto,
        completedAt = completedAt,
        timeType = timeType ?: throw Util.missingProperty("timeType", "time_type", reader),
        coverPhotoV1 = coverPhotoV1,
        startsAt = startsAt
    )
  }

  /**
   * Every key is written, null or not; whether null entries reach the output depends on the
   * writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: BatchData?) {
    // A null BatchData is refused here; wrapping the adapter with nullSafe() handles null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("state")
    nullableIntAdapter.toJson(writer, value_.state)
    writer.name("authors")
    nullableListOfAuthorAdapter.toJson(writer, value_.authors)
    writer.name("languages")
    nullableListOfLanguageAdapter.toJson(writer, value_.languages)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value_.permalink)
    writer.name("cover_photo")
    nullableStringAdapter.toJson(writer, value_.coverPhoto)
    writer.name("completed_at")
    nullableStringAdapter.toJson(writer, value_.completedAt)
    writer.name("time_type")
    timeTypeAdapter.toJson(writer, value_.timeType)
    writer.name("cover_photo_v1")
    nullableStringAdapter.toJson(writer, value_.coverPhotoV1)
    writer.name("starts_at")
    nullableStringAdapter.toJson(writer, value_.startsAt)
    writer.endObject()
  }
}
