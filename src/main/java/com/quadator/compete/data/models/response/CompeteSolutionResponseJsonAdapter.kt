/*
 * Converts JSON objects to and from CompeteSolutionResponse through Moshi. It reads count, next,
 * previous and data into nullable locals. Only data is tracked in a presence mask. When data was
 * present, the constructor is called directly. When data was absent, a cached reflective defaults
 * constructor is called so data takes its default, and toJson writes all four keys in a fixed
 * order.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class CompeteSolutionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CompeteSolutionResponse>() {
  @Volatile
  private var constructorRef: Constructor<CompeteSolutionResponse>? = null

  /**
   * Indices 0 to 3 match the when branches. "data" is index 3, which is why its bit is 0x8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
      "data")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  /**
   * Serves both String fields, next and previous.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")

  private val nullableDataAdapter: JsonAdapter<CompeteSolutionResponse.Data?> =
      moshi.adapter(CompeteSolutionResponse.Data::class.java, emptySet(), "data")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CompeteSolutionResponse").append(')') }

  override fun fromJson(reader: JsonReader): CompeteSolutionResponse {
    reader.beginObject()
    // Only "data" has a default value, so only it is tracked in the mask
    var mask0 = -1
    var count: Int? = null
    var next: String? = null
    var previous: String? = null
    var data: CompeteSolutionResponse.Data? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = nullableIntAdapter.fromJson(reader)
        1 -> next = nullableStringAdapter.fromJson(reader)
        2 -> previous = nullableStringAdapter.fromJson(reader)
        3 -> {
          data = nullableDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff7 is every bit set except 0x8, meaning "data" was present. The other keys do not
    // affect this check. For example, {"count":3} leaves the mask at -1, so the reflective path
    // runs and data receives its default.
    if (mask0 == 0xfffffff7.toInt()) {
      return CompeteSolutionResponse(
          count = count,
          next = next,
          previous = previous,
          data = data,
      )
    }
    // Reflectively invoke the synthetic defaults constructor for the missing parameters
    val localConstructor: Constructor<CompeteSolutionResponse> = this.constructorRef
        ?: CompeteSolutionResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        String::class.java, String::class.java, CompeteSolutionResponse.Data::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The mask keeps bit 0x8 set, so the defaults constructor substitutes the default for data.
    // The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        count,
        next,
        previous,
        data,
        mask0,
        null,
    )
  }

  /**
   * Throws on a null response. Otherwise it writes the four names in options order and passes null
   * properties to their adapters.
   */
  override fun toJson(writer: JsonWriter, response: CompeteSolutionResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, response.count)
    writer.name("next")
    nullableStringAdapter.toJson(writer, response.next)
    writer.name("previous")
    nullableStringAdapter.toJson(writer, response.previous)
    writer.name("data")
    nullableDataAdapter.toJson(writer, response.data)
    writer.endObject()
  }
}
