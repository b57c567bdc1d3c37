/*
 * Converts CompeteCombatLeaderboardResponse.User to and from JSON with Moshi. fromJson reads up to
 * seven string keys in any order through one shared string adapter. A bit for each key records
 * which ones appeared. If all seven are present, the class is built directly; otherwise a defaults
 * constructor is found by reflection, cached, and given the mask. toJson writes all seven keys in
 * a fixed order.
 */
package com.quadator.compete.api.data.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CompeteCombatLeaderboardResponse_UserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompeteCombatLeaderboardResponse.User>() {
  /**
   * selectName returns the index into this list, so the order from avatar to username must match
   * branches 0 to 6 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "first_name",
      "last_name", "permalink", "relative_link", "uid", "username")

  /**
   * One adapter serves all seven properties because each is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "avatar")

  @Volatile
  private var constructorRef: Constructor<CompeteCombatLeaderboardResponse.User>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CompeteCombatLeaderboardResponse.User)"

  override fun fromJson(reader: JsonReader): CompeteCombatLeaderboardResponse.User {
    var avatar: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var permalink: String? = null
    var relativeLink: String? = null
    var uid: String? = null
    var username: String? = null
    // Bits 0 to 6 follow the order of options, and reading a key clears its bit, with each value
    // from 1 to 64 being one bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their whole values are skipped, so extra fields in the input are
          // ignored.
          reader.skipValue()
        }
        0 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          permalink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          relativeLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          username = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with the low seven bits cleared, reached only when every key was read. If
    // only uid and username arrive, mask0 is 0xffffff9f, and bits 0 to 4 leave the other five at
    // their defaults.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters present, invoke the constructor.
      return CompeteCombatLeaderboardResponse.User(
          avatar = avatar,
          firstName = firstName,
          lastName = lastName,
          permalink = permalink,
          relativeLink = relativeLink,
          uid = uid,
          username = username
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<CompeteCombatLeaderboardResponse.User> =
          this.constructorRef ?:
          CompeteCombatLeaderboardResponse.User::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it}
      // The seven values, then the mask, then a null marker, match the parameter list passed to
      // getDeclaredConstructor above; any change to User's properties must keep both lists in
      // step.
      return localConstructor.newInstance(
          avatar,
          firstName,
          lastName,
          permalink,
          relativeLink,
          uid,
          username,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CompeteCombatLeaderboardResponse.User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the declaration order of User, not in the order they were read.
    writer.beginObject()
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value_.permalink)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, value_.relativeLink)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.endObject()
  }
}
