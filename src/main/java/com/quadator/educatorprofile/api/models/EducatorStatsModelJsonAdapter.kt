/*
 * Converts a JSON object with title, watchMins and lastThirtyDays, all nullable strings, into an
 * EducatorStatsModel and back. fromJson records in a bitmask which of the three keys appeared. If
 * all three appeared it calls the ordinary constructor. Otherwise it calls Kotlin's
 * default-argument constructor, so any missing key takes the model's declared default. toJson
 * always writes all three names in a fixed order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EducatorStatsModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EducatorStatsModel>() {
  /**
   * The position of a name in this list is the index selectName returns, and each index owns one
   * mask bit: title 1, watchMins 2, lastThirtyDays 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "watchMins",
      "lastThirtyDays")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * The constructor is looked up the first time an object arrives with a key missing, then reused.
   * Volatile makes the stored reference visible to other threads. Two threads making their first
   * call at once may each look it up, and either result is stored.
   */
  @Volatile
  private var constructorRef: Constructor<EducatorStatsModel>? = null

  /**
   * The capacity of 40 is exactly the length of the resulting text.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("EducatorStatsModel").append(')') }

  override fun fromJson(reader: JsonReader): EducatorStatsModel {
      var title: String? = null
      var watchMins: String? = null
      var lastThirtyDays: String? = null

      reader.beginObject()
      // With every bit set, each parameter starts out as missing. A key that is present clears its
      // bit, even when its value is JSON null. A repeated key overwrites the earlier value.
      var mask = -1
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            title = nullableStringAdapter.fromJson(reader)
            mask = mask and (1.inv())
          }
          1 -> {
            watchMins = nullableStringAdapter.fromJson(reader)
            mask = mask and (2.inv())
          }
          2 -> {
            lastThirtyDays = nullableStringAdapter.fromJson(reader)
            mask = mask and (4.inv())
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // All three fields were present: no defaults needed.
      return if (mask == -8) {
        EducatorStatsModel(
          title = title,
          watchMins = watchMins,
          lastThirtyDays = lastThirtyDays
          )
      } else {
        // Example: with only title and lastThirtyDays present, mask is -1 & ~1 & ~4 = -6. Bit 2
        // stays set, so watchMins gets its default. The trailing null fills the marker parameter.
        val localConstructor: Constructor<EducatorStatsModel> = this.constructorRef ?:
            EducatorStatsModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
             this.constructorRef = it }
        localConstructor.newInstance(
          title,
          watchMins,
          lastThirtyDays,
          mask,
          null
          )
      }
  }

  /**
   * A null model throws instead of writing JSON null. A null field is still written under its name
   * through the string adapter.
   */
  override fun toJson(writer: JsonWriter, value_: EducatorStatsModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("watchMins")
    nullableStringAdapter.toJson(writer, value_.watchMins)
    writer.name("lastThirtyDays")
    nullableStringAdapter.toJson(writer, value_.lastThirtyDays)
    writer.endObject()
  }
}
