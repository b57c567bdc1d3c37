/*
 * Converts the Milestone model to and from a JSON object with the keys text, type and value.
 * fromJson reads the keys in any order and records in a bit mask which ones appeared. It then
 * builds the object through the plain constructor, or through the defaults-filling constructor
 * when a key was absent. That reflective constructor is looked up once and kept in constructorRef.
 * toJson hands all three keys to the writer in a fixed order.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompeteResultResponse_MilestoneJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompeteResultResponse.Milestone>() {
  /**
   * selectName returns the position of a matched key in this list, so the branches 0, 1 and 2 in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "type", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "text")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
    emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<CompeteResultResponse.Milestone>? = null

  /**
   * The capacity 53 is exactly the length of
   * GeneratedJsonAdapter(CompeteResultResponse.Milestone).
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("CompeteResultResponse.Milestone").append(')') }

  override fun fromJson(reader: JsonReader): CompeteResultResponse.Milestone {
    var text: String? = null
    var type: Int? = null
    var `value`: Int? = null
    // Starts with every bit set: bit 0 is text, bit 1 is type and bit 2 is value, and a bit left
    // set means that key never appeared. A key given as JSON null still clears its bit, so the
    // property becomes null rather than its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = nullableStringAdapter.fromJson(reader)

          // $mask is inverted so flip the bit back.
          mask = mask and 1.inv()
        }
        1 -> {
          type = nullableIntAdapter.fromJson(reader)

          // $mask is inverted so flip the bit back.
          mask = mask and 2.inv()
        }
        2 -> {
          `value` = nullableIntAdapter.fromJson(reader)

          // $mask is inverted so flip the bit back.
          mask = mask and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields were present, so the primary constructor can be used directly.
    if (mask == -8) {
      return CompeteResultResponse.Milestone(
        text = text,
        type = type,
        `value` = `value`
      )
    } else {
      // Example: a body with only text gives mask -2, so type and value keep their bits and this
      // constructor gives them their defaults. The trailing null fills the marker parameter.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CompeteResultResponse.Milestone> = this.constructorRef ?: 
          CompeteResultResponse.Milestone::class.java.getDeclaredConstructor(String::class.java,
              Integer::class.java, Integer::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        text,
        type,
        `value`,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CompeteResultResponse.Milestone?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("value")
    nullableIntAdapter.toJson(writer, value_.`value`)
    writer.endObject()
  }
}
