/*
 * Maps a Programme JSON object to StorePurchaseUpcomingResponse.Datum.Programme and back, covering
 * a language number, two cover photo strings and a list of topic groups. fromJson keeps each field
 * in a nullable local and fills it as its key appears. It builds the object after endObject, so
 * absent keys stay null. toJson writes all four keys in the same order as the options list.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StorePurchaseUpcomingResponse_Datum_ProgrammeJsonAdapter(moshi: Moshi) :
    JsonAdapter<StorePurchaseUpcomingResponse.Datum.Programme>() {
  /**
   * Indices 0 to 3 here must line up with the when branches in fromJson; reordering one without
   * the other sends values into the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "language",
          "cover_photo",
          "cover_photo_v1",
          "topic_groups",
      )

  /**
   * javaObjectType asks for the boxed Integer class rather than the primitive int, matching the
   * nullable Int? type.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "language")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "coverPhoto")

  /**
   * The parameterized List type lets moshi pick the element adapter for TopicGroup, so each array
   * entry is read as a TopicGroup object.
   */
  private val nullableListOfTopicGroupAdapter:
      JsonAdapter<List<StorePurchaseUpcomingResponse.Datum.TopicGroup>?> =
      moshi.adapter(
          Types.newParameterizedType(
              List::class.java,
              StorePurchaseUpcomingResponse.Datum.TopicGroup::class.java
          ),
          emptySet(),
          "topicGroups",
          )

  /**
   * Capacity 67 equals 21 prefix characters, 45 for the type name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("StorePurchaseUpcomingResponse.Datum.Programme").append(')')
  }


  override fun fromJson(reader: JsonReader): StorePurchaseUpcomingResponse.Datum.Programme {
    var language: Int? = null
    var coverPhoto: String? = null
    var coverPhotoV1: String? = null
    var topicGroups: List<StorePurchaseUpcomingResponse.Datum.TopicGroup>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> language = nullableIntAdapter.fromJson(reader)
          1 -> coverPhoto = nullableStringAdapter.fromJson(reader)
          2 -> coverPhotoV1 = nullableStringAdapter.fromJson(reader)
          // The whole JSON array becomes the list; a repeated topic_groups key replaces the
          // earlier list rather than appending to it.
          3 -> topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader)
          -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StorePurchaseUpcomingResponse.Datum.Programme(
        language = language,
        coverPhoto = coverPhoto,
        coverPhotoV1 = coverPhotoV1,
        topicGroups = topicGroups)
  }

  override
      fun toJson(writer: JsonWriter, value_: StorePurchaseUpcomingResponse.Datum.Programme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("language")
    nullableIntAdapter.toJson(writer, value_.language)
    writer.name("cover_photo")
    nullableStringAdapter.toJson(writer, value_.coverPhoto)
    writer.name("cover_photo_v1")
    nullableStringAdapter.toJson(writer, value_.coverPhotoV1)
    writer.name("topic_groups")
    nullableListOfTopicGroupAdapter.toJson(writer, value_.topicGroups)
    writer.endObject()
  }
}
