/*
 * Converts the paged practice listing between JSON and EducatorProfilePracticeSeeAllResponse using
 * the keys filters, filters_applied, next, previous and results. Nested Filter, FiltersApplied and
 * Result values go through adapters that Moshi supplies at construction. While reading, fromJson
 * records in a bitmask which keys were present. It then uses the plain constructor or a cached
 * reflective one that lets the class supply defaults for absent keys.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EducatorProfilePracticeSeeAllResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EducatorProfilePracticeSeeAllResponse>() {
  /**
   * selectName returns the index in this list, so the when branches in fromJson depend on this
   * order; the JSON key filters_applied feeds the filtersApplied property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filters", "filters_applied",
      "next", "previous", "results")

  private val nullableListOfFilterAdapter:
      JsonAdapter<List<EducatorProfilePracticeSeeAllResponse.Filter>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EducatorProfilePracticeSeeAllResponse.Filter::class.java), emptySet(), "filters")

  private val nullableFiltersAppliedAdapter:
      JsonAdapter<EducatorProfilePracticeSeeAllResponse.FiltersApplied?> =
      moshi.adapter(EducatorProfilePracticeSeeAllResponse.FiltersApplied::class.java, emptySet(),
      "filtersApplied")

  /**
   * One adapter serves both next and previous.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")

  private val nullableListOfResultAdapter:
      JsonAdapter<List<EducatorProfilePracticeSeeAllResponse.Result>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EducatorProfilePracticeSeeAllResponse.Result::class.java), emptySet(), "results")

  /**
   * Looked up on first use and then reused; concurrent first calls may each look it up and store
   * the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<EducatorProfilePracticeSeeAllResponse>? = null

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("EducatorProfilePracticeSeeAllResponse").append(')')
      }

  public override fun fromJson(reader: JsonReader): EducatorProfilePracticeSeeAllResponse {
    var filters: List<EducatorProfilePracticeSeeAllResponse.Filter>? = null
    var filtersApplied: EducatorProfilePracticeSeeAllResponse.FiltersApplied? = null
    var next: String? = null
    var previous: String? = null
    var results: List<EducatorProfilePracticeSeeAllResponse.Result>? = null
    // Starts with all bits set; each key read clears its own bit, from filters at bit 0 up to
    // results at bit 4. An explicit JSON null still clears the bit, so null overrides the default,
    // and a repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          filters = nullableListOfFilterAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          filtersApplied = nullableFiltersAppliedAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          next = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          previous = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          results = nullableListOfResultAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, so every key was seen; JSON lacking only
    // previous leaves bit 3 set, giving 0xffffffe8 and the reflective path.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters default value
      EducatorProfilePracticeSeeAllResponse(
          filters = filters,
          filtersApplied = filtersApplied,
          next = next,
          previous = previous,
          results = results
      )
    } else {
      // Reflective variant
      val localConstructor: Constructor<EducatorProfilePracticeSeeAllResponse> = this.constructorRef
          ?: EducatorProfilePracticeSeeAllResponse::class.java.getDeclaredConstructor(
          MutableList::class.java, EducatorProfilePracticeSeeAllResponse.FiltersApplied::class.java,
              String::class.java, String::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Kotlin's defaults constructor takes the arguments in declaration order, then the mask,
      // whose set bits select defaults, then a null marker; the looked-up parameter types must
      // match that order exactly.
      localConstructor.newInstance(
          filters,
          filtersApplied,
          next,
          previous,
          results,
          mask0,
          null
      )
    }
  }

  /**
   * Each key is always passed to the writer in a fixed order, and null properties go out as JSON
   * null, subject to the writer's null settings.
   */
  public override fun toJson(writer: JsonWriter, value_: EducatorProfilePracticeSeeAllResponse?):
      Unit {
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
