/*
 * Converts the Details part of a next-or-missed test response to and from JSON with Moshi, mapping
 * snake_case keys to camelCase properties. fromJson makes one pass over the object's keys, matches
 * each key by index in a fixed Options table, and hands its value to an adapter that Moshi
 * supplied at construction. toJson writes all seven keys in a fixed order. Nested Collection and
 * OfflineQuizDetails values go through whatever adapters Moshi returns for those types. Every
 * property is nullable, so a missing key leaves its property null.
 */
package com.quadator.testfeature.test_report.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NextOrMissedTestResponse_DetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NextOrMissedTestResponse.Details>() {
  /**
   * The order of names here fixes the indices matched in fromJson: "collection" is 0 and "uid" is
   * 6, so reordering this list without reordering the when branches would put values into the
   * wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("collection", "duration",
      "offline_quiz_details", "start_time", "title", "total_score", "uid")

  private val nullableCollectionAdapter: JsonAdapter<NextOrMissedTestResponse.Details.Collection?>
      = moshi.adapter(NextOrMissedTestResponse.Details.Collection::class.java, emptySet(),
      "collection")

  /**
   * This one Int? adapter is shared by both duration and total_score.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  private val nullableOfflineQuizDetailsAdapter:
      JsonAdapter<NextOrMissedTestResponse.Details.OfflineQuizDetails?> =
      moshi.adapter(NextOrMissedTestResponse.Details.OfflineQuizDetails::class.java, emptySet(),
      "offlineQuizDetails")

  /**
   * Shared by start_time, title and uid.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startTime")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("NextOrMissedTestResponse.Details").append(')') }

  override fun fromJson(reader: JsonReader): NextOrMissedTestResponse.Details {
    var collection: NextOrMissedTestResponse.Details.Collection? = null
    var duration: Int? = null
    var offlineQuizDetails: NextOrMissedTestResponse.Details.OfflineQuizDetails? = null
    var startTime: String? = null
    var title: String? = null
    var totalScore: Int? = null
    var uid: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when the key isn't listed; a key that
      // appears twice overwrites the earlier value, since each branch just assigns.
      when (reader.selectName(options)) {
        0 -> collection = nullableCollectionAdapter.fromJson(reader)
        1 -> duration = nullableIntAdapter.fromJson(reader)
        2 -> offlineQuizDetails = nullableOfflineQuizDetailsAdapter.fromJson(reader)
        3 -> startTime = nullableStringAdapter.fromJson(reader)
        4 -> title = nullableStringAdapter.fromJson(reader)
        5 -> totalScore = nullableIntAdapter.fromJson(reader)
        6 -> uid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects or arrays included, so the reader
          // lands on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the input leave their variable null; for example {"title":"Quiz"} yields a
    // Details with only title set.
    return NextOrMissedTestResponse.Details(
        collection = collection,
        duration = duration,
        offlineQuizDetails = offlineQuizDetails,
        startTime = startTime,
        title = title,
        totalScore = totalScore,
        uid = uid
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextOrMissedTestResponse.Details?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same snake_case spelling that options matches, so output read back
    // by fromJson fills the same properties.
    writer.beginObject()
    writer.name("collection")
    nullableCollectionAdapter.toJson(writer, value_.collection)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("offline_quiz_details")
    nullableOfflineQuizDetailsAdapter.toJson(writer, value_.offlineQuizDetails)
    writer.name("start_time")
    nullableStringAdapter.toJson(writer, value_.startTime)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("total_score")
    nullableIntAdapter.toJson(writer, value_.totalScore)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
