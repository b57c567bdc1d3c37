/*
 * Reads and writes a SessionItem as a JSON object with four optional keys. fromJson fills a local
 * for each key as names arrive and accepts a JSON null or a missing key for every field, so unlike
 * the SectionTopic adapter it never throws for absent data, while toJson names all four keys in a
 * fixed order.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SessionItemJsonAdapter(moshi: Moshi) : JsonAdapter<SessionItem>() {
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SessionItem").append(')') }


  private val options: JsonReader.Options =
      JsonReader.Options.of("last_attempt", "is_ongoing", "uid", "attempt_count")

  private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
      "lastAttempt")

  /**
   * The boxed Boolean type lets the adapter hand back null instead of a primitive false.
   */
  private val nullableBooleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(),
      "isOngoing")

  private val nullableIntAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(),
      "attemptCount")

  public override fun fromJson(reader: JsonReader): SessionItem {
    var lastAttempt: String? = null
    var isOngoing: Boolean? = null
    var uid: String? = null
    var attemptCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Results go straight into the locals with no null check, and a repeated key keeps its
        // last value.
        0 -> lastAttempt = nullableStringAdapter.fromJson(reader)
        1 -> isOngoing = nullableBooleanAdapter.fromJson(reader)
        2 -> uid = nullableStringAdapter.fromJson(reader)
        3 -> attemptCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared stay null, so an empty object yields a SessionItem with four null
    // fields.
    return SessionItem(
        lastAttempt = lastAttempt,
        isOngoing = isOngoing,
        uid = uid,
        attemptCount = attemptCount
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SessionItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named even when its value is null, and whether that null reaches the output
    // depends on the writer's null setting.
    writer.beginObject()
    writer.name("last_attempt")
    nullableStringAdapter.toJson(writer, value_.lastAttempt)
    writer.name("is_ongoing")
    nullableBooleanAdapter.toJson(writer, value_.isOngoing)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("attempt_count")
    nullableIntAdapter.toJson(writer, value_.attemptCount)
    writer.endObject()
  }
}
