/*
 * Reads and writes a FiltersApplied.Goal as a JSON object with "id" and "name" string keys.
 * fromJson walks the object once and records each key it finds in a bitmask. It then either calls
 * the constructor directly or uses a cached reflective constructor that lets Goal fill in the
 * omitted fields. toJson writes both keys in a fixed order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.educatorprofile.data.remote.EducatorProfilePracticeSeeAllResponse.FiltersApplied
import java.lang.reflect.Constructor

public class EducatorProfilePracticeSeeAllResponse_FiltersApplied_GoalJsonAdapter(moshi: Moshi) :
    JsonAdapter<FiltersApplied.Goal>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FiltersApplied.Goal>? = null

  override fun toString(): String = buildString(79) {
      append("GeneratedJsonAdapter(").append("EducatorProfilePracticeSeeAllResponse.FiltersApplied.Goal").append(')')
    }

  override fun fromJson(reader: JsonReader): FiltersApplied.Goal {
    var id: String? = null
    var name: String? = null
    // Starts with every bit set, and each key found clears its own bit; with only "name" present
    // the mask ends as 0xfffffffd, leaving bit 0 to mark id as absent. A repeated key keeps its
    // last value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys seen: -1 with bits 0 and 1 cleared is 0xfffffffc, so no defaults are needed.
    if (mask0 == 0xfffffffc.toInt()) {
      return FiltersApplied.Goal(
        id = id,
        name = name
      )
    } else {
      // The lookup is cached in the volatile field, so reflection runs once per adapter in the
      // usual case. Kotlin's defaults constructor takes the mask plus a null marker and applies
      // Goal's declared defaults for the bits still set.
      val localConstructor: Constructor<FiltersApplied.Goal> = this.constructorRef ?:
          FiltersApplied.Goal::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        id,
        name,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FiltersApplied.Goal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
