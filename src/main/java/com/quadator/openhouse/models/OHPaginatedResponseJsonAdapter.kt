/*
 * Reads and writes OHPaginatedResponse JSON for one element type T, which the caller passes as the
 * only entry of types. fromJson matches each key against options, decodes it with a delegate
 * adapter and clears that field's bit in a mask. If all six keys were present it calls the normal
 * constructor; otherwise it uses Kotlin's synthetic defaults constructor, found by reflection once
 * and cached. toJson writes all six keys in a fixed order.
 */
package com.quadator.openhouse.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

@Suppress("UNCHECKED_CAST")
internal class OHPaginatedResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<OHPaginatedResponse<T>>() {
  init {
    // The results adapter reads types[0], so exactly one type argument is required; any other
    // count throws IllegalArgumentException here.
    require(types.size == 1) {
          "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
  }

  /**
   * selectName returns indexes in this order, and the when branches in fromJson depend on it, so
   * reordering these names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
      "is_free_enrollment_cta_enabled", "refresh_frequency_seconds", "results")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isFreeEnrollmentCtaEnabled")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "refreshFrequencySeconds")

  /**
   * Built as List<T> from types[0], so each element of results is decoded by the adapter Moshi
   * provides for T.
   */
  private val listOfTNullableAnyAdapter: JsonAdapter<List<T>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "results")

  /**
   * Filled lazily on the first partial object; concurrent first calls just repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OHPaginatedResponse<T>>? = null

  override fun toString(): String = "GeneratedJsonAdapter(OHPaginatedResponse)"

  override fun fromJson(reader: JsonReader): OHPaginatedResponse<T> {
    var count: Int? = 0
    var next: String? = null
    var previous: String? = null
    var isFreeEnrollmentCtaEnabled: Boolean? = false
    var refreshFrequencySeconds: Int? = null
    var results: List<T>? = null
    // -1 has every bit set; bits 1 to 0x20 stand for the six fields in declaration order, and each
    // present key clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-null property throws instead of falling back to the default.
          count = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("count", "count", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          next = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          previous = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          isFreeEnrollmentCtaEnabled = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isFreeEnrollmentCtaEnabled",
                  "is_free_enrollment_cta_enabled", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          refreshFrequencySeconds = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          results = listOfTNullableAnyAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("results", "results", reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Example: {"count":3,"results":[]} clears bits 1 and 0x20, giving 0xffffffde rather than
    // 0xffffffc0, so the defaults constructor fills next, previous, the flag and
    // refreshFrequencySeconds.
    reader.endObject()
    // All six fields were present, so no defaults are needed.
    if (mask0 == 0xffffffc0.toInt()) {
      return OHPaginatedResponse(
        count = count!!,
        next = next,
        previous = previous,
        isFreeEnrollmentCtaEnabled = isFreeEnrollmentCtaEnabled!!,
        refreshFrequencySeconds = refreshFrequencySeconds,
        results = results!!
      )
    } else {
      // Kotlin's defaults constructor substitutes the declared default for each parameter whose
      // mask bit is set, so a null results passed for an absent key becomes emptyList().
      val localConstructor: Constructor<OHPaginatedResponse<T>> = this.constructorRef ?:
          (OHPaginatedResponse::class.java as
          Class<OHPaginatedResponse<T>>).getDeclaredConstructor(Int::class.java, String::class.java,
          String::class.java, Boolean::class.java, Int::class.javaObjectType,
          List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(count, next, previous, isFreeEnrollmentCtaEnabled,
          refreshFrequencySeconds, results, mask0, null)
    }
  }

  /**
   * Every key is written in options order, and nullable values go to their nullable adapters even
   * when null.
   */
  override fun toJson(writer: JsonWriter, value: OHPaginatedResponse<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value.count)

    writer.name("next")
    nullableStringAdapter.toJson(writer, value.next)

    writer.name("previous")
    nullableStringAdapter.toJson(writer, value.previous)

    writer.name("is_free_enrollment_cta_enabled")
    booleanAdapter.toJson(writer, value.isFreeEnrollmentCtaEnabled)

    writer.name("refresh_frequency_seconds")
    nullableIntAdapter.toJson(writer, value.refreshFrequencySeconds)

    writer.name("results")
    listOfTNullableAnyAdapter.toJson(writer, value.results)

    writer.endObject()
  }
}
