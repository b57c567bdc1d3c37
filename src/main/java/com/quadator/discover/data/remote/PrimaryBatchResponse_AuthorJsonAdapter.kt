/*
 * Converts one author JSON object into PrimaryBatchResponse.Author and back, handling ten fields
 * with the same scheme used for the batch response: read into locals, mark in a mask, then
 * construct. Keys found while reading clear bits in mask0. If all ten were present, the primary
 * constructor is called; otherwise a cached reflective constructor fills the missing fields with
 * their defaults. Topic groups are read and written through a List adapter resolved from Moshi,
 * and toJson emits all ten keys in a fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrimaryBatchResponse_AuthorJsonAdapter(moshi: Moshi) :
    JsonAdapter<PrimaryBatchResponse.Author>() {
  /**
   * The index order here drives the when branches and the mask bits: "followers_count" is index 2
   * and clears 0x4, and "years_experience" is index 9 and clears 0x200.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "first_name",
      "followers_count", "last_name", "total_watch_time", "old_avatar", "topic_groups", "uid",
      "username", "years_experience")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "avatar")

  /**
   * Uses the boxed Long type so a JSON null is accepted; shared by followers_count and
   * total_watch_time.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "followersCount")

  private val nullableListOfNullableTopicGroupAdapter:
      JsonAdapter<List<PrimaryBatchResponse.TopicGroup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PrimaryBatchResponse.TopicGroup::class.java), emptySet(), "topicGroups")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "yearsExperience")

  @Volatile
  private var constructorRef: Constructor<PrimaryBatchResponse.Author>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PrimaryBatchResponse.Author").append(')') }

  override fun fromJson(reader: JsonReader): PrimaryBatchResponse.Author {
    // Starts with every bit set, so any bit still set after the loop marks a parameter that was
    // absent and will take its default.
    var mask0 = -1
    var avatar: String? = null
    var firstName: String? = null
    var followersCount: Long? = null
    var lastName: String? = null
    var totalWatchTimeMinutes: Long? = null
    var oldAvatar: String? = null
    var topicGroups: List<PrimaryBatchResponse.TopicGroup>? = null
    var uid: String? = null
    var username: String? = null
    var yearsExperience: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must consume the unknown key before skipValue can drop its value.
          reader.skipValue()
        }
        0 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so it overrides the default with null
          // instead of keeping the default.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          followersCount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          // The JSON key total_watch_time fills totalWatchTimeMinutes, and the number is stored as
          // read with no conversion.
          totalWatchTimeMinutes = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          oldAvatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          topicGroups = nullableListOfNullableTopicGroupAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          username = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          yearsExperience = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xFFFFFC00 has the low ten bits cleared, so it matches only when all ten keys appeared; a
    // body missing only "username" leaves bit 0x100 set, giving 0xFFFFFD00 and the reflective
    // path.
    if (mask0 == 0xFFFFFC00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return PrimaryBatchResponse.Author(
        avatar,
        firstName,
        followersCount,
        lastName,
        totalWatchTimeMinutes,
        oldAvatar,
        topicGroups,
        uid,
        username,
        yearsExperience
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("LocalVariableName")
      var localConstructor: Constructor<PrimaryBatchResponse.Author>? = this.constructorRef
      if (localConstructor == null) {
        // The parameter types must match the declared order exactly, followed by the int mask and
        // the marker type of Kotlin's defaults constructor; any mismatch makes
        // getDeclaredConstructor throw NoSuchMethodException.
        localConstructor = PrimaryBatchResponse.Author::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Long::class.javaObjectType,
            String::class.java, Long::class.javaObjectType, String::class.java,
            List::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The mask tells the constructor which parameters to replace with defaults, and null is
      // passed for the marker.
      return localConstructor.newInstance(
        avatar,
        firstName,
        followersCount,
        lastName,
        totalWatchTimeMinutes,
        oldAvatar,
        topicGroups,
        uid,
        username,
        yearsExperience,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, author: PrimaryBatchResponse.Author?) {
    // Null authors are rejected here; callers that need to write null must use a nullSafe wrapper.
    if (author == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all ten keys in options order, leaving null handling to each field adapter and the
    // writer.
    writer.beginObject()
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, author.avatar)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, author.firstName)
    writer.name("followers_count")
    nullableLongAdapter.toJson(writer, author.followersCount)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, author.lastName)
    writer.name("total_watch_time")
    nullableLongAdapter.toJson(writer, author.totalWatchTimeMinutes)
    writer.name("old_avatar")
    nullableStringAdapter.toJson(writer, author.oldAvatar)
    writer.name("topic_groups")
    nullableListOfNullableTopicGroupAdapter.toJson(writer, author.topicGroups)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, author.uid)
    writer.name("username")
    nullableStringAdapter.toJson(writer, author.username)
    writer.name("years_experience")
    nullableIntAdapter.toJson(writer, author.yearsExperience)
    writer.endObject()
  }
}
