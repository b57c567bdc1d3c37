/*
 * Converts OpenHouseSessionData to and from JSON through a positional options table and one nested
 * adapter per value type: String for the four text fields, Int for duration and status, then a
 * List of User, a Boolean and a Long. fromJson fills locals as keys arrive, skips unknown keys and
 * builds the object once the reader leaves it. toJson writes all nine keys in a fixed order.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OpenHouseSessionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpenHouseSessionData>() {
  /**
   * Position in this table is the index selectName returns, so uid is 0 and
   * lastUpdatedViaPollingAt is 8; the last key is camelCase because the property has no Json name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "title", "description",
      "start_time", "duration", "status", "users", "is_user_enrolled", "lastUpdatedViaPollingAt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "duration")

  /**
   * The list type is built at runtime as List<User>, so Moshi can find or create an adapter for
   * the User elements.
   */
  private val nullableListOfUserAdapter: JsonAdapter<List<User?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, User::class.java), emptySet(),
      "users")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isUserEnrolled")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "lastUpdatedViaPollingAt")

  /**
   * Capacity 42 equals the length of GeneratedJsonAdapter(OpenHouseSessionData): 21 + 20 + 1
   * characters.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OpenHouseSessionData").append(')')
    }

  override fun fromJson(reader: JsonReader): OpenHouseSessionData {
    var uid: String? = null
    var title: String? = null
    var description: String? = null
    var startTime: String? = null
    var duration: Int? = null
    var status: Int? = null
    var users: List<User?>? = null
    var isUserEnrolled: Boolean? = null
    var lastUpdatedViaPollingAt: Long? = null
    reader.beginObject()
    // A key that appears twice overwrites the earlier value, because each branch simply reassigns
    // its local.
    while (reader.hasNext()) {
      // selectName gives -1 for any key outside the table; that branch discards both the name and
      // the value, so extra fields do not fail parsing.
      when (reader.selectName(options)) {
        0 -> uid = nullableStringAdapter.fromJson(reader)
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
    return OpenHouseSessionData(
        uid = uid,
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

  override fun toJson(writer: JsonWriter, value_: OpenHouseSessionData?) {
    // The adapter rejects a null root value; callers that need null output must wrap it with
    // nullSafe, as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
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
