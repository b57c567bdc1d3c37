/*
 * Converts EducatorProfilePracticeSeeAllResponse to and from a JSON object. fromJson hands the
 * nested filters, filters_applied and results values to the adapters Moshi resolves for those
 * types, and reads next and previous as strings. A bitmask records which keys appeared. When all
 * five appeared, the primary constructor is used; otherwise a reflected defaults constructor is
 * used, cached in constructorRef. toJson writes the five members in a fixed order and delegates
 * the nested values back to the same adapters.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EducatorProfilePracticeSeeAllResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<EducatorProfilePracticeSeeAllResponse>() {
  /**
   * selectName returns each key's index in this list, and the when branches depend on that order:
   * 0 for filters through 4 for results.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filters", "filters_applied",
      "next", "previous", "results")

  /**
   * Built from a parameterized List<Filter> type, so Moshi combines its list adapter with the
   * adapter for Filter.
   */
  private val nullableListOfFilterAdapter:
      JsonAdapter<List<EducatorProfilePracticeSeeAllResponse.Filter>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EducatorProfilePracticeSeeAllResponse.Filter::class.java), emptySet(), "filters")

  private val nullableFiltersAppliedAdapter:
      JsonAdapter<EducatorProfilePracticeSeeAllResponse.FiltersApplied?> =
      moshi.adapter(EducatorProfilePracticeSeeAllResponse.FiltersApplied::class.java, emptySet(),
      "filtersApplied")

  /**
   * A single string adapter serves both next and previous; the "next" argument only names the
   * property in Moshi's errors while the adapter is being built.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")

  private val nullableListOfResultAdapter:
      JsonAdapter<List<EducatorProfilePracticeSeeAllResponse.Result>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EducatorProfilePracticeSeeAllResponse.Result::class.java), emptySet(), "results")

  /**
   * Created lazily the first time a response is missing a key; Volatile makes the cached
   * constructor visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<EducatorProfilePracticeSeeAllResponse>? = null

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("EducatorProfilePracticeSeeAllResponse")
      .append(')') }

  public override fun fromJson(reader: JsonReader): EducatorProfilePracticeSeeAllResponse {
    var filters: List<EducatorProfilePracticeSeeAllResponse.Filter>? = null
    var filtersApplied: EducatorProfilePracticeSeeAllResponse.FiltersApplied? = null
    var next: String? = null
    var previous: String? = null
    var results: List<EducatorProfilePracticeSeeAllResponse.Result>? = null
    // Bit 0 stands for filters and bit 4 for results; reading a key clears its bit, including when
    // the key's value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          filters = nullableListOfFilterAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          filtersApplied = nullableFiltersAppliedAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          next = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          previous = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          results = nullableListOfResultAdapter.fromJson(reader)
          // An unknown key falls to the -1 branch, which skips both its name and its whole value,
          // nested objects included.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals 0xffffffe0 only when all five keys were read. Example: JSON holding only results
    // gives -1 and 0xffffffef = 0xffffffef, so bits 0 to 3 stay set and the defaults constructor
    // fills in the other four properties.
    if (mask0 == 0xffffffe0.toInt()) {
      return EducatorProfilePracticeSeeAllResponse(
        filters = filters,
        filtersApplied = filtersApplied,
        next = next,
        previous = previous,
        results = results
      )
    }
    // The synthetic constructor's parameters are the five property types, then the Int mask, then
    // Moshi's constructor marker; these classes must match the declared property types exactly.
    val localConstructor: Constructor<EducatorProfilePracticeSeeAllResponse> =
        this.constructorRef ?:
        EducatorProfilePracticeSeeAllResponse::class.java.getDeclaredConstructor(List::class.java,
        EducatorProfilePracticeSeeAllResponse.FiltersApplied::class.java, String::class.java,
        String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The final null goes into the marker parameter, and mask0 picks which arguments are replaced
    // by their defaults.
    return localConstructor.newInstance(filters, filtersApplied, next, previous, results, mask0,
        null)
  }

  /**
   * Writing a null response throws instead of emitting JSON null; a caller that needs nullable
   * output has to wrap this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: EducatorProfilePracticeSeeAllResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filters")
    nullableListOfFilterAdapter.toJson(writer, value_.filters)
    writer.name("filters_applied")
    nullableFiltersAppliedAdapter.toJson(writer, value_.filtersApplied)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value_.next)
    writer.name("previous")
    nullableStringAdapter.toJson(writer, value_.previous)
    writer.name("results")
    nullableListOfResultAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
