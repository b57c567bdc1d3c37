/*
 * Reads and writes EducatorDetails as a JSON object of eight keys: seven string fields share one
 * nullable string adapter, and level_id uses a nullable Int adapter. fromJson clears one mask bit
 * per key it reads and skips unknown keys. It then builds the object with the plain constructor
 * when all eight were present, or with a cached reflective defaults constructor otherwise. toJson
 * emits every key in a fixed order.
 */
package com.quadator.askadoubt.model.educatorlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducatorDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EducatorDetails>() {
  /**
   * Positions here are the indexes selectName returns, and each index doubles as the mask bit
   * cleared in fromJson, so adding or reordering a name must change both the when branches and the
   * bit shifts.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "last_name", "avatar",
      "permalink", "first_name", "username", "relative_link", "level_id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "uid")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "levelId")

  /**
   * Holds the defaults-aware constructor after its first lookup and is volatile so other threads
   * see the stored reference; racing first calls may each look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<EducatorDetails>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("EducatorDetails").append(')') }

  override fun fromJson(reader: JsonReader): EducatorDetails {
    var uid: String? = null
    var lastName: String? = null
    var avatar: String? = null
    var permalink: String? = null
    var firstName: String? = null
    var username: String? = null
    var relativeLink: String? = null
    var levelId: Int? = null
    // Starts with all bits set; bit n stays set while the key at options index n is unseen, and
    // the reflective constructor treats a set bit as an instruction to use the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          permalink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          username = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          relativeLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          levelId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when the low eight bits are cleared has every key been seen. Example: a body lacking
    // only level_id leaves bit 7 set, giving 0xffffff80, so the reflective path runs.
    if (mask0 == 0xffffff00.toInt()) {
      return EducatorDetails(
        uid = uid,
        lastName = lastName,
        avatar = avatar,
        permalink = permalink,
        firstName = firstName,
        username = username,
        relativeLink = relativeLink,
        levelId = levelId
      )
    } else {
      val localConstructor: Constructor<EducatorDetails> = this.constructorRef ?:
          EducatorDetails::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        uid,
        lastName,
        avatar,
        permalink,
        firstName,
        username,
        relativeLink,
        levelId,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: EducatorDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value.avatar)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value.permalink)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value.username)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, value.relativeLink)
    writer.name("level_id")
    nullableIntAdapter.toJson(writer, value.levelId)
    writer.endObject()
  }
}
