/*
 * Converts a JSON object with the keys "name", "total_question_count", "total_questions_attempted"
 * and "uid" to and from SubjectResponse.Result.Chapter, the element type of Result's chapter list.
 * One nullable string adapter serves name and uid, and one nullable Int adapter serves both
 * counts. Reading tracks which keys are present in a bit mask, then uses either the direct
 * constructor or a cached reflective one that defaults the absent properties. Writing emits all
 * four keys in order.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SubjectResponse_Result_ChapterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubjectResponse.Result.Chapter>() {
  /**
   * The indices that selectName returns follow this order, matching the when branches 0 to 3
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "total_question_count",
      "total_questions_attempted", "uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalQuestionCount")

  @Volatile
  private var constructorRef: Constructor<SubjectResponse.Result.Chapter>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SubjectResponse.Result.Chapter)"

  override fun fromJson(reader: JsonReader): SubjectResponse.Result.Chapter {
    var name: String? = null
    var totalQuestionCount: Int? = null
    var totalQuestionsAttempted: Int? = null
    var uid: String? = null
    // Bit n is cleared when the key at options index n is read, so a key given as null still
    // counts as present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }

        1 -> {
          totalQuestionCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }

        2 -> {
          totalQuestionsAttempted = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }

        3 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so keys
          // outside the options list never fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff0.toInt()) {
      return SubjectResponse.Result.Chapter(
        name = name,
        totalQuestionCount = totalQuestionCount,
        totalQuestionsAttempted = totalQuestionsAttempted,
        uid = uid
      )
    } else {
      // Example: an object with only "uid" leaves the mask at 0xfffffff7, so the constructor
      // defaults name and both counts. The lookup happens once and the result is kept in
      // constructorRef.
      val localConstructor: Constructor<SubjectResponse.Result.Chapter> = this.constructorRef ?:
          SubjectResponse.Result.Chapter::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      return localConstructor.newInstance(
          name,
          totalQuestionCount,
          totalQuestionsAttempted,
          uid,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: SubjectResponse.Result.Chapter?) {
    // A null Chapter is rejected rather than written as JSON null; wrapping this adapter with
    // nullSafe() handles that case.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("total_question_count")
    nullableIntAdapter.toJson(writer, value.totalQuestionCount)
    writer.name("total_questions_attempted")
    nullableIntAdapter.toJson(writer, value.totalQuestionsAttempted)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }
}
