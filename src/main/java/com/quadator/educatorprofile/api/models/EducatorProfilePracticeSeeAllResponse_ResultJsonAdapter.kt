/*
 * Reads and writes EducatorProfilePracticeSeeAllResponse.Result as a JSON object with the keys
 * "_score", "_scores", "type" and "value", using Moshi. The constructor resolves one child adapter
 * per property type, and both directions share them. fromJson sends each known key to its child
 * adapter and records in a bit mask which keys appeared. It then builds the result with the plain
 * constructor, or with a cached reflective one that lets absent properties keep their defaults.
 * toJson writes all four keys back in the same order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducatorProfilePracticeSeeAllResponse_ResultJsonAdapter(moshi: Moshi) :
  JsonAdapter<EducatorProfilePracticeSeeAllResponse.Result>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_score", "_scores", "type",
      "value")

  /**
   * Typed Any, so "_score" arrives in whatever shape the JSON has, such as a Double for a number
   * or a Map for an object.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "score")

  private val nullableListOfNullableLongAdapter: JsonAdapter<List<Long>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "scores")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableValueAdapter: JsonAdapter<EducatorProfilePracticeSeeAllResponse.Result.Value?>
      = moshi.adapter(EducatorProfilePracticeSeeAllResponse.Result.Value::class.java, emptySet(),
      "value")

  @Volatile
  private var constructorRef: Constructor<EducatorProfilePracticeSeeAllResponse.Result>? = null

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("EducatorProfilePracticeSeeAllResponse.Result")
      append(')')
  }

  override fun fromJson(reader: JsonReader): EducatorProfilePracticeSeeAllResponse.Result {
    var score: Any? = null
    var scores: List<Long>? = null
    var type: String? = null
    var value: EducatorProfilePracticeSeeAllResponse.Result.Value? = null
    // Every bit starts set and each branch clears its key's bit, so a bit still set after the loop
    // marks a key that never appeared; an explicit JSON null clears the bit too.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          score = nullableAnyAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          scores = nullableListOfNullableLongAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          value = nullableValueAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
      }
    }
    reader.endObject()
    // Example: with only "_score" and "type" present, mask is 0xfffffffa, so bits 0x2 and 0x8 stay
    // set and the reflective path gives scores and value their declared defaults.
    return if (mask == 0xfffffff0.toInt()) {
      // All parameters present, invoke the constructor directly.
      EducatorProfilePracticeSeeAllResponse.Result(
          score = score,
          scores = scores,
          type = type,
          value = value
      )
    } else {
      val localConstructor: Constructor<EducatorProfilePracticeSeeAllResponse.Result> =
          this.constructorRef ?:
          EducatorProfilePracticeSeeAllResponse.Result::class.java.getDeclaredConstructor(Any::class.java,
          List::class.java, String::class.java, EducatorProfilePracticeSeeAllResponse.Result.Value::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          score,
          scores,
          type,
          value,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: EducatorProfilePracticeSeeAllResponse.Result?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // A null property still reaches its child adapter; whether its key is emitted depends on the
    // writer's serializeNulls setting.
    writer.name("_score")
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
