/*
 * Reads and writes SavedQuestions JSON with the same four keys as the notes adapter, but with a
 * Long count, and it keeps the defaults that SavedQuestions declares for next and previous.
 * fromJson records in a bit mask which of those defaulted keys were present. When both were
 * present, it calls the constructor directly. Otherwise it builds the object through Kotlin's
 * synthetic defaults constructor, which is found by reflection once and cached in constructorRef.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SavedQuestionsJsonAdapter(moshi: Moshi) : JsonAdapter<SavedQuestions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
      "results")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")

  private val nullableListOfQuestionResultAdapter: JsonAdapter<List<QuestionResult>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QuestionResult::class.java),
      emptySet(), "results")

  @Volatile
  private var constructorRef: Constructor<SavedQuestions>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SavedQuestions").append(')') }

  override fun fromJson(reader: JsonReader): SavedQuestions {
    var count: Long? = null
    var next: String? = null
    var previous: String? = null
    var results: List<QuestionResult>? = null

    reader.beginObject()
    // All bits start set. Bit 1 (value 2) is cleared when next is read and bit 2 (value 4) when
    // previous is read, while count and results have no defaults and no bits.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = nullableLongAdapter.fromJson(reader)
        1 -> {
          next = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          previous = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> results = nullableListOfQuestionResultAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with both bits cleared. If only next was present, mask0 is 0xfffffffd, so
    // bit 2 stays set and the defaults constructor gives previous its default of null.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SavedQuestions(
          count = count,
          next = next,
          previous = previous,
          results = results
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SavedQuestions> = this.constructorRef
          ?: SavedQuestions::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, and any value passed for a bit that is still
      // set is replaced by that parameter's default.
      val result: SavedQuestions = localConstructor.newInstance(
          count,
          next,
          previous,
          results,
          mask0,
          null
      )
      return result
    }
  }

  override fun toJson(writer: JsonWriter, value: SavedQuestions?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
