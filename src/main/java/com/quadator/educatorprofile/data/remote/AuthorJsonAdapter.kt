/*
 * Converts JSON objects to and from Author instances using Moshi. fromJson reads keys in any order
 * and matches each one against the options table. It hands each value to a nested adapter for
 * String, Boolean, PlusMasthead or LevelInfo, and a bitmask records which keys it saw. After the
 * object closes, the mask decides between a plain constructor call and a reflective call to
 * Author's defaults constructor, which is looked up when first needed and kept in constructorRef.
 * toJson writes all eighteen properties back under the same JSON names in a fixed order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
public class AuthorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Author>() {
  /**
   * Each name's position here is the index selectName returns, so the when branches in fromJson
   * and the mask bits (index n clears bit 2^n) depend on this order. Inserting or reordering a
   * name means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "bio", "first_name",
      "last_name", "uid", "plus_masthead", "old_avatar", "is_verified_educator", "followers_count",
      "avatar_v1", "avatar", "avatar_v2", "is_following", "posts_count", "level_info",
      "follows_count", "permalink", "relative_link")

  /**
   * One String adapter serves every string property, including counts such as followers_count,
   * which stay as text rather than being parsed as numbers.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "username")

  private val nullablePlusMastheadAdapter: JsonAdapter<PlusMasthead?> =
      moshi.adapter<PlusMasthead?>(PlusMasthead::class.java, emptySet(), "plusMasthead")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null can be read as null instead of
   * failing as a primitive boolean would.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "isVerifiedEducator")

  private val nullableLevelInfoAdapter: JsonAdapter<LevelInfo?> =
      moshi.adapter<LevelInfo?>(LevelInfo::class.java, emptySet(), "levelInfo")

  @Volatile
  private var constructorRef: Constructor<Author>? = null


  /**
   * Presized to 28, the exact length of "GeneratedJsonAdapter(Author)".
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Author").append(')')
  }

  /**
   * Expects the reader to be at the start of an object. Every property starts as null and changes
   * only if its key appears.
   */
  override fun fromJson(reader: JsonReader): Author {
      var username: String? = null
      var bio: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var uid: String? = null
      var plusMasthead: PlusMasthead? = null
      var oldAvatar: String? = null
      var isVerifiedEducator: Boolean? = null
      var followersCount: String? = null
      var avatarV1: String? = null
      var avatar: String? = null
      var avatarV2: String? = null
      var isFollowing: Boolean? = null
      var postsCount: String? = null
      var levelInfo: LevelInfo? = null
      var followsCount: String? = null
      var permalink: String? = null
      var relativeLink: String? = null
      // -1 has every bit set, and each recognised key clears its own bit. After the loop, a bit
      // still set among the low 18 marks a property whose key never appeared, so its constructor
      // default should apply.
      var _mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          // selectName gives the options index of the next key, or -1 if the key is not listed. A
          // key repeated in one object runs its branch again, so the last value wins.
          when (reader.selectName(options)) {
              0 -> {
                  // A JSON null still clears the bit, so an explicit null reaches the constructor
                  // as null instead of being replaced by a default.
                  username = nullableStringAdapter.fromJson(reader)
                  _mask0 = _mask0 and 1.inv()
              }
              1 -> {
                  bio = nullableStringAdapter.fromJson(reader)
                  _mask0 = _mask0 and 2.inv()
              }
              2 -> {
                  firstName = nullableStringAdapter.fromJson(reader)
                  _mask0 = _mask0 and 4.inv()
              }
              3 -> {
                  lastName = nullableStringAdapter.fromJson(reader)
                  _mask0 = _mask0 and 8.inv()
              }
              4 -> {
                  uid = nullableStringAdapter.fromJson(reader)
                  _mask0 = _mask0 and 16.inv()
              }
              5 -> {
                  plusMasthead = nullablePlusMastheadAdapter.fromJson(reader)
                  _mask0 = _mask0 and 32.inv()
              }
              6 -> {
                  oldAvatar = nullableStringAdapter.fromJson(reader)
                  _mask0 = _mask0 and 64.inv()
              }
              7 -> {
                  isVerifiedEducator = nullableBooleanAdapter.fromJson(reader)
                  _mask0 = _mask0 and 128.inv()
              }
              8 -> {
                  followersCount = nullableStringAdapter.fromJson(reader)
                  _mask0 = _mask0 and 256.inv()
              }
              9 -> {
                  avatarV1 = nullableStringAdapter.fromJson(reader)
                  _mask0 = _mask0 and 512.inv()
              }
              10 -> {
                  avatar = nullableStringAdapter.fromJson(reader)
                  _mask0 = _mask0 and 1024.inv()
              }
              11 -> {
                  avatarV2 = nullableStringAdapter.fromJson(reader)
                  _mask0 = _mask0 and 2048.inv()
              }
              12 -> {
                  isFollowing = nullableBooleanAdapter.fromJson(reader)
                  _mask0 = _mask0 and 4096.inv()
              }
              13 -> {
                  postsCount = nullableStringAdapter.fromJson(reader)
                  _mask0 = _mask0 and 8192.inv()
              }
              14 -> {
                  levelInfo = nullableLevelInfoAdapter.fromJson(reader)
                  _mask0 = _mask0 and 16384.inv()
              }
              15 -> {
                  followsCount = nullableStringAdapter.fromJson(reader)
                  _mask0 = _mask0 and 32768.inv()
              }
              16 -> {
                  permalink = nullableStringAdapter.fromJson(reader)
                  _mask0 = _mask0 and 65536.inv()
              }
              17 -> {
                  relativeLink = nullableStringAdapter.fromJson(reader)
                  _mask0 = _mask0 and 131072.inv()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // skipValue consumes a whole nested object or array, keeping the reader aligned
                  // on the next key.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // 0xfffc0000 is -1 with the low 18 bits cleared, so this holds only when all 18 keys
      // appeared. Example: a body with only username and uid clears bits 0 and 4, leaving bits 1-3
      // and 5-17 set. The mask then differs, and the reflective branch lets Author's defaults fill
      // those sixteen properties.
      if (_mask0 == 0xfffc0000.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          @Suppress("UNCHECKED_CAST")
          return Author(
              username = username,
              bio = bio,
              firstName = firstName,
              lastName = lastName,
              uid = uid,
              plusMasthead = plusMasthead,
              oldAvatar = oldAvatar,
              isVerifiedEducator = isVerifiedEducator,
              followersCount = followersCount,
              avatarV1 = avatarV1,
              avatar = avatar,
              avatarV2 = avatarV2,
              isFollowing = isFollowing,
              postsCount = postsCount,
              levelInfo = levelInfo,
              followsCount = followsCount,
              permalink = permalink,
              relativeLink = relativeLink
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor as some parameters have default values and they're not set
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<Author> = this.constructorRef ?: Author::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              PlusMasthead::class.java, String::class.java, Boolean::class.javaObjectType,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Boolean::class.javaObjectType, String::class.java, LevelInfo::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          // The arguments mirror the parameter types looked up above: the eighteen values in
          // constructor order, then the mask naming which parameters take defaults, then null in
          // the marker slot. A change to Author's constructor must be matched in that type list,
          // this list and the direct call, or the lookup fails at run time.
          return localConstructor.newInstance(
              username,
              bio,
              firstName,
              lastName,
              uid,
              plusMasthead,
              oldAvatar,
              isVerifiedEducator,
              followersCount,
              avatarV1,
              avatar,
              avatarV2,
              isFollowing,
              postsCount,
              levelInfo,
              followsCount,
              permalink,
              relativeLink,
              _mask0,
              null
          )
      }
  }

  /**
   * Writes every property under the names the options table reads, so fromJson can read the output
   * back. A null property is passed to its nested adapter, and how it appears depends on that
   * adapter and the writer.
   */
  override fun toJson(writer: JsonWriter, value_: Author?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("username")
      nullableStringAdapter.toJson(writer, value_.username)
      writer.name("bio")
      nullableStringAdapter.toJson(writer, value_.bio)
      writer.name("first_name")
      nullableStringAdapter.toJson(writer, value_.firstName)
      writer.name("last_name")
      nullableStringAdapter.toJson(writer, value_.lastName)
      writer.name("uid")
      nullableStringAdapter.toJson(writer, value_.uid)
      writer.name("plus_masthead")
      nullablePlusMastheadAdapter.toJson(writer, value_.plusMasthead)
      writer.name("old_avatar")
      nullableStringAdapter.toJson(writer, value_.oldAvatar)
      writer.name("is_verified_educator")
      nullableBooleanAdapter.toJson(writer, value_.isVerifiedEducator)
      writer.name("followers_count")
      nullableStringAdapter.toJson(writer, value_.followersCount)
      writer.name("avatar_v1")
      nullableStringAdapter.toJson(writer, value_.avatarV1)
      writer.name("avatar")
      nullableStringAdapter.toJson(writer, value_.avatar)
      writer.name("avatar_v2")
      nullableStringAdapter.toJson(writer, value_.avatarV2)
      writer.name("is_following")
      nullableBooleanAdapter.toJson(writer, value_.isFollowing)
      writer.name("posts_count")
      nullableStringAdapter.toJson(writer, value_.postsCount)
      writer.name("level_info")
      nullableLevelInfoAdapter.toJson(writer, value_.levelInfo)
      writer.name("follows_count")
      nullableStringAdapter.toJson(writer, value_.followsCount)
      writer.name("permalink")
      nullableStringAdapter.toJson(writer, value_.permalink)
      writer.name("relative_link")
      nullableStringAdapter.toJson(writer, value_.relativeLink)
      writer.endObject()
  }
}
