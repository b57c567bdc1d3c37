/*
 * Converts FilterListItem to and from a JSON object for Moshi. On read, each field name is matched
 * by index against a fixed option table, and its value is decoded by one of three nullable
 * delegate adapters built once from the Moshi instance. Unknown names are discarded, and the item
 * is built after the closing brace. On write, all ten keys are emitted in one fixed order.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FilterListItemJsonAdapter(moshi: Moshi) : JsonAdapter<FilterListItem>() {
  /**
   * selectName returns a name's position in this list, and the when branches in fromJson are
   * numbered to match. For example, "level_id" is position 5, so reordering these names without
   * renumbering the branches would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "first_name", "id",
      "is_verified_educator", "last_name", "level_id", "no_of_tests", "title", "uid", "username")

  /**
   * The last argument only names a property for error messages. This one String adapter is shared
   * by all seven string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "avatar")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_verified_educator")

  /**
   * The boxed Int type is requested so that a decoded value can be null. level_id and no_of_tests
   * both share this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "level_id")

  /**
   * The capacity is the exact output length: 21 characters for the prefix, 14 for the class name
   * and 1 for the parenthesis make 36.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("FilterListItem").append(')') }

  override fun fromJson(reader: JsonReader): FilterListItem {
    // Every property starts as null, so a key absent from the JSON leaves it null instead of
    // failing. If a key appears twice, the later value wins.
    var avatar: String? = null
    var first_name: String? = null
    var id: String? = null
    var is_verified_educator: Boolean? = null
    var last_name: String? = null
    var level_id: Int? = null
    var no_of_tests: Int? = null
    var title: String? = null
    var uid: String? = null
    var username: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // On -1 the unmatched name has not been consumed yet, so both skipName and skipValue must
      // run to keep the reader aligned on the next name.
      when (reader.selectName(options)) {
        0 -> avatar = nullableStringAdapter.fromJson(reader)
        1 -> first_name = nullableStringAdapter.fromJson(reader)
        2 -> id = nullableStringAdapter.fromJson(reader)
        3 -> is_verified_educator = nullableBooleanAdapter.fromJson(reader)
        4 -> last_name = nullableStringAdapter.fromJson(reader)
        5 -> level_id = nullableIntAdapter.fromJson(reader)
        6 -> no_of_tests = nullableIntAdapter.fromJson(reader)
        7 -> title = nullableStringAdapter.fromJson(reader)
        8 -> uid = nullableStringAdapter.fromJson(reader)
        9 -> username = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace, leaving the reader positioned after this object for
    // whatever parses next.
    reader.endObject()
    return FilterListItem(
        avatar = avatar,
        first_name = first_name,
        id = id,
        is_verified_educator = is_verified_educator,
        last_name = last_name,
        level_id = level_id,
        no_of_tests = no_of_tests,
        title = title,
        uid = uid,
        username = username
    )
  }

  override fun toJson(writer: JsonWriter, value_: FilterListItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table. Each key is emitted even when its
    // property is null.
    writer.beginObject()
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.first_name)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("is_verified_educator")
    nullableBooleanAdapter.toJson(writer, value_.is_verified_educator)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.last_name)
    writer.name("level_id")
    nullableIntAdapter.toJson(writer, value_.level_id)
    writer.name("no_of_tests")
    nullableIntAdapter.toJson(writer, value_.no_of_tests)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.endObject()
  }
}
