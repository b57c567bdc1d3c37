/*
 * Converts Choice to and from a JSON object with the keys description, id and options, handing
 * each value to an adapter taken from the given Moshi. fromJson accepts the keys in any order and
 * notes in a bitmask which ones appeared. It then builds the Choice with its plain constructor or,
 * if any key was missing, with a constructor found by reflection that fills in the Kotlin
 * defaults. toJson writes all three keys in a fixed order.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChoiceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Choice>() {
  /**
   * selectName returns the index into this list, so the order here must match the 0, 1 and 2
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "id", "options")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableListOfCompeteFeedbackOptionAdapter: JsonAdapter<List<CompeteFeedbackOption>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java, CompeteFeedbackOption::class.java),
      emptySet(), "options")

  /**
   * Looked up on the first object that lacks a key, then reused; two threads may both look it up,
   * and each stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Choice>? = null

  /**
   * The capacity of 28 is the exact length: 21 for the prefix, 6 for the name and 1 for the
   * bracket.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Choice").append(')') }

  override fun fromJson(reader: JsonReader): Choice {
    var description: String? = null
    var id: Int? = null
    var options: List<CompeteFeedbackOption>? = null
    // Starts with every bit set; reading a key clears its bit (bit 0 description, bit 1 id, bit 2
    // options), even when the JSON value is null. A repeated key overwrites the earlier value.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          options = nullableListOfCompeteFeedbackOptionAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 were all cleared, so every key appeared and the plain
    // constructor takes the values as read.
    if (mask == 0xfffffff8.toInt()) {
      return Choice(
        description = description,
        id = id,
        options = options
      )
    }
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      // Kotlin's constructor for default arguments takes the values, an Int mask whose set bits
      // choose defaults, and a marker passed as null.
      constructorRef = Choice::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    // With only "id" in the JSON, mask is 0xfffffffd, so description and options fall back to
    // their null defaults.
    return constructorRef.newInstance(description, id, options, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: Choice?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("options")
    nullableListOfCompeteFeedbackOptionAdapter.toJson(writer, value.options)
    writer.endObject()
  }
}
