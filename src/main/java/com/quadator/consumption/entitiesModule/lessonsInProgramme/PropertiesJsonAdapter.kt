/*
 * Converts a JSON object into a Properties value and back, with every one of its 22 keys optional.
 * When reading, a fixed key table decides where each value goes. fromJson asks the reader which
 * table entry the next key matches and passes the value to the type-specific Moshi adapter held in
 * a field. It collects the results in locals, which feed the Properties constructor at the end.
 * toJson writes the same keys in the same order from the instance's properties. The adapters are
 * looked up once, from the Moshi given to the constructor, and are reused for every document.
 */
package com.quadator.consumption.entitiesModule.lessonsInProgramme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PropertiesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Properties>() {
  /**
   * A key's position in this table is the index that selectName returns, and the when branches in
   * fromJson depend on it. For example, seconds_before_live sits at index 9 and lands in branch 9.
   * Inserting or reordering a key here without renumbering the branches sends values into the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description", "uid",
      "live_at", "slug", "permalink", "relative_link", "rank", "state", "seconds_before_live",
      "created_at", "started_at", "finished_at", "live_class_url", "class_type", "video_duration",
      "video_url", "slides_pdf", "author", "programme", "is_saved", "watch_time")

  /**
   * This single string adapter serves every String key, not only name, and it reads a JSON null as
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Shared by rank, state and class_type. A JSON null reads as null, and a value such as 3.5 that
   * is not a whole number is rejected rather than truncated.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rank")

  /**
   * Shared by five keys, this adapter builds plain JSON-shaped values: an object becomes a Map, an
   * array becomes a List, and every number becomes a Double. So a seconds_before_live of 120
   * arrives as 120.0.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "secondsBeforeLive")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "videoDuration")

  private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter(Author::class.java,
      emptySet(), "author")

  private val nullableProgrammeAdapter: JsonAdapter<Programme?> =
      moshi.adapter(Programme::class.java, emptySet(), "programme")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSaved")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "watchTime")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Properties").append(')') }

  /**
   * A missing key leaves its local at null, and a repeated key keeps its last value because each
   * branch simply reassigns. The reader must be positioned at the start of an object, or
   * beginObject throws.
   */
  override fun fromJson(reader: JsonReader): Properties {
    reader.beginObject()
    var name: String? = null
    var description: String? = null
    var uid: String? = null
    var liveAt: String? = null
    var slug: String? = null
    var permalink: String? = null
    var relativeLink: String? = null
    var rank: Int? = null
    var state: Int? = null
    var secondsBeforeLive: Any? = null
    var createdAt: String? = null
    var startedAt: Any? = null
    var finishedAt: Any? = null
    var liveClassUrl: String? = null
    var classType: Int? = null
    var videoDuration: Double? = null
    var videoUrl: Any? = null
    var slidesPdf: Any? = null
    var author: Author? = null
    var programme: Programme? = null
    var isSaved: Boolean? = null
    var watchTime: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> uid = nullableStringAdapter.fromJson(reader)
        3 -> liveAt = nullableStringAdapter.fromJson(reader)
        4 -> slug = nullableStringAdapter.fromJson(reader)
        5 -> permalink = nullableStringAdapter.fromJson(reader)
        6 -> relativeLink = nullableStringAdapter.fromJson(reader)
        7 -> rank = nullableIntAdapter.fromJson(reader)
        8 -> state = nullableIntAdapter.fromJson(reader)
        9 -> secondsBeforeLive = nullableAnyAdapter.fromJson(reader)
        10 -> createdAt = nullableStringAdapter.fromJson(reader)
        11 -> startedAt = nullableAnyAdapter.fromJson(reader)
        12 -> finishedAt = nullableAnyAdapter.fromJson(reader)
        13 -> liveClassUrl = nullableStringAdapter.fromJson(reader)
        14 -> classType = nullableIntAdapter.fromJson(reader)
        15 -> videoDuration = nullableDoubleAdapter.fromJson(reader)
        16 -> videoUrl = nullableAnyAdapter.fromJson(reader)
        17 -> slidesPdf = nullableAnyAdapter.fromJson(reader)
        18 -> author = nullableAuthorAdapter.fromJson(reader)
        19 -> programme = nullableProgrammeAdapter.fromJson(reader)
        20 -> isSaved = nullableBooleanAdapter.fromJson(reader)
        21 -> watchTime = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value after the unknown name is skipped whole, nested objects and arrays included,
          // so the next hasNext call lands on the following key.
          reader.skipValue()
        }
      }
    }
    // Runs only after hasNext reports no more keys; it consumes the closing brace and leaves the
    // reader just past this object for the caller.
    reader.endObject()
    return Properties(
        name = name,
        description = description,
        uid = uid,
        liveAt = liveAt,
        slug = slug,
        permalink = permalink,
        relativeLink = relativeLink,
        rank = rank,
        state = state,
        secondsBeforeLive = secondsBeforeLive,
        createdAt = createdAt,
        startedAt = startedAt,
        finishedAt = finishedAt,
        liveClassUrl = liveClassUrl,
        classType = classType,
        videoDuration = videoDuration,
        videoUrl = videoUrl,
        slidesPdf = slidesPdf,
        author = author,
        programme = programme,
        isSaved = isSaved,
        watchTime = watchTime
    )
  }

  /**
   * A null instance is rejected outright, and callers that must write null need the nullSafe
   * wrapper the message names. Every key is named even when its value is null; Moshi's default
   * JsonWriter does not serialize nulls, so such a name is dropped from the output.
   */
  override fun toJson(writer: JsonWriter, value: Properties?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("live_at")
    nullableStringAdapter.toJson(writer, value.liveAt)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value.permalink)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, value.relativeLink)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value.rank)
    writer.name("state")
    nullableIntAdapter.toJson(writer, value.state)
    writer.name("seconds_before_live")
    nullableAnyAdapter.toJson(writer, value.secondsBeforeLive)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("started_at")
    nullableAnyAdapter.toJson(writer, value.startedAt)
    writer.name("finished_at")
    nullableAnyAdapter.toJson(writer, value.finishedAt)
    writer.name("live_class_url")
    nullableStringAdapter.toJson(writer, value.liveClassUrl)
    writer.name("class_type")
    nullableIntAdapter.toJson(writer, value.classType)
    writer.name("video_duration")
    nullableDoubleAdapter.toJson(writer, value.videoDuration)
    writer.name("video_url")
    nullableAnyAdapter.toJson(writer, value.videoUrl)
    writer.name("slides_pdf")
    nullableAnyAdapter.toJson(writer, value.slidesPdf)
    writer.name("author")
    nullableAuthorAdapter.toJson(writer, value.author)
    writer.name("programme")
    nullableProgrammeAdapter.toJson(writer, value.programme)
    writer.name("is_saved")
    nullableBooleanAdapter.toJson(writer, value.isSaved)
    writer.name("watch_time")
    nullableLongAdapter.toJson(writer, value.watchTime)
    writer.endObject()
  }
}
