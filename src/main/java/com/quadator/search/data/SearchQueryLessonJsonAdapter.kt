/*
 * Converts SearchQueryLesson to and from a JSON object with six keys, sending the author and
 * programme sub-objects to their own Moshi adapters and the remaining four values to one shared
 * string adapter. fromJson assigns locals by the option index of each key, skips unknown keys, and
 * constructs the lesson after the closing brace. No presence tracking exists, so a missing key
 * yields a null property. toJson writes every key in the options order.
 */
package com.quadator.search.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchQueryLessonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchQueryLesson>() {
  /**
   * The order of these names defines the branch numbers handled in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author", "finished_at", "name",
      "programme", "started_at", "uid")

  private val nullableSearchQueryAuthorAdapter: JsonAdapter<SearchQueryAuthor?> =
      moshi.adapter(SearchQueryAuthor::class.java, emptySet(), "author")

  /**
   * Reused for finished_at, name, started_at and uid.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "finishedAt")

  private val nullableSearchQueryProgrammeAdapter: JsonAdapter<SearchQueryProgramme?> =
      moshi.adapter(SearchQueryProgramme::class.java, emptySet(), "programme")

  /**
   * 39 = 21 for the prefix, 17 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SearchQueryLesson").append(')') }

  override fun fromJson(reader: JsonReader): SearchQueryLesson {
    var author: SearchQueryAuthor? = null
    var finishedAt: String? = null
    var name: String? = null
    var programme: SearchQueryProgramme? = null
    var startedAt: String? = null
    var uid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key given twice is read twice and the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          author = nullableSearchQueryAuthorAdapter.fromJson(reader)
        }
        1 -> {
          finishedAt = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          programme = nullableSearchQueryProgrammeAdapter.fromJson(reader)
        }
        4 -> {
          startedAt = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          uid = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments keep each local bound to the matching property even if the constructor's
    // parameter order changes.
    return SearchQueryLesson(
        author = author,
        finishedAt = finishedAt,
        name = name,
        programme = programme,
        startedAt = startedAt,
        uid = uid
    )
  }

  /**
   * Throws on a null lesson, because the method always opens an object; wrap with nullSafe to
   * allow nulls.
   */
  override fun toJson(writer: JsonWriter, value_: SearchQueryLesson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("author")
    nullableSearchQueryAuthorAdapter.toJson(writer, value_.author)
    writer.name("finished_at")
    nullableStringAdapter.toJson(writer, value_.finishedAt)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("programme")
    nullableSearchQueryProgrammeAdapter.toJson(writer, value_.programme)
    writer.name("started_at")
    nullableStringAdapter.toJson(writer, value_.startedAt)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
