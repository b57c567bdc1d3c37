/*
 * Converts LmpFreeSessionResponse to and from a JSON object with fifteen keys. Nested vertical,
 * educator and slot objects are delegated to adapters obtained from the supplied Moshi instance.
 * Reading collects each recognised key into a local variable, then builds the object in one
 * constructor call. Writing emits every key in the same order as the options table.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LmpFreeSessionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LmpFreeSessionResponse>() {
  /**
   * The position of each name here is the index that selectName returns, so it must stay in step
   * with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allowed_reschedule_time",
      "allowed_to_reschedule", "content_type", "duration", "educator_bio", "image_url",
      "recording_status", "seconds_before_live", "session_type", "status", "type", "uid",
      "vertical", "educator", "slot")

  /**
   * A single Int adapter serves all eight Int fields. The trailing string only labels the adapter
   * for error messages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "allowed_reschedule_time")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "educator_bio")

  /**
   * seconds_before_live is the only Long field, so it needs its own adapter.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "seconds_before_live")

  /**
   * Nested objects are parsed by whatever adapters Moshi resolves for these types, so their key
   * handling lives elsewhere.
   */
  private val nullableVerticalAdapter: JsonAdapter<Vertical?> = moshi.adapter(Vertical::class.java,
      emptySet(), "vertical")

  private val nullableEducatorAdapter: JsonAdapter<Educator?> = moshi.adapter(Educator::class.java,
      emptySet(), "educator")

  private val nullableSlotAdapter: JsonAdapter<Slot?> = moshi.adapter(Slot::class.java, emptySet(),
      "slot")

  /**
   * No presence mask is needed: every constructor parameter is nullable and has no default, so an
   * absent key simply leaves its variable null.
   */
  override fun fromJson(reader: JsonReader): LmpFreeSessionResponse {
    var allowed_reschedule_time: Int? = null
    var allowedToReschedule: Int? = null
    var content_type: Int? = null
    var duration: Int? = null
    var educator_bio: String? = null
    var image_url: String? = null
    var recording_status: Int? = null
    var seconds_before_live: Long? = null
    var session_type: Int? = null
    var status: Int? = null
    var type: Int? = null
    var uid: String? = null
    var vertical: Vertical? = null
    var educator: Educator? = null
    var slot: Slot? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // If a key repeats, the later value overwrites the earlier one.
        0 -> allowed_reschedule_time = nullableIntAdapter.fromJson(reader)
        1 -> allowedToReschedule = nullableIntAdapter.fromJson(reader)
        2 -> content_type = nullableIntAdapter.fromJson(reader)
        3 -> duration = nullableIntAdapter.fromJson(reader)
        4 -> educator_bio = nullableStringAdapter.fromJson(reader)
        5 -> image_url = nullableStringAdapter.fromJson(reader)
        6 -> recording_status = nullableIntAdapter.fromJson(reader)
        7 -> seconds_before_live = nullableLongAdapter.fromJson(reader)
        8 -> session_type = nullableIntAdapter.fromJson(reader)
        9 -> status = nullableIntAdapter.fromJson(reader)
        10 -> type = nullableIntAdapter.fromJson(reader)
        11 -> uid = nullableStringAdapter.fromJson(reader)
        12 -> vertical = nullableVerticalAdapter.fromJson(reader)
        13 -> educator = nullableEducatorAdapter.fromJson(reader)
        14 -> slot = nullableSlotAdapter.fromJson(reader)
      }
    }

    reader.endObject()
    // Named arguments keep each local tied to its parameter, even though the JSON keys and
    // property names differ for allowedToReschedule.
    return LmpFreeSessionResponse(
        allowed_reschedule_time = allowed_reschedule_time,
        allowedToReschedule = allowedToReschedule,
        content_type = content_type,
        duration = duration,
        educator_bio = educator_bio,
        image_url = image_url,
        recording_status = recording_status,
        seconds_before_live = seconds_before_live,
        session_type = session_type,
        status = status,
        type = type,
        uid = uid,
        vertical = vertical,
        educator = educator,
        slot = slot
    )
  }

  /**
   * Writing a null response throws instead of emitting JSON null; wrap the adapter in nullSafe()
   * to allow that.
   */
  override fun toJson(writer: JsonWriter, response: LmpFreeSessionResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null fields are passed to the inner adapters rather than being skipped here, so the written
    // output follows the writer's own null setting.
    writer.name("allowed_reschedule_time")
    nullableIntAdapter.toJson(writer, response.allowed_reschedule_time)
    writer.name("allowed_to_reschedule")
    nullableIntAdapter.toJson(writer, response.allowedToReschedule)
    writer.name("content_type")
    nullableIntAdapter.toJson(writer, response.content_type)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, response.duration)
    writer.name("educator_bio")
    nullableStringAdapter.toJson(writer, response.educator_bio)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, response.image_url)
    writer.name("recording_status")
    nullableIntAdapter.toJson(writer, response.recording_status)
    writer.name("seconds_before_live")
    nullableLongAdapter.toJson(writer, response.seconds_before_live)
    writer.name("session_type")
    nullableIntAdapter.toJson(writer, response.session_type)
    writer.name("status")
    nullableIntAdapter.toJson(writer, response.status)
    writer.name("type")
    nullableIntAdapter.toJson(writer, response.type)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, response.uid)
    writer.name("vertical")
    nullableVerticalAdapter.toJson(writer, response.vertical)
    writer.name("educator")
    nullableEducatorAdapter.toJson(writer, response.educator)
    writer.name("slot")
    nullableSlotAdapter.toJson(writer, response.slot)
    writer.endObject()
  }

  /**
   * 44 equals the length of the resulting text: 21 characters of prefix, 22 of the class name and
   * one closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("LmpFreeSessionResponse").append(')')
  }
}
