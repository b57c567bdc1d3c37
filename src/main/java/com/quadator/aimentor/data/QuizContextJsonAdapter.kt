/*
 * Converts a QuizContext to and from a JSON object with the keys "topics" and "class_uid". The
 * list and string values are handled by adapters taken once from the supplied Moshi instance.
 * Reading gathers both fields into locals, ignores any other keys, and then builds the object;
 * writing puts the two names in the same order.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class QuizContextJsonAdapter(moshi: Moshi) : JsonAdapter<QuizContext>() {
  /**
   * The position of each name is the index that selectName returns: 0 for "topics" and 1 for
   * "class_uid". The branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("topics", "class_uid")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "topics")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "classUid")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("QuizContext").append(')') }

  override fun fromJson(reader: JsonReader): QuizContext {
    var topics: List<String>? = null
    var classUid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> topics = nullableListOfStringAdapter.fromJson(reader)
        1 -> classUid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // A key that is not recognized gives -1. Skipping both its name and its value moves the
          // reader to the next property instead of failing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that is missing from the input leaves its local null, so {"topics":["a"]} gives
    // classUid = null.
    return QuizContext(
        topics = topics,
        classUid = classUid
    )
  }

  override fun toJson(writer: JsonWriter, value: QuizContext?) {
    // A null top-level value is rejected here; to write a null value, use the nullSafe() wrapper
    // that the message names.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topics")
    nullableListOfStringAdapter.toJson(writer, value.topics)
    writer.name("class_uid")
    nullableStringAdapter.toJson(writer, value.classUid)
    writer.endObject()
  }
}
