/*
 * Converts Author to and from JSON, mapping snake_case keys to the Kotlin properties and passing
 * each value to a nullable adapter taken from the Moshi instance. fromJson records in a bitmask
 * which defaulted keys appeared. When all six are present it calls the constructor directly;
 * otherwise it calls Author's synthetic defaults constructor through reflection and caches it in
 * constructorRef. toJson writes all seven keys in a fixed order.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
public class AuthorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Author>() {
  /**
   * Key indices 0 to 6 in this list are the branch numbers in fromJson, so the list and the when
   * branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "uid", "username",
      "first_name", "last_name", "followers_count", "level_info")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "avatar")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "followersCount")

  private val nullableLevelInfoAdapter: JsonAdapter<LevelInfo?> =
      moshi.adapter(LevelInfo::class.java, emptySet(), "levelInfo")

  @Volatile
  private var constructorRef: Constructor<Author>? = null

  /**
   * Capacity 28 is the exact length of GeneratedJsonAdapter(Author).
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Author").append(')') }

  public override fun fromJson(reader: JsonReader): Author {
    var avatar: String? = null
    var uid: String? = null
    var username: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var followersCount: Int? = null
    var levelInfo: LevelInfo? = null
    // Starts with every bit set, and bits 0 to 5 are cleared as avatar through followers_count are
    // read. A set bit tells the defaults constructor to use that parameter's default. level_info
    // has no default, so it never touches the mask and stays null when absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            avatar = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x1.inv()
        }
        1 -> {
            uid = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x2.inv()
        }
        2 -> {
            username = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x4.inv()
        }
        3 -> {
            firstName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x8.inv()
        }
        4 -> {
            lastName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x10.inv()
        }
        5 -> {
            followersCount = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0x20.inv()
        }
        6 -> {
            levelInfo = nullableLevelInfoAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the low six bits cleared: every defaulted key was present, even if its
    // value was null.
    if (mask0 == 0xffffffc0.toInt()) {
      return Author(
          avatar = avatar,
          uid = uid,
          username = username,
          firstName = firstName,
          lastName = lastName,
          followersCount = followersCount,
          levelInfo = levelInfo
      )
    } else {
      // The parameter types are the seven properties, then the int mask and the marker type. The
      // lookup runs only while constructorRef is still unset.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Author> = this.constructorRef ?:
          Author::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaObjectType,
              LevelInfo::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: if only avatar and uid were read, mask0 is 0xfffffffc, so username, both name
      // parts and followers count take their defaults. The trailing null fills the marker
      // argument.
      return localConstructor.newInstance(
          avatar,
          uid,
          username,
          firstName,
          lastName,
          followersCount,
          levelInfo,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Author?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("followers_count")
    nullableIntAdapter.toJson(writer, value_.followersCount)
    writer.name("level_info")
    nullableLevelInfoAdapter.toJson(writer, value_.levelInfo)
    writer.endObject()
  }
}
