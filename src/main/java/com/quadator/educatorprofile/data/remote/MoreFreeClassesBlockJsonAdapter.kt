/*
 * Converts MoreFreeClassesBlock to and from a JSON object, accepting keys in any order and
 * skipping unknown ones. The class has no default values, so fromJson needs no presence mask or
 * reflection: any absent key stays null and the constructor is called directly. One string adapter
 * serves uid, color and name, and a list adapter handles special_classes. toJson writes all four
 * names in a fixed order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class MoreFreeClassesBlockJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MoreFreeClassesBlock>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "color", "name",
      "special_classes")

  /**
   * Reused for uid, color and name, which all have the String? type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  private val nullableListOfSpecialClassesAdapter: JsonAdapter<List<SpecialClasses>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SpecialClasses::class.java),
      emptySet(), "specialClasses")

  /**
   * A capacity of 42 is the exact length of GeneratedJsonAdapter(MoreFreeClassesBlock).
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MoreFreeClassesBlock").append(')')
  }

  override fun fromJson(reader: JsonReader): MoreFreeClassesBlock {
    var uid: String? = null
    var color: String? = null
    var name: String? = null
    var specialClasses: List<SpecialClasses>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> uid = nullableStringAdapter.fromJson(reader)
        1 -> color = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> specialClasses = nullableListOfSpecialClassesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MoreFreeClassesBlock(
      uid = uid,
      color = color,
      name = name,
      specialClasses = specialClasses,
    )
  }

  override fun toJson(writer: JsonWriter, value_: MoreFreeClassesBlock?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("special_classes")
    nullableListOfSpecialClassesAdapter.toJson(writer, value_.specialClasses)
    writer.endObject()
  }
}
