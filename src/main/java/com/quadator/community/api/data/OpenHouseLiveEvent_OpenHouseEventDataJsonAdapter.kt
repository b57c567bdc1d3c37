/*
 * Converts OpenHouseEventData to and from a JSON object through Moshi, handing each value to a
 * per-type adapter built once from the Moshi instance in the constructor. fromJson gathers values
 * into locals, matching each key by its index in options, and builds the object only after the
 * whole JSON object is consumed. uid is the one required field; the other eight stay null when
 * absent. toJson writes all nine keys in the same order and spelling as options.
 */
package com.quadator.community.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.community.api.data.OpenHouseLiveEvent.OpenHouseEventData
import com.quadator.community.api.data.post.User

internal class OpenHouseLiveEvent_OpenHouseEventDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpenHouseEventData>() {
  /**
   * Each name's position is the index selectName returns in fromJson, so reordering or inserting a
   * name shifts every branch of the when. The key lastUpdatedViaPollingAt stays camel case, unlike
   * the others.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "title", "description",
      "start_time", "duration", "status", "users", "is_user_enrolled", "lastUpdatedViaPollingAt")

  /**
   * The third argument is the property name Moshi uses in error messages; this adapter is non-null
   * because uid is required.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * This one adapter serves both duration and status, since both are Int?.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  private val nullableListOfUserAdapter: JsonAdapter<List<User>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, User::class.java), emptySet(),
      "users")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isUserEnrolled")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "lastUpdatedViaPollingAt")

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("OpenHouseLiveEvent.OpenHouseEventData").append(')') }

  /**
   * A key that appears twice keeps its last value. Example: {"uid":"a","x":1} gives uid "a" with
   * all other fields null, after the -1 branch skips x.
   */
  public override fun fromJson(reader: JsonReader): OpenHouseEventData {
    var uid: String? = null
    var title: String? = null
    var description: String? = null
    var startTime: String? = null
    var duration: Int? = null
    var status: Int? = null
    var users: List<User>? = null
    var isUserEnrolled: Boolean? = null
    var lastUpdatedViaPollingAt: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for uid fails here, while a uid key that never appears is caught
        // only after the loop.
        0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
            reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> startTime = nullableStringAdapter.fromJson(reader)
        4 -> duration = nullableIntAdapter.fromJson(reader)
        5 -> status = nullableIntAdapter.fromJson(reader)
        6 -> users = nullableListOfUserAdapter.fromJson(reader)
        7 -> isUserEnrolled = nullableBooleanAdapter.fromJson(reader)
        8 -> lastUpdatedViaPollingAt = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Util.missingProperty throws when no uid key was read, after endObject has already consumed
    // the object.
    return OpenHouseEventData(
        uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
        title = title,
        description = description,
        startTime = startTime,
        duration = duration,
        status = status,
        users = users,
        isUserEnrolled = isUserEnrolled,
        lastUpdatedViaPollingAt = lastUpdatedViaPollingAt
    )
  }

  /**
   * uid goes through the non-null adapter, while the other values may be null; the writer's
   * serializeNulls setting decides whether those keys are written or dropped.
   */
  public override fun toJson(writer: JsonWriter, value_: OpenHouseEventData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("start_time")
    nullableStringAdapter.toJson(writer, value_.startTime)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("users")
    nullableListOfUserAdapter.toJson(writer, value_.users)
    writer.name("is_user_enrolled")
    nullableBooleanAdapter.toJson(writer, value_.isUserEnrolled)
    writer.name("lastUpdatedViaPollingAt")
    nullableLongAdapter.toJson(writer, value_.lastUpdatedViaPollingAt)
    writer.endObject()
  }
}
