/*
 * Converts Properties to and from a JSON object one key per constructor field. fromJson walks the
 * object's keys and matches each against a fixed option table. It then hands each value to a
 * per-type delegate adapter built once from the Moshi instance. toJson writes the same twenty keys
 * in table order through those delegates. The table order and the index numbers in fromJson must
 * stay in step, so adding a field means editing the options list, the when branches, the
 * constructor call and the writer together.
 */
package com.quadator.consumption.entitiesModule.lessonsInConcept

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<Properties>() {
  /**
   * The position in this list is what selectName returns, so "name" is 0 and "is_saved" is 19.
   * Reordering entries without renumbering the when branches would store values in the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "description", "uid", "live_at", "slug", "permalink", "relative_link", "rank", "state",
      "seconds_before_live", "created_at", "started_at", "finished_at", "live_class_url",
      "class_type", "video_duration", "video_url", "slides_pdf", "author", "is_saved")

  /**
   * One string delegate serves all seven String? fields; the last argument labels the lookup with
   * the first field that uses the type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")
  /**
   * Asking for the boxed Int type means a JSON null decodes to null rather than failing; rank,
   * state and classType share this delegate.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rank")
  /**
   * The Any delegate returns the plain value the JSON holds. For example, seconds_before_live of
   * 30 comes back as the Double 30.0, and a nested object comes back as a Map.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "secondsBeforeLive")
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "videoDuration")
  private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter(Author::class.java,
      emptySet(), "author")
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSaved")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Properties").append(')') }

  /**
   * Expects the reader at the start of an object. Keys may arrive in any order, and a key seen
   * twice keeps its last value. An absent key leaves its field null, so an empty object {} yields
   * a Properties with every field null.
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
    var isSaved: Boolean? = null
    while (reader.hasNext()) {
      // When the next key matches an option, selectName consumes it and returns its index;
      // otherwise it returns -1 and leaves the key unread.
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
        19 -> isSaved = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Both the name and its value must be skipped, otherwise the next hasNext or selectName
          // would meet the stray value where a key is expected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Closing the object leaves the reader just past it, ready for the caller's next token.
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
        isSaved = isSaved
    )
  }

  override fun toJson(writer: JsonWriter, value: Properties?) {
    // A null Properties cannot be written here; callers that want JSON null go through nullSafe(),
    // which handles null before this method runs.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is emitted in options order even when its value is null. Whether a null-valued key
    // reaches the output depends on the writer's serializeNulls setting.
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
    // The nested Author is written by the delegate resolved from the same Moshi instance, so its
    // key names come from that adapter.
    nullableAuthorAdapter.toJson(writer, value.author)
    writer.name("is_saved")
    nullableBooleanAdapter.toJson(writer, value.isSaved)
    writer.endObject()
  }
}
