/*
 * Reads and writes a FiltersApplied.Topic as a JSON object with optional "id" and "name" strings.
 * It follows the same pattern as the Goal adapter: a single pass over the object fills locals and
 * clears one mask bit per recognised key. The mask then decides between a plain constructor call
 * and a reflective call that keeps Topic's defaults for missing keys.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.educatorprofile.data.remote.EducatorProfilePracticeSeeAllResponse.FiltersApplied
import java.lang.reflect.Constructor

public class EducatorProfilePracticeSeeAllResponse_FiltersApplied_TopicJsonAdapter(moshi: Moshi) :
    JsonAdapter<FiltersApplied.Topic>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FiltersApplied.Topic>? = null

  /**
   * Capacity 80 is exactly 21 characters of prefix, 58 of type name and the closing parenthesis.
   */
  override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("EducatorProfilePracticeSeeAllResponse.FiltersApplied.Topic").append(')')
    }

  override fun fromJson(reader: JsonReader): FiltersApplied.Topic {
    var id: String? = null
    var name: String? = null
    // Any key that is present clears its bit whatever its value, so an explicit JSON null reaches
    // the constructor as null instead of falling back to a default.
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
    if (mask0 == 0xfffffffc.toInt()) {
      return FiltersApplied.Topic(
        id = id,
        name = name
      )
    } else {
      val localConstructor: Constructor<FiltersApplied.Topic> = this.constructorRef ?:
          FiltersApplied.Topic::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        id,
        name,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FiltersApplied.Topic?) {
    // This adapter rejects null; the caller must wrap it with nullSafe() to allow it.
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
