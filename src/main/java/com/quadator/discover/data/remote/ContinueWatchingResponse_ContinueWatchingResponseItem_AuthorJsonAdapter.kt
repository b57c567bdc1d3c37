/*
 * Converts the JSON object describing a continue-watching item's author to and from the Author
 * model, using Moshi's reader and writer. Reading walks the object once. It matches each key
 * against the options table, decodes the value with the delegate adapter for its type and clears
 * that property's bit in a mask. The mask then picks between the plain constructor, when every key
 * appeared, and Kotlin's defaults constructor, found by reflection and cached in constructorRef,
 * when some key did not. Every property is nullable, so no key is required.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.ContinueWatchingResponse.ContinueWatchingResponseItem.Author
import java.lang.reflect.Constructor

class ContinueWatchingResponse_ContinueWatchingResponseItem_AuthorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Author>() {
  /**
   * A key's position in this list is the index selectName returns, the when branch that handles it
   * and its mask bit. Adding or reordering a key means updating fromJson, the full-mask constant
   * and the constructor call together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "avg_rating", "bio",
      "first_name", "followers_count", "follows_count", "is_verified_educator", "last_name",
      "live_minutes", "profile_since", "uid", "username")

  /**
   * One adapter serves every String property; the name argument is only the first property that
   * uses it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "avatar")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVerifiedEducator")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "liveMinutes")

  @Volatile
  private var constructorRef: Constructor<Author>? = null

  /**
   * The capacity is exactly the length of the text: 21 for the prefix, 60 for the type name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(82) {
      append("GeneratedJsonAdapter(").append("ContinueWatchingResponse.ContinueWatchingResponseItem.Author").append(')') }

  override fun fromJson(reader: JsonReader): Author {
    var avatar: String? = null
    var avgRating: String? = null
    var bio: String? = null
    var firstName: String? = null
    var followersCount: String? = null
    var followsCount: String? = null
    var isVerifiedEducator: Boolean? = null
    var lastName: String? = null
    var liveMinutes: Long? = null
    var profileSince: String? = null
    var uid: String? = null
    var username: String? = null
    // All bits start set, and reading key n clears bit n, so a bit still set later means "use the
    // default". A key present with a JSON null still clears its bit, so null is passed instead of
    // the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          avgRating = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          bio = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          followersCount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          followsCount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          isVerifiedEducator = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          liveMinutes = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          profileSince = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          username = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFF000 has only the low 12 bits clear, meaning all twelve keys were seen. Example: an
    // object with only avatar and uid leaves mask0 = 0xFFFFFBFE, so the defaults path runs with
    // bits 1 to 9 and 11 set for the ten absent properties.
    return if (mask0 == 0xFFFFF000.toInt()) {
      Author(
          avatar = avatar,
          avgRating = avgRating,
          bio = bio,
          firstName = firstName,
          followersCount = followersCount,
          followsCount = followsCount,
          isVerifiedEducator = isVerifiedEducator,
          lastName = lastName,
          liveMinutes = liveMinutes,
          profileSince = profileSince,
          uid = uid,
          username = username
      )
    } else {
      // Some properties were absent: use the synthetic defaults constructor.
      val localConstructor: Constructor<Author> = this.constructorRef
          ?: Author::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Boolean::class.javaObjectType, String::class.java, Long::class.javaObjectType,
              String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Passes the twelve values, then the mask, then null for the marker parameter. Slots whose
      // mask bit is set get their declared default, and the null passed for them is ignored.
      localConstructor.newInstance(
          avatar, avgRating, bio, firstName, followersCount, followsCount, isVerifiedEducator,
          lastName, liveMinutes, profileSince, uid, username, mask0, null)
    }
  }

  /**
   * Writes every property in options order. Null values reach the delegates, and whether those
   * entries appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Author?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("avg_rating")
    nullableStringAdapter.toJson(writer, value_.avgRating)
    writer.name("bio")
    nullableStringAdapter.toJson(writer, value_.bio)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("followers_count")
    nullableStringAdapter.toJson(writer, value_.followersCount)
    writer.name("follows_count")
    nullableStringAdapter.toJson(writer, value_.followsCount)
    writer.name("is_verified_educator")
    nullableBooleanAdapter.toJson(writer, value_.isVerifiedEducator)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("live_minutes")
    nullableLongAdapter.toJson(writer, value_.liveMinutes)
    writer.name("profile_since")
    nullableStringAdapter.toJson(writer, value_.profileSince)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.endObject()
  }
}
