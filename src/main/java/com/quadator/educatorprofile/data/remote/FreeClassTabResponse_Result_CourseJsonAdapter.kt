/*
 * Converts the Course JSON object to and from the Course model through Moshi. Reading records in a
 * bit mask which of the four keys appeared. If all four appeared it calls the plain constructor;
 * otherwise it calls a cached reflective default-argument constructor, so absent keys get the
 * class defaults.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FreeClassTabResponse_Result_CourseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FreeClassTabResponse.Result.Course>() {
  /**
   * selectName returns this list's index, so "_score" is 0 through "value" at 3; the when branches
   * and mask bits depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_score", "_scores", "type",
      "value")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "score")

  private val nullableListOfNullableDoubleAdapter: JsonAdapter<List<Double>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
      emptySet(), "scores")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableValueAdapter: JsonAdapter<FreeClassTabResponse.Result.Course.Value?> =
      moshi.adapter(FreeClassTabResponse.Result.Course.Value::class.java, emptySet(), "value")

  /**
   * Set on the first read that lacks a key; Volatile makes the stored reference visible to other
   * threads, and racing threads just store equivalent constructors.
   */
  @Volatile
  private var constructorRef: Constructor<FreeClassTabResponse.Result.Course>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("FreeClassTabResponse.Result.Course").append(')') }

  override fun fromJson(reader: JsonReader): FreeClassTabResponse.Result.Course {
    var score: Double? = null
    var scores: List<Double>? = null
    var type: String? = null
    var value: FreeClassTabResponse.Result.Course.Value? = null
    // Bit n is cleared when options key n is read, even for a JSON null, so an explicit null stays
    // null instead of taking a default; a repeated key overwrites the local.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          score = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          scores = nullableListOfNullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          value = nullableValueAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when the low four bits are all cleared. For {"_score": 1.5} the mask is
    // 0xfffffffe, so the else branch runs with bits 1 to 3 set and those three fields take
    // defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return FreeClassTabResponse.Result.Course(
        score,
        scores,
        type,
        value,
      )
    } else {
      // The types must match Course's constructor in order, plus the int mask and marker type, or
      // getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor = this.constructorRef ?:
      FreeClassTabResponse.Result.Course::class.java.getDeclaredConstructor(
        Double::class.javaObjectType,
        List::class.java,
        String::class.java,
        FreeClassTabResponse.Result.Course.Value::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).apply {
        this@FreeClassTabResponse_Result_CourseJsonAdapter.constructorRef = this
      }
      return localConstructor.newInstance(
        score,
        scores,
        type,
        value,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FreeClassTabResponse.Result.Course?) {
    // A null model is rejected here; nullSafe() handles null before this method runs.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_score")
    nullableDoubleAdapter.toJson(writer, value.score)
    writer.name("_scores")
    nullableListOfNullableDoubleAdapter.toJson(writer, value.scores)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("value")
    nullableValueAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
