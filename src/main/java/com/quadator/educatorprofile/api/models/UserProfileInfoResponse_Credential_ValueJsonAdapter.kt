/*
 * Converts a Credential.Value, one element of a credential's value list, to and from a JSON object
 * with six keys: integer currently_related, long end_time and start_time, and string id, location
 * and title. Each key has a branch in fromJson that decodes it with the matching nullable adapter
 * and clears one bit of a mask. After the object closes, a mask with all six bits cleared calls
 * the regular constructor. Any other mask goes to a default-argument constructor cached after its
 * first reflective lookup.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UserProfileInfoResponse_Credential_ValueJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserProfileInfoResponse.Credential.Value>() {
  /**
   * Option order fixes the indexes 0 to 5 used in fromJson and the bit each key clears, from bit 0
   * for currently_related to bit 5 for title.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currently_related", "end_time",
      "id", "location", "start_time", "title")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "currentlyRelated")

  /**
   * Shared by end_time and start_time; the boxed Long type lets a JSON null be held as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "endTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<UserProfileInfoResponse.Credential.Value>? = null

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("UserProfileInfoResponse.Credential.Value").append(')')
      }

  override fun fromJson(reader: JsonReader): UserProfileInfoResponse.Credential.Value {
    var currentlyRelated: Int? = null
    var endTime: Long? = null
    var id: String? = null
    var location: String? = null
    var startTime: Long? = null
    var title: String? = null
    var mask = -1
    reader.beginObject()
    // Keys may arrive in any order; a key repeated later overwrites the earlier value while its
    // bit stays cleared.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
          // currently_related
              currentlyRelated = nullableIntAdapter.fromJson(reader)
              mask = mask and 0xfffffffe.toInt()
          }
          1 -> {
          // end_time
              endTime = nullableLongAdapter.fromJson(reader)
              mask = mask and 0xfffffffd.toInt()
          }
          2 -> {
          // id
              id = nullableStringAdapter.fromJson(reader)
              mask = mask and 0xfffffffb.toInt()
          }
          3 -> {
          // location
              location = nullableStringAdapter.fromJson(reader)
              mask = mask and 0xfffffff7.toInt()
          }
          4 -> {
          // start_time
              startTime = nullableLongAdapter.fromJson(reader)
              mask = mask and 0xffffffef.toInt()
          }
          5 -> {
          // title
              title = nullableStringAdapter.fromJson(reader)
              mask = mask and 0xffffffdf.toInt()
          }
          -1 -> {
          // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with bits 0 to 5 cleared. Example: only id and title present clears bits 2
    // and 5, giving 0xffffffdb, so currentlyRelated, endTime, location and startTime take their
    // defaults.
    if (mask == 0xffffffc0.toInt()) {
      // All parameters present, invoke the constructor.
      return UserProfileInfoResponse.Credential.Value(
          currentlyRelated,
          endTime,
          id,
          location,
          startTime,
          title
      )
    }
    // Arguments to newInstance follow the declared parameter order, then the mask, then null for
    // the marker parameter that the signature requires.
    val localConstructor: Constructor<UserProfileInfoResponse.Credential.Value> = this.constructorRef
        ?: UserProfileInfoResponse.Credential.Value::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Long::class.javaObjectType, String::class.java, String::class.java, Long::class.javaObjectType,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Some parameters are absent, invoke the default constructor.
    return localConstructor.newInstance(
        currentlyRelated,
        endTime,
        id,
        location,
        startTime,
        title,
        mask,
        null
    )
  }

  /**
   * All six keys are written in option order on every call; null properties go to the nullable
   * adapters, and whether they then appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: UserProfileInfoResponse.Credential.Value?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currently_related")
    nullableIntAdapter.toJson(writer, value.currentlyRelated)
    writer.name("end_time")
    nullableLongAdapter.toJson(writer, value.endTime)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value.location)
    writer.name("start_time")
    nullableLongAdapter.toJson(writer, value.startTime)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
