/*
 * Converts an educator record between a JSON object and SubjectWiseEducatorResponse.Educator.
 * Reading walks the object's keys and matches each one against a fixed name table. Each value is
 * decoded with a nullable adapter for its type, and the keys that were seen are recorded in a
 * bitmask. When all twelve keys are present the constructor is called directly; otherwise a
 * reflected constructor that takes the mask fills in defaults for the missing ones and is cached
 * for later calls. Writing emits every property under its JSON key in a fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubjectWiseEducatorResponse_EducatorJsonAdapter(moshi: Moshi) :
  JsonAdapter<SubjectWiseEducatorResponse.Educator>() {
  /**
   * The position of each name sets the index selectName returns, and the when branches in fromJson
   * and the bit each branch clears both follow that index, so reordering this list alone breaks
   * the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "avatar_v1",
      "first_name", "follower_count", "is_following", "last_name", "level_id", "old_avatar",
      "permalink", "relative_link", "uid", "username")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "avatar")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "followerCount")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollowing")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "levelId")

  /**
   * Holds the reflected defaults constructor after first use; concurrent first calls may each look
   * it up, which only repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<SubjectWiseEducatorResponse.Educator>? = null

  /**
   * Capacity 58 is the exact length of the returned text.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("SubjectWiseEducatorResponse.Educator").append(')') }

  override fun fromJson(reader: JsonReader): SubjectWiseEducatorResponse.Educator {
    var avatar: String? = null
    var avatarV1: String? = null
    var firstName: String? = null
    var followerCount: Long? = null
    var isFollowing: Boolean? = null
    var lastName: String? = null
    var levelId: Int? = null
    var avatarWithOutBg: String? = null
    var permalink: String? = null
    var relativeLink: String? = null
    var uid: String? = null
    var username: String? = null
    // Starts with every bit set, and each key read clears its own bit, so a bit still set
    // afterwards means that key never appeared; a key holding JSON null still clears its bit, so
    // an explicit null replaces the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            avatar = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1.inv())
        }
        1 -> {
            avatarV1 = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (2.inv())
        }
        2 -> {
            firstName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (4.inv())
        }
        3 -> {
            followerCount = nullableLongAdapter.fromJson(reader)
            mask0 = mask0 and (8.inv())
        }
        4 -> {
            isFollowing = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and (16.inv())
        }
        5 -> {
            lastName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (32.inv())
        }
        6 -> {
            levelId = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (64.inv())
        }
        7 -> {
            avatarWithOutBg = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (128.inv())
        }
        8 -> {
            permalink = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (256.inv())
        }
        9 -> {
            relativeLink = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (512.inv())
        }
        10 -> {
            uid = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1024.inv())
        }
        11 -> {
            username = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (2048.inv())
        }
        -1 -> {
          // Keys missing from the table are dropped together with their value, however deeply
          // nested it is.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4096 is -1 with the low twelve bits cleared, meaning every key was seen; if only uid and
    // username arrive, mask0 is -1 - 1024 - 2048 = -3073, so the reflected path below runs.
    if (mask0 == -4096) {
      return SubjectWiseEducatorResponse.Educator(
          avatar = avatar,
          avatarV1 = avatarV1,
          firstName = firstName,
          followerCount = followerCount,
          isFollowing = isFollowing,
          lastName = lastName,
          levelId = levelId,
          avatarWithOutBg = avatarWithOutBg,
          permalink = permalink,
          relativeLink = relativeLink,
          uid = uid,
          username = username
      )
    } else {
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
        // This constructor takes the twelve values, the mask and a marker slot, and for each
        // parameter whose bit is still set it uses the class's declared default instead of the
        // null passed in.
        constructorRef = SubjectWiseEducatorResponse.Educator::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Long::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }
      return constructorRef.newInstance(avatar, avatarV1, firstName, followerCount, isFollowing,
          lastName, levelId, avatarWithOutBg, permalink, relativeLink, uid, username, mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, educator: SubjectWiseEducatorResponse.Educator?) {
    // A null educator is rejected, so callers that need null output must wrap this adapter with
    // nullSafe().
    if (educator == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null properties are still handed to their adapters; whether the key then appears with a null
    // value depends on the writer's serializeNulls setting.
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, educator.avatar)
    writer.name("avatar_v1")
    nullableStringAdapter.toJson(writer, educator.avatarV1)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, educator.firstName)
    writer.name("follower_count")
    nullableLongAdapter.toJson(writer, educator.followerCount)
    writer.name("is_following")
    nullableBooleanAdapter.toJson(writer, educator.isFollowing)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, educator.lastName)
    writer.name("level_id")
    nullableIntAdapter.toJson(writer, educator.levelId)
    // The avatarWithOutBg property goes under the old_avatar key, matching how fromJson reads it.
    writer.name("old_avatar")
    nullableStringAdapter.toJson(writer, educator.avatarWithOutBg)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, educator.permalink)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, educator.relativeLink)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, educator.uid)
    writer.name("username")
    nullableStringAdapter.toJson(writer, educator.username)
    writer.endObject()
  }
}
