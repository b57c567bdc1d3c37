/*
 * Converts between JSON objects and ClassDoubtsResult values with Moshi, mapping the snake_case
 * keys to properties. It hands the doubt list and the stats object to adapters from the same Moshi
 * instance, and both Boolean fields share one adapter. No presence mask is kept, so a missing key
 * and an explicit null both leave the property null.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ClassDoubtsResultJsonAdapter(moshi: Moshi) : JsonAdapter<ClassDoubtsResult>() {

  private val options: JsonReader.Options = JsonReader.Options.of("is_any_solution_watched",
      "is_enabled", "doubts", "stats")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAnySolutionWatched")

  /**
   * Built for List<Doubt>, so each element is decoded by whatever adapter Moshi supplies for
   * Doubt.
   */
  private val nullableListOfDoubtAdapter: JsonAdapter<List<Doubt?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Doubt::class.java), emptySet(),
      "doubts")

  private val nullableDoubtStatsAdapter: JsonAdapter<DoubtStats?> =
      moshi.adapter(DoubtStats::class.java, emptySet(), "doubtStats")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ClassDoubtsResult").append(')') }

  override fun fromJson(reader: JsonReader): ClassDoubtsResult {
    var isAnySolutionWatched: Boolean? = null
    var isEnable: Boolean? = null
    var doubts: List<Doubt?>? = null
    var doubtStats: DoubtStats? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped along with their values. A repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> isAnySolutionWatched = nullableBooleanAdapter.fromJson(reader)
        1 -> isEnable = nullableBooleanAdapter.fromJson(reader)
        2 -> doubts = nullableListOfDoubtAdapter.fromJson(reader)
        3 -> doubtStats = nullableDoubtStatsAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ClassDoubtsResult(isAnySolutionWatched, isEnable, doubts, doubtStats)
  }

  /**
   * Writes all four keys in declaration order. A null result throws instead of producing JSON
   * null.
   */
  override fun toJson(writer: JsonWriter, result: ClassDoubtsResult?) {
    if (result == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_any_solution_watched")
    nullableBooleanAdapter.toJson(writer, result.isAnySolutionWatched)
    writer.name("is_enabled")
    nullableBooleanAdapter.toJson(writer, result.isEnable)
    writer.name("doubts")
    nullableListOfDoubtAdapter.toJson(writer, result.doubts)
    writer.name("stats")
    nullableDoubtStatsAdapter.toJson(writer, result.doubtStats)
    writer.endObject()
  }
}
