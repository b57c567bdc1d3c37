package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * GENERATED CODE, DO NOT EDIT
 * ```
 */
class UserProfileInfoResponse_LeaderboardMetaInfo_TopicGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserProfileInfoResponse.LeaderboardMetaInfo.TopicGroup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("level", "uid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "level")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  @Volatile
  private var constructorRef: Constructor<UserProfileInfoResponse.LeaderboardMetaInfo.TopicGroup>?
      = null

  override fun toString(): String = buildString(76) {
      append("GeneratedJsonAdapter(").append("UserProfileInfoResponse.LeaderboardMetaInfo.TopicGroup").append(')') }

  override fun fromJson(reader: JsonReader): UserProfileInfoResponse.LeaderboardMetaInfo.TopicGroup
      {
    var level: Int? = null
    var uid: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          level = nullableIntAdapter.fromJson(reader)
          mask = mask and 0b1.inv()
        }
        1 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask == 0b11.inv()) {
      return UserProfileInfoResponse.LeaderboardMetaInfo.TopicGroup(
          level = level,
          uid = uid
      )
    } else {
      val localConstructor: Constructor<UserProfileInfoResponse.LeaderboardMetaInfo.TopicGroup> =
          this.constructorRef ?:
          UserProfileInfoResponse.LeaderboardMetaInfo.TopicGroup::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          level,
          uid,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: UserProfileInfoResponse.LeaderboardMetaInfo.TopicGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("level")
    nullableIntAdapter.toJson(writer, value_.level)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
