/*
 * Converts between JSON objects and ClassDoubtsResponse values with Moshi, and hands the nested
 * "results" object to a ClassDoubtsResult adapter taken from the same Moshi instance. fromJson
 * accepts keys in any order and records in a bit mask which of the four keys appeared. If all four
 * appeared it calls the primary constructor; otherwise it calls a constructor found by reflection
 * and passes it that mask. toJson writes the same four names in a fixed order.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClassDoubtsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClassDoubtsResponse>() {

  /**
   * selectName returns a name's index in this list, so the order here sets the case numbers in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "prev",
      "results")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")

  private val nullableClassDoubtsResultAdapter: JsonAdapter<ClassDoubtsResult?> =
      moshi.adapter(ClassDoubtsResult::class.java, emptySet(), "results")

  /**
   * The constructor is looked up on the first object that lacks a key and then reused. Reads are
   * not synchronized, so two threads may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ClassDoubtsResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ClassDoubtsResponse").append(')') }

  override fun fromJson(reader: JsonReader): ClassDoubtsResponse {
    var count: Int? = null
    var next: String? = null
    var prev: String? = null
    var results: ClassDoubtsResult? = null
    // Each bit starts set and is cleared when its key is read, even if the value is a JSON null:
    // bit 0 is count, 1 is next, 2 is prev and 3 is results. For example, if only count and
    // results are present the mask ends as 0xFFFFFFF6, so the else branch runs with next and prev
    // still marked as missing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          next = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          prev = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          results = nullableClassDoubtsResultAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
      }
    }
    reader.endObject()
    // All four properties were present: the primary constructor can be used directly
    if (mask0 == 0xfffffff0.toInt()) {
      return ClassDoubtsResponse(count, next, prev, results)
    } else {
      val localConstructorRef = constructorRef
          ?: ClassDoubtsResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, ClassDoubtsResult::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructorRef.newInstance(count, next, prev, results, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, response: ClassDoubtsResponse?) {
    // A null response is rejected rather than written as JSON null.
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Whether a name with a null value is emitted depends on the writer's serializeNulls setting.
    writer.name("count")
    nullableIntAdapter.toJson(writer, response.count)
    writer.name("next")
    nullableStringAdapter.toJson(writer, response.next)
    writer.name("prev")
    nullableStringAdapter.toJson(writer, response.prev)
    writer.name("results")
    nullableClassDoubtsResultAdapter.toJson(writer, response.results)
    writer.endObject()
  }
}
