/*
 * Converts the JSON object for a programme's author, which has seven optional string fields, to
 * and from the nested Programme.Author model. fromJson sends every value through one shared String
 * adapter and records in mask0 which keys appeared. With all seven present it calls the
 * constructor directly; otherwise it uses Kotlin's defaults constructor, fetched once by
 * reflection and kept in constructorRef. toJson writes the same seven keys in options order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.ContinueWatchingResponse.ContinueWatchingResponseItem.Programme.Author
import java.lang.reflect.Constructor

class ContinueWatchingResponse_ContinueWatchingResponseItem_Programme_AuthorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Author>() {
  /**
   * The index order here is also the mask bit order: avatar is bit 0 and username is bit 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "first_name",
      "last_name", "permalink", "relative_link", "uid", "username")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "avatar")

  /**
   * A volatile cache for the reflective constructor, which is looked up only when some key is
   * missing.
   */
  @Volatile
  private var constructorRef: Constructor<Author>? = null

  /**
   * 92 characters: the 21-character prefix, the 70-character type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(92) {
      append("GeneratedJsonAdapter(").append("ContinueWatchingResponse.ContinueWatchingResponseItem.Programme.Author").append(')') }

  override fun fromJson(reader: JsonReader): Author {
    var avatar: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var permalink: String? = null
    var relativeLink: String? = null
    var uid: String? = null
    var username: String? = null
    // A cleared bit n means key n was read, and an explicit JSON null counts as read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          permalink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          relativeLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          username = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFF80 clears only the low seven bits, one per property. Example: an object holding only
    // uid and username leaves bits 5 and 6 clear, giving 0xFFFFFF9F, so the first five properties
    // take their defaults.
    return if (mask0 == 0xFFFFFF80.toInt()) {
      Author(
          avatar = avatar,
          firstName = firstName,
          lastName = lastName,
          permalink = permalink,
          relativeLink = relativeLink,
          uid = uid,
          username = username
      )
    } else {
      // Some properties were absent: use the synthetic defaults constructor.
      val localConstructor: Constructor<Author> = this.constructorRef
          ?: Author::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The mask tells the defaults constructor which arguments to replace with declared defaults,
      // and the final null fills its marker parameter.
      localConstructor.newInstance(
          avatar, firstName, lastName, permalink, relativeLink, uid, username, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Author?) {
    // This adapter rejects a null Author; wrapping it with nullSafe() lets callers write one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
