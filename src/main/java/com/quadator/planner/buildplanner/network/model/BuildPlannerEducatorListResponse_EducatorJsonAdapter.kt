/*
 * Converts one educator JSON object to BuildPlannerEducatorListResponse.Educator and back through
 * Moshi, using four value adapters fetched once from the Moshi instance when the adapter is built.
 * Reading walks the object key by key and stores each recognised value into a local that starts as
 * null. It then calls the data class constructor with all fourteen locals, and because no property
 * has a default, a missing key simply stays null. Writing emits all fourteen keys in a fixed order
 * under their JSON names, so avatarWithoutBg goes back out as old_avatar.
 */
package com.quadator.planner.buildplanner.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BuildPlannerEducatorListResponse_EducatorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BuildPlannerEducatorListResponse.Educator>() {
  /**
   * The position of each name is the index selectName returns, so fromJson's cases 0 to 13 and
   * this list must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "username", "first_name",
      "last_name", "avatar", "is_following", "followers_count", "level_info", "avatar_v1",
      "old_avatar", "bio", "topic_display", "type", "entity_id")

  /**
   * One string adapter serves all eleven string-typed properties; "uid" only labels lookup errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  /**
   * The boxed types from javaObjectType let is_following and followers_count read as null instead
   * of failing on a JSON null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isFollowing")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "followerCount")

  /**
   * level_info is a nested object read by the adapter Moshi supplies for LevelInfo, so that
   * class's own level_id mapping applies inside it.
   */
  private val nullableLevelInfoAdapter: JsonAdapter<BuildPlannerEducatorListResponse.LevelInfo?> =
      moshi.adapter(BuildPlannerEducatorListResponse.LevelInfo::class.java, emptySet(), "levelInfo")

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("BuildPlannerEducatorListResponse.Educator")
    append(')')
  }

  override fun fromJson(reader: JsonReader): BuildPlannerEducatorListResponse.Educator {
    var uid: String? = null
    var username: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var avatar: String? = null
    var isFollowing: Boolean? = null
    var followerCount: Long? = null
    var levelInfo: BuildPlannerEducatorListResponse.LevelInfo? = null
    var avatarV1: String? = null
    var avatarWithoutBg: String? = null
    var bio: String? = null
    var topicDisplay: String? = null
    var type: String? = null
    var entityId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> uid = nullableStringAdapter.fromJson(reader)
        1 -> username = nullableStringAdapter.fromJson(reader)
        2 -> firstName = nullableStringAdapter.fromJson(reader)
        3 -> lastName = nullableStringAdapter.fromJson(reader)
        4 -> avatar = nullableStringAdapter.fromJson(reader)
        5 -> isFollowing = nullableBooleanAdapter.fromJson(reader)
        6 -> followerCount = nullableLongAdapter.fromJson(reader)
        7 -> levelInfo = nullableLevelInfoAdapter.fromJson(reader)
        8 -> avatarV1 = nullableStringAdapter.fromJson(reader)
        9 -> avatarWithoutBg = nullableStringAdapter.fromJson(reader)
        10 -> bio = nullableStringAdapter.fromJson(reader)
        11 -> topicDisplay = nullableStringAdapter.fromJson(reader)
        12 -> type = nullableStringAdapter.fromJson(reader)
        13 -> entityId = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // For {"uid":"a1","level_info":{"level_id":3}}, uid is "a1", levelInfo has levelId 3, and the
    // other twelve properties are null.
    return BuildPlannerEducatorListResponse.Educator(
      uid = uid,
      username = username,
      firstName = firstName,
      lastName = lastName,
      avatar = avatar,
      isFollowing = isFollowing,
      followerCount = followerCount,
      levelInfo = levelInfo,
      avatarV1 = avatarV1,
      avatarWithoutBg = avatarWithoutBg,
      bio = bio,
      topicDisplay = topicDisplay,
      type = type,
      entityId = entityId
    )
  }

  override fun toJson(writer: JsonWriter, value_: BuildPlannerEducatorListResponse.Educator?) {
    // This adapter cannot write a null educator itself; a nullSafe() wrapper has to handle null
    // before reaching here.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A null property goes out as its name followed by null, which the writer keeps or drops
    // according to its serializeNulls setting.
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("is_following")
    nullableBooleanAdapter.toJson(writer, value_.isFollowing)
    writer.name("followers_count")
    nullableLongAdapter.toJson(writer, value_.followerCount)
    writer.name("level_info")
    nullableLevelInfoAdapter.toJson(writer, value_.levelInfo)
    writer.name("avatar_v1")
    nullableStringAdapter.toJson(writer, value_.avatarV1)
    writer.name("old_avatar")
    nullableStringAdapter.toJson(writer, value_.avatarWithoutBg)
    writer.name("bio")
    nullableStringAdapter.toJson(writer, value_.bio)
    writer.name("topic_display")
    nullableStringAdapter.toJson(writer, value_.topicDisplay)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("entity_id")
    nullableStringAdapter.toJson(writer, value_.entityId)
    writer.endObject()
  }
}
