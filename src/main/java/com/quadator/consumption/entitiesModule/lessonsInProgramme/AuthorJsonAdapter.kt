/*
 * Converts Author values to and from JSON objects with snake_case keys by reading and writing each
 * field explicitly. The options table maps each known key to an index, and fromJson uses that
 * index to pick one of three delegate adapters (String, Boolean or Long), keeping values in locals
 * until the object closes and Author is built. toJson writes the same twelve keys in a fixed
 * order, handing every value, null or not, to its delegate. The delegates are resolved once from
 * the Moshi passed to the constructor and reused on every call.
 */
package com.quadator.consumption.entitiesModule.lessonsInProgramme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<Author>() {
  /**
   * Positions here must match the when branches in fromJson: "username" is 0 and "live_minutes" is
   * 11, so reordering keys without renumbering the branches would put values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username",
      "first_name", "last_name", "bio", "uid", "avatar", "is_verified_educator",
      "followers_count", "follows_count", "profile_since", "avg_rating", "live_minutes")

  /**
   * One String adapter serves all ten String fields; the last argument is only the property name
   * Moshi uses in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "username")

  /**
   * javaObjectType asks for the boxed Boolean, so is_verified_educator can decode to null instead
   * of requiring true or false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isVerifiedEducator")

  /**
   * Only live_minutes is read as a number; the counts and avg_rating are decoded as strings by the
   * String adapter.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "liveMinutes")

  /**
   * Capacity 28 is exactly "GeneratedJsonAdapter(" (21) plus "Author" (6) plus ")" (1).
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(")
      append("Author")
      append(')')
    }

  /**
   * Every field starts as null, so a missing key and an explicit JSON null both end as null; a key
   * that appears twice is read twice and the last value wins.
   */
  override fun fromJson(reader: JsonReader): Author {
    reader.beginObject()
    var username: String? = null
    var `firstName`: String? = null
    var `lastName`: String? = null
    var bio: String? = null
    var uid: String? = null
    var avatar: String? = null
    var `isVerifiedEducator`: Boolean? = null
    var `followersCount`: String? = null
    var `followsCount`: String? = null
    var `profileSince`: String? = null
    var `avgRating`: String? = null
    var `liveMinutes`: Long? = null
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options.
      when (reader.selectName(options)) {
        0 -> username = nullableStringAdapter.fromJson(reader)
        1 -> `firstName` = nullableStringAdapter.fromJson(reader)
        2 -> `lastName` = nullableStringAdapter.fromJson(reader)
        3 -> bio = nullableStringAdapter.fromJson(reader)
        4 -> uid = nullableStringAdapter.fromJson(reader)
        5 -> avatar = nullableStringAdapter.fromJson(reader)
        6 -> `isVerifiedEducator` = nullableBooleanAdapter.fromJson(reader)
        7 -> `followersCount` = nullableStringAdapter.fromJson(reader)
        8 -> `followsCount` = nullableStringAdapter.fromJson(reader)
        9 -> `profileSince` = nullableStringAdapter.fromJson(reader)
        10 -> `avgRating` = nullableStringAdapter.fromJson(reader)
        11 -> `liveMinutes` = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so unknown
          // keys do not break parsing.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves the reader positioned for an enclosing parser, such as a
    // list of authors.
    reader.endObject()
    return Author(
        username = username,
        firstName = `firstName`,
        lastName = `lastName`,
        bio = bio,
        uid = uid,
        avatar = avatar,
        isVerifiedEducator = `isVerifiedEducator`,
        followersCount = `followersCount`,
        followsCount = `followsCount`,
        profileSince = `profileSince`,
        avgRating = `avgRating`,
        liveMinutes = `liveMinutes`
    )
  }

  /**
   * A null Author is rejected by throwing; callers that need null handling must wrap this adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Author?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Key strings here must stay identical to the options table, or a written object would not
    // read back into the same fields.
    writer.beginObject()
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("bio")
    nullableStringAdapter.toJson(writer, value_.bio)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("is_verified_educator")
    nullableBooleanAdapter.toJson(writer, value_.isVerifiedEducator)
    writer.name("followers_count")
    nullableStringAdapter.toJson(writer, value_.followersCount)
    writer.name("follows_count")
    nullableStringAdapter.toJson(writer, value_.followsCount)
    writer.name("profile_since")
    nullableStringAdapter.toJson(writer, value_.profileSince)
    writer.name("avg_rating")
    nullableStringAdapter.toJson(writer, value_.avgRating)
    writer.name("live_minutes")
    nullableLongAdapter.toJson(writer, value_.liveMinutes)
    writer.endObject()
  }
}
