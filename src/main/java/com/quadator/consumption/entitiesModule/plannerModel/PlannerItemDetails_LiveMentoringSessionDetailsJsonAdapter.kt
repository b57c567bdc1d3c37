/*
 * Converts a live mentoring session's details between JSON objects and
 * LiveMentoringSessionDetails, mapping snake_case keys such as seconds_before_live and
 * content_type to the constructor's properties. The constructor asks the supplied Moshi for one
 * delegate adapter per value type, and fromJson and toJson send each field through the matching
 * delegate. Reading gathers fields into nullable locals in whatever key order the input uses. It
 * builds the object only after the closing brace, so the four required fields are checked once
 * every key has been seen. Writing emits the fourteen keys in the same order as the options list.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.lmModel.Attachment
import com.quadator.consumption.entitiesModule.lmModel.Duration
import com.quadator.consumption.entitiesModule.lmModel.Educator
import com.quadator.consumption.entitiesModule.lmModel.Reason
import com.quadator.consumption.entitiesModule.lmModel.Slot
import com.quadator.consumption.entitiesModule.lmModel.Vertical
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemDetails.LiveMentoringSessionDetails

class PlannerItemDetails_LiveMentoringSessionDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LiveMentoringSessionDetails>() {
  /**
   * Positions in this list are the indices that selectName returns and that fromJson's when
   * branches test, so inserting or reordering a key here without renumbering those branches would
   * send values into the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("seconds_before_live", "status",
      "image_url", "vertical", "educator", "slot", "video", "comments", "content_type",
      "is_refunded", "duration", "duration_info", "cancel_reasons", "attachments")

  /**
   * The boxed Long type lets a JSON null come back as a Kotlin null, which secondsBeforeLive
   * accepts.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "secondsBeforeLive")

  /**
   * Non-null Int delegate shared by status and content_type; both are required, so fromJson
   * rejects a null result from it instead of storing it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  /**
   * One String delegate serves image_url, video and comments; the trailing name argument labels
   * the lookup in error reports and does not tie the adapter to imageUrl.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  private val verticalAdapter: JsonAdapter<Vertical> = moshi.adapter(Vertical::class.java,
      emptySet(), "vertical")

  private val nullableEducatorAdapter: JsonAdapter<Educator?> = moshi.adapter(Educator::class.java,
      emptySet(), "educator")

  private val slotAdapter: JsonAdapter<Slot> = moshi.adapter(Slot::class.java, emptySet(), "slot")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isRefunded")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  private val nullableDurationAdapter: JsonAdapter<Duration?> = moshi.adapter(Duration::class.java,
      emptySet(), "durationInfo")

  /**
   * Types.newParameterizedType builds List<Reason> as a runtime type so Moshi can resolve the
   * element adapter, which the erased List class alone would not carry.
   */
  private val nullableListOfReasonAdapter: JsonAdapter<List<Reason>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Reason::class.java), emptySet(), "cancelReasons")

  private val nullableListOfAttachmentAdapter: JsonAdapter<List<Attachment>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Attachment::class.java), emptySet(), "attachments")

  /**
   * Capacity 68 is the exact output length: 21 characters for the prefix, 46 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("PlannerItemDetails.LiveMentoringSessionDetails").append(')')
    }

  override fun fromJson(reader: JsonReader): LiveMentoringSessionDetails {
    // Every field starts as null so that, for required fields, fromJson can tell a key that never
    // appeared apart from one that was read.
    var secondsBeforeLive: Long? = null
    var status: Int? = null
    var imageUrl: String? = null
    var vertical: Vertical? = null
    var educator: Educator? = null
    var slot: Slot? = null
    var video: String? = null
    var comments: String? = null
    var contentType: Int? = null
    var isRefunded: Boolean? = null
    var duration: Int? = null
    var durationInfo: Duration? = null
    var cancelReasons: List<Reason>? = null
    var attachments: List<Attachment>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 for a key not
      // in the list; a key repeated in the input is read again and the later value overwrites the
      // earlier one.
      when (reader.selectName(options)) {
        0 -> secondsBeforeLive = nullableLongAdapter.fromJson(reader)
        // A null result for a required value is rejected at once, naming both the Kotlin property
        // and the JSON key along with the reader's path.
        1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        2 -> imageUrl = nullableStringAdapter.fromJson(reader)
        3 -> vertical = verticalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vertical",
            "vertical", reader)
        4 -> educator = nullableEducatorAdapter.fromJson(reader)
        5 -> slot = slotAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slot", "slot",
            reader)
        6 -> video = nullableStringAdapter.fromJson(reader)
        7 -> comments = nullableStringAdapter.fromJson(reader)
        // The Kotlin name contentType and the JSON key content_type differ, and both are passed so
        // the exception can report either.
        8 -> contentType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType",
            "content_type", reader)
        9 -> isRefunded = nullableBooleanAdapter.fromJson(reader)
        10 -> duration = nullableIntAdapter.fromJson(reader)
        11 -> durationInfo = nullableDurationAdapter.fromJson(reader)
        12 -> cancelReasons = nullableListOfReasonAdapter.fromJson(reader)
        13 -> attachments = nullableListOfAttachmentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including a nested object or array, so the reader
          // lands on the next key.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace; the required-field checks below run only after it, so
    // a missing key is reported once the whole object has been read.
    reader.endObject()
    // Worked case: input with status, vertical and slot but no content_type passes the loop, then
    // throws missingProperty for contentType here, while absent optional properties simply pass
    // through as null.
    return LiveMentoringSessionDetails(
        secondsBeforeLive = secondsBeforeLive,
        status = status ?: throw Util.missingProperty("status", "status", reader),
        imageUrl = imageUrl,
        vertical = vertical ?: throw Util.missingProperty("vertical", "vertical", reader),
        educator = educator,
        slot = slot ?: throw Util.missingProperty("slot", "slot", reader),
        video = video,
        comments = comments,
        contentType = contentType ?: throw Util.missingProperty("contentType", "content_type",
            reader),
        isRefunded = isRefunded,
        duration = duration,
        durationInfo = durationInfo,
        cancelReasons = cancelReasons,
        attachments = attachments
    )
  }

  override fun toJson(writer: JsonWriter, value: LiveMentoringSessionDetails?) {
    // A null root value is refused; nullSafe() wraps this adapter so that null is written as JSON
    // null instead.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are named even when the property is null; with Moshi's default writer settings a null
    // value drops its name too, unless serializeNulls is enabled.
    writer.beginObject()
    writer.name("seconds_before_live")
    nullableLongAdapter.toJson(writer, value.secondsBeforeLive)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("vertical")
    verticalAdapter.toJson(writer, value.vertical)
    writer.name("educator")
    nullableEducatorAdapter.toJson(writer, value.educator)
    writer.name("slot")
    slotAdapter.toJson(writer, value.slot)
    writer.name("video")
    nullableStringAdapter.toJson(writer, value.video)
    writer.name("comments")
    nullableStringAdapter.toJson(writer, value.comments)
    writer.name("content_type")
    intAdapter.toJson(writer, value.contentType)
    writer.name("is_refunded")
    nullableBooleanAdapter.toJson(writer, value.isRefunded)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value.duration)
    writer.name("duration_info")
    nullableDurationAdapter.toJson(writer, value.durationInfo)
    writer.name("cancel_reasons")
    nullableListOfReasonAdapter.toJson(writer, value.cancelReasons)
    writer.name("attachments")
    nullableListOfAttachmentAdapter.toJson(writer, value.attachments)
    writer.endObject()
  }
}
