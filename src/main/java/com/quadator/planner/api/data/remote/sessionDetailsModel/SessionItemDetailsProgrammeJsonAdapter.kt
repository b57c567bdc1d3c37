/*
 * Converts SessionItemDetailsProgramme to and from JSON for Moshi. The constructor fetches one
 * delegate adapter per value type from the Moshi instance. fromJson matches each key by its index
 * in options, passes the value to the matching delegate, keeps the results in locals, and builds
 * the object after endObject. Only uid is enforced: a JSON null and a missing key each throw, with
 * different errors. toJson writes all eight keys in a fixed order.
 */
package com.quadator.planner.api.data.remote.sessionDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionItemDetailsProgrammeJsonAdapter(moshi: Moshi) : JsonAdapter<SessionItemDetailsProgramme>() {

  /**
   * selectName returns a key's position in this list, so this order must match the when branches
   * in fromJson; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "uid", "cover_photo",
      "programme_type", "is_special", "goal", "author", "slug")

  /**
   * One instance serves name, cover_photo and slug, all nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Used only for uid. A JSON null comes back as null, and fromJson turns that into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  /**
   * javaObjectType gives the boxed Integer, so a JSON null can be held as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "programmeType")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isSpecial")

  private val nullableSessionItemDetailsGoalAdapter:
      JsonAdapter<SessionItemDetailsGoal?> = moshi.adapter(SessionItemDetailsGoal::class.java,
      emptySet(), "goal")

  private val nullableSessionItemDetailsAuthorAdapter:
      JsonAdapter<SessionItemDetailsAuthor?> = moshi.adapter(SessionItemDetailsAuthor::class.java,
      emptySet(), "author")

  /**
   * Capacity 49 is the exact length: 21 for GeneratedJsonAdapter(, 27 for the class name, 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SessionItemDetailsProgramme").append(')') }

  override fun fromJson(reader: JsonReader): SessionItemDetailsProgramme {
    var name: String? = null
    var uid: String? = null
    var coverPhoto: String? = null
    var programmeType: Int? = null
    var isSpecial: Boolean? = null
    var goal: SessionItemDetailsGoal? = null
    var author: SessionItemDetailsAuthor? = null
    var slug: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key keeps its last value, since each branch simply reassigns.
      when (reader.selectName(this.options)) {
        0 -> {
          name = this.nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // A uid that is present but null fails here with unexpectedNull, naming both the
          // property and the JSON key.
          uid = this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("uid", "uid", reader)
        }
        2 -> {
          coverPhoto = this.nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          programmeType = this.nullableIntAdapter.fromJson(reader)
        }
        4 -> {
          isSpecial = this.nullableBooleanAdapter.fromJson(reader)
        }
        5 -> {
          goal = this.nullableSessionItemDetailsGoalAdapter.fromJson(reader)
        }
        6 -> {
          author = this.nullableSessionItemDetailsAuthorAdapter.fromJson(reader)
        }
        7 -> {
          slug = this.nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the whole value, nested content included, leaves the reader
          // on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A uid that never appeared fails with missingProperty, so {"name":"x"} throws, while
    // {"uid":"a"} gives an object whose other seven fields are null.
    return SessionItemDetailsProgramme(
        name = name,
        uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
        coverPhoto = coverPhoto,
        programmeType = programmeType,
        isSpecial = isSpecial,
        goal = goal,
        author = author,
        slug = slug
    )
  }

  /**
   * Null fields are passed to the writer too; whether they appear in the output depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: SessionItemDetailsProgramme?) {
    if (value_ == null) {
      // A null top-level value is rejected rather than written as JSON null; nullSafe() wraps the
      // adapter to allow it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("uid")
    this.stringAdapter.toJson(writer, value_.uid)
    writer.name("cover_photo")
    this.nullableStringAdapter.toJson(writer, value_.coverPhoto)
    writer.name("programme_type")
    this.nullableIntAdapter.toJson(writer, value_.programmeType)
    writer.name("is_special")
    this.nullableBooleanAdapter.toJson(writer, value_.isSpecial)
    writer.name("goal")
    this.nullableSessionItemDetailsGoalAdapter.toJson(writer, value_.goal)
    writer.name("author")
    this.nullableSessionItemDetailsAuthorAdapter.toJson(writer, value_.author)
    writer.name("slug")
    this.nullableStringAdapter.toJson(writer, value_.slug)
    writer.endObject()
  }
}
