/*
 * Converts CommunitiesListResponse to and from JSON with Moshi. Unknown keys are skipped. Of the
 * four properties, only count declares a default, so mask0 tracks only bit 0, and the other three
 * keys clear no bits. When count was read, the direct constructor is used; otherwise a cached
 * reflective constructor lets Kotlin fill in the default.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.community.api.data.Community
import java.lang.reflect.Constructor

internal class CommunitiesListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunitiesListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
      "results")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")

  private val nullableListOfCommunityAdapter: JsonAdapter<List<Community>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Community::class.java), emptySet(),
      "results")

  /**
   * Volatile so that the reflectively found constructor is shared across threads; a race only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CommunitiesListResponse>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CommunitiesListResponse").append(')') }

  override fun fromJson(reader: JsonReader): CommunitiesListResponse {
    // Starts as null rather than 0, because the default is applied by the synthetic constructor
    // only when the key is absent.
    var count: Int? = null
    var next: String? = null
    var previous: String? = null
    var results: List<Community>? = null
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
          mask0 = mask0 and 0xfffffffe.toInt() }
        1 -> {
          next = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          previous = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          results = nullableListOfCommunityAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // True only when the count key appeared. For example, "count": null reaches this branch and
    // yields count = null, not 0, because the key was present.
    if (mask0 == 0xfffffffe.toInt()) {
      return CommunitiesListResponse(
        count = count,
        next = next,
        previous = previous,
        results = results
      )
    } else {
      // The count key was missing, so bit 0 is still set and the synthetic constructor substitutes
      // the declared default of 0 for count.
      val localConstructor: Constructor<CommunitiesListResponse> = this.constructorRef ?:
          CommunitiesListResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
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

  override fun toJson(writer: JsonWriter, value_: CommunitiesListResponse?) {
    // A null value is rejected here; callers that need to write null must use the nullSafe
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, and the nullable fields go to adapters typed for null
    // rather than being checked here.
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value_.next)
    writer.name("previous")
    nullableStringAdapter.toJson(writer, value_.previous)
    writer.name("results")
    nullableListOfCommunityAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
