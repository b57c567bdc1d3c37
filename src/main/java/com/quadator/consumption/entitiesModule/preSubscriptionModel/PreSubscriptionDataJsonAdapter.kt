/*
 * Converts PreSubscriptionData to and from a JSON object with four keys. Construction fetches
 * three delegate adapters from Moshi, for a nullable Int, a String and a List<Result>; next and
 * previous share the String one. fromJson reads keys in whatever order they arrive, dispatching by
 * option index, and builds the object only after endObject consumes the closing brace. toJson
 * writes count, next, previous and results in that order.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Generated JSON adapter that controls the conversion of an object to/from a JSON using [Moshi].
 * Usually, you do not need to modify this file.
 */
@Suppress("DEPRECATION", "ArrayInDataClass", "RedundantVisibilityModifier")
public class PreSubscriptionDataJsonAdapter(moshi: Moshi) : JsonAdapter<PreSubscriptionData>() {
  /**
   * A name's position in this list is the index selectName returns, so any reordering must be
   * matched in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
      "results")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")

  /**
   * Types.newParameterizedType builds the List<Result> type so Moshi can look up a list adapter;
   * that adapter decodes each element with Result's own adapter.
   */
  private val nullableListOfResultAdapter: JsonAdapter<List<Result>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Result::class.java), emptySet(),
      "results")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PreSubscriptionData").append(')') }

  override fun fromJson(reader: JsonReader): PreSubscriptionData {
    var count: Int? = null
    var next: String? = null
    var previous: String? = null
    var results: List<Result>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = nullableIntAdapter.fromJson(reader)
        1 -> next = nullableStringAdapter.fromJson(reader)
        2 -> previous = nullableStringAdapter.fromJson(reader)
        // A JSON null here leaves results null rather than an empty list.
        3 -> results = nullableListOfResultAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PreSubscriptionData(
        count = count,
        next = next,
        previous = previous,
        results = results
    )
  }

  override fun toJson(writer: JsonWriter, value_: PreSubscriptionData?) {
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
    nullableListOfResultAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
