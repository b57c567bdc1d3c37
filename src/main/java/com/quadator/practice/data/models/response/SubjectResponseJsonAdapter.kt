/*
 * Converts a JSON object with a single "results" key to and from SubjectResponse, handing the list
 * and each of its elements to an adapter obtained from Moshi. While reading, a bit mask records
 * whether "results" appeared, and that decides whether the direct constructor or a reflective
 * defaults constructor builds the object. Writing always emits the "results" key.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SubjectResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubjectResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("results")

  private val nullableListOfNullableResultAdapter:
      JsonAdapter<List<SubjectResponse.Result?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubjectResponse.Result::class.java)
      , emptySet(), "results")

  @Volatile
  private var constructorRef: Constructor<SubjectResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SubjectResponse)"

  override fun fromJson(reader: JsonReader): SubjectResponse {
    var results: List<SubjectResponse.Result?>? = null
    // Bit 0 starts set and is cleared once "results" is read, even when its value is null; any
    // other key leaves the mask unchanged.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          results = nullableListOfNullableResultAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is equal only when "results" was present: -1 with bit 0 cleared gives 0xfffffffe.
    if (mask0 == 0xfffffffe.toInt()) {
      return SubjectResponse(
        results = results
      )
    } else {
      // This branch is reached when "results" was absent, so the mask is still -1. The constructor
      // that takes the mask and a marker leaves each property whose bit is set to its default. It
      // is looked up once and kept in constructorRef.
      val localConstructor: Constructor<SubjectResponse> = this.constructorRef ?:
          SubjectResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          results,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SubjectResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    nullableListOfNullableResultAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
