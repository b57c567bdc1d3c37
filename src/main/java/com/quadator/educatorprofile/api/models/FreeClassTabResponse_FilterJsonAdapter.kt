/*
 * Reads one FreeClassTabResponse.Filter object with a key, a name and a list of values, and writes
 * it back under the same three names. Each key that is present clears its bit in a mask. If all
 * three arrive, the object is built directly. Otherwise Kotlin's default-argument constructor
 * fills the absent ones from the class's declared defaults. The value items are parsed by a list
 * adapter obtained from Moshi.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FreeClassTabResponse_FilterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FreeClassTabResponse.Filter>() {
  /**
   * Index order gives the mask bits: key 1, name 2, values 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "name", "values")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "key")

  /**
   * The List<FreeClassTabResponse.Filter.Value> type is built at runtime, so the returned adapter
   * parses each array element as a Value.
   */
  private val nullableListOfNullableValueAdapter: JsonAdapter<List<FreeClassTabResponse.Filter.Value>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      FreeClassTabResponse.Filter.Value::class.java), emptySet(), "values")

  @Volatile
  private var constructorRef: Constructor<FreeClassTabResponse.Filter>? = null

  /**
   * The capacity of 49 is exactly the length of the resulting text.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("FreeClassTabResponse.Filter").append(')') }

  override fun fromJson(reader: JsonReader): FreeClassTabResponse.Filter {
      var key: String? = null
      var name: String? = null
      var values: List<FreeClassTabResponse.Filter.Value>? = null

      reader.beginObject()
      // All bits start set. A present key clears its bit even when its value is null, so an
      // explicit null overrides any default.
      var mask = -1
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            key = nullableStringAdapter.fromJson(reader)
            mask = mask and (1.inv())
          }
          1 -> {
            name = nullableStringAdapter.fromJson(reader)
            mask = mask and (2.inv())
          }
          2 -> {
            values = nullableListOfNullableValueAdapter.fromJson(reader)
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
        FreeClassTabResponse.Filter(
          key = key,
          name = name,
          values = values
          )
      } else {
        // Example: {"key":"k","values":[]} leaves only bit 2 set, giving mask -1 & ~1 & ~4 = -6,
        // so name takes its default. The constructor reference is cached after the first lookup.
        val localConstructor: Constructor<FreeClassTabResponse.Filter> = this.constructorRef ?:
            FreeClassTabResponse.Filter::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        localConstructor.newInstance(
          key,
          name,
          values,
          mask,
          null
          )
      }
  }

  /**
   * Throws on a null filter. Otherwise it writes key, name and values in that order, passing null
   * fields to their adapters.
   */
  override fun toJson(writer: JsonWriter, value_: FreeClassTabResponse.Filter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("values")
    nullableListOfNullableValueAdapter.toJson(writer, value_.values)
    writer.endObject()
  }
}
