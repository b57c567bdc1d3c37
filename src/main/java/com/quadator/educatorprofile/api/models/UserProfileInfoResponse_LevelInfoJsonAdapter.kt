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
class UserProfileInfoResponse_LevelInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserProfileInfoResponse.LevelInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("current_level_id", "goal")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "currentLevelId")

  private val nullableGoalAdapter: JsonAdapter<UserProfileInfoResponse.LevelInfo.Goal?> =
      moshi.adapter(UserProfileInfoResponse.LevelInfo.Goal::class.java, emptySet(), "goal")

  @Volatile
  private var constructorRef: Constructor<UserProfileInfoResponse.LevelInfo>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("UserProfileInfoResponse.LevelInfo").append(')') }

  override fun fromJson(reader: JsonReader): UserProfileInfoResponse.LevelInfo {
    var currentLevelId: Int? = null
    var goal: UserProfileInfoResponse.LevelInfo.Goal? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currentLevelId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0b1.inv()
        }
        1 -> {
          goal = nullableGoalAdapter.fromJson(reader)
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
      return UserProfileInfoResponse.LevelInfo(
          currentLevelId = currentLevelId,
          goal = goal
      )
    } else {
      val localConstructor: Constructor<UserProfileInfoResponse.LevelInfo> =
          this.constructorRef ?:
          UserProfileInfoResponse.LevelInfo::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, UserProfileInfoResponse.LevelInfo.Goal::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          currentLevelId,
          goal,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserProfileInfoResponse.LevelInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_level_id")
    nullableIntAdapter.toJson(writer, value_.currentLevelId)
    writer.name("goal")
    nullableGoalAdapter.toJson(writer, value_.goal)
    writer.endObject()
  }
}
