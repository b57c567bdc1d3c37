/*
 * Converts Channel objects to and from JSON, reading the eight known keys through shared per-type
 * adapters and writing them back in a fixed order. fromJson fills locals while a bitmask records
 * which keys appeared. It then calls the plain constructor if all eight appeared, and otherwise
 * Kotlin's defaults-aware constructor, looked up by reflection and cached. toJson requires a
 * non-null Channel and writes every key.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ChannelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Channel>() {
  /**
   * The index of each name is both the case number selectName returns below and the bit it clears
   * in mask0, so this order must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("can_edit", "uid", "is_muted",
      "can_post", "user", "latest_activity_at", "is_unread", "name")

  /**
   * The boxed Boolean type lets the adapter yield null, and this one adapter serves all four
   * Boolean properties.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canEdit")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "uid")

  private val nullableUserAdapter: JsonAdapter<User?> =
      moshi.adapter(User::class.java, emptySet(), "user")

  @Volatile
  private var constructorRef: Constructor<Channel>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Channel)"

  override fun fromJson(reader: JsonReader): Channel {
    var boolean: Boolean? = null
    var boolean_: Boolean? = null
    var boolean__: Boolean? = null
    var string: String? = null
    var user: User? = null
    var string_: String? = null
    var boolean___: Boolean? = null
    var string__: String? = null
    // All 32 bits start set and reading key i clears bit i; for example, reading only can_edit and
    // name leaves 0xffffff7e.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears the bit, so it counts as present, and a repeated
          // key simply overwrites the earlier value.
          boolean = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          string = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          boolean_ = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          boolean__ = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          user = nullableUserAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          string_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          boolean___ = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          string__ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // This equals 0xffffff00 only when bits 0 to 7 were all cleared, meaning every one of the
    // eight keys appeared.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters were read, invoke the primary constructor.
      return Channel(
          canEdit = boolean,
          uid = string,
          isMuted = boolean_,
          canPost = boolean__,
          user = user,
          latestActivityAt = string_,
          isUnread = boolean___,
          name = string__,
      )
    } else {
      // The trailing Int and marker parameters select Kotlin's constructor that replaces each
      // argument whose mask bit is still set with its default, here null.
      val localConstructor: Constructor<Channel> = this.constructorRef ?: Channel::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          User::class.java, String::class.java, Boolean::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passing mask0 makes each missing key take its default, and the final null fills the marker
      // slot.
      return localConstructor.newInstance(
          boolean,
          string,
          boolean_,
          boolean__,
          user,
          string_,
          boolean___,
          string__,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Channel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names go out in the same order as options with null values included, and whether null
    // entries appear depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("can_edit")
    nullableBooleanAdapter.toJson(writer, value_.canEdit)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("is_muted")
    nullableBooleanAdapter.toJson(writer, value_.isMuted)
    writer.name("can_post")
    nullableBooleanAdapter.toJson(writer, value_.canPost)
    writer.name("user")
    nullableUserAdapter.toJson(writer, value_.user)
    writer.name("latest_activity_at")
    nullableStringAdapter.toJson(writer, value_.latestActivityAt)
    writer.name("is_unread")
    nullableBooleanAdapter.toJson(writer, value_.isUnread)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
