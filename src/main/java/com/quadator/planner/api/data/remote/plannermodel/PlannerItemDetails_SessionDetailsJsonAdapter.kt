/*
 * Converts the JSON object of a planner session to and from SessionDetails using Moshi. The
 * constructor resolves one delegate adapter per distinct property type, and fromJson and toJson
 * share them, so one string adapter serves name, live_class_url and video_url, and one boolean
 * adapter serves the four flags. fromJson reads keys in any order into locals and uses a bitmask
 * to record which of the last four parameters were present. It then builds the object either
 * directly or through the Kotlin defaults constructor, which it finds by reflection and caches in
 * constructorRef. toJson writes all seventeen keys in a fixed order.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.centreModel.OfflineClassDetails
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails.SessionDetails
import com.quadator.planner.api.data.remote.sessionDetailsModel.DoubtsProgress
import java.lang.reflect.Constructor

public class PlannerItemDetails_SessionDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SessionDetails>() {
  /**
   * Key order here fixes the indices that selectName returns and that the when branches in
   * fromJson match on, so inserting or reordering a key means renumbering those branches; the JSON
   * key name maps to the property title, and is_live_streaming_enabled maps to isStreamingEnabled.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "rank", "author",
      "live_class_url", "video_url", "programme", "topic_group", "attachments", "group_members",
      "is_live", "seconds_before_live", "state", "doubts_progress", "is_offline",
      "offline_class_details", "is_live_streaming_enabled", "is_primary_centre_batch")

  /**
   * The third argument is only a label for Moshi's lookup error messages; this one adapter also
   * reads and writes live_class_url and video_url.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Shared by rank and state; the boxed Int lets a JSON null come back as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rank")

  private val nullablePlannerAuthorAdapter: JsonAdapter<PlannerAuthor?> =
      moshi.adapter(PlannerAuthor::class.java, emptySet(), "author")

  private val nullablePlannerProgrammeAdapter: JsonAdapter<PlannerProgramme?> =
      moshi.adapter(PlannerProgramme::class.java, emptySet(), "programme")

  private val nullablePlannerTopicGroupAdapter: JsonAdapter<PlannerTopicGroup?> =
      moshi.adapter(PlannerTopicGroup::class.java, emptySet(), "topicGroup")

  private val nullablePlannerAttachmentsAdapter: JsonAdapter<PlannerAttachments?> =
      moshi.adapter(PlannerAttachments::class.java, emptySet(), "attachments")

  private val nullableListOfNullableGroupMemberAdapter: JsonAdapter<List<GroupMember>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GroupMember::class.java),
      emptySet(), "groupMembers")

  /**
   * Shared by is_live, is_offline, is_live_streaming_enabled and is_primary_centre_batch.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLive")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "secondsBeforeLive")

  private val nullableDoubtsProgressAdapter: JsonAdapter<DoubtsProgress?> =
      moshi.adapter(DoubtsProgress::class.java, emptySet(), "doubtsProgress")

  private val nullableOfflineClassDetailsAdapter: JsonAdapter<OfflineClassDetails?> =
      moshi.adapter(OfflineClassDetails::class.java, emptySet(), "offlineClassDetails")

  @Volatile
  private var constructorRef: Constructor<SessionDetails>? = null

  override fun toString(): String {
    return buildString(55) {
      append("GeneratedJsonAdapter(").append("PlannerItemDetails.SessionDetails").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): SessionDetails {
    reader.beginObject()
    // Every bit starts set; each of the last four keys clears its own bit when present (parameter
    // indices 13 to 16), and any bit still set later tells the defaults constructor to use that
    // parameter's default.
    var constructorMask = 0xffffffff.toInt()

    // Keys absent from the JSON leave these null, and the first thirteen are passed on as null
    // because their presence is not tracked.
    var title: String? = null
    var rank: Int? = null
    var author: PlannerAuthor? = null
    var liveClassUrl: String? = null
    var videoUrl: String? = null
    var programme: PlannerProgramme? = null
    var topicGroup: PlannerTopicGroup? = null
    var attachments: PlannerAttachments? = null
    var groupMembers: List<GroupMember>? = null
    var isLive: Boolean? = null
    var secondsBeforeLive: Long? = null
    var state: Int? = null
    var doubtsProgress: DoubtsProgress? = null
    var isOffline: Boolean? = null
    var offlineClassDetails: OfflineClassDetails? = null
    var isLiveStreamingEnabled: Boolean? = null
    var isPrimaryCentreBatch: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects and arrays, so the reader
          // lands on the next name.
          reader.skipValue()
        }
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          rank = nullableIntAdapter.fromJson(reader)
        }
        2 -> {
          author = nullablePlannerAuthorAdapter.fromJson(reader)
        }
        3 -> {
          liveClassUrl = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          videoUrl = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          programme = nullablePlannerProgrammeAdapter.fromJson(reader)
        }
        6 -> {
          topicGroup = nullablePlannerTopicGroupAdapter.fromJson(reader)
        }
        7 -> {
          attachments = nullablePlannerAttachmentsAdapter.fromJson(reader)
        }
        8 -> {
          groupMembers = nullableListOfNullableGroupMemberAdapter.fromJson(reader)
        }
        9 -> {
          isLive = nullableBooleanAdapter.fromJson(reader)
        }
        10 -> {
          secondsBeforeLive = nullableLongAdapter.fromJson(reader)
        }
        11 -> {
          state = nullableIntAdapter.fromJson(reader)
        }
        12 -> {
          doubtsProgress = nullableDoubtsProgressAdapter.fromJson(reader)
        }
        13 -> {
          isOffline = nullableBooleanAdapter.fromJson(reader)
          // Clears bit 13 (0x2000) even when the JSON value is null, so an explicit null reaches
          // the constructor as null instead of the default.
          constructorMask = constructorMask and 0xffffdfff.toInt()
        }
        14 -> {
          offlineClassDetails = nullableOfflineClassDetailsAdapter.fromJson(reader)
          // Clears bit 14 (0x4000), marking offline_class_details as present.
          constructorMask = constructorMask and 0xffffbfff.toInt()
        }
        15 -> {
          isLiveStreamingEnabled = nullableBooleanAdapter.fromJson(reader)
          // Clears bit 15 (0x8000); the value later goes to the isStreamingEnabled parameter.
          constructorMask = constructorMask and 0xffff7fff.toInt()
        }
        16 -> {
          isPrimaryCentreBatch = nullableBooleanAdapter.fromJson(reader)
          // Clears bit 16 (0x10000), the last tracked parameter.
          constructorMask = constructorMask and 0xfffeffff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffe1fff is 0xffffffff with bits 13 to 16 cleared, so this holds only when all four
    // defaulted keys were seen; for example, reading only is_offline and is_live_streaming_enabled
    // leaves 0xffff5fff and takes the reflective path.
    if (constructorMask == 0xfffe1fff.toInt()) {
      // All parameters with defaults were read, we can call the constructor
      @Suppress("UNCHECKED_CAST")
      return SessionDetails(
          title = title,
          rank = rank,
          author = author,
          liveClassUrl = liveClassUrl,
          videoUrl = videoUrl,
          programme = programme,
          topicGroup = topicGroup,
          attachments = attachments,
          groupMembers = groupMembers,
          isLive = isLive,
          secondsBeforeLive = secondsBeforeLive,
          state = state,
          doubtsProgress = doubtsProgress,
          isOffline = isOffline,
          offlineClassDetails = offlineClassDetails,
          isStreamingEnabled = isLiveStreamingEnabled,
          isPrimaryCentreBatch = isPrimaryCentreBatch
      )
    }

    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<SessionDetails> = this.constructorRef ?:
        SessionDetails::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaObjectType, PlannerAuthor::class.java, String::class.java,
            String::class.java, PlannerProgramme::class.java, PlannerTopicGroup::class.java,
            PlannerAttachments::class.java, List::class.java, Boolean::class.javaObjectType,
            Long::class.javaObjectType, Int::class.javaObjectType, DoubtsProgress::class.java,
            Boolean::class.javaObjectType, OfflineClassDetails::class.java,
            Boolean::class.javaObjectType, Boolean::class.javaObjectType, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The lookup runs only once per adapter; its parameter list mirrors the seventeen property
        // types plus the int mask and the marker, and it must follow any change to the
        // SessionDetails signature or getDeclaredConstructor throws NoSuchMethodException.
        this.constructorRef = it
      }
    // The bits among 13 to 16 that are still set in the mask select which defaults apply, and the
    // trailing null fills the marker parameter; an exception thrown inside the constructor arrives
    // wrapped in InvocationTargetException.
    return localConstructor.newInstance(
        title,
        rank,
        author,
        liveClassUrl,
        videoUrl,
        programme,
        topicGroup,
        attachments,
        groupMembers,
        isLive,
        secondsBeforeLive,
        state,
        doubtsProgress,
        isOffline,
        offlineClassDetails,
        isLiveStreamingEnabled,
        isPrimaryCentreBatch,
        constructorMask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: SessionDetails?) {
    // The adapter itself accepts only non-null values; callers that need null support must use
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All seventeen keys are written every time, in options order; a null property goes through
    // its adapter as a JSON null, which the writer may drop depending on its serializeNulls
    // setting.
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value.rank)
    writer.name("author")
    nullablePlannerAuthorAdapter.toJson(writer, value.author)
    writer.name("live_class_url")
    nullableStringAdapter.toJson(writer, value.liveClassUrl)
    writer.name("video_url")
    nullableStringAdapter.toJson(writer, value.videoUrl)
    writer.name("programme")
    nullablePlannerProgrammeAdapter.toJson(writer, value.programme)
    writer.name("topic_group")
    nullablePlannerTopicGroupAdapter.toJson(writer, value.topicGroup)
    writer.name("attachments")
    nullablePlannerAttachmentsAdapter.toJson(writer, value.attachments)
    writer.name("group_members")
    nullableListOfNullableGroupMemberAdapter.toJson(writer, value.groupMembers)
    writer.name("is_live")
    nullableBooleanAdapter.toJson(writer, value.isLive)
    writer.name("seconds_before_live")
    nullableLongAdapter.toJson(writer, value.secondsBeforeLive)
    writer.name("state")
    nullableIntAdapter.toJson(writer, value.state)
    writer.name("doubts_progress")
    nullableDoubtsProgressAdapter.toJson(writer, value.doubtsProgress)
    writer.name("is_offline")
    nullableBooleanAdapter.toJson(writer, value.isOffline)
    writer.name("offline_class_details")
    nullableOfflineClassDetailsAdapter.toJson(writer, value.offlineClassDetails)
    writer.name("is_live_streaming_enabled")
    // The property isStreamingEnabled is written under is_live_streaming_enabled, the same key
    // fromJson reads it from.
    nullableBooleanAdapter.toJson(writer, value.isStreamingEnabled)
    writer.name("is_primary_centre_batch")
    nullableBooleanAdapter.toJson(writer, value.isPrimaryCentreBatch)
    writer.endObject()
  }
}
