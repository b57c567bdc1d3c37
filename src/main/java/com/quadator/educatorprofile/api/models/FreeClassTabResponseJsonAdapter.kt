/*
 * Maps a JSON object with keys filters, filters_applied, next, previous and results to
 * FreeClassTabResponse and back. Adapters for the nested filter list, the applied-filters object
 * and the result list are obtained from Moshi when this adapter is built. next and previous share
 * one string adapter. fromJson tracks which keys appeared in a five-bit mask. It uses the plain
 * constructor only when all five appeared, and the default-argument constructor otherwise. toJson
 * writes the keys in the same order as the options list.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FreeClassTabResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FreeClassTabResponse>() {
  /**
   * The JSON key filters_applied maps to the property filtersApplied. List order sets each key's
   * selectName index and mask bit: 1, 2, 4, 8, 16.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filters", "filters_applied",
      "next", "previous", "results")

  /**
   * Types.newParameterizedType builds the List<FreeClassTabResponse.Filter> type. Moshi can then
   * return a list adapter that parses each element with the element type's adapter.
   */
  private val nullableListOfNullableFilterAdapter: JsonAdapter<List<FreeClassTabResponse.Filter>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      FreeClassTabResponse.Filter::class.java), emptySet(), "filters")

  private val nullableFiltersAppliedAdapter: JsonAdapter<FreeClassTabResponse.FiltersApplied?> =
      moshi.adapter(FreeClassTabResponse.FiltersApplied::class.java, emptySet(), "filtersApplied")

  /**
   * Shared by next and previous. The "next" argument only names the property that Moshi reports in
   * error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")

  private val nullableListOfNullableResultAdapter: JsonAdapter<List<FreeClassTabResponse.Result>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      FreeClassTabResponse.Result::class.java), emptySet(), "results")

  /**
   * Cached after the first object that arrives with a key missing, then reused by later calls.
   */
  @Volatile
  private var constructorRef: Constructor<FreeClassTabResponse>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FreeClassTabResponse").append(')') }

  override fun fromJson(reader: JsonReader): FreeClassTabResponse {
      var filters: List<FreeClassTabResponse.Filter>? = null
      var filtersApplied: FreeClassTabResponse.FiltersApplied? = null
      var next: String? = null
      var previous: String? = null
      var results: List<FreeClassTabResponse.Result>? = null

      reader.beginObject()
      // All five bits start set, meaning missing. Each key that is read clears its bit, even when
      // its value is null.
      var mask = -1
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            filters = nullableListOfNullableFilterAdapter.fromJson(reader)
            mask = mask and (1.inv())
          }
          1 -> {
            filtersApplied = nullableFiltersAppliedAdapter.fromJson(reader)
            mask = mask and (2.inv())
          }
          2 -> {
            next = nullableStringAdapter.fromJson(reader)
            mask = mask and (4.inv())
          }
          3 -> {
            previous = nullableStringAdapter.fromJson(reader)
            mask = mask and (8.inv())
          }
          4 -> {
            results = nullableListOfNullableResultAdapter.fromJson(reader)
            mask = mask and (16.inv())
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // All five fields were present: no defaults needed.
      return if (mask == -32) {
        FreeClassTabResponse(
          filters = filters,
          filtersApplied = filtersApplied,
          next = next,
          previous = previous,
          results = results
          )
      } else {
        // Example: a response with only results gives mask -1 & ~16 = -17. Bits 1 to 8 stay set,
        // so filters, filtersApplied, next and previous take the class's declared defaults. The
        // parameter types here must match the constructor's parameter order, with Int and the
        // marker appended.
        val localConstructor: Constructor<FreeClassTabResponse> = this.constructorRef ?:
            FreeClassTabResponse::class.java.getDeclaredConstructor(List::class.java,
            FreeClassTabResponse.FiltersApplied::class.java, String::class.java, String::class.java,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        localConstructor.newInstance(
          filters,
          filtersApplied,
          next,
          previous,
          results,
          mask,
          null
          )
      }
  }

  /**
   * Throws on a null response. Otherwise it writes every key, including filters_applied under its
   * JSON spelling, and nested values go through their own adapters.
   */
  override fun toJson(writer: JsonWriter, value_: FreeClassTabResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filters")
    nullableListOfNullableFilterAdapter.toJson(writer, value_.filters)
    writer.name("filters_applied")
    nullableFiltersAppliedAdapter.toJson(writer, value_.filtersApplied)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value_.next)
    writer.name("previous")
    nullableStringAdapter.toJson(writer, value_.previous)
    writer.name("results")
    nullableListOfNullableResultAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
