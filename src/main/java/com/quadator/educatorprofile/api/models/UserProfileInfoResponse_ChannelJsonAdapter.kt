/*
 * Converts a Channel to and from a JSON object keyed live_enabled, new_update and uid, with
 * Moshi's nullable Boolean and String adapters handling the values. Reading tracks in a bit mask
 * which keys appeared. It then calls the plain constructor, or, if any key was missing, a cached
 * reflective constructor that lets the absent parameters take their declared defaults.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UserProfileInfoResponse_ChannelJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserProfileInfoResponse.Channel>() {
  /**
   * Indexes 0, 1 and 2 here match the when branches in fromJson and mask bits 0, 1 and 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("live_enabled", "new_update", "uid")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "liveEnabled")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  @Volatile
  private var constructorRef: Constructor<UserProfileInfoResponse.Channel>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("UserProfileInfoResponse.Channel").append(')') }

  override fun fromJson(reader: JsonReader): UserProfileInfoResponse.Channel {
    var liveEnabled: Boolean? = null
    var newUpdate: Boolean? = null
    var uid: String? = null
    // All bits start set and each key read clears its own bit, so a set bit marks an absent
    // parameter; a key sent as JSON null still clears its bit, giving null instead of the default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
          // live_enabled
              liveEnabled = nullableBooleanAdapter.fromJson(reader)
              mask = mask and 0xfffffffe.toInt()
          }
          1 -> {
          // new_update
              newUpdate = nullableBooleanAdapter.fromJson(reader)
              mask = mask and 0xfffffffd.toInt()
          }
          2 -> {
          // uid
              uid = nullableStringAdapter.fromJson(reader)
              mask = mask and 0xfffffffb.toInt()
          }
          -1 -> {
          // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
      }
    }
    reader.endObject()
    // Example: {"uid":"a"} leaves mask at 0xfffffffb, so bits 0 and 1 stay set and liveEnabled and
    // newUpdate fall back to their defaults.
    if (mask == 0xfffffff8.toInt()) {
      // All parameters present, invoke the constructor.
      return UserProfileInfoResponse.Channel(
          liveEnabled,
          newUpdate,
          uid
      )
    }
    // The trailing Int and marker parameters select Kotlin's default-argument constructor, which
    // reads the mask; the lookup runs once and is kept in the volatile field for later calls.
    val localConstructor: Constructor<UserProfileInfoResponse.Channel> = this.constructorRef ?:
        UserProfileInfoResponse.Channel::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Some parameters are absent, invoke the default constructor.
    return localConstructor.newInstance(
        liveEnabled,
        newUpdate,
        uid,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: UserProfileInfoResponse.Channel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("live_enabled")
    nullableBooleanAdapter.toJson(writer, value.liveEnabled)
    writer.name("new_update")
    nullableBooleanAdapter.toJson(writer, value.newUpdate)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }
}
