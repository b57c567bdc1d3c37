/*
 * Converts CommunityDetailsResponse to and from JSON with Moshi's streaming reader and writer. The
 * constructor asks Moshi once for a delegate adapter per value type, and fromJson and toJson reuse
 * those adapters on every call. Reading matches each key against a prebuilt options table, stores
 * the decoded value in a local, and builds the response once the object ends. Writing emits all
 * twelve keys in a fixed order, and both key lists must stay in step with the @Json annotations on
 * the model.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.community.api.data.Educator
import com.quadator.community.api.data.Goal

/**
 * A `JsonAdapter` for [CommunityDetailsResponse] with Moshi.
 */
public class CommunityDetailsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommunityDetailsResponse>() {
  /**
   * Presizing to 46 gives exactly the length of GeneratedJsonAdapter( (21 characters) plus
   * CommunityDetailsResponse (24) plus the closing parenthesis (1).
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CommunityDetailsResponse").append(')')
  }

  /**
   * selectName returns a name's index in this list, so the branch numbers in fromJson depend on
   * this order. Inserting a key in the middle means renumbering every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "author", "goal",
      "is_active", "latest_post_uid", "last_seen_post_uid", "active_followers_count",
      "is_community_member", "is_muted", "is_community_enabled", "posts_count", "flags")

  /**
   * One String adapter serves uid, latest_post_uid and last_seen_post_uid, and several fields
   * likewise share each of the Boolean and Long adapters below.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  private val nullableEducatorAdapter: JsonAdapter<Educator?> = moshi.adapter(Educator::class.java,
      emptySet(), "author")

  private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java, emptySet(),
      "goal")

  /**
   * javaObjectType requests the boxed java.lang.Boolean, so a JSON null decodes to null instead of
   * failing as a primitive would; the Long adapter works the same way.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "activeFollowersCount")

  private val nullableCommunityDetailsFlagsAdapter:
      JsonAdapter<CommunityDetailsResponse.CommunityDetailsFlags?> =
      moshi.adapter(CommunityDetailsResponse.CommunityDetailsFlags::class.java, emptySet(), "flags")

  /**
   * Every local starts as null, so a key absent from the object leaves its property null. A key
   * that appears twice is assigned twice, and the later value wins.
   */
  public override fun fromJson(reader: JsonReader): CommunityDetailsResponse {
    var uid: String? = null
    var author: Educator? = null
    var goal: Goal? = null
    var isActive: Boolean? = null
    var latestPostUid: String? = null
    var lastSeenPostUid: String? = null
    var activeFollowersCount: Long? = null
    var isCommunityMember: Boolean? = null
    var isMuted: Boolean? = null
    var isCommunityEnabled: Boolean? = null
    var postsCount: Long? = null
    var flags: CommunityDetailsResponse.CommunityDetailsFlags? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For example, is_muted is at index 8 in options, so its value is decoded as a Boolean into
      // isMuted.
      when (reader.selectName(options)) {
        0 -> uid = nullableStringAdapter.fromJson(reader)
        1 -> author = nullableEducatorAdapter.fromJson(reader)
        2 -> goal = nullableGoalAdapter.fromJson(reader)
        3 -> isActive = nullableBooleanAdapter.fromJson(reader)
        4 -> latestPostUid = nullableStringAdapter.fromJson(reader)
        5 -> lastSeenPostUid = nullableStringAdapter.fromJson(reader)
        6 -> activeFollowersCount = nullableLongAdapter.fromJson(reader)
        7 -> isCommunityMember = nullableBooleanAdapter.fromJson(reader)
        8 -> isMuted = nullableBooleanAdapter.fromJson(reader)
        9 -> isCommunityEnabled = nullableBooleanAdapter.fromJson(reader)
        10 -> postsCount = nullableLongAdapter.fromJson(reader)
        11 -> flags = nullableCommunityDetailsFlagsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue together drop an unknown key along with its whole value,
          // including any nested object or array, so extra fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    // endObject must follow the loop so that the reader sits just past this object for whatever
    // the caller reads next.
    reader.endObject()
    return CommunityDetailsResponse(
        uid = uid,
        author = author,
        goal = goal,
        isActive = isActive,
        latestPostUid = latestPostUid,
        lastSeenPostUid = lastSeenPostUid,
        activeFollowersCount = activeFollowersCount,
        isCommunityMember = isCommunityMember,
        isMuted = isMuted,
        isCommunityEnabled = isCommunityEnabled,
        postsCount = postsCount,
        flags = flags
    )
  }

  /**
   * Only the response itself is rejected when null; its properties may be null. Null properties
   * still go to the writer, and Moshi's JsonWriter drops such a name/value pair unless
   * serializeNulls is enabled.
   */
  public override fun toJson(writer: JsonWriter, value: CommunityDetailsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("author")
    nullableEducatorAdapter.toJson(writer, value.author)
    writer.name("goal")
    nullableGoalAdapter.toJson(writer, value.goal)
    writer.name("is_active")
    nullableBooleanAdapter.toJson(writer, value.isActive)
    writer.name("latest_post_uid")
    nullableStringAdapter.toJson(writer, value.latestPostUid)
    writer.name("last_seen_post_uid")
    nullableStringAdapter.toJson(writer, value.lastSeenPostUid)
    writer.name("active_followers_count")
    nullableLongAdapter.toJson(writer, value.activeFollowersCount)
    writer.name("is_community_member")
    nullableBooleanAdapter.toJson(writer, value.isCommunityMember)
    writer.name("is_muted")
    nullableBooleanAdapter.toJson(writer, value.isMuted)
    writer.name("is_community_enabled")
    nullableBooleanAdapter.toJson(writer, value.isCommunityEnabled)
    writer.name("posts_count")
    nullableLongAdapter.toJson(writer, value.postsCount)
    writer.name("flags")
    nullableCommunityDetailsFlagsAdapter.toJson(writer, value.flags)
    writer.endObject()
  }
}
