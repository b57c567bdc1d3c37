/*
 * Converts SavedQuestions to and from JSON by handing each field to a Moshi adapter for its type.
 * Reading matches names against a fixed option list and skips unknown names. It records in a
 * bitmask which defaulted fields were present, then builds the object through a constructor that
 * is looked up by reflection and cached after first use. Writing emits all four names in order.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SavedQuestionsJsonAdapter(moshi: Moshi) : JsonAdapter<SavedQuestions>() {
  /**
   * The order here must match the when branches in fromJson, because selectName returns the index
   * of the matched name or -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
      "results")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")

  private val nullableListOfQuestionResultAdapter:
      JsonAdapter<List<QuestionResult>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      QuestionResult::class.java), emptySet(), "results")

  /**
   * Holds the constructor after the first lookup; volatile so other threads see it once set, and a
   * race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SavedQuestions>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SavedQuestions").append(')') }

  override fun fromJson(reader: JsonReader): SavedQuestions {
    var count: Long? = null
    var next: String? = null
    var previous: String? = null
    var results: List<QuestionResult>? = null
    // All bits start set, so every defaulted parameter uses its default; reading next clears bit 1
    // and reading previous clears bit 2. For JSON with next but no previous the mask ends as
    // 0xfffffffd, so previous falls back to null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Count has no default and so no mask bit; when it is absent, null is passed.
          count = nullableLongAdapter.fromJson(reader)
        }
        1 -> {
          next = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          previous = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          results = nullableListOfQuestionResultAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<SavedQuestions> = this.constructorRef ?:
        SavedQuestions::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        count,
        next,
        previous,
        results,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: SavedQuestions?) {
    // Null is rejected here; wrapping this adapter with nullSafe writes JSON null instead.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableLongAdapter.toJson(writer, value.count)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value.next)
    writer.name("previous")
    nullableStringAdapter.toJson(writer, value.previous)
    writer.name("results")
    nullableListOfQuestionResultAdapter.toJson(writer, value.results)
    writer.endObject()
  }
}
