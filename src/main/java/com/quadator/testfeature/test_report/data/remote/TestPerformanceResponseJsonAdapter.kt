/*
 * Reads and writes TestPerformanceResponse as a streamed JSON object. fromJson matches the two
 * top-level keys against a prebuilt options table, hands each nested object to an adapter taken
 * from the Moshi instance at construction, and skips any other key. A bit mask records which of
 * the two keys appeared. When both appear the plain constructor is used; otherwise a reflective
 * default-argument constructor receives the mask and fills in the absent properties. toJson writes
 * both keys through the same nested adapters.
 */
package com.quadator.testfeature.test_report.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TestPerformanceResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<TestPerformanceResponse>() {
  /**
   * selectName returns the position in this list: 0 for user_details, 1 for performance_graph, or
   * -1 for any other key.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("user_details", "performance_graph")

  private val nullableUserDetailsAdapter: JsonAdapter<TestPerformanceResponse.UserDetails?> =
    moshi.adapter(TestPerformanceResponse.UserDetails::class.java, emptySet(), "userDetails")

  private val nullablePerformanceGraphAdapter:
      JsonAdapter<TestPerformanceResponse.PerformanceGraph?> =
    moshi.adapter(TestPerformanceResponse.PerformanceGraph::class.java, emptySet(),
        "performanceGraph")

  @Volatile
  private var constructorRef: Constructor<TestPerformanceResponse>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TestPerformanceResponse").append(')') }

  override fun fromJson(reader: JsonReader): TestPerformanceResponse {
    var userDetails: TestPerformanceResponse.UserDetails? = null
    var performanceGraph: TestPerformanceResponse.PerformanceGraph? = null
    // Starts with every bit set. Reading a key clears its bit (bit 0 or bit 1), even when that
    // key's JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userDetails = nullableUserDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          performanceGraph = nullablePerformanceGraphAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has only bits 0 and 1 cleared, meaning both keys were seen. For example, if only
    // user_details arrives the mask is -2 (0xfffffffe), which takes the default-filling path
    // below.
    if (mask0 == 0xfffffffc.toInt()) {
      return TestPerformanceResponse(
        userDetails,
        performanceGraph
      )
    }
    // Parameters follow Kotlin's default-argument constructor: the two properties, an int mask and
    // a marker. Each set bit in the mask makes that property take its declared default, which is
    // null here.
    val localConstructor: Constructor<TestPerformanceResponse> = this.constructorRef ?:
        TestPerformanceResponse::class.java.getDeclaredConstructor(TestPerformanceResponse.UserDetails::class.java,
        TestPerformanceResponse.PerformanceGraph::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker slot.
    return localConstructor.newInstance(
      userDetails,
      performanceGraph,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: TestPerformanceResponse?) {
    // A null value is rejected; callers that need null output must wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both keys are always written, even when a property is null; the nested adapters decide how a
    // null value is emitted.
    writer.name("user_details")
    nullableUserDetailsAdapter.toJson(writer, value.userDetails)
    writer.name("performance_graph")
    nullablePerformanceGraphAdapter.toJson(writer, value.performanceGraph)
    writer.endObject()
  }
}
