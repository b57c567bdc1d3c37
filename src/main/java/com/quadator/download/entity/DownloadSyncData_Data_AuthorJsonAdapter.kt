/*
 * Reads and writes DownloadSyncData.Data.Author as a JSON object whose thirteen snake_case keys
 * map to camelCase properties. Three adapters from Moshi are shared across the fields: one for
 * strings, one for nullable Booleans and one for an untyped value. fromJson dispatches each key by
 * its index in options and records the keys it saw in a bitmask. It then chooses between the plain
 * constructor and a defaults-taking one that is found by reflection and cached. toJson emits all
 * thirteen keys in the same order as options.
 */
package com.quadator.download.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DownloadSyncData_Data_AuthorJsonAdapter(moshi: Moshi) :
    JsonAdapter<DownloadSyncData.Data.Author>() {
  /**
   * Indexes 0 to 12 here match the when branches in fromJson and the mask bits 0x1 through 0x1000;
   * inserting a key shifts every index after it.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "avatar",
          "avatar_v1",
          "bio",
          "first_name",
          "followers_count",
          "follows_count",
          "is_following",
          "is_verified_educator",
          "last_name",
          "plus_masthead",
          "posts_count",
          "uid",
          "username"
      )

  /**
   * One String adapter serves avatar, avatar_v1, bio, both names, the three count keys, uid and
   * username.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "avatar")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollowing")

  /**
   * plus_masthead is decoded into whatever general value Moshi's Any adapter produces, such as a
   * map, list, string, Double or Boolean, and written back the same way.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> =
      moshi.adapter(Any::class.java, emptySet(), "plusMasthead")

  /**
   * Filled on the first decode that misses a key, then reused; a race only repeats the same
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DownloadSyncData.Data.Author>? = null

  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("DownloadSyncData.Data.Author").append(')')
  }

  override fun fromJson(reader: JsonReader): DownloadSyncData.Data.Author {
    var avatar: String? = null
    var avatarV1: String? = null
    var bio: String? = null
    var firstName: String? = null
    var followersCount: String? = null
    var followsCount: String? = null
    var isFollowing: Boolean? = null
    var isVerifiedEducator: Boolean? = null
    var lastName: String? = null
    var plusMasthead: Any? = null
    var postsCount: String? = null
    var uid: String? = null
    var username: String? = null
    // Each of the thirteen branches clears one bit, from 0x1 for avatar to 0x1000 for username,
    // whether the value read is null or not.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          avatar = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }

        1 -> {
          avatarV1 = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }

        2 -> {
          bio = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }

        3 -> {
          firstName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }

        4 -> {
          followersCount = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }

        5 -> {
          followsCount = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }

        // is_following and is_verified_educator use the boxed Boolean adapter, so JSON null yields
        // a null property rather than false.
        6 -> {
          isFollowing = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }

        7 -> {
          isVerifiedEducator = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }

        8 -> {
          lastName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }

        9 -> {
          plusMasthead = this.nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }

        10 -> {
          postsCount = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }

        11 -> {
          uid = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }

        12 -> {
          username = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }

        -1 -> {
          // Unknown keys have both name and value consumed so the loop moves on to the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 12 of -1 leaves -8192, so this branch runs only when all thirteen keys
    // appeared. Missing only username leaves 0x1000 set, giving -4096 and the reflective path.
    return if (mask0 == -8192) {
      DownloadSyncData.Data.Author(
          avatar = avatar,
          avatarV1 = avatarV1,
          bio = bio,
          firstName = firstName,
          followersCount = followersCount,
          followsCount = followsCount,
          isFollowing = isFollowing,
          isVerifiedEducator = isVerifiedEducator,
          lastName = lastName,
          plusMasthead = plusMasthead,
          postsCount = postsCount,
          uid = uid,
          username = username
      )
    } else {
      // Parameter types must follow the property order exactly: six Strings, two boxed Booleans, a
      // String, Any, three Strings, then the Int mask and the marker.
      val localConstructor: Constructor<DownloadSyncData.Data.Author> =
          this.constructorRef ?:
              DownloadSyncData.Data.Author::class.java.getDeclaredConstructor(
                      String::class.java,
                      String::class.java,
                      String::class.java,
                      String::class.java,
                      String::class.java,
                      String::class.java,
                      Boolean::class.javaObjectType,
                      Boolean::class.javaObjectType,
                      String::class.java,
                      Any::class.java,
                      String::class.java,
                      String::class.java,
                      String::class.java,
                      Int::class.javaPrimitiveType,
                      Util.DEFAULT_CONSTRUCTOR_MARKER
                  )
                  .also { this.constructorRef = it }
      // mask0 tells the constructor which parameters to replace with their defaults; the final
      // null fills the marker slot.
      localConstructor.newInstance(
          avatar,
          avatarV1,
          bio,
          firstName,
          followersCount,
          followsCount,
          isFollowing,
          isVerifiedEducator,
          lastName,
          plusMasthead,
          postsCount,
          uid,
          username,
          mask0,
          null
      )
    }
  }

  /**
   * Null input throws instead of writing JSON null; use nullSafe() for nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: DownloadSyncData.Data.Author?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    this.nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("avatar_v1")
    this.nullableStringAdapter.toJson(writer, value_.avatarV1)
    writer.name("bio")
    this.nullableStringAdapter.toJson(writer, value_.bio)
    writer.name("first_name")
    this.nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("followers_count")
    this.nullableStringAdapter.toJson(writer, value_.followersCount)
    writer.name("follows_count")
    this.nullableStringAdapter.toJson(writer, value_.followsCount)
    writer.name("is_following")
    this.nullableBooleanAdapter.toJson(writer, value_.isFollowing)
    writer.name("is_verified_educator")
    this.nullableBooleanAdapter.toJson(writer, value_.isVerifiedEducator)
    writer.name("last_name")
    this.nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("plus_masthead")
    this.nullableAnyAdapter.toJson(writer, value_.plusMasthead)
    writer.name("posts_count")
    this.nullableStringAdapter.toJson(writer, value_.postsCount)
    writer.name("uid")
    this.nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("username")
    this.nullableStringAdapter.toJson(writer, value_.username)
    writer.endObject()
  }
}
