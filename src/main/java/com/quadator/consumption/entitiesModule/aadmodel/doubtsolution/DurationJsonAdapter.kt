/*
 * Reads and writes Duration as a JSON object with the keys unit, value and string. One nullable
 * String adapter handles unit and string, and one nullable Int adapter handles value. Unknown keys
 * are skipped, and each known key clears its bit in a mask. The cached synthetic constructor uses
 * that mask to pick defaults for the keys that were missing. toJson emits the three names in a
 * fixed order.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtsolution

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class DurationJsonAdapter(moshi: Moshi) : JsonAdapter<Duration>() {
  private val options: JsonReader.Options = JsonReader.Options.of("unit",
      "value", "string")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "unit")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<Duration>? = null

  /**
   * 30 is the length of "GeneratedJsonAdapter(Duration)": 21 + 8 + 1.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Duration").append(')') }

  override fun fromJson(reader: JsonReader): Duration {
    var unit: String? = null
    var value: Int? = null
    var string: String? = null
    // A set bit means the matching parameter keeps its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          unit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // The Int adapter throws on a non-integer number such as 1.5 rather than rounding it.
          value = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          string = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every Duration default is null, so a missing key and an explicit null yield the same object.
    // Only the mask would tell them apart if a default were non-null.
    val localConstructor = constructorRef
        ?: Duration::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
    // The arguments follow the lookup's order: the three values, then the mask, then null for the
    // marker.
    return localConstructor.newInstance(
        unit,
        value,
        string,
        mask0,
        null
    )
  }

  /**
   * The three properties are written in constructor order. Nulls are kept or dropped according to
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: Duration?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value.unit)
    writer.name("value")
    nullableIntAdapter.toJson(writer, value.value)
    writer.name("string")
    nullableStringAdapter.toJson(writer, value.string)
    writer.endObject()
  }
}
