/*
 * Converts an Author to and from a JSON object whose keys are snake_case names, through Moshi.
 * fromJson reads each key, picks a value adapter by the key's position in options, and then builds
 * one Author from the collected values. toJson writes the same thirteen keys in the same order.
 * Every Author field here is nullable, so an absent key reads back as null.
 */
package com.quadator.search.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Author>() {
  /**
   * The position of each name is the number that selectName returns, so the branches in fromJson
   * must follow this exact order. For example, "uid" is at index 6. Reordering this list without
   * changing those branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "avatar_v1",
      "first_name", "last_name", "permalink", "relative_link", "uid", "username",
      "followers_count", "author_details", "level_id", "level_info", "is_following")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "avatar")

  /**
   * author_details holds another Author, so this adapter handles nesting of the same type, one
   * level per nested object.
   */
  private val authorAdapter: JsonAdapter<Author?> = moshi.adapter(Author::class.java, setOf(),
      "authorDetails")

  /**
   * The boxed Integer class gives a nullable Int, so a JSON null or a missing level_id becomes
   * null rather than 0.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf(),
      "levelId")

  private val levelInfoAdapter: JsonAdapter<LevelInfo?> = moshi.adapter(LevelInfo::class.java,
      setOf(), "levelInfo")

  /**
   * The boxed Boolean likewise keeps null apart from false.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      setOf(), "isFollowing")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Author").append(')') }

  override fun fromJson(reader: JsonReader): Author {
    // Each local starts as null, so any key that does not appear leaves its field null.
    var avatar: String? = null
    var avatarV1: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var permalink: String? = null
    var relativeLink: String? = null
    var uid: String? = null
    var username: String? = null
    var followersCount: String? = null
    var authorDetails: Author? = null
    var levelId: Int? = null
    var levelInfo: LevelInfo? = null
    var isFollowing: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one. A name not in options
      // gives -1, and its name and value are skipped.
      when (reader.selectName(options)) {
        0 -> avatar = stringAdapter.fromJson(reader)
        1 -> avatarV1 = stringAdapter.fromJson(reader)
        2 -> firstName = stringAdapter.fromJson(reader)
        3 -> lastName = stringAdapter.fromJson(reader)
        4 -> permalink = stringAdapter.fromJson(reader)
        5 -> relativeLink = stringAdapter.fromJson(reader)
        6 -> uid = stringAdapter.fromJson(reader)
        7 -> username = stringAdapter.fromJson(reader)
        8 -> followersCount = stringAdapter.fromJson(reader)
        9 -> authorDetails = authorAdapter.fromJson(reader)
        10 -> levelId = intAdapter.fromJson(reader)
        11 -> levelInfo = levelInfoAdapter.fromJson(reader)
        12 -> isFollowing = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so an empty object {} yields an Author with every field null.
    return Author(
        avatar = avatar,
        avatarV1 = avatarV1,
        firstName = firstName,
        lastName = lastName,
        permalink = permalink,
        relativeLink = relativeLink,
        uid = uid,
        username = username,
        followersCount = followersCount,
        authorDetails = authorDetails,
        levelId = levelId,
        levelInfo = levelInfo,
        isFollowing = isFollowing
    )
  }

  override fun toJson(writer: JsonWriter, value_: Author?) {
    // Only a non-null Author can be written here. A nullable value has to go through nullSafe()
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("avatar_v1")
    stringAdapter.toJson(writer, value_.avatarV1)
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("permalink")
    stringAdapter.toJson(writer, value_.permalink)
    writer.name("relative_link")
    stringAdapter.toJson(writer, value_.relativeLink)
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("followers_count")
    stringAdapter.toJson(writer, value_.followersCount)
    writer.name("author_details")
    authorAdapter.toJson(writer, value_.authorDetails)
    // A null level_id reaches the writer as JSON null, and the writer's own null setting decides
    // whether that name is kept.
    writer.name("level_id")
    intAdapter.toJson(writer, value_.levelId)
    writer.name("level_info")
    levelInfoAdapter.toJson(writer, value_.levelInfo)
    writer.name("is_following")
    booleanAdapter.toJson(writer, value_.isFollowing)
    writer.endObject()
  }
}
