/*
 * Reads and writes a Property JSON object with fifteen keys: nine strings for names, links and
 * times, four integers, and nested author and programme objects. fromJson starts every field at
 * null and accepts the keys in any order. Each value is assigned through a shared adapter for its
 * type, and the Property is built once the object closes. toJson writes all fifteen keys in the
 * options order. Time values such as live_at and started_at stay raw strings, with no parsing
 * here.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StorePurchaseUpcomingResponse_Datum_PropertyJsonAdapter(moshi: Moshi) :
    JsonAdapter<StorePurchaseUpcomingResponse.Datum.Property>() {
  /**
   * Each key's index, 0 for name through 14 for rank, is what selectName returns and must match
   * the numbered when branches; a key left out of this list falls to the -1 branch and is dropped.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "name",
          "title",
          "uid",
          "live_at",
          "start_time",
          "permalink",
          "relative_link",
          "state",
          "class_type",
          "started_at",
          "finished_at",
          "author",
          "programme",
          "content_type_item_rank",
          "rank",
      )

  /**
   * Shared by all nine string fields, not just name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Shared by state, class_type, content_type_item_rank and rank; the boxed Integer class keeps
   * the type nullable.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "state")

  private val nullableAuthorAdapter: JsonAdapter<StorePurchaseUpcomingResponse.Datum.Author?> =
      moshi.adapter(StorePurchaseUpcomingResponse.Datum.Author::class.java, emptySet(), "author")

  /**
   * Nested author and programme values are decoded by whatever adapters this moshi instance
   * returns for those types.
   */
  private val nullableProgrammeAdapter:
      JsonAdapter<StorePurchaseUpcomingResponse.Datum.Programme?> =
      moshi.adapter(
          StorePurchaseUpcomingResponse.Datum.Programme::class.java,
          emptySet(),
          "programme",
          )

  /**
   * Capacity 66 equals 21 prefix characters, 44 for the type name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("StorePurchaseUpcomingResponse.Datum.Property").append(')')
  }


  override fun fromJson(reader: JsonReader): StorePurchaseUpcomingResponse.Datum.Property {
    var name: String? = null
    var title: String? = null
    var uid: String? = null
    var liveAt: String? = null
    var startTime: String? = null
    var permalink: String? = null
    var relativeLink: String? = null
    var state: Int? = null
    var classType: Int? = null
    var startedAt: String? = null
    var finishedAt: String? = null
    var author: StorePurchaseUpcomingResponse.Datum.Author? = null
    var programme: StorePurchaseUpcomingResponse.Datum.Programme? = null
    var contentTypeItemRank: Int? = null
    var rank: Int? = null
    // Each match overwrites its local, so {"uid":"a","uid":"b"} ends with uid = "b", and keys
    // never seen stay null.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> name = nullableStringAdapter.fromJson(reader)
          1 -> title = nullableStringAdapter.fromJson(reader)
          2 -> uid = nullableStringAdapter.fromJson(reader)
          3 -> liveAt = nullableStringAdapter.fromJson(reader)
          4 -> startTime = nullableStringAdapter.fromJson(reader)
          5 -> permalink = nullableStringAdapter.fromJson(reader)
          6 -> relativeLink = nullableStringAdapter.fromJson(reader)
          7 -> state = nullableIntAdapter.fromJson(reader)
          8 -> classType = nullableIntAdapter.fromJson(reader)
          9 -> startedAt = nullableStringAdapter.fromJson(reader)
          10 -> finishedAt = nullableStringAdapter.fromJson(reader)
          11 -> author = nullableAuthorAdapter.fromJson(reader)
          12 -> programme = nullableProgrammeAdapter.fromJson(reader)
          13 -> contentTypeItemRank = nullableIntAdapter.fromJson(reader)
          14 -> rank = nullableIntAdapter.fromJson(reader)
          -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue passes over a whole nested value, so an unknown key holding an object or
          // array is dropped in one step.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments tie each local to its constructor parameter, so the order here does not have
    // to follow the options list.
    return StorePurchaseUpcomingResponse.Datum.Property(
        name = name,
        title = title,
        uid = uid,
        liveAt = liveAt,
        startTime = startTime,
        permalink = permalink,
        relativeLink = relativeLink,
        state = state,
        classType = classType,
        startedAt = startedAt,
        finishedAt = finishedAt,
        author = author,
        programme = programme,
        contentTypeItemRank = contentTypeItemRank,
        rank = rank)
  }

  override
      fun toJson(writer: JsonWriter, value_: StorePurchaseUpcomingResponse.Datum.Property?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // writer.name is called for every key whether or not its value is null; how a null is then
    // written is left to the nested adapter and the writer.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("live_at")
    nullableStringAdapter.toJson(writer, value_.liveAt)
    writer.name("start_time")
    nullableStringAdapter.toJson(writer, value_.startTime)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value_.permalink)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, value_.relativeLink)
    writer.name("state")
    nullableIntAdapter.toJson(writer, value_.state)
    writer.name("class_type")
    nullableIntAdapter.toJson(writer, value_.classType)
    writer.name("started_at")
    nullableStringAdapter.toJson(writer, value_.startedAt)
    writer.name("finished_at")
    nullableStringAdapter.toJson(writer, value_.finishedAt)
    writer.name("author")
    nullableAuthorAdapter.toJson(writer, value_.author)
    writer.name("programme")
    nullableProgrammeAdapter.toJson(writer, value_.programme)
    writer.name("content_type_item_rank")
    nullableIntAdapter.toJson(writer, value_.contentTypeItemRank)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.endObject()
  }
}
