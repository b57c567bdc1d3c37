/*
 * Converts AuthorsItem to and from JSON objects with Moshi's streaming JsonReader and JsonWriter.
 * The constructor takes one delegate adapter per value type from the given Moshi instance, and the
 * read and write paths reuse them. Reading matches each key against a fixed options table by index
 * and fills local variables, then builds the data class once at the end. Writing emits all fifteen
 * keys in a fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Keep one instance per Moshi so the options table and delegate adapters are built only once.
 */
class AuthorsItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthorsItem>() {
  /**
   * The position of each name here is the index that selectName returns, so this order must match
   * the when branches 0 to 14 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_watch_time",
      "years_experience", "last_name", "avatar", "centre_align_avatar", "uid",
      "left_align_avatar", "followers_count", "topic_groups", "right_align_avatar", "first_name",
      "syllabus_tag", "old_avatar", "username", "author_rank")

  /**
   * The last argument is the property name Moshi uses when it reports errors. Because the type is
   * the boxed Long, a JSON null can map to a Kotlin null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "totalWatchTime")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "yearsExperience")

  /**
   * One String adapter serves all eleven string-typed properties, even though its label names only
   * lastName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lastName")

  /**
   * Resolves List of TopicGroupsItem as a parameterized type, so each element is read by whatever
   * adapter Moshi has for TopicGroupsItem.
   */
  private val nullableListOfNullableTopicGroupsItemAdapter:
      JsonAdapter<List<TopicGroupsItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TopicGroupsItem::class.java),
      emptySet(), "topicGroups")

  /**
   * The capacity 33 is the exact length of the result, 21 + 11 + 1 characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AuthorsItem").append(')') }

  override fun fromJson(reader: JsonReader): AuthorsItem {
    // Each local starts as null, so any key absent from the input stays null in the result.
    var totalWatchTime: Long? = null
    var yearsExperience: Int? = null
    var lastName: String? = null
    var avatar: String? = null
    var centreAlignAvatar: String? = null
    var uid: String? = null
    var leftAlignAvatar: String? = null
    var followersCount: String? = null
    var topicGroups: List<TopicGroupsItem?>? = null
    var rightAlignAvatar: String? = null
    var firstName: String? = null
    var syllabusTag: String? = null
    var oldAvatar: String? = null
    var username: String? = null
    var authorRank: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> totalWatchTime = nullableLongAdapter.fromJson(reader)
        1 -> yearsExperience = nullableIntAdapter.fromJson(reader)
        2 -> lastName = nullableStringAdapter.fromJson(reader)
        3 -> avatar = nullableStringAdapter.fromJson(reader)
        4 -> centreAlignAvatar = nullableStringAdapter.fromJson(reader)
        5 -> uid = nullableStringAdapter.fromJson(reader)
        6 -> leftAlignAvatar = nullableStringAdapter.fromJson(reader)
        7 -> followersCount = nullableStringAdapter.fromJson(reader)
        8 -> topicGroups = nullableListOfNullableTopicGroupsItemAdapter.fromJson(reader)
        9 -> rightAlignAvatar = nullableStringAdapter.fromJson(reader)
        10 -> firstName = nullableStringAdapter.fromJson(reader)
        11 -> syllabusTag = nullableStringAdapter.fromJson(reader)
        12 -> oldAvatar = nullableStringAdapter.fromJson(reader)
        13 -> username = nullableStringAdapter.fromJson(reader)
        14 -> authorRank = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come before skipValue, because it consumes the key that selectName left
          // unread and then the value is dropped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object is built only after endObject, so malformed or truncated input throws before any
    // AuthorsItem exists.
    return AuthorsItem(
        totalWatchTime = totalWatchTime,
        yearsExperience = yearsExperience,
        lastName = lastName,
        avatar = avatar,
        centreAlignAvatar = centreAlignAvatar,
        uid = uid,
        leftAlignAvatar = leftAlignAvatar,
        followersCount = followersCount,
        topicGroups = topicGroups,
        rightAlignAvatar = rightAlignAvatar,
        firstName = firstName,
        syllabusTag = syllabusTag,
        oldAvatar = oldAvatar,
        username = username,
        authorRank = authorRank,
        )
  }

  override fun toJson(writer: JsonWriter, value: AuthorsItem?) {
    // A null top-level value is refused. Callers who need nulls must use nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each key is written even when its property is null. The delegate then writes null, and the
    // writer's null settings decide whether the pair appears.
    writer.name("total_watch_time")
    nullableLongAdapter.toJson(writer, value.totalWatchTime)
    writer.name("years_experience")
    nullableIntAdapter.toJson(writer, value.yearsExperience)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value.avatar)
    writer.name("centre_align_avatar")
    nullableStringAdapter.toJson(writer, value.centreAlignAvatar)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("left_align_avatar")
    nullableStringAdapter.toJson(writer, value.leftAlignAvatar)
    writer.name("followers_count")
    nullableStringAdapter.toJson(writer, value.followersCount)
    writer.name("topic_groups")
    // A null list and null elements are both passed to the list adapter as they are.
    nullableListOfNullableTopicGroupsItemAdapter.toJson(writer, value.topicGroups)
    writer.name("right_align_avatar")
    nullableStringAdapter.toJson(writer, value.rightAlignAvatar)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("syllabus_tag")
    nullableStringAdapter.toJson(writer, value.syllabusTag)
    writer.name("old_avatar")
    nullableStringAdapter.toJson(writer, value.oldAvatar)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value.username)
    writer.name("author_rank")
    nullableIntAdapter.toJson(writer, value.authorRank)
    // endObject closes the object opened by beginObject, so each name written in between must have
    // been followed by exactly one value.
    writer.endObject()
  }
}
