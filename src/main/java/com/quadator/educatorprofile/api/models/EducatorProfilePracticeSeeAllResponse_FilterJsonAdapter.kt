/*
 * Converts one EducatorProfilePracticeSeeAllResponse.Filter to and from a JSON object with key,
 * name and values members. fromJson reads both strings with a shared string adapter and passes the
 * values list to a list adapter for Filter.Value. A bitmask records which keys appeared, which
 * decides between the plain constructor and a reflected defaults constructor cached in
 * constructorRef. toJson writes the three members in the same order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EducatorProfilePracticeSeeAllResponse_FilterJsonAdapter(moshi: Moshi) :
  JsonAdapter<EducatorProfilePracticeSeeAllResponse.Filter>() {
  /**
   * The indexes 0 to 2 that selectName returns for these keys select the branches in fromJson, so
   * this list and the when must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "name", "values")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "key")

  /**
   * Built from the List<Filter.Value> type, so Moshi combines its list adapter with the adapter it
   * finds for Filter.Value.
   */
  private val nullableListOfNullableValueAdapter:
      JsonAdapter<List<EducatorProfilePracticeSeeAllResponse.Filter.Value>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EducatorProfilePracticeSeeAllResponse.Filter.Value::class.java), emptySet(), "values")

  @Volatile
  private var constructorRef:
      Constructor<EducatorProfilePracticeSeeAllResponse.Filter>? = null

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("EducatorProfilePracticeSeeAllResponse.Filter")
      .append(')') }

  public override fun fromJson(reader: JsonReader):
      EducatorProfilePracticeSeeAllResponse.Filter {
    var key: String? = null
    var name: String? = null
    var values: List<EducatorProfilePracticeSeeAllResponse.Filter.Value>? = null
    // Bit 0 stands for key, bit 1 for name and bit 2 for values; each key that is read clears its
    // bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          key = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          values = nullableListOfNullableValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals 0xfffffff8 only when all three keys appeared. Example: with only key and values
    // present, mask0 is 0xfffffffa, so bit 1 stays set and name takes its default.
    if (mask0 == 0xfffffff8.toInt()) {
      return EducatorProfilePracticeSeeAllResponse.Filter(
        key = key,
        name = name,
        values = values
      )
    }
    // Looked up once and then reused; the parameter list is the three property types, the Int mask
    // and Moshi's constructor marker, in that order.
    val localConstructor: Constructor<EducatorProfilePracticeSeeAllResponse.Filter> =
        this.constructorRef ?:
        EducatorProfilePracticeSeeAllResponse.Filter::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker slot; the mask tells the constructor which of the first
    // three arguments to ignore in favour of defaults.
    return localConstructor.newInstance(key, name, values, mask0, null)
  }

  /**
   * Rejects a null Filter with a NullPointerException; otherwise it writes all three names, and
   * the list adapter serializes each value.
   */
  public override
      fun toJson(writer: JsonWriter, value_: EducatorProfilePracticeSeeAllResponse.Filter?) {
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
