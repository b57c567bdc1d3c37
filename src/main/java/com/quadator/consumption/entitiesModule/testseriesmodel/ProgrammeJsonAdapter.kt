/*
 * Converts a Programme to and from a JSON object with Moshi's streaming reader and writer. At
 * construction it fetches four delegate adapters from the Moshi instance (Author, String, Boolean
 * and Int), and each delegate is shared by every field of its type. fromJson reads keys in any
 * order into local variables, then builds one Programme from them. toJson writes all sixteen names
 * in a fixed order, through the same delegates.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProgrammeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Programme>() {
  /**
   * selectName returns a key's index in this list, or -1 when the key is not in it, so the when
   * branches 0 to 15 in fromJson must follow this exact order. A new key has to be appended here
   * and given a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author", "cover_photo",
      "cover_photo_v1", "ends_at", "is_enrolled", "is_iconic", "is_special", "item_count", "name",
      "permalink", "programme_type", "relative_link", "slug", "starts_at", "state", "uid")

  /**
   * The third argument only names the field in Moshi's lookup error messages. It does not limit
   * which fields can use the adapter.
   */
  private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter<Author>(Author::class.java,
      emptySet(), "author")

  /**
   * This one adapter serves all nine String fields, not only cover_photo.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "cover_photo")

  /**
   * javaObjectType asks for java.lang.Boolean, whose adapter accepts a JSON null. An adapter for
   * primitive boolean would reject null values. The Int adapter below uses javaObjectType for the
   * same reason.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "is_enrolled")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int>(Int::class.javaObjectType,
      emptySet(), "item_count")

  /**
   * The capacity of 31 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 9 for "Programme" and 1 for ")".
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Programme").append(')')
  }

  /**
   * Each local starts as null, so an absent key yields a null property. If a key appears twice,
   * the later value overwrites the earlier one. beginObject fails unless the reader is at the
   * start of an object.
   */
  override fun fromJson(reader: JsonReader): Programme {
    var author: Author? = null
    var cover_photo: String? = null
    var cover_photo_v1: String? = null
    var ends_at: String? = null
    var is_enrolled: Boolean? = null
    var is_iconic: Boolean? = null
    var is_special: Boolean? = null
    var item_count: Int? = null
    var name: String? = null
    var permalink: String? = null
    var programme_type: Int? = null
    var relative_link: String? = null
    var slug: String? = null
    var starts_at: String? = null
    var state: Int? = null
    var uid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> author = nullableAuthorAdapter.fromJson(reader)
        1 -> cover_photo = nullableStringAdapter.fromJson(reader)
        2 -> cover_photo_v1 = nullableStringAdapter.fromJson(reader)
        3 -> ends_at = nullableStringAdapter.fromJson(reader)
        4 -> is_enrolled = nullableBooleanAdapter.fromJson(reader)
        5 -> is_iconic = nullableBooleanAdapter.fromJson(reader)
        6 -> is_special = nullableBooleanAdapter.fromJson(reader)
        7 -> item_count = nullableIntAdapter.fromJson(reader)
        8 -> name = nullableStringAdapter.fromJson(reader)
        9 -> permalink = nullableStringAdapter.fromJson(reader)
        10 -> programme_type = nullableIntAdapter.fromJson(reader)
        11 -> relative_link = nullableStringAdapter.fromJson(reader)
        12 -> slug = nullableStringAdapter.fromJson(reader)
        13 -> starts_at = nullableStringAdapter.fromJson(reader)
        14 -> state = nullableIntAdapter.fromJson(reader)
        15 -> uid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped whole, even when it is a nested object or array, so the next
          // hasNext and selectName see the following key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, which leaves an enclosing reader, such as one iterating an array
    // of programmes, positioned after this object.
    reader.endObject()
    return Programme(
        author = author,
        cover_photo = cover_photo,
        cover_photo_v1 = cover_photo_v1,
        ends_at = ends_at,
        is_enrolled = is_enrolled,
        is_iconic = is_iconic,
        is_special = is_special,
        item_count = item_count,
        name = name,
        permalink = permalink,
        programme_type = programme_type,
        relative_link = relative_link,
        slug = slug,
        starts_at = starts_at,
        state = state,
        uid = uid
    )
  }

  /**
   * Writes keys in the same order as options, each through the same delegate used for reading, so
   * fromJson can read the output back.
   */
  override fun toJson(writer: JsonWriter, value_: Programme?) {
    // Null is refused here because this adapter only handles non-null Programme values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("author")
    nullableAuthorAdapter.toJson(writer, value_.author)
    writer.name("cover_photo")
    nullableStringAdapter.toJson(writer, value_.cover_photo)
    writer.name("cover_photo_v1")
    nullableStringAdapter.toJson(writer, value_.cover_photo_v1)
    writer.name("ends_at")
    nullableStringAdapter.toJson(writer, value_.ends_at)
    writer.name("is_enrolled")
    nullableBooleanAdapter.toJson(writer, value_.is_enrolled)
    writer.name("is_iconic")
    nullableBooleanAdapter.toJson(writer, value_.is_iconic)
    writer.name("is_special")
    nullableBooleanAdapter.toJson(writer, value_.is_special)
    writer.name("item_count")
    nullableIntAdapter.toJson(writer, value_.item_count)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value_.permalink)
    writer.name("programme_type")
    nullableIntAdapter.toJson(writer, value_.programme_type)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, value_.relative_link)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("starts_at")
    nullableStringAdapter.toJson(writer, value_.starts_at)
    writer.name("state")
    nullableIntAdapter.toJson(writer, value_.state)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
