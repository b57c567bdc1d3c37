/*
 * Converts between JSON objects and Author values with Moshi's streaming reader and writer.
 * Adapters for each value type are built once from the Moshi instance, and both directions share
 * them. Reading matches each key to an index in a fixed options table, skips unknown keys, and
 * builds an Author from the keys it saw. Writing emits all twelve keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.bookClassModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<Author>() {
  /**
   * selectName returns a position in this list, and the when branches in fromJson depend on that
   * position. Reordering or inserting a name without updating them puts values into the wrong
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "bio", "date_joined",
      "first_name", "is_verified_educator", "languages", "last_name", "permalink", "rank",
      "relative_link", "uid", "username")


  /**
   * This single String? adapter serves all eight string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "avatar")


  /**
   * javaObjectType asks for boxed Long, so a JSON null can land in dateJoined.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "dateJoined")


  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isVerifiedEducator")


  /**
   * Type erasure drops Kotlin nullability, so the runtime type is just List of String.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter<List<String?>?>(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "languages")


  private val nullableRanksAdapter: JsonAdapter<Ranks?> = moshi.adapter<Ranks?>(Ranks::class.java,
      emptySet(), "ranks")


  /**
   * 28 is only a starting capacity for the builder, not a length limit.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Author")
      append(')')
   }


  /**
   * Every local starts null and stays null if its key is absent, so {} decodes to an Author with
   * all properties null. A key seen twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): Author {
    var avatar: String? = null
    var bio: String? = null
    var dateJoined: Long? = null
    var firstName: String? = null
    var isVerifiedEducator: Boolean? = null
    var languages: List<String?>? = null
    var lastName: String? = null
    var permalink: String? = null
    var ranks: Ranks? = null
    var relativeLink: String? = null
    var uid: String? = null
    var username: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {

        0 -> avatar = nullableStringAdapter.fromJson(reader)

        1 -> bio = nullableStringAdapter.fromJson(reader)

        2 -> dateJoined = nullableLongAdapter.fromJson(reader)

        3 -> firstName = nullableStringAdapter.fromJson(reader)

        4 -> isVerifiedEducator = nullableBooleanAdapter.fromJson(reader)

        5 -> languages = nullableListOfStringAdapter.fromJson(reader)

        6 -> lastName = nullableStringAdapter.fromJson(reader)

        7 -> permalink = nullableStringAdapter.fromJson(reader)

        8 -> ranks = nullableRanksAdapter.fromJson(reader)

        9 -> relativeLink = nullableStringAdapter.fromJson(reader)

        10 -> uid = nullableStringAdapter.fromJson(reader)

        11 -> username = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader after this object for the caller.
    reader.endObject()
    return Author(
        avatar = avatar,
        bio = bio,
        dateJoined = dateJoined,
        firstName = firstName,
        isVerifiedEducator = isVerifiedEducator,
        languages = languages,
        lastName = lastName,
        permalink = permalink,
        ranks = ranks,
        relativeLink = relativeLink,
        uid = uid,
        username = username,
        )
  }


  override fun toJson(writer: JsonWriter, value_: Author?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, even when its value is null. Whether those nulls appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("bio")
    nullableStringAdapter.toJson(writer, value_.bio)
    writer.name("date_joined")
    nullableLongAdapter.toJson(writer, value_.dateJoined)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("is_verified_educator")
    nullableBooleanAdapter.toJson(writer, value_.isVerifiedEducator)
    writer.name("languages")
    nullableListOfStringAdapter.toJson(writer, value_.languages)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value_.permalink)
    // ranks goes out under "rank", which is index 8 on the reading side.
    writer.name("rank")
    nullableRanksAdapter.toJson(writer, value_.ranks)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, value_.relativeLink)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.endObject()
  }
}
