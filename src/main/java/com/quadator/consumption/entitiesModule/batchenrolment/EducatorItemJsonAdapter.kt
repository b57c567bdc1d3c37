/*
 * Converts EducatorItem to and from a JSON object whose eleven keys map onto its properties, with
 * four Moshi adapters shared across fields by value type. fromJson walks the keys, stores each
 * decoded value in a local, skips unknown keys and builds the item after the object closes. Every
 * property is nullable, so absent keys simply stay null. toJson writes all eleven keys in
 * declaration order.
 */
package com.quadator.consumption.entitiesModule.batchenrolment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EducatorItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EducatorItem>() {
  /**
   * The position of each name in this list is the index that selectName returns, matching branches
   * 0 to 10 in fromJson; level_id sits at index 8 and is decoded as a LevelInfo.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "username", "avatar",
      "first_name", "last_name", "avatar_v1", "old_avatar", "follower_count", "level_id",
      "upcoming_batches_count", "highlight_words")

  /**
   * One adapter serves all seven string properties, from uid through old_avatar.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  /**
   * javaObjectType requests the boxed Integer type, so a JSON null decodes to null instead of
   * needing a primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "followerCount")

  private val nullableLevelInfoAdapter: JsonAdapter<LevelInfo?> = moshi.adapter(LevelInfo::class.java,
      emptySet(), "levelInfo")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "highlightWords")

  /**
   * Capacity 34 is the exact length: 21 characters of prefix, 12 for EducatorItem and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("EducatorItem").append(')')
  }

  public override fun fromJson(reader: JsonReader): EducatorItem {
    var uid: String? = null
    var username: String? = null
    var avatar: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var avatarV1: String? = null
    var oldAvatar: String? = null
    var followerCount: Int? = null
    var levelInfo: LevelInfo? = null
    var upcomingBatchesCount: Int? = null
    var highlightWords: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uid = nullableStringAdapter.fromJson(reader)
        1 -> username = nullableStringAdapter.fromJson(reader)
        2 -> avatar = nullableStringAdapter.fromJson(reader)
        3 -> firstName = nullableStringAdapter.fromJson(reader)
        4 -> lastName = nullableStringAdapter.fromJson(reader)
        5 -> avatarV1 = nullableStringAdapter.fromJson(reader)
        6 -> oldAvatar = nullableStringAdapter.fromJson(reader)
        // follower_count and upcoming_batches_count share this adapter; a repeated key keeps the
        // last value read.
        7 -> followerCount = nullableIntAdapter.fromJson(reader)
        8 -> levelInfo = nullableLevelInfoAdapter.fromJson(reader)
        9 -> upcomingBatchesCount = nullableIntAdapter.fromJson(reader)
        10 -> highlightWords = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There are no missing-property checks here, unlike in EducatorFilterBlock: an object such as
    // {"uid":"a"} yields an item with ten null properties.
    return EducatorItem(
        uid = uid,
        username = username,
        avatar = avatar,
        firstName = firstName,
        lastName = lastName,
        avatarV1 = avatarV1,
        oldAvatar = oldAvatar,
        followerCount = followerCount,
        levelInfo = levelInfo,
        upcomingBatchesCount = upcomingBatchesCount,
        highlightWords = highlightWords
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EducatorItem?) {
    // Null items are refused; wrapping this adapter with nullSafe() allows them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties still pass through their adapters, so whether their keys appear depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("avatar_v1")
    nullableStringAdapter.toJson(writer, value_.avatarV1)
    writer.name("old_avatar")
    nullableStringAdapter.toJson(writer, value_.oldAvatar)
    writer.name("follower_count")
    nullableIntAdapter.toJson(writer, value_.followerCount)
    // levelInfo is written back under level_id, which keeps round trips symmetric with fromJson.
    writer.name("level_id")
    nullableLevelInfoAdapter.toJson(writer, value_.levelInfo)
    writer.name("upcoming_batches_count")
    nullableIntAdapter.toJson(writer, value_.upcomingBatchesCount)
    writer.name("highlight_words")
    nullableListOfStringAdapter.toJson(writer, value_.highlightWords)
    writer.endObject()
  }
}
