/*
 * Converts CompeteSubmitAnswerRequest to and from JSON under attempt_list, question_uid and
 * quiz_uid, using one nested list adapter and one string adapter shared by both uid fields.
 * fromJson marks each key it reads in a bitmask, then calls the plain constructor if all three
 * arrived, or a cached, reflectively found defaults constructor if any is missing.
 */
package com.quadator.compete.data.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompeteSubmitAnswerRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompeteSubmitAnswerRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attempt_list", "question_uid",
      "quiz_uid")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "attemptList")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "questionUid")

  /**
   * Filled on the first read with a missing key and reused after; Volatile makes a stored
   * reference visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<CompeteSubmitAnswerRequest>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CompeteSubmitAnswerRequest").append(')') }

  override fun fromJson(reader: JsonReader): CompeteSubmitAnswerRequest {
    var attemptList: List<String>? = null
    var questionUid: String? = null
    var quizUid: String? = null
    // Bit 0 is attempt_list, bit 1 question_uid, bit 2 quiz_uid; each read clears its bit, and any
    // bit left set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          attemptList = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          questionUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          quizUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three keys read gives -1 with the low three bits cleared, 0xfffffff8; reading only
    // attempt_list and quiz_uid leaves 0xfffffffd, so questionUid takes its default.
    if (mask0 == 0xfffffff8.toInt()) {
      return CompeteSubmitAnswerRequest(
          attemptList = attemptList,
          questionUid = questionUid,
          quizUid = quizUid
      )
    } else {
      // The lookup matches the three field types followed by an int mask and the marker type, as
      // Kotlin lays out its default-argument constructor.
      val localConstructor: Constructor<CompeteSubmitAnswerRequest> = this.constructorRef ?:
          CompeteSubmitAnswerRequest::class.java.getDeclaredConstructor(List::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The mask is passed unchanged and the trailing null fills the marker slot.
      return localConstructor.newInstance(
          attemptList,
          questionUid,
          quizUid,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CompeteSubmitAnswerRequest?) {
    // Null fields are still written under their keys, in the same order as the options.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attempt_list")
    nullableListOfStringAdapter.toJson(writer, value_.attemptList)
    writer.name("question_uid")
    nullableStringAdapter.toJson(writer, value_.questionUid)
    writer.name("quiz_uid")
    nullableStringAdapter.toJson(writer, value_.quizUid)
    writer.endObject()
  }
}
