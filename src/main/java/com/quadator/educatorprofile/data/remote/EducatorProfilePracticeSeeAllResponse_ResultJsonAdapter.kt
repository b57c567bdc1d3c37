/*
 * Maps the JSON keys "_score", "_scores", "type" and "value" onto a Result's score, scores, type
 * and value properties. Each key is decoded by its own delegate adapter obtained from the Moshi
 * instance, including a nested adapter for Value. fromJson tracks which keys appeared in a
 * four-bit mask. If all four appeared, it builds the Result directly; otherwise it uses a cached
 * reflective constructor so that Result's defaults cover the missing keys. toJson writes all four
 * keys back under their underscore names.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.educatorprofile.data.remote.EducatorProfilePracticeSeeAllResponse.Result
import com.quadator.educatorprofile.data.remote.EducatorProfilePracticeSeeAllResponse.Result.Value
import java.lang.reflect.Constructor

public class EducatorProfilePracticeSeeAllResponse_ResultJsonAdapter(moshi: Moshi) : JsonAdapter<Result>() {
  /**
   * The index order here (0 for "_score" through 3 for "value") must match the when branches and
   * the mask bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_score", "_scores", "type",
      "value")

  /**
   * Because the type is Any, Moshi's object adapter decides the runtime value, for example Double
   * for a JSON number and Map for a JSON object.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "score")

  /**
   * javaObjectType asks for boxed java.lang.Long elements, since a list cannot hold primitives.
   */
  private val nullableListOfNullableLongAdapter: JsonAdapter<List<Long>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "scores")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableValueAdapter: JsonAdapter<Value?> = moshi.adapter(Value::class.java,
      emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<Result>? = null

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("EducatorProfilePracticeSeeAllResponse.Result").append(')')
    }

  override fun fromJson(reader: JsonReader): Result {
    var score: Any? = null
    var scores: List<Long>? = null
    var type: String? = null
    var value_: Value? = null
    // Bits 0 to 3 track the four keys. For input with only "type" and "value", bits 2 and 3 are
    // cleared, leaving 0xfffffff3, so score and scores keep their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          score = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          scores = nullableListOfNullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          value_ = nullableValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four keys seen: -1 with the low four bits cleared equals 0xfffffff0.
    if (mask0 == 0xfffffff0.toInt()) {
      return Result(
        score = score,
        scores = scores,
        type = type,
        value = value_
      )
    } else {
      // The parameter list must match Result's defaults constructor: the four fields, the int mask
      // and the marker, passed as null below.
      val localConstructor: Constructor<Result> = this.constructorRef ?:
          Result::class.java.getDeclaredConstructor(Any::class.java, List::class.java, String::class.java, Value::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        score,
        scores,
        type,
        value_,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Result?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_score")
    // Whether null properties are written out depends on the writer's serializeNulls setting.
    nullableAnyAdapter.toJson(writer, value_.score)
    writer.name("_scores")
    nullableListOfNullableLongAdapter.toJson(writer, value_.scores)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("value")
    nullableValueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
