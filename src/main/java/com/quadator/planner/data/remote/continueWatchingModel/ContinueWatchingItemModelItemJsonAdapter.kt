/*
 * Converts ContinueWatchingItemModelItem to and from a JSON object one property at a time. The
 * constructor fetches one adapter per value type from the given Moshi and reuses it for every
 * property of that type. fromJson walks the object's keys, maps each to an index through the
 * options table, and sends the value to the matching adapter. toJson writes all 23 keys in a fixed
 * order. No key is required, and unknown keys are skipped, so a partial or extended server payload
 * still parses.
 */
package com.quadator.planner.data.remote.continueWatchingModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContinueWatchingItemModelItemJsonAdapter(moshi: Moshi) : JsonAdapter<ContinueWatchingItemModelItem>() {
  /**
   * selectName returns a key's position in this list, so the order must match the when branches in
   * fromJson; for example, "rank" is index 12, and inserting a name ahead of it would send its
   * value into the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author", "class_type",
      "content_type_item_rank", "finished_at", "has_watched", "is_live", "live_at",
      "live_class_url", "name", "permalink", "post_thumbnail", "programme", "rank",
      "relative_link", "seconds_before_live", "slides_pdf", "slug", "started_at", "state", "uid",
      "video_duration", "video_url", "watch_time")

  /**
   * The last argument only names a property for Moshi's error messages; the adapter itself is
   * reused for any property of the same type.
   */
  private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter(Author::class.java,
      emptySet(), "author")

  /**
   * javaObjectType asks for boxed Integer, whose built-in Moshi adapter accepts JSON null. This
   * single instance serves classType, contentTypeItemRank, rank, secondsBeforeLive and state,
   * whatever name is passed here.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "classType")

  /**
   * Shared by the ten String properties, from finishedAt through videoUrl.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "finishedAt")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasWatched")

  /**
   * For Any, objects come back as maps, arrays as lists and every number as a Double. On writing,
   * the value's runtime class picks the output form.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "postThumbnail")

  private val nullableProgrammeAdapter: JsonAdapter<Programme?> = moshi.adapter(Programme::class.java,
      emptySet(), "programme")

  private val nullableSlidesPdfAdapter: JsonAdapter<SlidesPdf?> = moshi.adapter(SlidesPdf::class.java,
      emptySet(), "slidesPdf")

  /**
   * Shared by videoDuration and watchTime.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "videoDuration")

  /**
   * 51 is the exact length of the result: 21 characters for the prefix, 29 for the class name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ContinueWatchingItemModelItem").append(')')
  }

  /**
   * Each local stays null unless its key appears. If a key repeats, the later value wins. A JSON
   * null, or anything other than an object, fails in beginObject, because this adapter is not
   * null-safe.
   */
  override fun fromJson(reader: JsonReader): ContinueWatchingItemModelItem {
    var author: Author? = null
    var classType: Int? = null
    var contentTypeItemRank: Int? = null
    var finishedAt: String? = null
    var hasWatched: Boolean? = null
    var isLive: Boolean? = null
    var liveAt: String? = null
    var liveClassUrl: String? = null
    var name: String? = null
    var permalink: String? = null
    var postThumbnail: Any? = null
    var programme: Programme? = null
    var rank: Int? = null
    var relativeLink: String? = null
    var secondsBeforeLive: Int? = null
    var slidesPdf: SlidesPdf? = null
    var slug: String? = null
    var startedAt: String? = null
    var state: Int? = null
    var uid: String? = null
    var videoDuration: Double? = null
    var videoUrl: String? = null
    var watchTime: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unrecognised key yields -1.
      when (reader.selectName(options)) {
        0 -> author = nullableAuthorAdapter.fromJson(reader)
        1 -> classType = nullableIntAdapter.fromJson(reader)
        2 -> contentTypeItemRank = nullableIntAdapter.fromJson(reader)
        3 -> finishedAt = nullableStringAdapter.fromJson(reader)
        4 -> hasWatched = nullableBooleanAdapter.fromJson(reader)
        5 -> isLive = nullableBooleanAdapter.fromJson(reader)
        6 -> liveAt = nullableStringAdapter.fromJson(reader)
        7 -> liveClassUrl = nullableStringAdapter.fromJson(reader)
        8 -> name = nullableStringAdapter.fromJson(reader)
        9 -> permalink = nullableStringAdapter.fromJson(reader)
        10 -> postThumbnail = nullableAnyAdapter.fromJson(reader)
        11 -> programme = nullableProgrammeAdapter.fromJson(reader)
        12 -> rank = nullableIntAdapter.fromJson(reader)
        13 -> relativeLink = nullableStringAdapter.fromJson(reader)
        14 -> secondsBeforeLive = nullableIntAdapter.fromJson(reader)
        15 -> slidesPdf = nullableSlidesPdfAdapter.fromJson(reader)
        16 -> slug = nullableStringAdapter.fromJson(reader)
        17 -> startedAt = nullableStringAdapter.fromJson(reader)
        18 -> state = nullableIntAdapter.fromJson(reader)
        19 -> uid = nullableStringAdapter.fromJson(reader)
        20 -> videoDuration = nullableDoubleAdapter.fromJson(reader)
        21 -> videoUrl = nullableStringAdapter.fromJson(reader)
        22 -> watchTime = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Skipping both the name and its whole value, nested content included, keeps the reader
          // aligned for the next key. A reader set to fail on unknown names throws here instead.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves the reader at the next element, which matters when items
    // are read out of an array.
    reader.endObject()
    return ContinueWatchingItemModelItem(
        author = author,
        classType = classType,
        contentTypeItemRank = contentTypeItemRank,
        finishedAt = finishedAt,
        hasWatched = hasWatched,
        isLive = isLive,
        liveAt = liveAt,
        liveClassUrl = liveClassUrl,
        name = name,
        permalink = permalink,
        postThumbnail = postThumbnail,
        programme = programme,
        rank = rank,
        relativeLink = relativeLink,
        secondsBeforeLive = secondsBeforeLive,
        slidesPdf = slidesPdf,
        slug = slug,
        startedAt = startedAt,
        state = state,
        uid = uid,
        videoDuration = videoDuration,
        videoUrl = videoUrl,
        watchTime = watchTime
    )
  }

  /**
   * A null item is rejected. Callers that need to write null must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ContinueWatchingItemModelItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, even when it is null. With serializeNulls off, which is Moshi's
    // default, the writer drops null properties together with their names.
    writer.beginObject()
    writer.name("author")
    nullableAuthorAdapter.toJson(writer, value_.author)
    writer.name("class_type")
    nullableIntAdapter.toJson(writer, value_.classType)
    writer.name("content_type_item_rank")
    nullableIntAdapter.toJson(writer, value_.contentTypeItemRank)
    writer.name("finished_at")
    nullableStringAdapter.toJson(writer, value_.finishedAt)
    writer.name("has_watched")
    nullableBooleanAdapter.toJson(writer, value_.hasWatched)
    writer.name("is_live")
    nullableBooleanAdapter.toJson(writer, value_.isLive)
    writer.name("live_at")
    nullableStringAdapter.toJson(writer, value_.liveAt)
    writer.name("live_class_url")
    nullableStringAdapter.toJson(writer, value_.liveClassUrl)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value_.permalink)
    writer.name("post_thumbnail")
    nullableAnyAdapter.toJson(writer, value_.postThumbnail)
    writer.name("programme")
    nullableProgrammeAdapter.toJson(writer, value_.programme)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, value_.relativeLink)
    writer.name("seconds_before_live")
    nullableIntAdapter.toJson(writer, value_.secondsBeforeLive)
    writer.name("slides_pdf")
    nullableSlidesPdfAdapter.toJson(writer, value_.slidesPdf)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("started_at")
    nullableStringAdapter.toJson(writer, value_.startedAt)
    writer.name("state")
    nullableIntAdapter.toJson(writer, value_.state)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("video_duration")
    nullableDoubleAdapter.toJson(writer, value_.videoDuration)
    writer.name("video_url")
    nullableStringAdapter.toJson(writer, value_.videoUrl)
    writer.name("watch_time")
    nullableDoubleAdapter.toJson(writer, value_.watchTime)
    // Closing the object is required before the writer accepts a sibling value or finishes the
    // document.
    writer.endObject()
  }
}
