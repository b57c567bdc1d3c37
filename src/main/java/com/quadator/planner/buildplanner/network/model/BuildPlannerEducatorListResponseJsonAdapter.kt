/*
 * Converts a JSON object to BuildPlannerEducatorListResponse and back through Moshi. Each field
 * goes to a value adapter fetched once from the Moshi instance. Reading collects the four keys
 * into locals and records in a bitmask whether count appeared. It then builds the object with the
 * plain constructor, or, when count was missing, with Kotlin's defaults-applying constructor,
 * which is found by reflection and cached. Writing emits the four keys in a fixed order.
 */
package com.quadator.planner.buildplanner.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BuildPlannerEducatorListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BuildPlannerEducatorListResponse>() {
  /**
   * selectName returns the position in this list, and fromJson's cases 0 to 3 rely on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
      "results")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")

  private val nullableListOfEducatorAdapter: JsonAdapter<List<BuildPlannerEducatorListResponse.Educator>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      BuildPlannerEducatorListResponse.Educator::class.java), emptySet(), "results")

  @Volatile
  private var constructorRef: Constructor<BuildPlannerEducatorListResponse>? = null
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("BuildPlannerEducatorListResponse")
    append(')')
  }

  override fun fromJson(reader: JsonReader): BuildPlannerEducatorListResponse {
    var count: Int? = null
    var next: String? = null
    var previous: String? = null
    var results: List<BuildPlannerEducatorListResponse.Educator>? = null
    // A set bit 0 means count takes its default. -1 starts with all bits set, and the count case
    // clears bit 0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values. A repeated known key keeps its
          // last value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          count = nullableIntAdapter.fromJson(reader)
          // count was present, so its default must not be applied
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> next = nullableStringAdapter.fromJson(reader)
        2 -> previous = nullableStringAdapter.fromJson(reader)
        3 -> results = nullableListOfEducatorAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // For {"count":null}, bit 0 is cleared to give 0xfffffffe, so the plain constructor keeps
    // count null. For {}, the mask stays -1, so the reflective path sets count to 0.
    if (mask0 == 0xfffffffe.toInt()) {
      return BuildPlannerEducatorListResponse(
        count = count,
        next = next,
        previous = previous,
        results = results
      )
    } else {
      val localConstructor:
          Constructor<BuildPlannerEducatorListResponse> =
          this.constructorRef ?: BuildPlannerEducatorListResponse::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it}
      return localConstructor.newInstance(
        count,
        next,
        previous,
        results,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BuildPlannerEducatorListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value_.next)
    writer.name("previous")
    nullableStringAdapter.toJson(writer, value_.previous)
    writer.name("results")
    nullableListOfEducatorAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
