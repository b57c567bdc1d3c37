/*
 * Reads and writes a single filter option, an object with string keys id and name, as
 * EducatorProfilePracticeSeeAllResponse.Filter.Value. fromJson skips unknown keys and tracks the
 * two known ones in a mask. Missing keys fall back to the class defaults through a cached
 * reflective constructor.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EducatorProfilePracticeSeeAllResponse_Filter_ValueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EducatorProfilePracticeSeeAllResponse.Filter.Value>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  /**
   * Shared by id and name; both accept JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<EducatorProfilePracticeSeeAllResponse.Filter.Value>? =
      null

  public override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("EducatorProfilePracticeSeeAllResponse.Filter.Value")
      .append(')') }

  public override fun fromJson(reader: JsonReader):
      EducatorProfilePracticeSeeAllResponse.Filter.Value {
    var id: String? = null
    var name: String? = null
    // Bit 0 marks id and bit 1 marks name; a bit still set after the loop means that key never
    // appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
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
    // 0xfffffffc means both keys were read; an object with only name leaves bit 0 set, giving
    // 0xfffffffd, so id gets its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters default value
      EducatorProfilePracticeSeeAllResponse.Filter.Value(
          id = id,
          name = name
      )
    } else {
      // Reflective variant
      val localConstructor:
          Constructor<EducatorProfilePracticeSeeAllResponse.Filter.Value> = this.constructorRef
          ?: EducatorProfilePracticeSeeAllResponse.Filter.Value::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to ignore, and the trailing null
      // fills the marker parameter.
      localConstructor.newInstance(
          id,
          name,
          mask0,
          null
      )
    }
  }

  /**
   * Both keys are always written, id before name.
   */
  public override fun toJson(writer: JsonWriter,
      value_: EducatorProfilePracticeSeeAllResponse.Filter.Value?): Unit {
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
