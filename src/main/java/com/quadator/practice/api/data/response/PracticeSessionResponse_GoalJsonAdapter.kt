/*
 * Converts between JSON objects and PracticeSessionResponse.Goal, reading and writing four
 * optional string keys. fromJson walks the object once, stores each known key's value and clears
 * that key's bit in a mask. When every key was seen it calls the Kotlin constructor directly;
 * otherwise it calls a cached reflective constructor that takes the mask, so missing keys fall
 * back to the class defaults. toJson writes the same four keys in a fixed order.
 */
package com.quadator.practice.api.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.practice.api.data.response.PracticeSessionResponse.Goal
import java.lang.reflect.Constructor

@Suppress("ClassName", "VariableNaming")
public class PracticeSessionResponse_GoalJsonAdapter(moshi: Moshi) :
    JsonAdapter<PracticeSessionResponse.Goal>() {
  /**
   * selectName returns the index of the matched name in this list, so these positions must stay
   * aligned with the when branches and mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "name", "title",
      "uid")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "description")

  @Volatile
  private var constructorRef: Constructor<Goal>? = null

  override fun fromJson(reader: JsonReader): PracticeSessionResponse.Goal {
    var description: String? = null
    var name: String? = null
    var title: String? = null
    var uid: String? = null
    // Starts with every bit set, and key i clears bit i, so a bit still set afterwards means that
    // key was absent. A key sent as JSON null still clears its bit, so an explicit null overrides
    // any default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // description
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // name
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // title
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          // uid
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all four low bits cleared the mask is 0xfffffff0. Example: if only name and uid are
    // present, -1 and not 2 and not 8 = 0xfffffff5, leaving bits 0 and 2 set, so description and
    // title take their defaults through the reflective path.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constuctor directly
      PracticeSessionResponse.Goal(
          description = description,
          name = name,
          title = title,
          uid = uid
      )
    } else {
      val localConstructor: Constructor<Goal> = this.constructorRef ?:
          PracticeSessionResponse.Goal::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          description,
          name,
          title,
          uid,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PracticeSessionResponse.Goal?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }

  /**
   * The capacity of 50 is exactly the length of the resulting string.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PracticeSessionResponse.Goal").append(')') }
}
