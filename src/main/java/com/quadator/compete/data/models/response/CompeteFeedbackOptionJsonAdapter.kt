/*
 * Converts CompeteFeedbackOption to and from a JSON object with the keys id, name, rank and value.
 * fromJson reads the keys in any order, clears one mask bit for each key it finds, and uses the
 * plain constructor only when all four were present. Otherwise it uses a cached reflective
 * constructor that applies Kotlin defaults to the missing ones. toJson writes the four keys in a
 * fixed order through the same value adapters.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompeteFeedbackOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompeteFeedbackOption>() {
  /**
   * The index of each name here is the branch number used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "rank", "value")

  /**
   * One Int adapter serves id, rank and value.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<CompeteFeedbackOption>? = null

  /**
   * 21 for the prefix, 21 for the name and 1 for the bracket give the capacity of 43.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CompeteFeedbackOption").append(')') }

  override fun fromJson(reader: JsonReader): CompeteFeedbackOption {
    var id: Int? = null
    var name: String? = null
    var rank: Int? = null
    var value_: Int? = null
    // Bits 0 to 3 stand for id, name, rank and value. A key that is present clears its bit even
    // when its value is null.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          rank = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          value_ = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key and its whole value, nested objects included, are consumed so that
          // reading goes on at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 has the low four bits cleared, so all keys were seen.
    if (mask == 0xfffffff0.toInt()) {
      return CompeteFeedbackOption(
        id = id,
        name = name,
        rank = rank,
        value = value_
      )
    }
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      // The parameter types follow the declared fields, then the Int mask and the marker, which is
      // passed as null. With id and name present, mask is 0xfffffffc, so rank and value take their
      // defaults.
      constructorRef = CompeteFeedbackOption::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    return constructorRef.newInstance(id, name, rank, value_, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: CompeteFeedbackOption?) {
    // Null input is rejected; callers that need null support must wrap the adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value.rank)
    // Null fields go through the writer too, so whether their keys appear depends on the writer's
    // serializeNulls setting.
    writer.name("value")
    nullableIntAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
