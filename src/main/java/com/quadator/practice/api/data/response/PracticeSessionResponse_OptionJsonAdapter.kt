/*
 * Converts between JSON objects and PracticeSessionResponse.Option, whose fields are two
 * string-to-string maps, a boolean, an int and a string, all nullable. fromJson reads keys in any
 * order, skips unknown keys and keeps the last value for a repeated key. It records in a bitmask
 * which of the five keys appeared. When all five appeared it calls the constructor directly;
 * otherwise it calls a reflective constructor that receives the mask, so absent keys take the
 * class defaults. toJson emits all five keys in the order of options.
 */
package com.quadator.practice.api.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.practice.api.data.response.PracticeSessionResponse.Option
import java.lang.reflect.Constructor

@Suppress("ClassName", "VariableNaming")
public class PracticeSessionResponse_OptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<PracticeSessionResponse.Option>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content", "is_common_mistake",
      "mistake_hint", "rank", "uid")

  /**
   * Shared by content and mistake_hint, which both decode as a map from string to string.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter<Map<String, String>?>(Types.newParameterizedType(MutableMap::class.java,
      String::class.java, String::class.java), emptySet(), "content")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isCommonMistake")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "rank")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "uid")

  @Volatile
  private var constructorRef: Constructor<Option>? = null

  override fun fromJson(reader: JsonReader): PracticeSessionResponse.Option {
    var content: Map<String, String>? = null
    var isCommonMistake: Boolean? = null
    var mistakeHint: Map<String, String>? = null
    var rank: Int? = null
    var uid: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // content
          content = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // is_common_mistake
          isCommonMistake = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // mistake_hint
          mistakeHint = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          // rank
          rank = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          // uid
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all five bits cleared the mask is 0xffffffe0. Example: an object with only content and
    // rank gives 0xfffffff6, leaving bits 1, 2 and 4 set, so isCommonMistake, mistakeHint and uid
    // use their defaults.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constuctor directly
      PracticeSessionResponse.Option(
          content = content,
          isCommonMistake = isCommonMistake,
          mistakeHint = mistakeHint,
          rank = rank,
          uid = uid
      )
    } else {
      // The parameter types mirror the constructor plus an extra int mask and the
      // default-constructor marker. Nullable Boolean and Int appear as boxed classes, and null is
      // passed for the marker.
      val localConstructor: Constructor<Option> = this.constructorRef ?:
          PracticeSessionResponse.Option::class.java.getDeclaredConstructor(Map::class.java,
          Boolean::class.javaObjectType, Map::class.java, Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          content,
          isCommonMistake,
          mistakeHint,
          rank,
          uid,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null; wrapping the adapter with nullSafe() handles
   * null before this method is reached.
   */
  override fun toJson(writer: JsonWriter, value: PracticeSessionResponse.Option?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableMapOfStringStringAdapter.toJson(writer, value.content)
    writer.name("is_common_mistake")
    nullableBooleanAdapter.toJson(writer, value.isCommonMistake)
    writer.name("mistake_hint")
    nullableMapOfStringStringAdapter.toJson(writer, value.mistakeHint)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value.rank)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }

  /**
   * The capacity of 52 is exactly the length of the resulting string.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("PracticeSessionResponse.Option").append(')') }
}
