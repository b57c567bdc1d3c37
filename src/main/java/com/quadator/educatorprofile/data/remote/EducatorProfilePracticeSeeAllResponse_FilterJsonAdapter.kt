/*
 * Converts one filter entry, with keys key, name and values, between JSON and
 * EducatorProfilePracticeSeeAllResponse.Filter. The values list is handled by a list adapter built
 * from Moshi's Filter.Value adapter. Unknown keys are skipped. Which of the three keys appeared
 * decides whether construction is direct or goes through a reflective constructor that applies the
 * class defaults.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EducatorProfilePracticeSeeAllResponse_FilterJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EducatorProfilePracticeSeeAllResponse.Filter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "name", "values")

  /**
   * Used for both key and name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "key")

  private val nullableListOfNullableValueAdapter:
      JsonAdapter<List<EducatorProfilePracticeSeeAllResponse.Filter.Value>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EducatorProfilePracticeSeeAllResponse.Filter.Value::class.java), emptySet(), "values")

  @Volatile
  private var constructorRef: Constructor<EducatorProfilePracticeSeeAllResponse.Filter>? = null

  public override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("EducatorProfilePracticeSeeAllResponse.Filter")
      .append(')') }

  public override fun fromJson(reader: JsonReader):
      EducatorProfilePracticeSeeAllResponse.Filter {
    var key: String? = null
    var name: String? = null
    var values: List<EducatorProfilePracticeSeeAllResponse.Filter.Value>? = null
    // Bits 0 to 2 stand for key, name and values; each bit is cleared when its key is read, even
    // if the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          key = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          values = nullableListOfNullableValueAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three bits were cleared; JSON with only key and name leaves bit 2 set,
    // giving 0xfffffffc, and values then takes its declared default.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters default value
      EducatorProfilePracticeSeeAllResponse.Filter(
          key = key,
          name = name,
          values = values
      )
    } else {
      // Reflective variant
      val localConstructor:
          Constructor<EducatorProfilePracticeSeeAllResponse.Filter> = this.constructorRef
          ?: EducatorProfilePracticeSeeAllResponse.Filter::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, MutableList::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      localConstructor.newInstance(
          key,
          name,
          values,
          mask0,
          null
      )
    }
  }

  /**
   * Throws for a null Filter; callers that may pass null need the nullSafe wrapper.
   */
  public override fun toJson(writer: JsonWriter,
      value_: EducatorProfilePracticeSeeAllResponse.Filter?): Unit {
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
