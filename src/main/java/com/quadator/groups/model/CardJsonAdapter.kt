/*
 * Converts Card objects to and from JSON objects through Moshi. The constructor fetches one
 * delegate adapter per property type from the given Moshi instance. fromJson walks the object's
 * keys, matches each against a fixed option list and hands the value to the matching delegate.
 * toJson writes the six keys back in a fixed order. Keys absent from the input leave their
 * property null, and unknown keys are skipped.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class CardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Card>() {
  private val nullableLongAdapter: JsonAdapter<Long?>
  private val nullableStringAdapter: JsonAdapter<String?>
  private val nullableListOfGroupMemberAdapter: JsonAdapter<List<GroupMember>?>
  /**
   * Positions in this list are the indices that selectName returns in fromJson, so reordering it
   * means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "startdate", "title", "created_at", "card_type", "users", "description")
  init {
    // The boxed java.lang.Long type lets JSON null become a null property, and this one delegate
    // serves both startDate and createdAt.
    nullableLongAdapter = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "startDate")
    nullableStringAdapter = moshi.adapter(String::class.java, emptySet(),
        "title")
    nullableListOfGroupMemberAdapter =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        GroupMember::class.java), emptySet(), "users")
  }

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Card").append(')')
  }

  override fun fromJson(reader: JsonReader): Card {
    var startDate: Long? = null
    var title: String? = null
    var createdAt: Long? = null
    var cardType: String? = null
    var users: List<GroupMember>? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the option index, or -1 for a name not in options. A key repeated in
      // the input is read again, and the last value wins.
      when (reader.selectName(options)) {
        0 -> {
          startDate = nullableLongAdapter.fromJson(reader)
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          createdAt = nullableLongAdapter.fromJson(reader)
        }
        3 -> {
          cardType = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          users = nullableListOfGroupMemberAdapter.fromJson(reader)
        }
        5 -> {
          description = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No property is required, so an empty object {} yields a Card with every property null.
    return Card(
        startDate = startDate,
        title = title,
        createdAt = createdAt,
        cardType = cardType,
        users = users,
        description = description
    )
  }

  override fun toJson(writer: JsonWriter, value_: Card?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are passed to the delegates as nulls, so whether their keys appear in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("startdate")
    nullableLongAdapter.toJson(writer, value_.startDate)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("created_at")
    nullableLongAdapter.toJson(writer, value_.createdAt)
    writer.name("card_type")
    nullableStringAdapter.toJson(writer, value_.cardType)
    writer.name("users")
    nullableListOfGroupMemberAdapter.toJson(writer, value_.users)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
