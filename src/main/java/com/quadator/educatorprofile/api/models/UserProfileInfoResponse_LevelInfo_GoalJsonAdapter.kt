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
class UserProfileInfoResponse_LevelInfo_GoalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserProfileInfoResponse.LevelInfo.Goal>() {
  private val options: JsonReader.Options = JsonReader.Options.of("level", "name", "uid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "level")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<UserProfileInfoResponse.LevelInfo.Goal>? = null

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("UserProfileInfoResponse.LevelInfo.Goal").append(')') }

  override fun fromJson(reader: JsonReader): UserProfileInfoResponse.LevelInfo.Goal {
    var level: Int? = null
    var name: String? = null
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
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b10.inv()
        }
        2 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask == 0b111.inv()) {
      return UserProfileInfoResponse.LevelInfo.Goal(
          level = level,
          name = name,
          uid = uid
      )
    } else {
      val localConstructor: Constructor<UserProfileInfoResponse.LevelInfo.Goal> =
          this.constructorRef ?:
          UserProfileInfoResponse.LevelInfo.Goal::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
           this.constructorRef = it }
      return localConstructor.newInstance(
          level,
          name,
          uid,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserProfileInfoResponse.LevelInfo.Goal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("level")
    nullableIntAdapter.toJson(writer, value_.level)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
